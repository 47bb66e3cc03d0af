/*
 * Records the given orders as PAID retentions for the tip's cashier session and turns the
 * repository result into an Outcome. Dagger builds the class through the assisted Factory, whose
 * create() takes no arguments, so every dependency comes from injection. The cashier report and
 * print dependencies are handed on to BaseTipProcessingStrategy. Only the orders,
 * tipData.sessionId and the repository result shape what processPayment returns.
 */
package io.dradazo.parrot_pos.domain.tips.strategy

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.entities.LocalAPIOderRetentionState
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor

class ZeroTipProcessingStrategy @AssistedInject constructor(
    private val orderRetentionRepository: OrderRetentionRepository,
    cashierReportRepository: CashierReportRepository,
    printInteractor: PrintInteractor
) : BaseTipProcessingStrategy(cashierReportRepository, printInteractor), TipProcessingStrategy {

    override val name: String
        get() = "ZeroTipProcessingStrategy"

    @AssistedFactory
    interface Factory {
        fun create(): ZeroTipProcessingStrategy
    }

    override suspend fun processPayment(
        payTipMovementReason: CashierMovementReason?,
        orders: List<OrderReport>,
        tipData: TipReportData,
        retentionSettings: RetentionSettings,
        retentionTypeText: String
    ): Outcome<*> {
        // Orders go through removeOpenOrders() first, so the retention is built from that filtered
        // list rather than the raw input.
        val result = orderRetentionRepository.posCreateOrderRetention(
            retentionState = LocalAPIOderRetentionState.PAID,
            orderRetentions = orders.removeOpenOrders(),
            cashierSessionId = tipData.sessionId
        )
        
        // A repository error becomes ErrorMessage carrying its message; any success yields
        // Completed with no payload.
        return if (result.isError) {
            Outcome.ErrorMessage(result.requireError.message)
        } else {
            Outcome.Completed
        }
    }
}
