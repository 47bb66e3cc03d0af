/*
 * Three UI states for tip entry: idle, loading, or loaded with a TipsValues payload.
 */
package io.dradazo.parrot_pos.ui.payment.tips

import io.dradazo.parrot_pos.domain.usecases.pay.TipsValues

sealed class TipPaymentViewState {
    class TipValuesLoaded(val tipsValues: TipsValues) : TipPaymentViewState()
    object Loading : TipPaymentViewState()
    object Idle : TipPaymentViewState()
}
