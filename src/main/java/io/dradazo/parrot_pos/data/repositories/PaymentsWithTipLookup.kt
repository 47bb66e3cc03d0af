/*
 * Exposes the repository's order-payment DAO as a function from a list of strings to full
 * DBOrderPayment rows, searching only the CHARGED state.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState

private class PaymentsWithTipLookup(private val repository: CashierRepositoryImpl) :
    (List<String>) -> List<DBOrderPayment> {
    override fun invoke(it: List<String>): List<DBOrderPayment> {
        return repository.orderPaymentDao.searchOrderPayments(it, DBOrderPaymentState.CHARGED)
    }
}
