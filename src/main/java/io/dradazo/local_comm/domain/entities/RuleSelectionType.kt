/*
 * Lists the selection-type kinds a Rule carries; parcelable via Parcelize.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RuleSelectionType: Parcelable {
	FORCE_PRODUCT_SELECTION,
	NOT_RULE_DEFINED,
	DEFINE_MAX_PRODUCT_SELECTION
}
