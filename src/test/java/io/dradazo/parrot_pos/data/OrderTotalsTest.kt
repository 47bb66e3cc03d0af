package io.dradazo.parrot_pos.data

import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderItemData
import io.dradazo.local_comm.domain.requests.ServiceChargeUsageData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OrderTotalsTest {

    @Test
    fun orderWithModifierDiscountsTaxAndServiceChargeComputesItsTotals() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)

        val detail = store.orders.localCreate(
            authorizedBy = null,
            createOrderData = newOrder(
                "orden-1", cashier.id, store,
                items = listOf(
                    // A 100.00 burger with a 15.00 cheese modifier: the product line carries both.
                    item("i-1", "Hamburguesa", 11500, addons = listOf(item("i-1a", "Queso extra", 1500, type = "ADD_ON"))),
                    // An 85.00 drink with 5.00 off.
                    item("i-2", "Limonada", 8500, discount = CreateDiscountUsageData("d-2", "Promoción", "desc-2", 500, 500f, state = "APPLIED"))
                ),
                orderDiscount = CreateDiscountUsageData("d-1", "Cortesía", "desc-1", 2000, 2000f, state = "APPLIED"),
                serviceCharge = ServiceChargeUsageData("cargo-1", BigDecimal(1000))
            ),
            creationSource = "POS"
        )

        // Items 115.00 + 85.00, plus 10.00 service, less 5.00 and 20.00 of discounts.
        assertEquals(20000, detail.order.itemsTotal)
        assertEquals(1000, detail.order.serviceChargesAmount)
        assertEquals(2500, detail.order.discountsAmount)
        assertEquals(18500, detail.order.total)
        assertEquals(18500, detail.order.remaining)
        // IVA is included in the prices: 16/116 of the 185.00 left after the discounts.
        val iva = store.db.taxItemUsageDao().filterByOrderIds(listOf("orden-1")).sumOf { it.amount }
        assertEquals(185 * 16 / 116.0, iva, 0.0001)
    }

    companion object {
        fun newOrder(
            id: String,
            cashierSessionId: String,
            store: LocalStore,
            items: List<CreateOrderItemData>,
            orderDiscount: CreateDiscountUsageData? = null,
            serviceCharge: ServiceChargeUsageData? = null
        ) = CreateOrderData(
            orderId = id, state = "OPEN", orderType = "DINE_IN", orderTypeName = "Comer aquí",
            orderTypeNameId = "comer-aqui", tabName = "Mesa 4", currencyCode = "MXN", deliverAddress = null,
            specialInstructions = null, eaterData = null, discountUsageData = orderDiscount, cardRewardsData = null,
            servicesChargesData = serviceCharge?.let { listOf(it) }, itemsData = items, paymentsData = null,
            brandId = null, areaTableId = null, areaTableName = null, serviceAreaId = null, serviceAreaName = null,
            customerCount = 2, ownerId = store.waiter.id, ownerName = "Ana López", managedAction = "NOT_ACTION",
            startedAt = System.currentTimeMillis(), courseMenuData = null, cashierSessionId = cashierSessionId,
            cashRegisterId = store.register.id
        )

        fun item(
            id: String,
            name: String,
            totalPrice: Int,
            type: String = "PRODUCT",
            addons: List<CreateOrderItemData>? = null,
            discount: CreateDiscountUsageData? = null
        ) = CreateOrderItemData(
            id = id, productId = "p-$id", optionId = null, name = name, state = "ACTIVE", itemType = type,
            parentSku = null, sectionTitle = null, serving = BigDecimal.ONE, servingUnit = "PIECES",
            quantity = BigDecimal.ONE, totalPrice = totalPrice, currencyCode = "MXN", specialInstructions = null,
            discountUsageData = discount, addons = addons, taxes = listOf("iva"), sku = "sku-$id", transferCount = 0,
            menuId = null, totalUnits = BigDecimal.ONE, commandBy = null, commandByName = null,
            productPrice = BigDecimal(totalPrice), category = null, createKdsCommand = false, separationName = null
        )
    }
}
