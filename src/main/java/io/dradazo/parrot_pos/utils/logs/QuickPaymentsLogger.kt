package io.dradazo.parrot_pos.utils.logs

import io.dradazo.logkit.annotations.LogFeature
import io.dradazo.logkit.annotations.LogMethod
import io.dradazo.logkit.core.FeatureLogger
import io.dradazo.logkit.core.ParrotDomains

/**
 * Observability for the quick service payments session flow between the POS and the Pay terminal.
 */
@LogFeature(
    name = "Quick Payments",
    description = "Quick service payment session flow between POS and Pay terminal",
    domain = ParrotDomains.PAYMENT_PROCESSING,
    tag = "quickPayments",
    tagKey = "quickPaymentsEnabled"
)
/**
 * Single object, so every quick-payment log call in the app shares this one logger and the feature
 * metadata declared on it.
 */
object QuickPaymentsLogger : FeatureLogger {

    sealed class Method : FeatureLogger.Method {

        // --- POS -> Pay notifications -------------------------------------------

        /** POS notifies the Pay terminal to start a quick payment for an order. */
        @LogMethod(
            name = "localNotifyStartPayment",
            description = "POS notifies the Pay terminal to start a quick service payment"
        )
        /**
         * Only posId and orderId must be passed; errorCode and deviceCount default to null, so a
         * success can be logged without them.
         */
        data class LocalNotifyStartPayment(
            val posId: String?,
            val orderId: String?,
            val errorCode: String? = null,
            val deviceCount: Int? = null
        ) : Method()

        /** POS notifies the Pay terminal device of a quick-payment operation. */
        @LogMethod(
            name = "notifyDevice",
            description = "POS notifies the Pay terminal device of a quick payment"
        )
        /**
         * Same field shape as NotifyOperation, but a separate type so the two events log under
         * different method names.
         */
        data class NotifyDevice(
            val operation: String?,
            val errorCode: String? = null
        ) : Method()

        /** POS notifies a quick-payment operation to the Pay terminal. */
        @LogMethod(
            name = "notifyOperation",
            description = "POS notifies a quick payment operation to the Pay terminal"
        )
        data class NotifyOperation(
            val operation: String?,
            val errorCode: String? = null
        ) : Method()

        // --- Session verification -----------------------------------------------

        /** POS checks whether a quick-payment session has expired before the timer. */
        @LogMethod(
            name = "verifyExpirationQuickPaymentSession",
            description = "POS checks whether a quick payment session has expired before the timer"
        )
        /**
         * status defaults to null, so the check can be logged before its outcome is known.
         */
        data class VerifyExpirationQuickPaymentSession(
            val sessionId: String?,
            val status: String? = null
        ) : Method()
    }
}
