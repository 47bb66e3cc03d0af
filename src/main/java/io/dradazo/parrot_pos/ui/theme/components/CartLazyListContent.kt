/*
 * Builds the cart's lazy list: a new-order choice row, the items header, the order lines, then a
 * summary row with totals, service charges and discounts. The header receives
 * isItemsExpandedDelegate, and order line rows are only added while its value is true. Lines come
 * from separationContent when separations are enabled and the snapshot has at least one
 * separation; otherwise they come from orderItemContent, never both. Every callback is handed on
 * unchanged to the row that uses it.
 */
package io.dradazo.parrot_pos.ui.theme.components

import T.D0_2
import androidx.compose.foundation.lazy.LazyListScope
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.hasAtLeastOneSeparation

internal class CartLazyListContent(
    private val isSeparationsEnabled: Boolean,
    private val separationSnapshot: SeparationSnapshot,
    private val selectedSeparationName: String?,
    private val onSelectSeparation: (String) -> Unit,
    private val onRemoveSeparation: (String) -> Unit,
    private val onOrderItemRemoved: (OrderItem) -> Unit,
    private val onOrderItemDiscountRemoved: (OrderItem) -> Unit,
    private val onAddOrderItemDiscountSelected: (OrderItem) -> Unit,
    private val onItemSelected: (OrderItem) -> Unit,
    private val isCoursingEnabled: Boolean,
    private val courseMenuSelected: String,
    private val onCourseMenuSelected: (String) -> Unit,
    private val orderItems: List<OrderItem>,
    private val courseMenu: List<CourseMenu>,
    private val onAddTime: (String) -> Unit,
    private val onCloseTime: (String) -> Unit,
    private val isItemsExpandedDelegate: D0_2<Boolean>,
    private val subTotal: String,
    private val itemsDiscountTotal: String,
    private val serviceChargeList: List<ServiceChargeUsage>,
    private val discountUsage: DiscountUsage?,
    private val cardRewardList: List<DiscountUsage>,
    private val onServiceChargeChange: (ServiceChargeUsage) -> Unit,
    private val onServiceChargeRemoved: (ServiceChargeUsage) -> Unit,
    private val onRemoveOrderDiscount: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumnMap: LazyListScope) {
        lazyColumnMap.item {
            NewOrderChoiceContent()
        }

        // The header is added whatever the delegate holds, so it is present in both expanded and
        // collapsed states.
        lazyColumnMap.item {
            CartItemsHeaderContent(
                isItemsExpandedDelegate = isItemsExpandedDelegate
            ).invoke()
        }
        // The value is read while the list content is built. With false, the list has just three
        // rows: choice, header and summary.
        if (isItemsExpandedDelegate.value) {
            // Both conditions must hold; separations disabled, or a snapshot with no separation,
            // falls through to the flat list below.
            if (isSeparationsEnabled && separationSnapshot.hasAtLeastOneSeparation()) {
                // Unassigned items come from the same snapshot, so orderItems and the coursing
                // settings are not used on this path.
                separationContent(
                    lazyListScope = lazyColumnMap,
                    separationSnapshot = separationSnapshot,
                    unassignedItems = separationSnapshot.unassignedItems,
                    selectedSeparationName = selectedSeparationName,
                    onSelectSeparation = onSelectSeparation,
                    onRemoveSeparation = onRemoveSeparation,
                    onOrderItemRemoved = onOrderItemRemoved,
                    onOrderItemDiscountRemoved = onOrderItemDiscountRemoved,
                    onAddOrderItemDiscountSelected = onAddOrderItemDiscountSelected,
                    onItemSelected = onItemSelected,
                )
            } else {
                // The flat path gets the coursing flag, selected course and course list;
                // separation name and callbacks are not passed.
                orderItemContent(
                    lazyListScope = lazyColumnMap,
                    isCoursingEnabled = isCoursingEnabled,
                    courseMenuSelected = courseMenuSelected,
                    onCourseMenuSelected = onCourseMenuSelected,
                    orderItems = orderItems,
                    courseMenu = courseMenu,
                    onAddTime = onAddTime,
                    onCloseTime = onCloseTime,
                    onOrderItemRemoved = onOrderItemRemoved,
                    onOrderItemDiscountRemoved = onOrderItemDiscountRemoved,
                    onAddOrderItemDiscountSelected = onAddOrderItemDiscountSelected,
                    onItemSelected = onItemSelected,
                )
            }
        }
        // The summary is added last in every case, including the collapsed state.
        lazyColumnMap.item {
            CartSummaryContent(
                subTotal = subTotal,
                itemsDiscountTotal = itemsDiscountTotal,
                serviceChargeList = serviceChargeList,
                discountUsage = discountUsage,
                cardRewardList = cardRewardList,
                onServiceChargeChange = onServiceChargeChange,
                onServiceChargeRemoved = onServiceChargeRemoved,
                onRemoveOrderDiscount = onRemoveOrderDiscount,
            )
        }
    }
}
