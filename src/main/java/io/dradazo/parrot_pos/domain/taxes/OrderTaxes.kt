/*
 * Computes the tax amounts of an order and stores one usage row for each tax on each priced line.
 * calculateOrderTaxes loads the tax catalog, the item and order discounts and the applied service
 * charges, then sums the net total of active products plus charges. It spreads the order-level
 * discount over every line in proportion to that line's share of the total. Each line becomes a
 * TaxItem carrying its discounted price. createTaxesInUsage applies the line's taxes in
 * sortPosition order, each on the price left after the ones before it, and the rows are saved
 * before an audit log reads them back.
 */
package io.dradazo.parrot_pos.domain.taxes

import io.dradazo.core.common.ext.scale6RoundHalfUp
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.domain.TaxItem
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import io.dradazo.parrot_pos.mappers.database.mapItemTax
import io.dradazo.parrot_pos.mappers.database.toDBTaxItemUsage
import io.dradazo.parrot_pos.repositories.TaxUsageRepository
import kotlin.math.abs

/**
 * Esta clase maneja los taxes de una orden
 *
 * Estructura de datos
 * Item                  = Tiene un proporcional price
 *   - Tax               = Tiene Items (Aporte de cada Tax al Item)
 *   - Tax
 *
 * Item
 *   - Tax
 *   - Tax
 *
 */
class OrderTaxes(
    private val loggerManager: LoggerManager,
    private val taxUsageRepository: TaxUsageRepository,
    private val discountUsageRepository: DiscountUsageRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val dateManager: DateManager,
) : TaxStrategy {
    /**
     * Keys for the audit log: UPDATED_ORDER_TAXES serves as both message and method name,
     * ORDER_TAXES is the default state and TAXES_TAG_KEY is the tag sent with every entry.
     */
    companion object {
        private const val UPDATED_ORDER_TAXES = "UPDATED_ORDER_TAXES"
        private const val ORDER_TAXES = "ORDER_TAXES"
        private const val TAXES_TAG_KEY = "taxes"
    }

    /**
     * Builds one TaxItem per order item, mapping ACTIVE to ACTIVE and any other state to VOIDED;
     * orderItemsTotal and orderDiscount must be the same values used for the whole order so each
     * line's share of the order discount matches the total.
     */
    private fun convertOrderItemsToTaxItems(
        dbTaxes: List<DBTax>,
        dbItemDiscounts: List<DBDiscountUsage>,
        orderItems: List<DBOrderItem>,
        orderItemsTotal: Int,
        orderDiscount: Int,
    ): List<TaxItem> {
        return orderItems.map { orderItem ->
            val status =
                if (orderItem.state == DBOrderItemState.ACTIVE) DBTaxState.ACTIVE else DBTaxState.VOIDED
            // The product id takes precedence over the parent id as the item's reference.
            val parentId = orderItem.productId ?: orderItem.parentId
            // Only the first APPLIED discount aimed at this item is subtracted, the same rule
            // calculateTotalItems uses, so the item's net price here matches its part of
            // orderItemsTotal.
            val value =
                dbItemDiscounts
                    .filter { it.state == DBDiscountState.APPLIED }
                    .firstOrNull { discount -> discount.appliedToId == orderItem.id }
            val orderItemValue = value?.amount ?: 0
            // Convert tax item in proportional price
            val proportionalPrice =
                calculateProportionalPrice(
                    orderItem.totalPrice - orderItemValue,
                    orderItemsTotal,
                    orderDiscount,
                )
            // Only catalog taxes whose id is listed on the item are attached; an id not present in
            // dbTaxes matches nothing.
            val taxes = dbTaxes.filter { orderItem.taxes.contains(it.id) }
            mapItemTax(
                id = orderItem.id,
                itemId = parentId.toString(),
                itemType = orderItem.itemType.name,
                proportionalPrice = proportionalPrice,
                state = status,
                taxes = taxes,
                createdAt = dateManager.getCurrentDate(),
                updatedAt = dateManager.getCurrentDate(),
            )
        }
    }

    /**
     * Treats each service charge usage like an order line so it gets its own tax rows under
     * itemType SERVICE_CHARGE; calculateOrderTaxes passes only applied charges, so these come out
     * ACTIVE there.
     */
    private fun convertServiceChargesToTaxItems(
        dbTaxes: List<DBTax>,
        dbServiceCharges: List<DBServiceChargeUsage>,
        orderItemsTotal: Int,
        orderDiscount: Int,
    ): List<TaxItem> {
        return dbServiceCharges.map { serviceCharge ->
            val status =
                if (serviceCharge.state == DBServiceChargeState.APPLIED) {
                    DBTaxState.ACTIVE
                } else {
                    DBTaxState.VOIDED
                }
            // Charges also take a share of the order discount, because orderItemsTotal includes
            // them.
            val proportionalPrice =
                calculateProportionalPrice(
                    serviceCharge.chargeAmount.toInt(),
                    orderItemsTotal,
                    orderDiscount,
                )
            val taxes = dbTaxes.filter { serviceCharge.taxes.contains(it.id) }

            mapItemTax(
                id = serviceCharge.id,
                itemId = serviceCharge.serviceChargeId,
                itemType = "SERVICE_CHARGE",
                proportionalPrice = proportionalPrice,
                state = status,
                taxes = taxes,
                createdAt = dateManager.getCurrentDate(),
                updatedAt = dateManager.getCurrentDate(),
            )
        }
    }

    /**
     * Turns TaxItems into usage rows, one per attached tax; an item with no taxes produces no row.
     */
    private fun createTaxesInUsage(
        orderId: String,
        taxItems: List<TaxItem>,
    ): List<DBTaxItemUsage> {
        return buildList {
            taxItems.forEach { taxItem ->
                var currentPrice = taxItem.proportionalPrice
                // The sort fixes which tax is taken out first; changing sortPosition changes every
                // later amount.
                val sortedTaxes = taxItem.taxes.sortedBy { it.sortPosition }

                sortedTaxes.forEach { tax ->
                    val taxValue = calculatedItemTax(currentPrice, tax)
                    // Every row is written with currency MXN, whatever the order.
                    add(
                        taxItem.toDBTaxItemUsage(
                            orderId = orderId,
                            taxId = tax.id,
                            name = tax.name,
                            amount = taxValue,
                            sortPosition = tax.sortPosition,
                            currencyCode = "MXN",
                        ),
                    )
                    // Example: a price of 11600 with a 16% tax first gives 16.0 and leaves 10000;
                    // an 8% tax next gives about 7.407407, computed on 10000 rather than 11600.
                    currentPrice -= taxValue * 100
                }
            }
        }
    }

    /**
     * Sends an info entry through loggerManager tagged with TAXES_TAG_KEY, with the state
     * defaulting to ORDER_TAXES.
     */
    private fun loggerOrderTaxes(
        message: String,
        method: String,
        state: String = ORDER_TAXES,
        customAttributes: Map<String, Any?> = emptyMap(),
    ) {
        loggerManager.parrotInfo(
            message,
            method,
            state,
            customAttributes,
            TAXES_TAG_KEY,
        )
    }

    /**
     * Calcula todos los impuestos de una orden completa
     */
    override suspend fun calculateOrderTaxes(
        orderId: String,
        orderItems: List<DBOrderItem>,
    ) {
        // Obtengo todos los taxes del sistema
        val dbTaxes = taxUsageRepository.localAllTaxes()

        // Traigo el usage de los discounts para el calculo
        val dbItemDiscounts =
            discountUsageRepository.localFilterByAppliedToIds(orderItems.map { it.id })
        // Order-level discounts are the usages whose appliedToId is the order id itself, fetched
        // apart from the per-item ones.
        val dbOrderDiscount = discountUsageRepository.localFilterByAppliedToIds(listOf(orderId))
        val allServiceCharges =
            serviceChargeUsageRepository.localFilterByAppliedToIds(listOf(orderId))
        // Only applied charges are taxed and counted toward the total.
        val dbServiceCharges = allServiceCharges.filter {
            it.state == io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState.APPLIED
        }

        // Filtrar solo los productos activos
        val productsWithTaxes = orderItems.filter {
            // Voided items and non-product lines are left out, so they get no new tax rows in this
            // pass.
            it.itemType == DBOrderItemType.PRODUCT && it.state == DBOrderItemState.ACTIVE
        }

        // Calcular el valor total de la orden con los productos activos y los service charges
        val totalServiceCharges = dbServiceCharges.sumOf { it.chargeAmount.toInt() }
        // Example: products at 5000 and 3000, an applied 1000 discount on the first and a 2000
        // charge give 4000 + 3000 + 2000 = 9000.
        val orderItemsTotal =
            calculateTotalItems(dbItemDiscounts, productsWithTaxes, totalServiceCharges)

        // Convertir items y cargos de servicio a TaxItem
        val order = dbOrderDiscount?.filter {
            it.state == DBDiscountState.APPLIED
        }
        // All applied order discounts are added together; with none the sum is 0, and
        // calculateProportionalPrice then returns prices unchanged.
        val orderDiscount =
            order?.sumOf { it.amount } ?: 0
        val orderItemsConverted =
            convertOrderItemsToTaxItems(
                dbTaxes,
                dbItemDiscounts,
                productsWithTaxes, // Solo productos activos
                orderItemsTotal,
                orderDiscount,
            )

        val serviceChargesConverted =
            convertServiceChargesToTaxItems(
                dbTaxes,
                dbServiceCharges,
                orderItemsTotal,
                orderDiscount,
            )

        // Combinar todos los impuestos
        val allTaxesItems =
            mutableListOf<TaxItem>().apply {
                // Products come before service charges, which sets the order of the rows handed to
                // the repository.
                addAll(orderItemsConverted)
                addAll(serviceChargesConverted)
            }

        // Persistir todos los impuestos en la base de datos
        val taxesInUsage = createTaxesInUsage(orderId, allTaxesItems)
        // The rows must be stored before registerLogOrderTaxes runs, since the log reads them back
        // from the repository.
        taxUsageRepository.localInsertOrUpdateTaxItem(orderId, taxesInUsage)

        // Registrar log de auditoría
        registerLogOrderTaxes(
            orderId,
            productsWithTaxes,
            dbServiceCharges,
            dbItemDiscounts,
            orderItemsTotal,
            order,
        )
    }

    /**
     * Calcula el porcentaje de un item directamente de la lista de items de una orden
     */
    fun calculateProportionalPrice(
        itemPrice: Int,
        totalItems: Int,
        orderDiscount: Int,
    ): Double {
        // Example: itemPrice 5000, totalItems 10000 and orderDiscount 1000 give proportion 50.0,
        // discountAmount 500.0 and a result of 4500.0; a discount of zero or less returns the
        // price as is.
        return if (orderDiscount > 0) {
            // Calcular el decuento proporcional segun el precio del item
            val proportion = (itemPrice * 100).toDouble() / totalItems
            val discountAmount = proportion * orderDiscount / 100

            // Restar el descuento proporcional; asegurar valor absoluto
            return abs(itemPrice - discountAmount.scale6RoundHalfUp())
        } else {
            itemPrice.toDouble()
        }
    }

    /**
     * Calcula el total de una lista de productos
     */
    fun calculateTotalItems(
        discounts: List<DBDiscountUsage>,
        filterOrderItems: List<DBOrderItem>,
        serviceChargesTotal: Int,
    ): Int {
        // Each item's totalPrice is reduced by the first applied discount that targets it, and
        // items with no matching discount count at full price; the charge total is added at the
        // end.
        var itemsTotal = 0
        filterOrderItems.forEach { item ->
            val value =
                discounts.filter { it.state == DBDiscountState.APPLIED }
                    .firstOrNull { it.appliedToId == item.id }
            val itemValue = value?.amount ?: 0
            itemsTotal += item.totalPrice - itemValue
        }
        // Incluir el valor de los service charges en el total
        itemsTotal += serviceChargesTotal
        return itemsTotal
    }

    /**
     * Calcula el valor de un impuesto específico
     */
    fun calculatedItemTax(
        proportionalPrice: Double,
        tax: DBTax,
    ): Double {
        // Obtener el porcentaje del impuesto
        return if (tax.amountType == DBAmountType.PERCENTAGE) {
            // The price is treated as already containing the tax: dividing by 100 gives the unit
            // the result is in, and the tax is what remains after removing the 1 + rate/100
            // factor, so 11600 at 16 gives 116 - 100 = 16.0.
            val taxAmount: Double = tax.amount
            (
                (proportionalPrice / 100) - ((proportionalPrice / 100) / (taxAmount / 100 + 1))
            ).scale6RoundHalfUp()
        } else {
            // Non-percentage taxes return their fixed amount whatever the price.
            tax.amount
        }
    }

    /**
     * Forwards to the repository to cancel the tax rows of the given parents in this order;
     * nothing is recalculated.
     */
    override suspend fun cancelItemsTax(
        orderId: String,
        parentIds: List<String>,
    ) {
        taxUsageRepository.localCancelTaxByParentIds(orderId, parentIds)
    }

    /**
     * Cancels every tax row of the order through the repository, with no recalculation.
     */
    override suspend fun cancelTaxes(orderId: String) {
        taxUsageRepository.localCancelAllTaxesByOrderId(orderId)
    }

    /**
     * Audit step: reads the stored rows for the order and logs a summary only when the count of
     * active rows differs from the number of active products plus applied charges.
     */
    suspend fun registerLogOrderTaxes(
        orderId: String,
        products: List<DBOrderItem>,
        charges: List<DBServiceChargeUsage>,
        dbItemDiscounts: List<DBDiscountUsage>,
        orderItemsTotal: Int,
        orderDiscount: List<DBDiscountUsage>?,
    ) {
        val order = taxUsageRepository.localTaxesByOrderId(listOf(orderId))

        val taxesActives =
            order.filter { it.state == DBTaxState.ACTIVE }
        val productsActives = products.filter { it.state == DBOrderItemState.ACTIVE }
        val chargesActives =
            charges.filter {
                it.state ==
                    io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState.APPLIED
            }

        // One active row per priced line is the expected case and ends here; a line with two taxes
        // or with none makes the counts differ and triggers the log.
        if (taxesActives.size == (productsActives.size + chargesActives.size)) {
            return
        }

        val taxesSum =
            taxesActives.sumOf { it.amount }
        val taxesVoided =
            order.filter { it.state == DBTaxState.VOIDED }.sumOf { it.amount }
        // Lists every stored row, active and voided, together with the total and the active and
        // voided sums, so the stored state can be compared with the inputs.
        val loggerCustomAttributes =
            mutableMapOf<String, Any?>(
                "PARROT_ORDER_ID" to orderId,
                "productCountWithTaxes" to products.size,
                "orderTaxes" to order.map { it.taxItemResume },
                "orderItemsTotal" to orderItemsTotal,
                "orderTaxesActive" to taxesSum,
                "orderTaxesVoided" to taxesVoided,
            )
        // Optional attributes are added only when there is something to show; orderDiscount is
        // added even when empty as long as it is not null.
        if (charges.isNotEmpty()) {
            loggerCustomAttributes["serviceChargesCountTaxes"] = charges.size
        }
        if (orderDiscount != null) {
            loggerCustomAttributes["orderDiscount"] = orderDiscount.map { it.discount }
        }

        if (dbItemDiscounts.isNotEmpty()) {
            loggerCustomAttributes["orderDiscountItem"] =
                dbItemDiscounts.map { it.discount }
        }
        loggerOrderTaxes(
            UPDATED_ORDER_TAXES,
            UPDATED_ORDER_TAXES,
            customAttributes = loggerCustomAttributes,
        )
    }
}

/** One tax row as the tax log shows it. */
private val DBTaxItemUsage.taxItemResume: String
    get() = "$name|$parentId|$amount|$state"

/** One discount usage as the tax log shows it. */
private val DBDiscountUsage.discount: String
    get() = "$title|$appliedToId|$amount|$state"
