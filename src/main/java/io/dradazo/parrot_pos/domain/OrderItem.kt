package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import io.dradazo.core.common.ext.bigDecimal
import io.dradazo.core.common.ext.divideByQuantity
import io.dradazo.core.common.ext.scale2RoundHalfDown
import io.dradazo.core.common.ext.timesHundred
import io.dradazo.local_comm.domain.entities.ModifierGroup
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Date

/**
 * Represents an item in a customer order within a POS (point of sale) system.
 *
 * This class is parcelizable and holds detailed information regarding a product or service
 * the customer has ordered, including pricing, addons, discounts, and more.
 *
 * @property id The unique identifier for the order item.
 * @property parentId ID of the parent item if this is an addon.
 * @property parentSku SKU of the parent product if applicable.
 * @property productId The unique identifier for the product.
 * @property optionId The unique identifier for any product option.
 * @property name The name of the product or service.
 * @property state The current state of the order item.
 * @property itemType The type of the item.
 * @property sectionTitle Title for grouping or section categorization.
 * @property servingUnit Unit of measurement for serving (e.g., pieces).
 * @property quantity The quantity or amount of the product ordered.
 * @property totalPrice The total price of the item in the smallest currency unit (e.g., cents).
 * @property currencyCode The currency code for the item's price.
 * @property specialInstructions Optional instructions for preparing or serving the item.
 * @property updatedAt The last time this item's information was updated.
 * @property createdAt The date and time the item was created.
 * @property addons A list of addon items attached to this order item.
 * @property discountUsage Information about any applicable discounts.
 * @property taxes List of tax codes applicable to this item.
 * @property sku Stock-keeping unit or unique identifier for inventory management.
 * @property transferCount Number of times this item has been transferred.
 * @property productPrice The original price of the product in the smallest currency unit.
 * @property menuId Identifier for the menu where the item originated, if applicable.
 * @property modifiers List of modifier groups applicable to this product.
 * @property totalUnits Total number of units for the item, if applicable.
 * @property commandAt Date and time when the item was commanded for processing.
 * @property createKdsCommand Whether a Kitchen Display System (KDS) command should be created for this item.
 */
@Parcelize
data class OrderItem(
  val id: String,
  val parentId: String?,
  val parentSku: String?,
  val productId: String?,
  val optionId: String?,
  val name: String,
  val state: OrderItemState,
  val itemType: OrderItemType,

  // Section displayed at the header when printing
  val sectionTitle: String?,
  val servingUnit: OrderItemServingUnit,

  // Quantity of the selected unit for the product
  val quantity: BigDecimal,

  // Total price is in the smallest unit
  val totalPrice: Int,
  val currencyCode: String,
  val specialInstructions: String?,
  val updatedAt: Date,
  val createdAt: Date,
  val addons: List<OrderItem>?,
  val discountUsage: DiscountUsage?,
  val taxes: List<String>,
  val sku: String,
  val transferCount: Int,

  /**
   * Price of the product on the given unit: Product price represents the price of the unit given the
   * servingUnit specified on: [servingUnit]. Note this value can be zero if someone
   * got the particular product of this OrderItem from a custom product.
   */
  val productPrice: Int,
  val menuId: String?,
  val modifiers: List<ModifierGroup>? = null,
  val serving: BigDecimal,
  val totalUnits: BigDecimal,
  val commandAt: Date?,
  val commandBy: String? = null,
  val commandByName: String? = null,
  val category: String?,

  val createKdsCommand: Boolean = true,
  val separationName: String?
) : Parcelable {
  fun getQuantityWithUnit(): String = "$quantity ${servingUnit.symbol}"
  fun getUnitPrice(): BigDecimal {
    // Pieces divide the total by the quantity. Other units derive the price from the units
    // actually served when the product has no list price, as with a custom product.
    return if(!hasSupportUnits) totalPrice.bigDecimal.divideByQuantity(quantity)
    else when {
      // BigDecimal.divide throws ArithmeticException if totalUnitValue is zero, for example when
      // totalUnits rounds to zero. The result keeps the scale of serving times totalPrice.
      totalPrice != 0 && productPrice == 0 ->
        serving.multiply(totalPrice.bigDecimal)
          .divide(BigDecimal(totalUnitValue), RoundingMode.HALF_EVEN)
      else -> productPrice.toBigDecimal()
    }
  }

  /**
   * This is computed once at construction, so it is recomputed only when copy() builds a new item.
   * totalUnits is scaled to two decimals and multiplied by a hundred. For example, 1.5 becomes
   * 150, and toBigInteger drops any remaining fraction.
   */
  val totalUnitValue: BigInteger = totalUnits
    .scale2RoundHalfDown()
    .timesHundred()
    .toBigInteger()


  /**
   * Any unit other than PIECES takes the unit-based pricing path in getUnitPrice.
   */
  val hasSupportUnits get() = servingUnit != OrderItemServingUnit.PIECES
  val isCanceled: Boolean get() = state == OrderItemState.VOIDED
  /**
   * All three ids must be null or empty. Having only one of them set is enough to make the item
   * defined.
   */
  val isUndefined: Boolean
    get() = parentId.isNullOrEmpty() &&
      productId.isNullOrEmpty() &&
      optionId.isNullOrEmpty()

  /**
   * Dates, taxes, sku, prices and commanding data are left out, so two items can compare equal
   * while differing in those fields. Addons are mapped recursively.
   */
  fun mapToComparable(): ComparableOrderItem = ComparableOrderItem(
    id = id,
    parentId = parentId,
    productId = productId,
    optionId = optionId,
    name = name,
    state = state,
    itemType = itemType,
    sectionTitle = sectionTitle,
    servingUnit = servingUnit,
    quantity = quantity,
    totalPrice = totalPrice,
    currencyCode = currencyCode,
    specialInstructions = specialInstructions,
    addons = addons?.map { it.mapToComparable() },
    discountUsage = discountUsage?.mapToComparable(),
    separationName = separationName,
    totalUnits = totalUnits
  )

  // Voided items always stay in the REMOVED stage
  var stage: OrderStage = setStage(OrderStage.NEW)
    set(value) {
      // Every assignment goes through setStage, so a voided item can never leave REMOVED.
      field = setStage(value)
    }

  /**
   * stage is declared in the class body, not the constructor. It is therefore excluded from
   * equals, hashCode and Parcelize, and copy() or unparceling resets it to NEW, or to REMOVED when
   * voided.
   */
  private fun setStage(status: OrderStage) =
    if (state == OrderItemState.VOIDED)
      /**
       * The state is read at each call, so the initial value already reflects VOIDED.
       */
      OrderStage.REMOVED else status
}
