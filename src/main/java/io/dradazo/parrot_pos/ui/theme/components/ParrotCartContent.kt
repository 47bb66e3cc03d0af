/*
 * Renders the point-of-sale cart screen and the reusable Compose pieces it is built from.
 * ParrotCartContent stacks a header, a scrolling list of items and a summary, and a footer with
 * note, discount, total and continue controls, all placed with ConstraintLayout. orderItemContent
 * fills the list either flat or grouped under course headers. Each order row goes through
 * OrderItemScope into SwipeItem, where a swipe in one direction reports a delete and in the other
 * an item discount, and the row then springs back. All data arrives as parameters and every user
 * action is reported through callbacks, so the caller owns the cart state and passes it back in.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.theme.GrayAccent
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.AddSeparationButton
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.utils.POSFormats
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.gray
import androidx.compose.foundation.border
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.GrayBorder
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.entities.ServiceChargeType
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.ui.draw.alpha
import io.dradazo.compose.theme.lightBlue
import io.dradazo.compose.theme.red
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.TextButton
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.AddTimeButton
import java.util.UUID
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.SeparationHeader

/**
 * Swipeable cart row for a single order item, keyed by the item.
 * Swiping is disabled for canceled items.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderItemScope(
    item: OrderItem,
    onStartSwipe: (OrderItem) -> Unit = {},
    onItemClick: (OrderItem) -> Unit = {},
    onEndSwipe: (OrderItem) -> Unit = {},
    onItemAction: (OrderItem) -> Unit = {},
    showDetails: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The whole row is keyed by the item value, so the swipe state below belongs to this item; a
    // different item, compared with equals, starts from a fresh, unswiped state.
    key(item) {
        // Swiping is turned off for canceled items. A swipe from end to start reports
        // onStartSwipe, and a swipe from start to end reports onEndSwipe.
        SwipeItem(
            !item.isCanceled,
            { onStartSwipe(item) },
            { onEndSwipe(item) },
        ) {
            // The row content gets tap and action callbacks separate from the swipe callbacks, so
            // a plain tap never counts as a swipe.
            OrderItemContent(
                item = item,
                modifier = modifier,
                showDetails = showDetails,
                onItemAction = onItemAction,
                onItemClick = onItemClick
            )
        }
    }

}

@Preview()
@Composable
fun ParrotCartCompactScreenPreview() {
    // The preview composes only the theme wrapper at the compact width, with no content inside it.
    POSThemeV2(WindowWidthSizeClass.Compact) {
    }
}

/*
 * Lays out the cart's constrained sections: the table and order header, the
 * item list, the note, separation and discount actions, the total and the
 * continue button.
 */
@Composable
fun <T : Any> ParrotCartContent(
    tableName: String?,
    tableDescription: String?,
    orderNumber: String,
    orderType: String,
    subTotal: String,
    total: String,
    buttonTitle: String,
    note: String? = null,
    discountUsage: DiscountUsage? = null,
    itemsDiscountTotal: String? = null,
    isEditOrder: Boolean = false,
    isButtonEnabled: Boolean = false,
    isCoursingEnabled: Boolean = false,
    menuItems: List<MenuItem<T>>,
    orderItems: List<OrderItem>,
    serviceChargeList: List<ServiceChargeUsage>? = emptyList(),
    cardRewardList: List<DiscountUsage>? = emptyList(),
    courseMenu: List<CourseMenu>? = emptyList(),
    courseMenuSelected: String? = "",
    onRemoveNote: () -> Unit = {},
    onRemoveOrderDiscount: () -> Unit = {},
    onOrderMenuItemSelected: (T) -> Unit = {},
    onContinue: () -> Unit = {},
    onAddItem: () -> Unit = {},
    onItemSelected: (OrderItem) -> Unit = {},
    onOrderItemRemoved: (OrderItem) -> Unit = {},
    onOrderItemDiscountRemoved: (OrderItem) -> Unit = {},
    onServiceChargeRemoved: (ServiceChargeUsage) -> Unit = {},
    onServiceChargeChange: (ServiceChargeUsage) -> Unit = {},
    onAddNote: () -> Unit = {},
    onAddDiscountSelected: () -> Unit = {},
    onAddOrderItemDiscountSelected: (OrderItem) -> Unit = {},
    onCancelOrder: () -> Unit = {},
    onAddTime: (String) -> Unit = {},
    onCloseTime: (String) -> Unit = {},
    onCourseMenuSelected: (String) -> Unit = {},
    isSeparationsEnabled: Boolean = false,
    canCreateSeparation: Boolean = false,
    separationSnapshot: SeparationSnapshot? = SeparationSnapshot(emptyList(), emptyList()),
    selectedSeparationName: String? = null,
    onCreateSeparation: () -> Unit = {},
    onSelectSeparation: (String) -> Unit = {},
    onRemoveSeparation: (String) -> Unit = {},
) {
    // Treats an empty note the same as a missing one: "" becomes null and null stays null, so the
    // note block below is shown only for real text.
    val orderNoteDescription = if (note?.isEmpty() == false) note else null
    // Three references tie the layout together: the header is pinned to the top, the footer to the
    // bottom, and the cart list fills the space between them.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (header, cart, footer) = createRefs()
        val normalSpacing = ParrotTheme.dimens.normalSpacing
        val largeSpacing = ParrotTheme.dimens.largeSpacing
        Column(
            modifier =
                Modifier
                    .constrainAs(header) {
                        // The header has only a top link, so its height comes from its own
                        // content.
                        top.linkTo(parent.top)
                    },
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(ParrotTheme.dimens.largeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The table block appears when either value is present, and a missing half is
                    // drawn as an empty string. For example, a name with no description shows the
                    // name over a blank line.
                    if (tableName != null || tableDescription != null) {
                        PropertyItem(
                            tableName ?: "",
                            tableDescription ?: "",
                            Modifier.weight(1f).testTag("tableName"),
                        )
                    }
                    // The order number block is always shown. It shares the row width equally with
                    // the table block through weight 1.
                    PropertyItem(
                        orderNumber,
                        orderType,
                        Modifier.weight(1f).testTag("orderNumber"),
                    )
                }
                // The overflow menu shows the caller's generic menu items behind a MoreVert icon
                // button and passes the chosen item's value straight to onOrderMenuItemSelected.
                ParrotMenu(
                    items = menuItems,
                    button = { onClick -> IconButton(onClick = onClick) { Icon(imageVector = Icons.Default.MoreVert, contentDescription = null) } },
                    onItemSelected = onOrderMenuItemSelected,
                )
                // The close icon, which cancels the order, is hidden while an existing order is
                // being edited.
                if (!isEditOrder) {
                    Image(
                        painter = painterResource(R.drawable.ic_x),
                        contentDescription = "close",
                        modifier = Modifier.clickable {
                            onCancelOrder()
                        },
                    )
                }
            }
            // A black rule separates the header from the scrolling cart.
            Divider(color = Color.Black)
        }

        val listState = rememberLazyListState()
        // The effect restarts only when the item count changes, so replacing an item with another
        // at the same count does not scroll. An empty list skips the scroll, because lastIndex
        // would be -1.
        LaunchedEffect(orderItems.size) {
            // keeps the newest item in view
            if (orderItems.isNotEmpty()) {
                // The index is counted among the list's rows, and these include header rows when
                // courses are shown.
                listState.animateScrollToItem(orderItems.lastIndex)
            }
        }
        val isEnable = remember { mutableStateOf(true) }
        // The list's height is set by the constraints below, so it shrinks or grows to fill
        // exactly the gap between the header and the footer.
        LazyColumn(
            modifier =
                Modifier
                    .constrainAs(cart) {
                        top.linkTo(header.bottom)
                        bottom.linkTo(footer.top)
                        // fillToConstraints makes the list take the height left between the two
                        // links rather than wrapping its content.
                        height = Dimension.fillToConstraints
                    }.testTag("cartContainer"),
            state = listState,
        ) {
            // Rows are keyed by position, so tapping a row reports the exact OrderItem instance
            // rendered there; a row swiped end to start removes its item.
            orderItemContent(
                isCoursingEnabled = isCoursingEnabled,
                courseMenuSelected = courseMenuSelected.orEmpty(),
                onCourseMenuSelected = onCourseMenuSelected,
                orderItems = orderItems,
                courseMenu = courseMenu.orEmpty(),
                onAddTime = onAddTime,
                onCloseTime = onCloseTime,
                onOrderItemRemoved = onOrderItemRemoved,
                onOrderItemDiscountRemoved = onOrderItemDiscountRemoved,
                onAddOrderItemDiscountSelected = onAddOrderItemDiscountSelected,
                onItemSelected = onItemSelected,
            )
            // The summary under the items: subtotal, item discounts, service charges (editable and
            // removable), then the order discount (removable) and the rewards.
            item {
                // The summary is a collapsible section; collapsing it hides every amount line
                // inside it.
                ParrotHeader(title = stringResource(R.string.cart_resume), modifier = Modifier.testTag("resumeContainer")) {
                    // The subtotal line is always present. The item discount line appears only
                    // when the caller passes a non-null string.
                    ParrotSubjectAmount(subject = stringResource(R.string.cart_subtotal), amount = subTotal, tag = "subTotalContainer")
                    itemsDiscountTotal?.let { itemsDiscount ->
                        ParrotDashedDivider()
                        ParrotSubjectAmount(subject = stringResource(R.string.cart_items_discount), amount = itemsDiscount, tag = "itemsDiscountContainer")
                    }
                    // Each service charge row is keyed by its id, so its composition, including
                    // any amount being typed, stays with that charge if the list is reordered.
                    serviceChargeList.orEmpty().forEach { serviceCharge ->
                        key(serviceCharge.id) {
                            ParrotDashedDivider()
                            // Edits and removals go back through the caller's callbacks; this
                            // screen keeps no copy of the charges.
                            ServiceChargeContent(serviceCharge, onServiceChargeChange, onServiceChargeRemoved)
                        }
                    }
                    // A single divider comes before the order discount and the rewards, and only
                    // when at least one of them exists.
                    if (discountUsage != null || !cardRewardList.isNullOrEmpty()) {
                        ParrotDashedDivider()
                        discountUsage?.let { usage ->
                            ParrotSubjectAmount(subject = usage.title, amount = POSFormats.toNegativePrice(usage.amount), isRemovable = true, tag = "discountUsageContainer", onRemove = onRemoveOrderDiscount)
                        }
                        cardRewardList.orEmpty().forEach { reward ->
                            ParrotSubjectAmount(subject = reward.title, amount = POSFormats.toNegativePrice(reward.amount), tag = "rewardDiscountUsageContainer")
                        }
                    }
                }
            }
        }

        // The footer is pinned to the bottom; the cart list above it is linked to the footer's
        // top, so a taller footer shortens the list.
        Column(modifier = Modifier.constrainAs(footer) { bottom.linkTo(parent.bottom) }) {
            // The note block shows only for non-empty note text. Tapping anywhere on it calls
            // onAddNote, which is how an existing note is edited.
            if (orderNoteDescription != null) {
                ParrotDashedDivider()
                Column(
                    modifier =
                        Modifier
                            .padding(largeSpacing)
                            .clickable {
                                // The same callback the add-note button uses, so adding and
                                // editing a note share one path.
                                onAddNote()
                            },
                    verticalArrangement = Arrangement.spacedBy(normalSpacing),
                ) {
                    Text(stringResource(R.string.order_note), style = ParrotTheme.typography.h6)
                    Row {
                        Text(
                            text = orderNoteDescription,
                            style = ParrotTheme.typography.body1,
                            modifier =
                                Modifier.weight(1f).testTag("noteText"),
                        )

                        Icon(
                            painter = painterResource(R.drawable.ic_trash),
                            contentDescription = "removeNote",
                            modifier =
                                Modifier
                                    .size(PosTheme.dimens.iconSize)
                                    .clickable {
                                        // Only the trash icon removes the note. Its own clickable
                                        // takes the tap, so the enclosing block does not also
                                        // report an edit.
                                        onRemoveNote()
                                    }.testTag("removeNoteButton"),
                        )
                    }
                }
                ParrotDashedDivider()
            }
            // The action row is composed when at least one of its buttons could show: add note (no
            // note), add discount (no order discount) or add separation.
            if (discountUsage == null || note.isNullOrEmpty() || canCreateSeparation) {
                Row(
                    modifier = Modifier.padding(normalSpacing),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                ) {
                    // Uses the raw note, so a note that is empty but not null still offers the add
                    // button. This is the same rule that hides the note block above.
                    if (note.isNullOrEmpty()) {
                        Button(
                            onClick = { onAddNote() },
                            modifier = Modifier.testTag("noteButton"),
                            colors = ButtonDefaults.buttonColors(backgroundColor = GrayAccent),
                        ) {
                            Text(stringResource(R.string.order_add_note))
                        }
                    }
                    // Once an order discount exists, this button goes away and the discount is
                    // removed from the summary's trash icon instead.
                    if (discountUsage == null) {
                        Button(
                            onClick = onAddDiscountSelected,
                            modifier = Modifier.weight(1f, fill = false).testTag("discountButton"),
                            colors = ButtonDefaults.buttonColors(backgroundColor = GrayAccent),
                        ) {
                            Text(stringResource(R.string.order_product_discount_title))
                        }
                    }
                    // The separation button needs both the feature flag and permission from the
                    // caller; canCreateSeparation alone only keeps the row composed.
                    if (isSeparationsEnabled && canCreateSeparation) {
                        AddSeparationButton(
                            modifier = Modifier.weight(1f, fill = false),
                            enabled = true,
                            onClick = onCreateSeparation,
                        )
                    }
                }
            }
            ParrotDashedDivider()
            // The amount passed here is the total, shown in the larger h5 style.
            ParrotSubjectAmount(
                subject = stringResource(R.string.subtotal_label),
                amount = total,
                textStyle = ParrotTheme.typography.h5,
                tag = "totalContainer",
            )

            // One MultipleEventsCutter instance is remembered across recompositions, so every
            // click on the continue button goes through the same cutter.
            val clicker = remember { MultipleEventsCutter.get() }
            Row {
                // The button takes the row width minus its padding. Whether it can be pressed is
                // decided only by isButtonEnabled.
                Button(
                    modifier = Modifier
                        .weight(1f)
                        .padding(normalSpacing)
                        .testTag("continueButton"),
                    enabled = isButtonEnabled,
                    onClick = {
                        clicker.processEvent {
                            // onContinue is called only from inside processEvent, never directly
                            // from the click.
                            onContinue()
                        }
                    },
                ) {
                    Text(buttonTitle)
                }
            }
        }
    }
}

@Composable
@Preview
private fun ParrotCartPreview() {
    // The preview composes the theme at the medium width with only an empty Box inside it.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Box(modifier = Modifier) {
        }
    }
}

// region Content
@Composable
fun ParrotHeader(
    title: String,
    modifier: Modifier = Modifier,
    onExpandChange: (Boolean) -> Unit = { },
    content: @Composable () -> Unit = { },
) {

    // region  Fields
    var expanded by remember { mutableStateOf(true) }

    // endregion

    // region Structure
    Column(
        modifier = modifier,
    ) {
        // The whole title bar is the toggle. Each tap flips expanded and then tells the caller the
        // new value, so onExpandChange(false) means the section has just collapsed.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(gray)
                    .clickable {
                        // expanded starts true and lives only in this composable's remembered
                        // state, so the section opens expanded each time it enters composition
                        // again.
                        expanded = !expanded
                        onExpandChange(expanded)
                    },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = darkGray,
                style = ParrotTheme.typography.overline,
                modifier = Modifier.padding(
                    start = ParrotTheme.dimens.largeSpacing,
                    top = ParrotTheme.dimens.normalSpacing,
                    end = ParrotTheme.dimens.largeSpacing,
                    bottom = ParrotTheme.dimens.normalSpacing,
                ),
            )

            // The chevron shows the current state: up while the section is expanded, down while it
            // is collapsed.
            Image(
                painter = painterResource(
                    id = if (expanded)
                        R.drawable.ic_chevron_up
                    else
                        R.drawable.ic_chevron_down
                ),
                contentDescription = "arrowUp",
                modifier = Modifier.padding(
                    end = ParrotTheme.dimens.largeSpacing,
                ),
            )
        }

        // Collapsed content is not composed at all rather than just hidden, so any state inside it
        // is dropped until the section is expanded again.
        if (expanded) {
            Column(
                modifier = Modifier,
            ) {
                content()
            }
        }
    }

    // endregion

}

/**
 * Draws a label on the left and an amount on the right in one row. The label takes the remaining
 * width through weight 1, so long labels wrap while the amount keeps its natural width.
 */
@Composable()
fun ParrotSubjectAmount(
    modifier: Modifier = Modifier,
    subject: String,
    amount: String,
    amountColor: Color = Color.Unspecified,
    isRemovable: Boolean = false,
    textStyle: TextStyle = ParrotTheme.typography.h6,
    tag: String? = "subjectAmountContainer",
    horizontalPadding: Float = ParrotTheme.dimens.largeSpacing.value,
    verticalPadding: Float = ParrotTheme.dimens.normalSpacing.value,
    onRemove: () -> Unit = {
        "NOP".log()
    },
) {
    // The paddings arrive as plain Floats and are turned into dp here. The defaults are the
    // theme's large and normal spacing values.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding.dp,
                vertical = verticalPadding.dp,
            )
            .testIfNotNull(tag),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = subject,
            modifier = Modifier.weight(1F).testIfNotNull("subjectText"),
            style = textStyle,
        )

        Text(
            text = amount,
            modifier = Modifier.testIfNotNull("amountText"),
            color = amountColor,
            style = textStyle,
        )

        // The trash icon is composed only for removable lines, and tapping it calls onRemove.
        if (isRemovable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = "remove",
                modifier = Modifier
                    .size(PosTheme.dimens.iconSize)
                    .clickable(onClick = onRemove)
            )
        }
    }
}

// endregion

@Composable
fun PropertyItem(
    title: String, content: String, modifier: Modifier = Modifier, alignment: Alignment.Horizontal = Alignment.Start
) = Column(
    modifier = modifier,
    horizontalAlignment = alignment,
    verticalArrangement = Arrangement.Top
) {
    // Title and content are each limited to one line, so long table names or order types do not
    // make the header taller.
    Text(
        text = title,
        modifier = Modifier.testTag("titleText"),
        maxLines = 1,
        style = ParrotTheme.typography.h3
    )
    Text(
        text = content,
        modifier = Modifier.testTag("contentText"),
        maxLines = 1,
        style = ParrotTheme.typography.body1
    )
}

/**
 * Shows one service charge row. Its look and its controls depend on the charge's state, and for
 * applied charges also on its type and whether it is a default.
 */
@Composable
fun ServiceChargeContent(
    serviceCharge: ServiceChargeUsage,
    onApply: (ServiceChargeUsage) -> Unit = {},
    onRemove: (ServiceChargeUsage) -> Unit = {}
) = Row(
    modifier = Modifier.fillMaxWidth().padding(
        start = ParrotTheme.dimens.largeSpacing,
        top = ParrotTheme.dimens.normalSpacing,
        end = ParrotTheme.dimens.largeSpacing,
        bottom = ParrotTheme.dimens.normalSpacing
    ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
) {
    // Canceled charges are shown grayed out and struck through
    var textStyle = TextDecoration.None
    // The when covers both states, so it yields a color for each. The canceled branch also sets
    // the strike-through decoration as a side effect, before its value is used for the name below.
    val color = when (serviceCharge.state) {
        ServiceChargeState.APPLIED -> Black
        ServiceChargeState.CANCELED -> {
            textStyle = TextDecoration.LineThrough
            GrayInactive
        }
    }
    ParrotH6Text(
        modifier = Modifier.weight(1f),
        text = serviceCharge.serviceChargeName,
        textAlign = TextAlign.Start,
        color = color,
        textDecoration = textStyle
    )
    // A canceled charge shows a canceled label in place of its amount, and it gets neither an
    // editable field nor a remove icon.
    if (serviceCharge.state == ServiceChargeState.CANCELED) {
        ParrotH6Text(
            text = stringResource(R.string.lbl_canceled),
            color = color,
        )
    } else {
        // Open charges are edited in place. Every change from the field is reported as a copy of
        // the charge with the new chargeAmount, and this row keeps no copy of its own.
        if (serviceCharge.type == ServiceChargeType.OPEN) {
            val colorBorder = GrayBorder
            val shape = ParrotTheme.shapes.small
            val chargeAmount = serviceCharge.chargeAmount
            Box(
                modifier = Modifier.border(
                    width = 1.dp,
                    color = colorBorder,
                    shape = shape
                ).weight(0.3f).padding(ParrotTheme.dimens.normalSpacing),
                contentAlignment = Alignment.TopStart
            ) {
                // The field starts from the charge's current amount. The new value only shows here
                // once the caller passes back an updated charge.
                AmountTextField(chargeAmount) { decimal ->
                    onApply(
                        serviceCharge.copy(
                            chargeAmount = decimal
                        )
                    )
                }
            }
        } else {
            // Charges that are not open show their fixed amount formatted with the currency
            // symbol.
            ParrotH6Text(
                text = serviceCharge.chargeAmount.toPriceWithSymbol(),
                color = color,
            )
        }

        // Default charges cannot be removed from here, so only other charges get the remove icon.
        if (!serviceCharge.isDefault) {
            Icon(
                painter = painterResource(R.drawable.ic_remove_discount),
                contentDescription = "removeDiscount",
                modifier = Modifier.size(PosTheme.dimens.iconSize)
                    .clickable {
                        // The unchanged charge is passed to the callback, so the caller can match
                        // it to the one to drop.
                        onRemove(serviceCharge)
                    }
            )
        }
    }
}

/**
 * Wraps content in a swipe-to-dismiss row. A swipe from end to start means delete and a swipe from
 * start to end means add discount, and in both modes the row comes back to its resting place
 * afterwards.
 */
@ExperimentalMaterialApi
@Composable
fun SwipeItem(
    swipeEnabled: Boolean = true,
    onDeleteItem: () -> Unit,
    onAddDiscount: () -> Unit,
    confirmDismiss: Boolean = false,
    dismissedToStartText: String = stringResource(id = R.string.delete),
    content: @Composable () -> Unit
) {
    // In confirm mode the state itself runs the callbacks and refuses both dismissed values, so
    // the row never settles off screen. Without confirm mode the state accepts the dismissal and
    // the code below reacts to it.
    val dismissState = if (confirmDismiss) {
        // Remembered with both callbacks as keys, so the function is rebuilt when the caller
        // passes new lambdas and never calls stale ones.
        val confirmStateChange = remember(onAddDiscount, onDeleteItem) {
            { value: DismissValue ->
                when (value) {
                    DismissValue.DismissedToStart -> {
                        onDeleteItem.invoke()
                        false // Prevent unintended removal
                    }

                    DismissValue.DismissedToEnd -> {
                        onAddDiscount.invoke()
                        false // Prevent unintended removal
                    }

                    else -> true // Accept any other state change
                }
            }
        }
        // The state starts at Default, and every proposed change goes through confirmStateChange.
        rememberDismissState(DismissValue.Default, confirmStateChange = confirmStateChange)
    } else {
        rememberDismissState()
    }
    // Without confirmation the actions run once dismissed, then the item is swiped back
    if (!confirmDismiss) {
        // The callback runs from an effect, so it fires once per dismissal rather than on every
        // recomposition.
        if (dismissState.isDismissed(DismissDirection.EndToStart)) {
            // The effect stays in composition while the row is dismissed. Once reset() brings the
            // state back to Default, the branch leaves composition, so the next swipe starts a new
            // effect.
            if (dismissState.currentValue != DismissValue.Default) {
                LaunchedEffect(Unit) {
                    onDeleteItem.invoke()
                    // reset() suspends while the row animates back into place, and this runs after
                    // the callback, so the callback runs before the row returns.
                    dismissState.reset()
                }

            }
        } else if (dismissState.isDismissed(DismissDirection.StartToEnd)) {
            if (dismissState.currentValue != DismissValue.Default) {
                LaunchedEffect(Unit) {
                    onAddDiscount.invoke()
                    // The same pattern as the delete branch: run the callback first, then bring
                    // the row back.
                    dismissState.reset()
                }
            }
        }
    }

    // An empty set of directions turns swiping off completely, which is how canceled items are
    // kept still.
    val directions = if (swipeEnabled)
        setOf(
            DismissDirection.EndToStart,
            DismissDirection.StartToEnd,
        )
    else emptySet()
    // The background is driven by targetValue, so its color, side and label change while the
    // finger is still moving, before any dismissal is confirmed.
    SwipeToDismiss(
        state = dismissState,
        directions = directions,
        background = {
            val color by animateColorAsState(
                when (dismissState.targetValue) {
                    // A red background for delete and a light blue one for discount. The color
                    // fades between them through animateColorAsState.
                    DismissValue.Default -> Color.Transparent
                    DismissValue.DismissedToEnd -> lightBlue
                    DismissValue.DismissedToStart -> red
                }
            )
            val alignment = when (dismissState.targetValue) {
                DismissValue.Default -> Alignment.Center
                // The label sits on the side the swipe uncovers: the start side for a swipe toward
                // the end, and the end side for a swipe toward the start.
                DismissValue.DismissedToEnd -> Alignment.CenterStart
                DismissValue.DismissedToStart -> Alignment.CenterEnd
            }
            val dismissText = when (dismissState.targetValue) {
                DismissValue.Default -> ""
                DismissValue.DismissedToEnd -> stringResource(id = R.string.add_item_discount)
                DismissValue.DismissedToStart -> {
                    // The delete label can be replaced by the caller and defaults to the delete
                    // string; the discount label is fixed.
                    dismissedToStartText
                }
            }

            val size by animateFloatAsState(
                if (dismissState.targetValue == DismissValue.Default) 0.5f else 1f
            )

            Box(
                Modifier
                    .fillMaxSize()
                    .background(color)
                    .padding(horizontal = 20.dp),
                contentAlignment = alignment
            ) {
                // The label's alpha eases between 0.5 and full, reaching 1 once the swipe has gone
                // far enough to target a dismissal.
                Text(
                    modifier = Modifier
                        .alpha(size),
                    text = dismissText,
                    color = Color.White,
                    style = ParrotTheme.typography.h6
                )
            }
        },
        dismissContent = {
            Column(
                Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .background(Color.Transparent)
            ) {
                // The caller's content is placed in a transparent column, so the colored
                // background shows only where the row has been moved aside.
                content()
            }
        },
    )
}

/**
 * Calculates the scroll index for a separation in the cart.
 *
 * @param separationSnapshot The current separation snapshot
 * @param selectedSeparationName The name of the separation to scroll to
 * @return The index of the last item of the separation (or of its first row when it has
 * no items), or -1 if separation not found
 */
private fun calculateScrollIndexForSeparation(
    separationSnapshot: SeparationSnapshot,
    selectedSeparationName: String
): Int {
    // Finds the position of the target separation by name. Without a match the result is -1, so
    // the caller can skip scrolling.
    val targetIndex =
        separationSnapshot.separations.indexOfFirst { it.name == selectedSeparationName }
    if (targetIndex < 0) return -1

    // Offset before the first separation section
    var currentIndex = 2

    // Add one row plus the items for each separation before the target
    for (i in 0 until targetIndex) {
        // Each earlier separation adds one row plus one per item. For example, two earlier
        // separations with 2 and 3 items add 3 + 4 = 7.
        currentIndex += 1
        currentIndex += separationSnapshot.separations[i].items.size // items
    }

    // Add 1 for the target's own row
    currentIndex += 1

    // Point to the LAST item of the target separation
    val targetSeparation = separationSnapshot.separations[targetIndex]
    val lastItemIndex = if (targetSeparation.items.isNotEmpty()) {
        // Worked example: separations with 2 and 3 items and the second as target. The start is 2,
        // plus 1 + 2 for the first separation gives 5, plus 1 gives 6, and the last item is 6 + 3
        // - 1 = 8.
        currentIndex + targetSeparation.items.size - 1
    } else {
        // With no items the result is the value reached after adding the target's row; for a first
        // separation that has no items this is 3.
        currentIndex // If no items, use the separation's row as fallback
    }

    return lastItemIndex
}

/**
 * Adds the order rows to the list in one of two shapes: grouped under course headers when coursing
 * is on, or as one flat list otherwise. All changes go back through the callbacks.
 */
internal fun LazyListScope.orderItemContent(
    isCoursingEnabled: Boolean,
    courseMenuSelected: String,
    onCourseMenuSelected: (String) -> Unit,
    orderItems: List<OrderItem>,
    courseMenu: List<CourseMenu>,
    onAddTime: (courseId: String) -> Unit = {},
    onCloseTime: (courseId: String) -> Unit = {},
    onOrderItemRemoved: (OrderItem) -> Unit = {},
    onOrderItemDiscountRemoved: (OrderItem) -> Unit = {},
    onAddOrderItemDiscountSelected: (OrderItem) -> Unit = {},
    onItemSelected: (OrderItem) -> Unit = {}
) {
    // In coursing mode an item is listed only under the courses whose orderItemIds contain its id.
    // Within a course the rows follow the order of orderItems, not the order of the id list.
    if (isCoursingEnabled) {
        courseMenu.forEachIndexed { index, menu ->
            item {
                // The header is clickable only while its course is not selected, so tapping the
                // selected course does not report it again.
                CourseMenuHeader(
                    title = menu.time,
                    isSelected = courseMenuSelected == menu.id,
                    index = index,
                    modifier = Modifier.clickable(
                        enabled = menu.id != courseMenuSelected
                    ) {
                        // The callback receives the course id; the caller stores it and passes it
                        // back in as courseMenuSelected.
                        onCourseMenuSelected(menu.id)
                    },
                    CloseButton = {
                        // Close Course
                        TextButton(
                            onClick = { onCloseTime(menu.id) },
                            // Closing removes the course: never the first one, and only while empty
                            enabled = index != 0 && menu.isOrderItemIdsEmpty()
                        ) {
                            // The close label is a fixed string rather than a resource.
                            androidx.compose.material3.Text(
                                text = "CERRAR TIEMPO"
                            )
                        }
                    }
                )
            }

            // Matching is by id membership. With ids [a, b] in the course and orderItems [b, c,
            // a], the rows are b then a.
            val items = orderItems.filter { it.id in menu.orderItemIds }
            // Swipe, action and click go to the same handlers as in the flat list; only the click
            // first selects the item's course.
            itemsIndexed(items) { _, item ->
                OrderItemScope(
                    item,
                    onStartSwipe = onOrderItemRemoved,
                    onItemAction = onOrderItemDiscountRemoved,
                    onEndSwipe = onAddOrderItemDiscountSelected,
                    onItemClick = { consumable ->
                        onCourseMenuSelected(menu.id)
                        onItemSelected(consumable)
                    },
                    // Highlight only the items of the selected course
                    modifier = if (menu.id == courseMenuSelected) Modifier.background(veryLightBlue) else Modifier
                )
            }
        }

        // The add-time control is one trailing row after all the courses and their items.
        item {
            Box(
                modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing)
            ) {
                // Show "Add Time" button only when no course is empty
                val showAddTimeButton = courseMenu.lastOrNull { it.isOrderItemIdsEmpty() } == null
                // Worked example: courses with ids [x, y], where y has no items. The enabled check
                // finds y, so the button stays disabled until y gets an item or is closed.
                AddTimeButton(
                    enabled = showAddTimeButton,
                    onClick = {
                        val courseId = UUID.randomUUID().toString()
                        // With 4 courses, keep the current course selected
                        if (courseMenu.size != 4)
                            onCourseMenuSelected(courseId)

                        onAddTime(courseId)
                    }
                )
            }
        }
    } else {
        // Without coursing, every item in orderItems is listed once in the given order and no row
        // is highlighted.
        itemsIndexed(
            items = orderItems
        ) { _, item ->
            OrderItemScope(
                item,
                onStartSwipe = onOrderItemRemoved,
                onItemAction = onOrderItemDiscountRemoved,
                onEndSwipe = onAddOrderItemDiscountSelected,
                onItemClick = onItemSelected
            )
        }
    }
}

/**
 * Builds the list for separations. Each separation gets a sticky header, only the selected
 * separation shows its items, and all unassigned items follow at the end with the same highlight.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.separationContent(
    separationSnapshot: SeparationSnapshot,
    unassignedItems: List<OrderItem>,
    selectedSeparationName: String,
    onSelectSeparation: (String) -> Unit,
    onRemoveSeparation: (String) -> Unit,
    onOrderItemRemoved: (OrderItem) -> Unit = {},
    onOrderItemDiscountRemoved: (OrderItem) -> Unit = {},
    onAddOrderItemDiscountSelected: (OrderItem) -> Unit = {},
    onItemSelected: (OrderItem) -> Unit = {},
) {
    // Separations are drawn in snapshot order; each header sticks to the top while its section
    // scrolls under it.
    separationSnapshot.separations.forEach { separation ->
        // The header key includes the item count, so it changes whenever
        // the number of items in the separation changes.
        val separationKey = "separation_header_${separation.name}_${separation.items.size}"
        // The header and a small spacer form one sticky item, so they stick together.
        stickyHeader(separationKey) {
            // isSelected compares names, so two separations with the same name would both show as
            // selected.
            val isSelected = separation.name == selectedSeparationName
            SeparationHeader(
                separation,
                isSelected,
                remember(separation.name) { { onSelectSeparation(separation.name) } },
                remember(separation.name) { { _: String -> onRemoveSeparation(separation.name) } }
            )
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.smallSpacing))
        }

        // Items of the other separations are not composed, so selecting a separation expands it
        // and collapses the rest.
        if (separation.name == selectedSeparationName) {
            // Rows are keyed by item id, and lazy list keys must be unique within the whole list,
            // so an id may appear at most once among these rows and the unassigned ones.
            items(
                items = separation.items,
                key = { it.id }
            ) { item ->
                // items inside a separation also use the veryLightBlue background
                OrderItemScope(
                    item,
                    onStartSwipe = onOrderItemRemoved,
                    onItemAction = onOrderItemDiscountRemoved,
                    onEndSwipe = onAddOrderItemDiscountSelected,
                    onItemClick = onItemSelected,
                    modifier = Modifier.background(veryLightBlue)
                )
            }
        }
    }

    // Unassigned items come after every separation and are shown whatever is selected.
    if (unassignedItems.isNotEmpty()) {
        items(
            items = unassignedItems,
            key = { it.id }
        ) { item ->
            // unassigned items too
            OrderItemScope(
                item,
                onStartSwipe = onOrderItemRemoved,
                onItemAction = onOrderItemDiscountRemoved,
                onEndSwipe = onAddOrderItemDiscountSelected,
                onItemClick = onItemSelected,
                modifier = Modifier.background(veryLightBlue)
            )
        }
    }
}
