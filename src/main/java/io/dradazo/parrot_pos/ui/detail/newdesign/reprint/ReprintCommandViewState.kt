/*
 * States of the reprint screen; Success carries a possibly-null order type that decides how the
 * fragment exits.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.reprint

import io.dradazo.parrot_pos.domain.OrderType

sealed class ReprintCommandViewState {
    data object Idle : ReprintCommandViewState()
    data object Loading : ReprintCommandViewState()
    data class Success(val orderType: OrderType?) : ReprintCommandViewState()
    data class Error(val error: String) : ReprintCommandViewState()
}
