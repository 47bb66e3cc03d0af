/*
 * Adapts the repository's order-payment DAO into a plain function from a list of strings to
 * payment summaries, searching only payments in the CHARGED state.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.domain.cashier.OrderPaymentSummary

private class OrderPaymentsLookup(private val repository: CashierRepositoryImpl) :
    (List<String>) -> List<OrderPaymentSummary> {
    override fun invoke(it: List<String>): List<OrderPaymentSummary> {
        return repository.orderPaymentDao.searchOrderPaymentsSummary(
            it,
            DBOrderPaymentState.CHARGED
        )
    }
}
