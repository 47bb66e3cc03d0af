/*
 * Models a full order as a parcelable data class and converts it to and from the editable
 * PreOrder. mapToPreOrder builds a PreOrder from an Order, and updateWithPreOrder copies the
 * edited PreOrder fields back into a new Order with a given update time. Computed properties
 * derive money figures from the stored integer totals, discounts, service charges and tax usages.
 * The nullable BigDecimal ones pass through getValueByState, which forces zero on canceled or
 * voided orders.
 */
package io.dradazo.parrot_pos.domain

import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import java.util.Date
import android.os.Parcelable
import io.dradazo.core.common.ext.PRICE_FACTOR
import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.TaxUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxType
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.pos_services.parrot_api.entities.PaymentSpec
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * CANCELED does not count as finished here; only FINISHED and VOIDED do.
 */
fun OrderState.isFinished(): Boolean {
    return this == OrderState.FINISHED || this == OrderState.VOIDED
}

/**
 * A null total, remaining or itemsTotal becomes 0, and canceled service charges and card rewards
 * are left out. The items list is a new copy, but each item's stage is set to PROCESSED in place,
 * so the same item objects held by this Order change too.
 */
fun Order.mapToPreOrder(): PreOrder {
    return PreOrder(
        preOrderId = id,
        brandId = brandId,
        state = state,
        items = items.toMutableList().onEach { it.stage = OrderStage.PROCESSED },
        payments = payments.toMutableList(),
        currencyCode = currencyCode,
        provider = provider,
        orderType = orderType,
        orderTypeName = orderTypeName,
        orderTypeNameId = orderTypeNameId,
        tabName = tabName,
        specialInstructions = specialInstructions,
        total = total ?: 0,
        remaining = remaining ?: 0,
        itemsTotal = itemsTotal ?: 0,
        discountUsage = discountUsage,
        servicesCharges = servicesCharges.filter { !it.canceled }.toMutableList(),
        cardRewards = cardRewards.filter { !it.isCanceled }.toMutableList(),
        areaTableId = areaTableId,
        areaTableName = areaTableName,
        serviceAreaName = serviceAreaName,
        serviceAreaId = serviceAreaId,
        customerCount = customerCount,
        ownerId = ownerId,
        ownerName = ownerName,
        courseMenu = courseMenu,
        cashierSessionId = cashierSessionId,
        cashRegisterId = cashRegisterId,
    )
}

/**
 * Fields not taken from preOrder, such as id, owner, table data and cardRewards, keep this order's
 * values. orderType falls back to the current one when preOrder has none. preOrder.remaining,
 * total and itemsTotal must be non-null, because the !! casts throw otherwise.
 */
fun Order.updateWithPreOrder(
    preOrder: PreOrder,
    updatedItems: List<OrderItem> = preOrder.items,
    updatedAt: Date,
): Order {
    return this.copy(
        brandId = preOrder.brandId,
        state = preOrder.state,
        payments = preOrder.payments.toMutableList(),
        currencyCode = preOrder.currencyCode,
        orderType = preOrder.orderType ?: this.orderType,
        orderTypeName = preOrder.orderTypeName,
        orderTypeNameId = preOrder.orderTypeNameId,
        tabName = preOrder.tabName,
        specialInstructions = preOrder.specialInstructions,
        remaining = preOrder.remaining!!.toInt(),
        total = preOrder.total!!.toInt(),
        itemsTotal = preOrder.itemsTotal!!.toInt(),
        discountUsage = preOrder.discountUsage,
        servicesCharges = preOrder.servicesCharges.toMutableList(),
        courseMenu = preOrder.courseMenu,
        updatedAt = updatedAt,
        items = updatedItems
    )
}

@Parcelize
data class Order(
    val id: String,
    val orderNumber: Int,
    val orderReference: String,
    override val state: OrderState,
    override val provider: OrderProvider,
    override val orderType: OrderType,
    override val orderTypeName: String?,
    val orderTypeNameId: String?,
    val source: OrderSource,
    override val tabName: String?,
    override val ownerId: String?,
    override val ownerName: String?,
    val eaterId: String?,
    val eaterName: String?,
    val eaterPhone: String?,
    val eater: Eater?,
    override val total: Int?,
    override val remaining: Int?,
    override val itemsTotal: Int?,
    override val currencyCode: String,
    val deliveryAddress: String?,
    override val specialInstructions: String?,
    val providerId: String?,
    val shortId: String?,
    val eta: Date?,
    val brandId: String?,
    val updatedAt: Date,
    val createdAt: Date,
    override val items: List<OrderItem>,
    override val payments: List<OrderPayment>,
    val brand: Brand?,
    override val discountUsage: DiscountUsage?,
    val alreadySeen: Boolean,
    override val servicesCharges: List<ServiceChargeUsage>,
    override val cardRewards: List<DiscountUsage>,
    val discountsAmount: Int,
    val serviceChargesAmount: Int,
    val receiptPrinted: Boolean,
    override val areaTableId: String?,
    override val areaTableName: String?,
    override val serviceAreaName: String?,
    override val serviceAreaId: String?,
    override val customerCount: Int?,
    override val splitChecks: List<SplitCheck>,
    override val managedAction: OrderAction,
    val deliveryEstimatedPickupTime: Date,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val onlineNotificationAvailable: Boolean,
    val alreadySendNotification: Boolean,
    val readyForPickup: Boolean,
    val paymentSpec: PaymentSpec,
    val deliveryIndex: String,
    val taxes: List<TaxUsage>,
    val deliveryPaymentType: DeliveryPaymentType?=null,
    val deliveryPaymentAmount: String?=null,
    override val courseMenu: List<CourseMenu>,
    val deliveryCode: String,
    val version: String,
    override val cashierSessionId: String,
    override val cashRegisterId: String,
) : IOrderBase, Parcelable {

    // True only for the DIDI_FOOD provider with a CASH payment spec; other providers give false
    // even with CASH.
    override val isCash: Boolean
        get() = paymentSpec == PaymentSpec.CASH && provider == OrderProvider.DIDI_FOOD

    val activeItems: List<OrderItem>
        get() = this.items.filter { item -> item.state == OrderItemState.ACTIVE }

    val brandHasCoordinates: Boolean
        get() = brand?.latitude != 0.0 && brand?.longitude != 0.0

    // Both coordinates must be present and non-zero; a 0.0 in either counts as missing.
    val deliveryHasCoordinates: Boolean
        get() = !(deliveryLatitude == null || deliveryLatitude == 0.0 || this.deliveryLongitude == null || this.deliveryLongitude == 0.0)

    // Adds the discounts of active items, the order-level discount and APPLIED card rewards. For
    // example, item discounts of 500 and 300, an order discount of 1000 and one applied reward of
    // 200 give 2000.
    val discountsTotal: Int
        get() {
            val itemsDiscount = itemsDiscountTotal + (this.discountUsage?.amount ?: 0)
            val campaigns = this.cardRewards.filter { it.state == DBDiscountState.APPLIED }.map { it.amount }.sum()
            return itemsDiscount + campaigns
        }

    // Removes every "+52" occurrence in the string, not only a leading one.
    val eaterPhoneWithoutLada: String?
        get() = this.eaterPhone?.replace("+52", "")

    // Both the table id and the service area id must be non-empty.
    val hasTable: Boolean
        get() = (!this.areaTableId.isNullOrEmpty() && !this.serviceAreaId.isNullOrEmpty())

    // Open states map to PENDING once the receipt is printed and to OPEN before that; closed
    // states give CLOSED, and a state in neither set also counts as OPEN.
    val tableState: OrderTableState
        get() = when {
            OrderTableState.OPEN_ORDER_STATES.contains(state) ->
                if (this.receiptPrinted) OrderTableState.PENDING else OrderTableState.OPEN
            OrderTableState.CLOSED_ORDER_STATES.contains(state) -> OrderTableState.CLOSED
            else -> OrderTableState.OPEN
        }

    // Keeps the tax usages whose name contains the tax type's enum name, ignoring case. Each
    // amount is converted through its string form to BigDecimal and multiplied by PRICE_FACTOR,
    // and the results are summed from zero. The sum then goes through scale2RoundHalfUp, so an
    // empty or unmatched list sums to zero.
    private fun List<TaxUsage>.calculateTotalValue(taxType: DBTaxType): BigDecimal {
        return this
            .filter { it.taxName.contains(taxType.name, ignoreCase = true) }
            .map { it.amount }
            .fold(BigDecimal.valueOf(0.toLong())) { acc, value ->
                acc + (value.toString().toBigDecimal() * PRICE_FACTOR)
            }
            .scale2RoundHalfUp()
    }

    val IEPSTotalValue: BigDecimal
        get() = taxes.calculateTotalValue(DBTaxType.IEPS)

    // Only activeItems are summed, so voided and transferred items add nothing, and an item with
    // no discount adds 0.
    val itemsDiscountTotal: Int
        get() {
            return this.activeItems.sumOf { it.discountUsage?.amount ?: 0 }
        }

    val discountsTotalValue: BigDecimal?
        get() {
            return BigDecimal.valueOf(discountsTotal.toLong())
                .getValueByState()
        }

    // A canceled or voided order returns zero whatever the receiver is, even null. Any other state
    // returns the receiver unchanged, so a null total stays null. For example, a total of 15000 on
    // a VOIDED order yields 0.
    private fun BigDecimal?.getValueByState(): BigDecimal? {
        val nullValueBasedOnStates: BigDecimal? = when (state) {
            OrderState.CANCELED,
            OrderState.VOIDED -> BigDecimal.ZERO
            else -> null
        }

        return nullValueBasedOnStates ?: this
    }

    val itemsTotalValue: BigDecimal?
        get() {
            return itemsTotal?.toBigDecimal().getValueByState()
        }

    // Sums chargeAmount over non-canceled charges without the state check;
    // servicesChargesTotalValue is the state-adjusted form.
    val servicesChargesTotal: BigDecimal
        get() {
            return servicesCharges
                .filterNot { it.canceled }
                .map { it.chargeAmount }
                .fold(BigDecimal.valueOf(0.toLong())) { acc, s -> acc + s }
        }

    val servicesChargesTotalValue: BigDecimal?
        get() {
            return servicesChargesTotal.getValueByState()
        }

    // Subtracts the IVA and IEPS totals from the state-adjusted total, treating a null total as
    // zero. For example, a total of 1160 with an IVA value of 160 and no IEPS gives 1000.
    val subtotalValue: BigDecimal
        get() {
            return (totalValue ?: BigDecimal.ZERO) - (taxesTotalValue + IEPSTotalValue)
        }

    val taxesTotalValue: BigDecimal
        get() = taxes.calculateTotalValue(DBTaxType.IVA)

    val totalValue: BigDecimal?
        get() {
            return total?.toBigDecimal().getValueByState()
        }
}
