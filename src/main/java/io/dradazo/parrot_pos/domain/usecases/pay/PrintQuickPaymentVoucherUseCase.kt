/*
 * Asks the POS repository to print the voucher for a payment id and reduces the answer to a
 * PrintQuickPaymentVoucherResult. A failure is logged with the caller's attributes and returned as
 * Error, while success carries no data.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import javax.inject.Inject

class PrintQuickPaymentVoucherUseCase @Inject constructor(
    private val paySessionPosDataSource: PaySessionPOSRepository,
    private val loggerManager: LoggerManager,
) {

    suspend operator fun invoke(paymentId: String, attributes: Map<String, Any> = emptyMap()): PrintQuickPaymentVoucherResult {
        val result = paySessionPosDataSource.posPrintPayment(paymentId)

        if (result.isError) {
            loggerManager.parrotInfo(
                message = "PrintQuickPaymentVoucherUseCase",
                method = "invoke",
                state = "QUICK PAYMENT ERROR: ${result.requireError.displayableError ?: ""}",
                customAttributes = attributes
            )

            // The log line uses displayableError, but the returned message comes from
            // error?.message, with an empty string when that is null.
            return PrintQuickPaymentVoucherResult.Error(result.error?.message ?: "")
        }

        return PrintQuickPaymentVoucherResult.Success()
    }
}
