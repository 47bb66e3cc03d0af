/*
 * Builds orders in a LocalStore, drives them through split checks and item transfers, and then
 * reads the DAOs to check the states, totals and payments that result. The first test splits one
 * order into two equal checks and pays them one at a time. It calls localCloseIfPaid after each
 * payment so that the order's state reflects what is still owed. The second test runs the three
 * calls of a transfer in sequence and checks both orders and the transfer record. The private
 * helpers fill the request types with fixed values, so each test states only the ids and amounts
 * it cares about.
 */
package io.dradazo.parrot_pos.data

import io.dradazo.local_comm.domain.entities.SplitCheckData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.local_comm.domain.requests.SplitCheckRequest
import io.dradazo.local_comm.domain.requests.TransferItemRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.UpdateOrderItemData
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.item
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.newOrder
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SplitAndTransferTest {

    @Test
    fun orderSplitInTwoChecksIsPaidCheckByCheck() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)
        // The order totals 30000 (24000 + 6000), so the two 15000 checks below cover it exactly.
        store.orders.localCreate(null, newOrder("orden-5", cashier.id, store, listOf(item("i-1", "Pizza", 24000), item("i-2", "Refresco", 6000))), "POS")

        store.splitChecks.localCreateSplitChecks(
            SplitCheckRequest(listOf(check("orden-5", 2, 15000), check("orden-5", 1, 15000)))
        )
        // The checks are created with position 2 before position 1, yet the assertion below
        // expects "Cuenta - 1" first, so checks[0] is the position-1 check and the indices used
        // below follow position, not insertion order.
        val checks = store.splitChecks.localGetSplitChecksByOrderId("orden-5")
        assertEquals(listOf("Cuenta - 1", "Cuenta - 2"), checks.map { it.displayName })

        // Each payment names the split check it settles, which is what lets the grouping at the
        // end attribute amounts per check.
        store.orders.localAddOrderPayments(store.waiter, "orden-5", listOf(payment(checks[0].id, 15000)), null)
        store.orders.localCloseIfPaid(store.waiter, null, "orden-5")
        // The first check is paid: half the order is left and it stays open.
        assertEquals(15000, store.db.orderDao().getById("orden-5")!!.remaining)
        assertEquals(DBOrderState.OPEN, store.db.orderDao().getById("orden-5")!!.state)

        store.orders.localAddOrderPayments(store.waiter, "orden-5", listOf(payment(checks[1].id, 15000)), null)
        store.orders.localCloseIfPaid(store.waiter, null, "orden-5")

        // After the second 15000 payment nothing remains, so this closing call finishes the order.
        assertEquals(DBOrderState.FINISHED, store.db.orderDao().getById("orden-5")!!.state)
        // Groups the order's stored payments by splitCheckId and sums each group, giving one entry
        // per check that received money.
        val paidPerCheck = store.db.orderPaymentDao().filterByOrders(listOf("orden-5")).groupBy { it.splitCheckId }
            .mapValues { (_, payments) -> payments.sumOf { it.amount } }
        assertEquals(mapOf(checks[0].id to 15000, checks[1].id to 15000), paidPerCheck)
    }

    @Test
    fun itemTransferredToAnotherOrderMovesItsAmount() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)
        // orden-6 starts at 15000 (12000 + 3000) and orden-7 at 5000.
        store.orders.localCreate(null, newOrder("orden-6", cashier.id, store, listOf(item("i-1", "Tacos", 12000), item("i-2", "Agua", 3000))), "POS")
        store.orders.localCreate(null, newOrder("orden-7", cashier.id, store, listOf(item("i-3", "Cerveza", 5000))), "POS")

        // The transfer screen's three calls: the item leaves the source, a copy joins the
        // destination, and the transfer is recorded for the waiter.
        store.orders.localUpdateTransferItems(store.waiter, null, listOf("i-2"))
        // The update resends the whole item list of orden-7: the existing line with transferCount
        // 0 plus the copy "i-2t" of the moved item with transferCount 1, carrying the version read
        // from the stored order just before.
        store.orders.localUpdate(
            null,
            update(
                "orden-7", store.db.orderDao().getById("orden-7")!!.getVersion(), store,
                listOf(updateItem("i-3", "Cerveza", 5000, transferCount = 0), updateItem("i-2t", "Agua", 3000, transferCount = 1))
            )
        )
        store.transferItems.localCreateTransferItem(TransferItemRequest(cashier.id, store.waiter.id, "Ana López", 1, 3000))

        // The source item is kept with state TRANSFERRED rather than removed, and orden-6's total
        // drops from 15000 to 12000 without it.
        assertEquals(DBOrderItemState.TRANSFERRED, store.db.orderItemDao().getById("i-2")!!.state)
        assertEquals(12000, store.db.orderDao().getById("orden-6")!!.total)
        assertEquals(listOf("Agua", "Cerveza"), store.db.orderItemDao().filterByOrder("orden-7").map { it.name }.sorted())
        // 5000 plus the transferred 3000.
        assertEquals(8000, store.db.orderDao().getById("orden-7")!!.total)
        // The record holds the item count (1) and amount (3000) given in the request, looked up by
        // the cashier session and waiter ids.
        assertEquals(listOf(1 to 3000), store.db.transferItemDao().getTransfersByOwner(cashier.id, store.waiter.id).map { it.productCounter to it.total })
    }

    /**
     * Builds one split check of the given total in MXN, named "Cuenta - position", with the
     * SAME_AMOUNT split type.
     */
    private fun check(orderId: String, position: Int, total: Int) =
        SplitCheckData(orderId, total, "Cuenta - $position", position, "MXN", "SAME_AMOUNT")

    /**
     * A charged cash payment with no tip or reference, bound to one split check.
     */
    private fun payment(splitCheckId: String, amount: Int) = CreateOrderPaymentData(
        state = "CHARGED", source = CreateOrderPaymentSource.POS, paymentType = "CASH", paymentTypeName = "Efectivo",
        paymentTypeNameId = "cash", amount = amount, tip = 0, currencyCode = "MXN", splitCheckId = splitCheckId, referenceId = null
    )

    /**
     * An order update with fixed dine-in table details, the store's waiter as owner and editor,
     * state OPEN, and the items and version passed in.
     */
    private fun update(id: String, version: String, store: LocalStore, items: List<UpdateOrderItemData>) = UpdateOrderData(
        orderId = id, orderType = "DINE_IN", orderTypeName = "Comer aquí", orderTypeNameId = "comer-aqui", tabName = "Mesa 4",
        specialInstructions = null, eaterData = null, discountUsageData = null, servicesChargesData = null, cardRewardsData = null,
        itemsData = items, ownerId = store.waiter.id, ownerName = "Ana López", areaTableId = null, areaTableName = null,
        serviceAreaId = null, serviceAreaName = null, customersCount = 2, editorId = store.waiter.id, editorName = "Ana López",
        state = "OPEN", courseMenuData = null, version = version
    )

    /**
     * A single-unit product line whose productPrice equals its totalPrice, with productId and sku
     * derived from the item id; transferCount marks whether the line came from a transfer.
     */
    private fun updateItem(id: String, name: String, totalPrice: Int, transferCount: Int) = UpdateOrderItemData(
        id = id, productId = "p-$id", optionId = null, name = name, state = "ACTIVE", itemType = "PRODUCT", parentSku = null,
        sectionTitle = null, serving = BigDecimal.ONE, servingUnit = "PIECES", quantity = BigDecimal.ONE, totalPrice = totalPrice,
        currencyCode = "MXN", specialInstructions = null, discountUsageData = null, addons = null, taxes = listOf("iva"),
        sku = "sku-$id", transferCount = transferCount, menuId = null, totalUnits = BigDecimal.ONE, createdAt = Date(),
        updatedAt = Date(), commandAt = null, commandBy = null, commandByName = null, productPrice = BigDecimal(totalPrice),
        category = null, createKdsCommand = false, separationName = null
    )
}
