package io.dradazo.parrot_pos.ui.theme.components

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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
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
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.AddSeparationButton
import io.dradazo.parrot_pos.ui.theme.PosTheme

/*
 * Lays out the cart's constrained sections: the table and order header, the
 * item list, the note, separation and discount actions, the total and the
 * continue button.
 */
@Composable
fun <T> ParrotCartContent(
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
    // A note that is null or empty counts as no note, so the note block below is hidden and the
    // "add note" button is shown instead.
    val orderNoteDescription = if (note?.isEmpty() == false) note else null
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The header sits at the top and the footer at the bottom, and the cart list is stretched
        // between them.
        val (header, cart, footer) = createRefs()
        val normalSpacing = ParrotTheme.dimens.normalSpacing
        val largeSpacing = ParrotTheme.dimens.largeSpacing
        Column(
            modifier =
                Modifier
                    .constrainAs(header) {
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
                    // The table cell appears when either table field is present. A missing half is
                    // shown as an empty string, so the cell keeps its two-line shape.
                    if (tableName != null || tableDescription != null) {
                        PropertyItem(
                            tableName ?: "",
                            tableDescription ?: "",
                            Modifier.weight(1f).testTag("tableName"),
                        )
                    }
                    PropertyItem(
                        orderNumber,
                        orderType,
                        Modifier.weight(1f).testTag("orderNumber"),
                    )
                }
                // Selecting a menu entry passes back that entry's generic value unchanged.
                ParrotMenu(
                    items = menuItems,
                    icon = { Icon(imageVector = Icons.Default.MoreVert, contentDescription = null) },
                    onItemSelected = onOrderMenuItemSelected,
                )
                // The close control is offered only when creating an order, not when editing one.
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
            Divider(color = Color.Black)
        }

        val listState = rememberLazyListState()
        // Keyed on the item count, so this re-runs only when items are added or removed. Changing
        // an item in place, with the count unchanged, does not scroll.
        LaunchedEffect(orderItems.size) {
            // keeps the newest item in view
            if (orderItems.isNotEmpty()) {
                // The guard above keeps this from running on an empty list, where lastIndex would
                // be -1.
                listState.animateScrollToItem(orderItems.lastIndex)
            }
        }
        val isEnable = remember { mutableStateOf(true) }
        LazyColumn(
            modifier =
                Modifier
                    .constrainAs(cart) {
                        top.linkTo(header.bottom)
                        bottom.linkTo(footer.top)
                        // Filling the space between the constraints makes a long list scroll
                        // inside that gap, so the footer is never pushed off screen.
                        height = Dimension.fillToConstraints
                    }.testTag("cartContainer"),
            state = listState,
        ) {
            // Rows are keyed by position, so tapping a row reports the exact OrderItem instance
            // rendered there.
            items(orderItems) { orderItem ->
                Text(
                    text = orderItem.name,
                    modifier = Modifier.clickable { onItemSelected(orderItem) },
                )
            }
        }

        // The footer is anchored to the bottom, so its height grows upward and shrinks the list
        // above it.
        Column(modifier = Modifier.constrainAs(footer) { bottom.linkTo(parent.bottom) }) {
            if (orderNoteDescription != null) {
                ParrotDashedDivider()
                Column(
                    modifier =
                        Modifier
                            .padding(largeSpacing)
                            .clickable {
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
                                        onRemoveNote()
                                    }.testTag("removeNoteButton"),
                        )
                    }
                }
                ParrotDashedDivider()
            }
            // The action row is laid out when at least one of these holds: there is no note, there
            // is no order discount, or a separation can be created. Each button inside checks its
            // own condition.
            if (discountUsage == null || note.isNullOrEmpty() || canCreateSeparation) {
                Row(
                    modifier = Modifier.padding(normalSpacing),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                ) {
                    // This uses the same empty-or-null test as the note block, so exactly one of
                    // the note display and the "add note" button appears.
                    if (note.isNullOrEmpty()) {
                        Button(
                            onClick = { onAddNote() },
                            modifier = Modifier.testTag("noteButton"),
                            colors = ButtonDefaults.buttonColors(backgroundColor = GrayAccent),
                        ) {
                            Text(stringResource(R.string.order_add_note))
                        }
                    }
                    if (discountUsage == null) {
                        Button(
                            onClick = onAddDiscountSelected,
                            modifier = Modifier.weight(1f, fill = false).testTag("discountButton"),
                            colors = ButtonDefaults.buttonColors(backgroundColor = GrayAccent),
                        ) {
                            Text(stringResource(R.string.order_product_discount_title))
                        }
                    }
                    // Both the feature flag and the per-order permission must be true for the
                    // separation button to appear.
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
            // The amount shown here is the total argument.
            ParrotSubjectAmount(
                subject = stringResource(R.string.subtotal_label),
                desc = total,
                style = ParrotTheme.typography.h5,
                testTag = "totalContainer",
            )

            // Remembered so that the same cutter instance sees every tap across recompositions; a
            // new one per recomposition would let rapid repeat taps through.
            val clicker = remember { MultipleEventsCutter.get() }
            Row {
                Button(
                    modifier = Modifier
                        .weight(1f)
                        .padding(normalSpacing)
                        .testTag("continueButton"),
                    enabled = isButtonEnabled,
                    onClick = {
                        clicker.processEvent {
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
    PosTheme {
        Box(modifier = Modifier) {
        }
    }
}
