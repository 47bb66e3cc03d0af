/*
 * Represents an order still being built before it is placed, as a Parcelable data class so the
 * whole draft can travel between Android components. The activeItems and itemsDiscountTotal
 * properties are recomputed on every read. hasEditionChanges compares two drafts through their
 * ComparablePreOrder projections, and validateFields gives the first blocking problem. The replace
 * methods mutate the constructor-supplied lists in place, so every holder of those lists sees the
 * change.
 */
package io.dradazo.parrot_pos.ui.fullorder.mediators

import android.os.Parcelable
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Data-class equality covers every constructor field, including preOrderId, which is a fresh
 * random UUID for each default-built instance; edit detection therefore goes through
 * mapToComparable instead.
 */
@Parcelize
data class PreOrder(
    var preOrderId: String = UUID.randomUUID().toString(),
    var brandId: String? = null,
    override val state: OrderState = OrderState.OPEN,
    override val items: MutableList<OrderItem> = mutableListOf(),
    override val payments: MutableList<OrderPayment> = mutableListOf(),
    override val currencyCode: String = "MXN",
    override var provider: OrderProvider = OrderProvider.PARROT,
    override var orderType: OrderType? = null,
    override var orderTypeName: String? = null,
    var orderTypeNameId: String? = null,
    override var tabName: String? = null,
    override var specialInstructions: String? = null,
    override var total: Int = 0,
    override var remaining: Int = 0,
    override var itemsTotal: Int = 0,
    override var discountUsage: DiscountUsage? = null,
    override var servicesCharges: MutableList<ServiceChargeUsage> = mutableListOf(),
    override var cardRewards: MutableList<DiscountUsage> = mutableListOf(),
    override var areaTableId: String? = null,
    override var areaTableName: String? = null,
    override var serviceAreaName: String? = null,
    override var serviceAreaId: String? = null,
    override var customerCount: Int? = null,
    override var ownerId: String? = null,
    override var ownerName: String? = null,
    override val splitChecks: MutableList<SplitCheck> = mutableListOf(),
    override val managedAction: OrderAction = OrderAction.NOT_ACTION,
    var startedAt: Long = 0,
    val tableFlowEnabled: Boolean = false,
    val requireTableSelection: Boolean = false,
    override val courseMenu: List<CourseMenu> = emptyList(),
    override val cashierSessionId: String = "",
    override val cashRegisterId: String = ""
) : IOrderBase, Parcelable {
    // Builds a new filtered list on each access, keeping only items whose state is ACTIVE.
    val activeItems
        get() = items.filter { it.state == OrderItemState.ACTIVE }

    // Items without a discountUsage add 0; for example, active items discounted 500 and none, plus
    // an inactive one discounted 300, give 500.
    val itemsDiscountTotal
        get() = activeItems.sumOf { it.discountUsage?.amount ?: 0 }

    // Selecting only an order type, table or owner leaves this false, since those fields are not
    // checked.
    fun hasData(): Boolean =
        items.isNotEmpty() || this.tabName != null || this.specialInstructions != null || this.discountUsage != null || this.servicesCharges.isNotEmpty() || this.cardRewards.isNotEmpty()

    // Fields absent from the projection, such as preOrderId, provider, remaining, startedAt,
    // splitChecks, managedAction and courseMenu, never count as edits.
    fun hasEditionChanges(other: PreOrder): Boolean {
        val parsed1 = this.mapToComparable()
        val parsed2 = other.mapToComparable()
        return parsed1 != parsed2
    }

    // Items, discounts, service charges and card rewards are mapped to their own comparable forms,
    // while payments are copied as-is and compared with OrderPayment equality.
    fun mapToComparable(): ComparablePreOrder {
        return ComparablePreOrder(
            brandId = this.brandId,
            state = this.state,
            items = this.items.map { it.mapToComparable() },
            payments = this.payments,
            currencyCode = this.currencyCode,
            orderType = this.orderType,
            orderTypeName = this.orderTypeName,
            orderTypeNameId = this.orderTypeNameId,
            tabName = this.tabName,
            specialInstructions = this.specialInstructions,
            total = this.total,
            itemsTotal = this.itemsTotal,
            discountUsage = this.discountUsage?.mapToComparable(),
            servicesCharges = this.servicesCharges.map { it.mapToComparable() },
            cardRewards = this.cardRewards.map { it.mapToComparable() },
            areaTableId = this.areaTableId,
            areaTableName = this.areaTableName,
            serviceAreaId = this.serviceAreaId,
            serviceAreaName = this.serviceAreaName,
            customerCount = this.customerCount,
            ownerId = this.ownerId,
            ownerName = this.ownerName
        )
    }

    // Refills the existing list instead of reassigning it; passing this same list instance empties
    // it, because clear runs before addAll.
    fun replaceServicesCharges(charges: List<ServiceChargeUsage>) {
        this.servicesCharges.clear()
        this.servicesCharges.addAll(charges)
    }

    // Same in-place replacement as for service charges, with the same emptying effect when given
    // the list itself.
    fun replacesCardRewards(rewards: List<DiscountUsage>) {
        this.cardRewards.clear()
        this.cardRewards.addAll(rewards)
    }

    // Checks run in order, so a draft with no type and no items reports MISSING_TYPE; null means
    // both checks passed.
    fun validateFields(): ValidationError? {
        if (this.orderType == null || this.orderTypeNameId == null) {
            return ValidationError.MISSING_TYPE
        } else if (this.items.isEmpty()) {
            return ValidationError.EMPTY_ITEMS
        }
        return null
    }


    enum class ValidationError {
        EMPTY_ITEMS, MISSING_TYPE
    }

    // Always false for this type, whatever payments it holds.
    override val isCash: Boolean
        get() = false
}
