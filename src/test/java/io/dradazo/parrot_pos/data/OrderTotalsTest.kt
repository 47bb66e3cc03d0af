/*
 * Checks order totals, Java serialisation of a discount, and card reward movements. The first test
 * creates an order with a modifier, an item discount, an order discount and a fixed service
 * charge, then reads back the stored totals and tax usages. The second round-trips a Discount
 * through object streams. The third starts CloudStubServer, uploads a second card to it, and has
 * CardRewardRepositoryImpl apply two card rewards to a new order. The companion's newOrder and
 * item build request objects with fixed defaults, and OrderPaymentTest uses them too.
 */
package io.dradazo.parrot_pos.data

import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.core.ResourceConverterImpl
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.local_comm.domain.entities.LocalAPICardRewardUsage
import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderItemData
import io.dradazo.local_comm.domain.requests.ServiceChargeUsageData
import io.dradazo.local_comm.domain.requests.UpdateCardReward
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.network.interactors.NetworkInteractorImpl
import io.dradazo.parrot_pos.data.repositories.CardRewardRepositoryImpl
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountOperationTime
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.catalogs.DiscountType
import io.dradazo.parrot_pos.utils.logs.CardRewardLogger
import io.dradazo.pos_services.parrot_api.ParrotApi
import io.dradazo.prefs_storage.PrefsStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OrderTotalsTest {

    @Test
    fun orderWithModifierDiscountsTaxAndServiceChargeComputesItsTotals() = runBlocking {
        val store = LocalStore()
        val cashier = store.openCashier(startingAmount = 50000)

        // The modifier is passed inside the burger's item with its own 1500, while the burger's
        // 11500 already includes it. itemsTotal 20000 = 11500 + 8500 shows the modifier is not
        // added twice.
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
        // The fixed service charge's 1000 is stored as the order's service charges amount.
        assertEquals(1000, detail.order.serviceChargesAmount)
        // 500 off the drink plus 2000 off the order.
        assertEquals(2500, detail.order.discountsAmount)
        // total = 20000 + 1000 - 2500 = 18500. remaining equals it because nothing has been paid
        // yet.
        assertEquals(18500, detail.order.total)
        assertEquals(18500, detail.order.remaining)
        // IVA is included in the prices: 16/116 of the 185.00 left after the discounts.
        val iva = store.db.taxItemUsageDao().filterByOrderIds(listOf("orden-1")).sumOf { it.amount }
        // Tax usage amounts are summed as doubles in whole currency units, not cents: 185 × 16 /
        // 116 ≈ 25.5172, compared within 0.0001.
        assertEquals(185 * 16 / 116.0, iva, 0.0001)
    }

    /**
     * Writing the discount with ObjectOutputStream throws NotSerializableException if Discount or
     * anything it holds, such as its DiscountOperationTime list, is not Serializable. The
     * assertion then relies on Discount's equals.
     */
    @Test
    fun aDiscountWithOperationTimesCanBeSerialized() {
        val happyHour = Discount(
            "desc-3", "Hora feliz", DiscountType.FIXED, DiscountAmountType.PERCENTAGE, 10f, isRestricted = false,
            scope = DiscountScope.ORDER, description = null,
            operationTimes = listOf(DiscountOperationTime("horario-1", listOf("MONDAY"), "17:00", "19:00"))
        )

        val copy = ObjectInputStream(ByteArrayInputStream(ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(happyHour) }.toByteArray())).readObject()

        assertEquals(happyHour, copy)
    }

    /**
     * The cloud server is stopped in finally, so a failing assertion does not leave it running.
     */
    @Test
    fun eachCardRewardOfANewOrderKeepsItsOwnMovement() = runBlocking {
        val cloud = CloudStubServer().start()
        try {
            val store = LocalStore()
            val cashier = store.openCashier(startingAmount = 50000)
            // The session manager is initialised with a prefs storage named card_rewards before
            // the cloud API is used.
            ParrotApiSessionManager.initialize(PrefsStorage(store.context, "card_rewards"))
            // A second card next to the stand-in's PREMIO100 card.
            (URL("${cloud.url}/api/v1/sync/card_reward/upload/").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write("""[{"uuid":"c5000000-0000-4000-8000-000000000002","keyReward":"PREMIO50","balanceAmount":5000,"expiredAt":"2027-12-31","comment":null}]""".toByteArray()) }
                // A non-200 answer to the upload fails the test before any order work.
                assertEquals(200, responseCode)
            }
            val cards = listOf("c5000000-0000-4000-8000-000000000001", "c5000000-0000-4000-8000-000000000002")
            // Both usages point at the seeded order discount with 1000 each; only the usage id and
            // the card id differ.
            val usages = cards.mapIndexed { i, card ->
                CreateDiscountUsageData("premio-$i", "Premio", store.orderDiscount.id, 1000, 1000f, cardRewardId = card, state = "ACTIVE")
            }
            // copy replaces only cardRewardsData on an otherwise plain one-item order request.
            val order = newOrder("orden-1", cashier.id, store, listOf(item("orden-1-1", "Comida", 20000))).copy(cardRewardsData = usages)
            // Apart from the DAO, the API service and store.orders, every collaborator is a proxy.
            // The store proxy answers getStore and storeValue with a fixed POSStore and null to
            // everything else.
            val cardRewards = CardRewardRepositoryImpl(
                NetworkInteractorImpl(answering { _, _ -> null }, ResourceConverterImpl(store.context), FeatureConfig()),
                store.db.discountUsageDao(), ParrotApi(false).service, answering { _, _ -> null }, store.orders,
                answering { name, _ -> if (name == "getStore" || name == "storeValue") POSStore("50000000-0000-4000-8000-000000000001", "Taquería", "", 101) else null },
                ScopedLogger(CardRewardLogger, answering { _, _ -> null }), ResourceConverterImpl(store.context)
            )

            // Each card gets a usage of 1000 marked APPLIED on orden-1.
            cardRewards.localUpdateCardRewards(store.waiter, UpdateCardReward("orden-1", order, null, cards.map { LocalAPICardRewardUsage(it, 1000, "orden-1", "APPLIED") }))

            // The cloud makes one movement per card: each card's usage keeps its own.
            val movements = store.db.discountUsageDao().filterByOrderIds(listOf("orden-1")).mapNotNull { it.cardRewardMovementId }
            // mapNotNull drops usages without a movement id, so a missing id also brings the count
            // below 2.
            assertEquals(2, movements.distinct().size)
        } finally {
            cloud.stop()
        }
    }

    companion object {
        /**
         * Every order is an OPEN dine-in order owned by the store's waiter on the main register.
         * The order discount and service charge default to none, and a given service charge
         * becomes a one-element list.
         */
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

        /**
         * Quantity, serving and total units are all one, so totalPrice is the line's price and
         * productPrice repeats it as a BigDecimal. Every item is taxed with iva and creates no
         * kitchen command.
         */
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
