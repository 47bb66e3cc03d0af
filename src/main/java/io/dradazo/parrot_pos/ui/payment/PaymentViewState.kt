/*
 * Defines every value the payment screen's state stream can take, covering both ordinary screen
 * states such as idle, loading, loaded payment names, errors and warnings, and one-shot UI actions
 * sent the same way.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.TipType
import java.math.BigDecimal

/**
 * Polymorphic definition of all possible payment screen states.
 */
sealed class PaymentViewState {
    object Idle : PaymentViewState()
    object Loading : PaymentViewState()
    data class PaymentNamesLoaded(
        val paymentNames: List<SelectablePaymentTypeName>
    ) : PaymentViewState()
    /**
     * Error, Warning and the other message classes are plain classes, so equality is by identity,
     * and a repeated message still counts as a new value for a state flow.
     */
    class Error(val message: String) : PaymentViewState()
    class Warning(val message: String) : PaymentViewState()
    // UI Actions emitted as States
    class RequestTip(val description: String, val content: String) : PaymentViewState()
    class RequestTipType(val tipType: TipType) : PaymentViewState()
    class RemainingUpdated(val color: Int) : PaymentViewState()
    object ClearAmount: PaymentViewState()
    class PrinterPrintingError(val error: String) : PaymentViewState()
    class PrinterConnectionError(val error: String) : PaymentViewState()
    /**
     * An object equals itself, so setting it while it is already the current state flow value does
     * not emit again.
     */
    object DeleteSuccess: PaymentViewState()
    class SplitPaymentComplete(val message: String) : PaymentViewState()
    class PayCommandError(val code: String, val message: String): PaymentViewState()
    class RequestPayPayment(
        val commandId: String,
        val quickPaymentSession: String,
        val orderId: String,
        val amount: BigDecimal,
        val tip: BigDecimal,
    ) : PaymentViewState()
}
