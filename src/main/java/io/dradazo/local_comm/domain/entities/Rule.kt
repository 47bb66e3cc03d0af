/*
 * Carries one rule's max, min and repeated counts, its required and selection types and an
 * optional condition, parcelable via Parcelize.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rule(
	val max: Int,
	val min: Int,
	val repeated: Int,
	val requiredType: RuleRequiredType,
	val selectionType: RuleSelectionType,
	val conditionalOption: String?,
): Parcelable
