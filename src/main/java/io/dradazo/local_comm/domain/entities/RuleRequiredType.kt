/*
 * Lists the required-type kinds a Rule carries; parcelable via Parcelize.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RuleRequiredType: Parcelable {
	VALUE_IN_RANGE,
	EXACT_VALUE,
	NOT_REQUIRED_VALUE
}
