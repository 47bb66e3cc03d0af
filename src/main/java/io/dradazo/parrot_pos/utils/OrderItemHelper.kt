/*
 * Builds and transforms OrderItem values for a point-of-sale order: new product lines from a
 * product view or an existing item, add-on lines from modifier options, and derived items for
 * transfer, voiding, quantity changes and split copies. Each operation returns a new OrderItem,
 * built either with the constructor or with copy, and add-on lists are rebuilt by mapping rather
 * than edited in place. Product creation goes through the private createProduct, which fixes the
 * shared defaults. The quantity-based operations share getQuantity, getTotalPrice and
 * getTotalUnits. Add-ons built with createFromOption get their parentId rewritten when they are
 * passed into one of the product builders here.
 */
package io.dradazo.parrot_pos.utils

import io.dradazo.core.common.ext.bigDecimal
import io.dradazo.core.common.ext.divideByQuantity
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.scale2RoundDown
import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.local_comm.domain.entities.ModifierGroup
import io.dradazo.local_comm.domain.entities.ModifierOption
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import java.math.BigDecimal
import java.math.MathContext
import java.util.Date
import java.util.UUID

/**
 * Holds no state; all functions live in the companion object and are called as
 * OrderItemHelper.name(...).
 */
class OrderItemHelper {
    companion object {

        /**
         * Shared builder for product lines. Callers supply identity, pricing and quantity, and it
         * fixes the rest: the line is ACTIVE, typed PRODUCT and priced in MXN. It has no parent,
         * discount, transfer count or command time, and createKdsCommand is true. A null name,
         * taxes list or sku becomes an empty value rather than null.
         */
        private fun createProduct(
            orderItemId: String,
            productId: String?,
            productName: String?,
            productServingUnit: OrderItemServingUnit,
            totalPrice: Int,
            taxes: List<String>?,
            sku: String?,
            productPrice: Int,
            qty: BigDecimal = BigDecimal.ONE,
            specialInstructions: String? = null,
            addons: List<OrderItem>? = null,
            menuId: String,
            modifiers: List<ModifierGroup>?,
            serving: BigDecimal,
            totalUnits: BigDecimal = BigDecimal.ZERO,
            commandBy: String?,
            commandByName: String?,
            category: String?,
            updateAt: Date,
            createdAt: Date,
            separationName: String?,
        ): OrderItem {
            return OrderItem(
                orderItemId,
                parentId = null,
                parentSku = null,
                optionId = null,
                sectionTitle = null,
                state = OrderItemState.ACTIVE,
                itemType = OrderItemType.PRODUCT,
                servingUnit = productServingUnit,
                name = productName.orEmpty(),
                quantity = qty,
                taxes = taxes.orEmpty(),
                totalPrice = totalPrice,
                currencyCode = "MXN",
                specialInstructions = specialInstructions,
                updatedAt = updateAt,
                createdAt = createdAt,
                addons = addons,
                discountUsage = null,
                productId = productId,
                sku = sku.orEmpty(),
                transferCount = 0,
                productPrice = productPrice,
                menuId = menuId,
                modifiers = modifiers,
                serving = serving,
                totalUnits = totalUnits,
                commandAt = null,
                commandBy = commandBy,
                commandByName = commandByName,
                category = category,
                createKdsCommand = true,
                separationName = separationName
            )
        }

        /**
         * Converts the caller's quantity into the stored quantity. For items with support units,
         * 1/serving is computed at DECIMAL32 precision (seven significant digits) and multiplied
         * by quantity; for example, serving 500 and quantity 250 give 0.002 × 250 = 0.500. Serving
         * must be non-zero on this path, since BigDecimal.divide throws ArithmeticException on
         * zero. Other items keep the quantity unchanged.
         */
        private fun getQuantity(orderItem: OrderItem, quantity: BigDecimal): BigDecimal = if (orderItem.hasSupportUnits) {
            val unit = BigDecimal.ONE
            (unit.divide(orderItem.serving, MathContext.DECIMAL32) * quantity)
        } else quantity

        /**
         * Computes the price for the caller's quantity. With support units, the unit price is
         * first run through divideByQuantity with serving and the quantity's precision; otherwise
         * the unit price is used as is. The result is multiplied by quantity and scaled to two
         * decimals rounding down, then toInt drops any remaining fraction.
         */
        private fun getTotalPrice(orderItem: OrderItem, quantity: BigDecimal): Int = if (orderItem.hasSupportUnits) {
            orderItem.getUnitPrice().divideByQuantity(orderItem.serving, quantity.precision())
        } else {
            orderItem.getUnitPrice()
        }.times(quantity).scale2RoundDown().toInt()

        /**
         * Computes the units recorded on the item. With support units, the quantity goes through
         * divideByQuantity with 100; otherwise it is the quantity itself. Either way the result is
         * scaled to two decimals with half-up rounding.
         */
        private fun getTotalUnits(hasSupportUnits: Boolean, quantity: BigDecimal) = (if (hasSupportUnits) (quantity.divideByQuantity(100.bigDecimal))
        else quantity)
            .scale2RoundHalfUp()


        /**
         * Marks the item and each add-on TRANSFERRED with the new timestamp and recomputes
         * quantity, price and units for newQuantity. The returned item has no discount and has
         * createKdsCommand turned off.
         */
        fun transferItem(
            orderItem: OrderItem,
            newQuantity: BigDecimal = orderItem.quantity,
            updateAt: Date
        ): OrderItem {

            // All three helpers receive the raw newQuantity, not the converted one. Price and
            // units are therefore based on the caller's figure, while only the stored quantity is
            // divided by serving.
            val quantity = getQuantity(orderItem, newQuantity)
            val totalPrice = getTotalPrice(orderItem, newQuantity)
            val totalUnits = getTotalUnits(orderItem.hasSupportUnits, newQuantity)
            val newState = OrderItemState.TRANSFERRED
            return orderItem.copy(
                state = newState,
                quantity = quantity,
                totalPrice = totalPrice,
                updatedAt = updateAt,
                addons = orderItem.addons?.map { orderItem1 ->
                    orderItem1.copy(
                        state = newState,
                        updatedAt = updateAt,
                    )
                },
                discountUsage = null,
                totalUnits = totalUnits,
                createKdsCommand = false
            )
        }

        /**
         * Voids the item and every add-on, clearing special instructions and the discount.
         * Quantity, price and units are left as they were, so the voided line still carries its
         * old totals.
         */
        fun cancelItem(
            orderItem: OrderItem,
            updateAt: Date
        ): OrderItem = orderItem.copy(
            state = OrderItemState.VOIDED,
            specialInstructions = null,
            updatedAt = updateAt,
            addons = orderItem.addons?.map { orderItem1 ->
                orderItem1.copy(
                    state = OrderItemState.VOIDED,
                    updatedAt = updateAt,
                )
            },
            discountUsage = null,
            separationName = orderItem.separationName
        )

        /**
         * Applies a new quantity with the same three helpers as transferItem, but keeps the item's
         * state, its add-on states and createKdsCommand. Add-ons only get the new update time.
         */
        fun changeQuantity(orderItem: OrderItem, quantity: BigDecimal, updateAt: Date): OrderItem {
            val newQuantity = getQuantity(orderItem, quantity)
            val totalPrice = getTotalPrice(orderItem, quantity)
            val totalUnits = getTotalUnits(orderItem.hasSupportUnits, quantity)
            // The discount expression starts with a null literal, so the elvis always falls
            // through to its right side. An existing discount usage is rebuilt by DiscountHelper
            // against the new totalPrice, and an item without one keeps null.
            return orderItem.copy(
                quantity = newQuantity,
                totalPrice = totalPrice,
                updatedAt = updateAt,
                addons = orderItem.addons?.map { orderItem1 ->
                    orderItem1.copy(
                        updatedAt = updateAt
                    )
                },
                discountUsage = null
                    ?: orderItem?.discountUsage?.let { DiscountHelper.createUsageForOrderItem(it, totalPrice) },
                totalUnits = totalUnits
            ).apply {
                // stage is assigned again on the copy so the result keeps the source's stage even
                // if stage is not among the properties that copy carries over.
                stage = orderItem.stage
            }
        }

        /**
         * Clones the item as a separate line with fresh UUIDs for itself and each add-on. Add-ons
         * are re-parented to the new id and get newState and the new timestamps. The nullable
         * transferCount, commandBy and commandByName fall back to the source values. discountUsage
         * and separationName do not fall back and default to null. commandAt is kept unless
         * removeCommandAt is true.
         */
        fun createCopy(
            orderItem: OrderItem,
            newQty: BigDecimal,
            newTotalUnits: BigDecimal,
            newState: OrderItemState = orderItem.state,
            discountUsage: DiscountUsage? = null,
            transferCount: Int? = null,
            removeCommandAt: Boolean = false,
            commandBy: String? = null,
            commandByName: String? = null,
            createKdsCommand: Boolean = false,
            separationName: String? = null,
            updateAt: Date,
            createdAt: Date,
        ): OrderItem {
            val qty = newQty
            // newTotalUnits is used only for support-unit items; other items record units equal to
            // the quantity.
            val totalUnits = if (orderItem.hasSupportUnits) newTotalUnits else qty
            val newOrderId = UUID.randomUUID().toString()
            // totalPrice is newQty times the unit price, truncated by toInt without rounding; for
            // example, 3 × 12.50 gives 37.
            return orderItem.copy(
                id = newOrderId,
                state = newState,
                quantity = newQty,
                totalPrice = (newQty * orderItem.getUnitPrice()).toInt(),
                updatedAt = updateAt,
                createdAt = createdAt,
                addons = orderItem.addons?.map { orderItem1 ->
                    orderItem1.copy(
                        id = UUID.randomUUID().toString(),
                        parentId = newOrderId,
                        state = newState,
                        updatedAt = updateAt,
                        createdAt = createdAt
                    )
                },
                discountUsage = discountUsage,
                transferCount = transferCount ?: orderItem.transferCount,
                totalUnits = totalUnits,
                commandAt = if (removeCommandAt) null else orderItem.commandAt,
                commandBy = commandBy ?: orderItem.commandBy,
                commandByName = commandByName ?: orderItem.commandByName,
                createKdsCommand = createKdsCommand,
                separationName = separationName,
            )
        }


        /**
         * Builds an add-on line from a modifier option. parentId is a fresh random UUID until
         * createFromOrderItem or createFromProductView replace it with the owning product's id.
         * The per-unit price is price, or the option's additionalPrice when price is null, and
         * totalPrice multiplies it by qty: additionalPrice 15 and qty 3 give totalPrice 45 with
         * productPrice 15. A null or empty servingUnit becomes PIECES. Any other string must name
         * an OrderItemServingUnit constant, or valueOf throws IllegalArgumentException.
         */
        fun createFromOption(
            option: ModifierOption,
            group: ModifierGroup? = null,
            qty: Int = 1,
            price: Int? = null,
            menuId: String = "",
            commandBy: String,
            commandByName: String,
            updateAt: Date,
            createdAt: Date
        ): OrderItem = OrderItem(
            id = UUID.randomUUID().toString(),
            parentId = UUID.randomUUID().toString(),
            parentSku = group?.sku,
            productId = null,
            optionId = option.id,
            name = option.name,
            state = OrderItemState.ACTIVE,
            itemType = OrderItemType.ADD_ON,
            servingUnit = option.servingUnit?.let { OrderItemServingUnit.valueOf(it.ifEmpty { "PIECES" }) } ?: OrderItemServingUnit.PIECES,
            sectionTitle = group?.name,
            quantity = qty.bigDecimal,
            totalPrice = (price ?: option.additionalPrice).times(qty),
            currencyCode = "MXN",
            specialInstructions = null,
            updatedAt = updateAt,
            createdAt = createdAt,
            addons = null,
            discountUsage = null,
            taxes = emptyList(),
            sku = option.sku,
            transferCount = 0,
            productPrice = price ?: option.additionalPrice,
            menuId = menuId,
            serving = BigDecimal.ZERO,
            totalUnits = qty.bigDecimal,
            commandAt = null,
            commandBy = commandBy,
            commandByName = commandByName,
            category = null,
            createKdsCommand = true,
            separationName = null
        )

        /**
         * Rebuilds a product line from an existing item and reuses that item's id rather than
         * generating a new one. qty, instructions and add-ons come from the caller, and the
         * command fields are set from commandBy and commandByName. A null productId becomes an
         * empty string.
         */
        fun createFromOrderItem(
            orderItem: OrderItem,
            qty: Int = 1,
            specialInstructions: String? = null,
            addons: List<OrderItem>? = null,
            menuId: String,
            commandBy: String,
            commandByName: String,
            updatedAt: Date,
            createdAt: Date,
        ): OrderItem {
            // Add-on totals are per product unit, so their sum is multiplied by qty. With
            // productPrice 100, qty 2 and add-ons of 15 and 10, addonsPrice is 50 and totalPrice
            // becomes 250. With no add-ons, addonsPrice is 0.
            val addonsPrice = addons?.sumOf { it.totalPrice }?.let { it * qty } ?: 0
            return createProduct(
                orderItemId = orderItem.id,
                productId = orderItem.productId ?: "",
                productName = orderItem.name,
                productServingUnit = orderItem.servingUnit,
                totalPrice = ((orderItem.productPrice * qty) + addonsPrice).orZero(),
                taxes = orderItem.taxes,
                sku = orderItem.sku,
                qty = qty.bigDecimal,
                specialInstructions = specialInstructions,
                addons = addons?.map {
                    // Each add-on is re-parented to the product's id and takes the current
                    // commandBy and commandByName, overriding whatever createFromOption set.
                    it.copy(
                        parentId = orderItem.id,
                        commandBy = commandBy,
                        commandByName = commandByName,
                    )
                },
                menuId = menuId,
                modifiers = orderItem.modifiers,
                serving = orderItem.serving,
                totalUnits = qty.bigDecimal,
                commandBy = commandBy,
                commandByName = commandByName,
                category = orderItem.category,
                updateAt = updatedAt,
                createdAt = createdAt,
                productPrice = orderItem.productPrice.orZero(),
                separationName = orderItem.separationName
            )
        }

        /**
         * Creates a new product line from a menu product view under a fresh id. Support-unit
         * products start with totalUnits zero, and others start with qty.
         */
        fun createFromProductView(
            product: ProductView,
            qty: Int = 1,
            specialInstructions: String? = null,
            addons: List<OrderItem>? = null,
            menuId: String,
            commandBy: String,
            commandByName: String,
            createdAt: Date,
            updateAt: Date,
            separationName: String? = null

        ): OrderItem {

            // The same uid becomes the item's id and the parentId written into each add-on below.
            val uid = UUID.randomUUID().toString()

            val addonsPrice = addons?.sumOf { it.totalPrice }?.let { it * qty } ?: 0
            // If productPrice is null, the whole total, add-ons included, is null and orZero turns
            // it into 0. With a price, the total is price × qty plus addonsPrice.
            return createProduct(
                orderItemId = uid,
                productId = product.productId,
                productName = product.productName,
                productServingUnit = product.servingUnit?.let { OrderItemServingUnit.valueOf(it.ifEmpty { "PIECES" }) } ?: OrderItemServingUnit.PIECES,
                totalPrice = ((product.productPrice?.times(qty))?.plus(addonsPrice)).orZero(),
                taxes = product.taxes,
                sku = product.sku ?: "",
                qty = BigDecimal(qty),
                specialInstructions = specialInstructions,
                addons = addons?.map {
                    it.copy(
                        parentId = uid,
                        commandBy = commandBy,
                        commandByName = commandByName,
                    )
                },
                menuId = menuId,
                modifiers = product.modifiers,
                serving = product.serving,
                totalUnits = if (product.hasSupportUnits) BigDecimal.ZERO else qty.bigDecimal,
                commandBy = commandBy,
                commandByName = commandByName,
                category = product.categoryId,
                updateAt = updateAt,
                createdAt = createdAt,
                productPrice = product.productPrice.orZero(),
                separationName = separationName,
            )
        }

    }
}
