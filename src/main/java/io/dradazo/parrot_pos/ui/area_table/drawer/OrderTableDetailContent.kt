/*
 * Renders the drawer panel for one selected order: a header with table, area and customer count,
 * the waiter row, a scrollable item list, a totals summary and a grid of order actions. Data flows
 * one way. The order, the separation snapshot and the enable flags come in as parameters, and each
 * button hands the order back to the caller through a callback. Most actions go through
 * multipleEventsCutter.processEvent; the notify-kitchen button and the close icon call their
 * callbacks directly. The caller owns expandedSeparationName, and its value decides which
 * separation's items the list shows.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.theme.GrayAccent
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.ui.area_table.NotifyKitchenButton
import io.dradazo.parrot_pos.ui.area_table.WaiterAvatarRow
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubjectAmount
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.getNegativePriceFormat
import java.math.BigDecimal

/**
 * Two inputs are force-unwrapped: orderTable.order must be non-null whenever
 * isNotifyKitchenEnabled is true, and resources must be non-null whenever the order's discount
 * total is above zero.
 */
@Composable
internal fun OrderTableDetailContent(
    selectedOrder: Order,
    listState: LazyListState,
    separationSnapshot: SeparationSnapshot,
    multipleEventsCutter: MultipleEventsCutter,
    onMoreDetail: (Order) -> Unit,
    closeDrawer: (Boolean) -> Unit,
    isNotifyKitchenEnabled: Boolean,
    onNotifyKitchen: (Order) -> Unit,
    orderTable: OrderTableView,
    expandedSeparationName: MutableState<String?>,
    resources: Resources?,
    onPrintTicketClick: (Order) -> Unit,
    onCloseOrderClick: (Order) -> Unit,
    isCloseButtonEnable: Boolean,
    editButtonIsEnable: Boolean,
    onEditClick: (Order) -> Unit,
    onPayClick: (Order) -> Unit,
) {
    // Shared by the print and edit buttons so their outlines match.
    val borderWidth = 1.dp
    // Nullable; when null the subtitle falls back to the bare service area name.
    val customerCount = selectedOrder.customerCount
    // Null names become empty text, so the header still renders when the order has no table or
    // area.
    val areaTableName = selectedOrder.areaTableName.orEmpty()
    val serviceAreaName = selectedOrder.serviceAreaName.orEmpty()
    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(ParrotTheme.dimens.normalSpacing),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)) {
                ParrotH3Text(
                    text = areaTableName
                )
                ParrotBody1Text(
                    text = customerCount?.let {
                        // With an area "Terrace" and a count of 4, both are passed as format
                        // arguments to the service_area_customers string.
                        stringResource(R.string.service_area_customers, serviceAreaName, it)
                    } ?: serviceAreaName
                )
            }
            // weight(1f) gives this box all leftover width in the row, which pushes the more
            // button and close icon to the far right; CenterEnd then places the notify button
            // against them.
            Box(
                modifier = Modifier
                    .padding(start = ParrotTheme.dimens.normalSpacing)
                    .align(Alignment.CenterVertically)
                    .weight(1f)
            ) {
                if (isNotifyKitchenEnabled) {
                    // Keyed on the callback and orderTable, so the lambda is rebuilt only when one
                    // of them changes; it sends orderTable.order rather than selectedOrder.
                    val onNotifyKitchenEvent = remember(onNotifyKitchen, orderTable) {
                        { onNotifyKitchen(orderTable.order!!) }
                    }
                    NotifyKitchenButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = onNotifyKitchenEvent
                    )
                }
            }
            // Keyed on the cutter, callback and order, so a new selected order yields a new lambda
            // that reports that order.
            val onMoreDetailEvent = remember(multipleEventsCutter, onMoreDetail, selectedOrder) {
                { multipleEventsCutter.processEvent { onMoreDetail(selectedOrder) } }
            }
            Button(
                onClick = onMoreDetailEvent,
                modifier = Modifier.testTag("moreDetailButton"),
                colors = ButtonDefaults.buttonColors(backgroundColor = GrayAccent)
            ) {
                ParrotBody1Text(text = "more")
            }
            // The close icon always reports false to closeDrawer; remembered per closeDrawer
            // instance.
            val closeDrawerFalse = remember(closeDrawer) { { closeDrawer(false) } }
            Image(
                painter = painterResource(R.drawable.ic_close_circle),
                contentDescription = "close",
                modifier = Modifier.clickable(onClick = closeDrawerFalse)
            )
        }
        Divider(color = Color.Black)
        // Shows the order's ownerName between the header divider and the item list.
        WaiterAvatarRow(selectedOrder.ownerName)
        // weight(1f) lets the list take only the height left between the header and the totals, so
        // the totals and buttons stay on screen while the items scroll; the caller supplies
        // listState and keeps the scroll position.
        LazyColumn(
            modifier = Modifier.fillMaxSize().weight(1f).testTag("itemsContainer"),
            state = listState
        ) {
            // Three layouts in order of precedence: separations, if the order has any; otherwise a
            // flat list when there are no course menus; otherwise the items grouped under each
            // course.
            if (selectedOrder.hasSeparations()) {
                // The order only decides whether this branch is used; the headers and items come
                // from separationSnapshot.
                separationSnapshot.separations.forEach { separation ->
                    item(key = "separation_header_${separation.name}") {
                        ParrotBody1Text(text = separation.name)
                    }
                    // Only the separation whose name equals the shared state shows its items, so
                    // at most one name is expanded at a time and a null value shows headers only;
                    // this file reads the state but never writes it.
                    if (expandedSeparationName.value == separation.name) {
                        itemsIndexed(separation.items) { _, item ->
                            ParrotBody1Text(text = item.toString())
                        }
                    }
                }
            } else if (selectedOrder.courseMenu.isEmpty()) {
                // Each item renders through its toString, with no grouping.
                itemsIndexed(selectedOrder.items) { _, item ->
                    ParrotBody1Text(text = item.toString())
                }
            } else {
                selectedOrder.courseMenu.forEach { courseMenu: CourseMenu ->
                    item { ParrotBody1Text(text = courseMenu.toString()) }
                    // Matches items to the course by id. An item listed in no course is never
                    // shown, and an item whose id appears in two courses is shown under both.
                    val courseItemsOfOrder: List<OrderItem> =
                        selectedOrder.items.filter { orderItem -> courseMenu.orderItemIds.contains(orderItem.id) }
                    itemsIndexed(courseItemsOfOrder) { _, item ->
                        ParrotBody1Text(text = item.toString())
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = ParrotTheme.dimens.normalSpacing)
        ) {
            ParrotDashedDivider()
            // The subtotal is formatted with toPriceWithSymbol, while the total and remaining use
            // POSFormats.toPrice.
            val subtotal = selectedOrder.subtotalValue.toPriceWithSymbol()
            val taxesTotal = selectedOrder.taxesTotalValue
            val iepsTotal = selectedOrder.IEPSTotalValue
            val total = POSFormats.toPrice(selectedOrder.total.orZero())
            // A null discount becomes zero, which hides the discount row below.
            val discountsTotal = selectedOrder.discountsTotalValue ?: BigDecimal.ZERO
            // A null remaining counts as zero and so gets the "remaining" label; only a negative
            // value, for example -20, switches the label to payment_change.
            val remainingLabel = if (selectedOrder.remaining.orZero() >= 0) R.string.payment_remaining else R.string.payment_change
            // Negative values are formatted as they are. The label above already tells "change"
            // from "remaining".
            val remaining = selectedOrder.remaining?.let { POSFormats.toPrice(it) }
            // When remaining is null the amount shows the price placeholder instead of a formatted
            // zero.
            val remainingText = remaining ?: stringResource(R.string.price_placeholder)
            // Shown only for a positive discount; this is the only place resources is needed, for
            // getNegativePriceFormat.
            if (discountsTotal > BigDecimal.ZERO) {
                ParrotSubjectAmount(
                    subject = stringResource(R.string.order_discounts),
                    amount = getNegativePriceFormat(
                        discountsTotal,
                        resources!!,
                    ),
                    textStyle = ParrotTheme.typography.subtitle1,
                    tag = "totalContainer",
                    verticalPadding = ParrotTheme.dimens.smallSpacing.value
                )
            }
            ParrotSubjectAmount(
                subject = stringResource(R.string.order_subtotal),
                amount = subtotal,
                textStyle = ParrotTheme.typography.subtitle1,
                tag = "totalContainer",
                verticalPadding = ParrotTheme.dimens.smallSpacing.value
            )
            // Tax and IEPS rows appear only when their totals are strictly positive, so zero or
            // negative totals leave no row.
            if (taxesTotal > BigDecimal.ZERO) {
                ParrotSubjectAmount(
                    subject = stringResource(R.string.order_taxes),
                    amount = taxesTotal.toPriceWithSymbol(),
                    textStyle = ParrotTheme.typography.subtitle1,
                    tag = "totalContainer",
                    verticalPadding = ParrotTheme.dimens.smallSpacing.value
                )
            }
            if (iepsTotal > BigDecimal.ZERO) {
                ParrotSubjectAmount(
                    subject = stringResource(R.string.order_ieps),
                    amount = iepsTotal.toPriceWithSymbol(),
                    textStyle = ParrotTheme.typography.subtitle1,
                    tag = "totalContainer",
                    verticalPadding = ParrotTheme.dimens.smallSpacing.value
                )
            }
            // The total row always shows, with a null total formatted as zero, and its background
            // sets it apart from the smaller rows.
            ParrotSubjectAmount(
                modifier = Modifier.background(GrayAccent, ParrotTheme.shapes.small),
                subject = stringResource(R.string.cart_total),
                amount = total,
                textStyle = ParrotTheme.typography.h6,
                tag = "totalContainer",
                verticalPadding = ParrotTheme.dimens.smallSpacing.value
            )
            // Always shown and always red, whether it reads as remaining or change.
            ParrotSubjectAmount(
                subject = stringResource(remainingLabel),
                amount = remainingText,
                amountColor = ParrotRed,
                textStyle = ParrotTheme.typography.h6,
                tag = "totalContainer",
                verticalPadding = ParrotTheme.dimens.smallSpacing.value
            )
        }
        // Two equal-weight columns make a two-by-two grid: print over close on the left, edit over
        // pay on the right.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    horizontal = ParrotTheme.dimens.normalSpacing,
                    vertical = ParrotTheme.dimens.xsmallSpacing
                )
        ) {
            Column(modifier = Modifier.weight(1f).wrapContentHeight()) {
                val onPrintTicketClickEvent = {
                    multipleEventsCutter.processEvent { onPrintTicketClick(selectedOrder) }
                }
                // Print has no enable flag and can always be pressed.
                Button(
                    onClick = onPrintTicketClickEvent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = ParrotTheme.dimens.normalSpacing,
                            top = ParrotTheme.dimens.normalSpacing,
                            end = ParrotTheme.dimens.normalSpacing
                        ),
                    enabled = true,
                    border = BorderStroke(borderWidth, Color.Black),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color.Black
                    )
                ) {
                    ParrotBody1Text(text = "print")
                }
                val onCloseOrderClickEvent = {
                    multipleEventsCutter.processEvent { onCloseOrderClick(selectedOrder) }
                }
                // disabledContentColor keeps the label white on the black button when closing is
                // not allowed.
                Button(
                    onClick = onCloseOrderClickEvent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(ParrotTheme.dimens.normalSpacing),
                    enabled = isCloseButtonEnable,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Black,
                        contentColor = Color.White,
                        disabledContentColor = Color.White
                    )
                ) {
                    ParrotBody1Text(text = "close order")
                }
            }
            Column(modifier = Modifier.weight(1f).wrapContentHeight()) {
                val onEditClickEvent = { multipleEventsCutter.processEvent { onEditClick(selectedOrder) } }
                // Button does not change its border when disabled, so the border color is chosen
                // here from the same flag to gray out together with the text.
                Button(
                    onClick = onEditClickEvent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = ParrotTheme.dimens.normalSpacing,
                            top = ParrotTheme.dimens.normalSpacing,
                            end = ParrotTheme.dimens.normalSpacing
                        ),
                    enabled = editButtonIsEnable,
                    border = BorderStroke(borderWidth, if (editButtonIsEnable) Color.Black else GrayInactive),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color.Black,
                        disabledBackgroundColor = Color.White,
                        disabledContentColor = GrayInactive
                    )
                ) {
                    ParrotBody1Text(text = "edit")
                }
                // Because pay's enabled state is the negation of isCloseButtonEnable, exactly one
                // of close and pay is enabled at any time.
                val onPayClickEvent = { multipleEventsCutter.processEvent { onPayClick(selectedOrder) } }
                // Paying is only offered while the order cannot be closed yet
                Button(
                    onClick = onPayClickEvent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(ParrotTheme.dimens.normalSpacing),
                    enabled = !isCloseButtonEnable,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Black,
                        contentColor = Color.White,
                        disabledContentColor = Color.White
                    )
                ) {
                    ParrotBody1Text(text = "pay")
                }
            }
        }
    }
}
