/*
 * Default tip strategy: it records a cash movement for the tip against the closed orders, then
 * prints that movement. Receipt printing is inherited from the base class. The steps run in
 * sequence and stop at the first failure, so the movement is printed only after it has been
 * registered. The assisted factory takes no runtime arguments.
 */
package io.dradazo.parrot_pos.domain.tips.strategy

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor

class DefaultTipProcessingStrategy @AssistedInject constructor(
    private val orderRetentionRepository: OrderRetentionRepository,
    cashierReportRepository: CashierReportRepository,
    private val printInteractor: PrintInteractor,
) : BaseTipProcessingStrategy(
    cashierReportRepository = cashierReportRepository,
    printInteractor = printInteractor
) {
    @AssistedFactory
    interface Factory {
        fun create(): DefaultTipProcessingStrategy
    }

    override val name: String
        get() = "DefaultTipProcessingStrategy"

    override suspend fun processPayment(
        payTipMovementReason: CashierMovementReason?,
        orders: List<OrderReport>,
        tipData: TipReportData,
        retentionSettings: RetentionSettings,
        retentionTypeText: String,
    ): Outcome<*> {
        // With no movement reason, nothing is registered or printed, and the call still reports
        // Completed.
        if (payTipMovementReason == null) {
            return Outcome.Completed
        }

        // Open orders are dropped before registration. For example, if three orders come in and
        // one is open, two are passed as ordersRetention.
        val myOrders = orders.removeOpenOrders()

        val movementResult =
            orderRetentionRepository.registerMovement(
                cashierMovementReason = payTipMovementReason,
                tipReportData = tipData,
                ordersRetention = myOrders
            )
        if (movementResult.isError) {
            return Outcome.ErrorMessage(movementResult.requireError.message)
        }
        // requireResult is read only after the error check above has passed.
        val cashMovement: CashMovement = movementResult.requireResult

        val result = printInteractor.printTipCashMovement(
            tipReportData = tipData,
            cashMovement = cashMovement
        )
        // A print failure here returns an error, but this code does not undo the movement that was
        // already registered.
        if (result.isError) {
            return Outcome.ErrorMessage(result.message)
        }

        return Outcome.Completed
    }
}
