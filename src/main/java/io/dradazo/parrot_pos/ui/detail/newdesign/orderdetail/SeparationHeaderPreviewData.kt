/*
 * Bundles a separation state with a selected flag and an unassigned flag, the latter defaulting to
 * false.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import io.dradazo.parrot_pos.domain.separation.SeparationState

data class SeparationHeaderPreviewData(
    val state: SeparationState,
    val isSelected: Boolean,
    val isUnassigned: Boolean = false
)
