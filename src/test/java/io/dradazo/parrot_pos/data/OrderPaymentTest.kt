/*
 * Covers order payment through the local order repository: paying an order in two parts, finding a
 * partly paid order with the payment filters, and reopening a paid order. Each test opens a 500.00
 * cashier on a fresh LocalStore, creates a 300.00 order with OrderTotalsTest's newOrder and item
 * helpers, and pays it with CHARGED POS payments built by payment. Adding payments does not finish
 * an order: localCloseIfPaid must be called afterwards, and it leaves the order open while any
 * amount remains.
 */
package io.dradazo.parrot_pos.data

import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.item
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.newOrder
import io.dradazo.parrot_pos.database.models.DBOrderState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderPaymentTest {

    /**
     * The order is paid 10000 in cash and then 20000 by card. After the second localCloseIfPaid it
     * is FINISHED with remaining 0 and a finishedAt time. The drawer expects 50000 + 10000 =
     * 60000, because the card payment does not count.
     */
    @Test
    fun orderPaidInTwoPaymentsClosesAndLeavesItsCashInTheDrawer() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)
        store.orders.localCreate(null, newOrder("orden-2", cashier.id, store, listOf(item("i-1", "Tacos", 30000))), "POS")

        // The trailing null is passed through unchanged in every payment call in this file.
        store.orders.localAddOrderPayments(store.waiter, "orden-2", listOf(payment("cash", "CASH", 10000)), null)
        store.orders.localCloseIfPaid(store.waiter, null, "orden-2")
        // A partly paid order stays open.
        assertEquals(DBOrderState.OPEN, store.db.orderDao().getById("orden-2")!!.state)

        store.orders.localAddOrderPayments(store.waiter, "orden-2", listOf(payment("card", "CREDIT_CARD", 20000)), null)
        store.orders.localCloseIfPaid(store.waiter, null, "orden-2")

        val order = store.db.orderDao().getById("orden-2")!!
        assertEquals(DBOrderState.FINISHED, order.state)
        assertEquals(0, order.remaining)
        assertNotNull(order.finishedAt)
        // Both payments went in as cashier movements; only the cash one counts for the drawer.
        assertEquals(listOf(10000, 20000), store.db.cashMovementViewDao().filterByCashier(listOf(cashier.id)).map { it.amount }.sorted())
        val cashLine = store.cashier.localGetCashierClosingSummaries(cashier.id).first { it.paymentType == "CASH" }
        assertEquals(60000, cashLine.expectedAmount)
    }

    @Test
    fun partlyPaidOrderIsFoundByThePartialPaymentFilter() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)
        store.orders.localCreate(null, newOrder("orden-3", cashier.id, store, listOf(item("i-1", "Tacos", 30000))), "POS")
        store.orders.localAddOrderPayments(store.waiter, "orden-3", listOf(payment("cash", "CASH", 10000)), null)

        // The order search's payment filters, as the local server's orders route applies them.
        val orders = listOf(store.db.orderDao().getById("orden-3")!!)
        // PARTIAL_PAYMENT keeps the order, while WITHOUT_PAYMENT drops it because one payment
        // exists.
        assertEquals(listOf("orden-3"), store.orders.localSearchPayment(listOf("PARTIAL_PAYMENT"), orders).map { it.order.id })
        assertEquals(emptyList<String>(), store.orders.localSearchPayment(listOf("WITHOUT_PAYMENT"), orders).map { it.order.id })
    }

    @Test
    fun paidOrderIsReopened() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)
        store.orders.localCreate(null, newOrder("orden-4", cashier.id, store, listOf(item("i-1", "Tacos", 30000))), "POS")
        store.orders.localAddOrderPayments(store.waiter, "orden-4", listOf(payment("card", "CREDIT_CARD", 30000)), null)
        store.orders.localCloseIfPaid(store.waiter, null, "orden-4")
        assertEquals(DBOrderState.FINISHED, store.db.orderDao().getById("orden-4")!!.state)

        store.orders.localUpdateState(store.waiter, null, "orden-4", "OPEN", null, null)

        assertEquals(DBOrderState.OPEN, store.db.orderDao().getById("orden-4")!!.state)
    }

    /**
     * The type and the type name get the same string. tip is 0, so each movement's amount equals
     * the payment.
     */
    private fun payment(typeId: String, type: String, amount: Int) = CreateOrderPaymentData(
        state = "CHARGED", source = CreateOrderPaymentSource.POS, paymentType = type, paymentTypeName = type,
        paymentTypeNameId = typeId, amount = amount, tip = 0, currencyCode = "MXN", splitCheckId = null, referenceId = null
    )
}
