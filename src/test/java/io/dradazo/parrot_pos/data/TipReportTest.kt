/*
 * Checks tip reporting against a LocalStore: orders are created, paid and closed through the same
 * order calls the POS uses, and then the per-waiter report is read back. The report helper runs
 * posOrderSearch with a card-payment retention of 10, which is where the asserted retention
 * figures come from. Other tests cover the cashier's tip summary for a waiter with no finished
 * order and the round trip of a stored tip report with no orders. A last test covers the lookup of
 * a tip payment linked to a paid retention row.
 */
package io.dradazo.parrot_pos.data

import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.item
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.newOrder
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTipReport
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionState
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.TipReportUser
import io.dradazo.parrot_pos.mappers.api_local.toLocalCashMovement
import io.dradazo.parrot_pos.mappers.domain.toCashMovement
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipReportTest {

    @Test
    fun tipsAreReportedPerWaiterWithTheirRetention() = runBlocking {
        val store = LocalStore()
        // A second waiter is copied from the store's default one with a new id and inserted, so
        // orders owned by this id refer to a stored user.
        val beto = store.waiter.copy(id = "user-2", email = "beto@example.com", firstName = "Beto", lastName = "Ruiz")
        store.db.userDao().insertAll(listOf(beto))
        val cashier = store.openCashier(startingAmount = 50000)

        // Ana: 200.00 by card with a 30.00 tip and 100.00 in cash with a 10.00 tip; Beto: 150.00 by
        // card with a 20.00 tip.
        sale(store, "orden-1", cashier.id, store.waiter, 20000, payment("card", "CREDIT_CARD", 20000, tip = 3000))
        sale(store, "orden-2", cashier.id, store.waiter, 10000, payment("cash", "CASH", 10000, tip = 1000))
        sale(store, "orden-3", cashier.id, beto, 15000, payment("card", "CREDIT_CARD", 15000, tip = 2000))

        val ana = report(store, cashier.id, store.waiter)
        val betos = report(store, cashier.id, beto)

        // One line per paid order of the waiter; cash tips stay with the waiter and are not
        // reported, and the 10% card retention comes off the card tips.
        assertEquals(listOf("orden-1", "orden-2"), ana.map { it.id }.sorted())
        // The 3000 is orden-1's card tip alone; orden-2's 1000 cash tip adds nothing to the sum.
        assertEquals(3000, ana.sumOf { it.paymentTip })
        // 10% of 3000 is 300, leaving 2700 to pay.
        assertEquals(300, ana.sumOf { it.retention })
        assertEquals(2700, ana.sumOf { it.tipToPay })
        assertEquals(listOf("orden-3"), betos.map { it.id })
        assertEquals(2000, betos.sumOf { it.paymentTip })
        // 10% of 2000 is 200, so 1800 remains to pay.
        assertEquals(1800, betos.sumOf { it.tipToPay })
    }

    @Test
    fun tipReportOfAWaiterWithoutFinishedOrdersIsBuilt() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)
        store.orders.localCreate(null, newOrder("orden-1", cashier.id, store, listOf(item("orden-1-1", "Comida", 20000))), "POS")

        // The cashier's tip report for a waiter whose only order is still open.
        val report = store.cashierReports.localGetTipReport(cashier.id, store.waiter.id)

        // With no finished order the count is 0, and both averages come back as 0.
        assertEquals(0, report.completedOrders)
        assertEquals(0, report.averageOrder)
        assertEquals(0, report.averageOrderPerPerson)
    }

    @Test
    fun aTipReportSavedWithoutOrdersReadsBackWithNone() {
        val store = LocalStore()
        // The row is stored with an empty order id list and zero amounts.
        store.db.tipReportDao().insert(DBTipReport("reporte-1", "caja-1", store.waiter.id, 0, 0, emptyList(), retired = false, createdAt = Date()))

        // The empty list written above must come back as an empty list after passing through the
        // stored column.
        assertEquals(emptyList<String>(), store.db.tipReportDao().filterByCashierSessionId("caja-1").single().orderIds)
    }

    @Test
    fun aTipPaymentIsListedUnderTheCashierWhoPaidIt() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)
        // A MONEY_OUT withdrawal of 2700, the tip left after retention, whose tipTargetUuid points
        // at the waiter.
        val paid = store.cashier.localCreateMovement(
            store.waiter, CreateCashierMovementData(cashier.id, "MONEY_OUT", "WITHDRAWAL", "PARROT", 2700, "MXN").apply { tipTargetUuid = store.waiter.id }, true
        )
        // A retention row already marked PAID and linked to the movement's id: a 3000 tip, 300
        // retained at 10.0, and 2700 paid.
        store.db.orderRetentionDao().insert(DBOrderRetention(
            "ret-1", cashier.id, "orden-1", store.waiter.id, "card", 20000, 3000, 300, 2700, DBOrderRetentionState.PAID,
            "CARD_PAYMENT", 10.0, Date(), Date(), paid.cashMovement.id, DBSyncStatus.DONE
        ))

        // The main POS's answer to the tip payments route, as the tip history screen reads it.
        val movement = store.cashierReports.localGetTipPayments(store.register.id, 0, Long.MAX_VALUE, store.waiter.id).single()
        // The time window from 0 to Long.MAX_VALUE takes in any creation time, and single()
        // requires exactly one movement; after both mappings, its cashierId equals the waiter's
        // id.
        assertEquals(store.waiter.id, movement.toLocalCashMovement().toCashMovement().cashierId)
    }

    /**
     * Creates a one-item order owned by the given user and adds one payment before
     * localCloseIfPaid runs. The callers pass payment amounts equal to the order total, so the
     * order is fully paid when it is closed.
     */
    private suspend fun sale(store: LocalStore, id: String, cashierId: String, owner: DBUser, total: Int, payment: CreateOrderPaymentData) {
        val order = newOrder(id, cashierId, store, listOf(item("$id-1", "Comida", total)))
        // newOrder's owner is replaced so that the order counts for the waiter passed in.
        store.orders.localCreate(null, order.copy(ownerId = owner.id, ownerName = owner.firstName), "POS")
        store.orders.localAddOrderPayments(owner, id, listOf(payment), null)
        store.orders.localCloseIfPaid(owner, null, id)
    }

    /** The tip report screen's search for one waiter: every order type, the states and provider it asks for. */
    private suspend fun report(store: LocalStore, cashierId: String, waiter: DBUser): List<OrderReport> {
        // sessionId is the cashier session, and owner is the waiter whose report is built.
        val data = TipReportData(sessionId = cashierId, orderTypeList = listOf("comer-aqui"), owner = TipReportUser(waiter.id, waiter.firstName))
        // The retention setting CARD_PAYMENT with "10" yields the 10% retention of card tips
        // asserted above, and a page of 100 holds every order these tests create.
        return store.tipReport.posOrderSearch(
            data, listOf(waiter.id), data.orderTypeList, listOf("FINISHED", "CREATED", "OPEN", "ACCEPTED", "PAID"),
            listOf("PARROT"), currentPage = 0, pageSize = 100, retentionSettings = RetentionSettings("CARD_PAYMENT", "10")
        ).requireResult
    }

    /**
     * A charged POS payment in MXN with the given type and tip and no split check.
     */
    private fun payment(typeId: String, type: String, amount: Int, tip: Int) = CreateOrderPaymentData(
        state = "CHARGED", source = CreateOrderPaymentSource.POS, paymentType = type, paymentTypeName = type,
        paymentTypeNameId = typeId, amount = amount, tip = tip, currencyCode = "MXN", splitCheckId = null, referenceId = null
    )
}
