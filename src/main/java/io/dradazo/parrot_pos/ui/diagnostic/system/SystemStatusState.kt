/*
 * Pairs the device-info and ping states of the diagnostics screen, both starting as Loading.
 */
package io.dradazo.parrot_pos.ui.diagnostic.system

import io.dradazo.parrot_pos.domain.POSFullInfo

data class SystemStatusState(
    val posFullInfo: SystemStatusViewState<POSFullInfo> = SystemStatusViewState.Loading,
    val ping: SystemStatusViewState<Long> = SystemStatusViewState.Loading,
)
