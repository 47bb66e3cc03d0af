/*
 * Builds a Compose screen where the user moves order items from a ticket list on the left into a
 * reprint list on the right, then prints them. ReprintCommandScreen reads the view model's order
 * items as state and passes them, plus three reprint actions, into ReprintCommandContent. That
 * composable keeps four remembered lists: the two visible lists and one selection list for each
 * side. The arrow buttons move the selected items between the two sides. Only the filled button
 * sends the right-hand list out. The other two print buttons call their actions without any items.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.reprint

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.concrete
import io.dradazo.compose.theme.grayInactive
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosOutlinedButton

/**
 * Connects the view model to the content: each emission of orderItems recomposes the content with
 * the new list, and the three callbacks just forward to view model calls.
 */
@Composable
fun ReprintCommandScreen(viewModel: ReprintCommandViewModel) {
    val orderItems by viewModel.orderItems.collectAsState()

    ReprintCommandContent(
        orderItems = orderItems,
        reprintCommand = { viewModel.reprintTicketCommand() },
        reprintLastCommand = { viewModel.reprintLastCommand() },
        reprintOrderItems = { orderItems ->
            viewModel.reprintOrderItems(orderItems)
        },
    )
}

/**
 * The two sides and both selections live only here, held by remember without keys. They survive
 * recomposition but are lost when this content leaves the composition.
 */
@Composable
fun ReprintCommandContent(
    orderItems: List<OrderItem>,
    reprintCommand: () -> Unit,
    reprintLastCommand: () -> Unit,
    reprintOrderItems: (List<OrderItem>) -> Unit,
) {
    // The left list, built from orderItems by the effect below. The left arrow button shrinks it
    // and the right arrow button grows it.
    val currentItems = remember { mutableStateListOf<OrderItem>() }

    // The right list, queued for reprint. New orderItems never clear it; it only changes through
    // the arrow buttons.
    val inventoryItems =  remember { mutableStateListOf<OrderItem>() }
    // Highlighted items in the left list. Lookups use equals, so if two equal items are present,
    // clicking one highlights both, and a move takes both.
    val orderItemsSelected =  remember { mutableStateListOf<OrderItem>() }
    // Highlighted items in the right list, with the same equals-based toggling as the left
    // selection.
    val inventoryItemSelected =  remember { mutableStateListOf<OrderItem>() }

    // Re-seeds the left list whenever a new orderItems list arrives, leaving out items already
    // queued on the right so no item appears on both sides after a reload.
    LaunchedEffect(orderItems) {
        // Example: orderItems [A, B, C] with A already queued on the right leaves the left list as
        // [B, C].
        currentItems.clear()
        currentItems.addAll(orderItems.filterNot { inventoryItems.contains(it) })
        // Only the left selection is reset, because its items may no longer exist. The right list
        // and its selection are left as they were.
        orderItemsSelected.clear()
    }

    // Inside this column the middle section takes weight 1f and fills the leftover height, which
    // keeps the action row at the bottom.
    Column(
        modifier = Modifier
            .padding(ParrotTheme.dimens.xlargeSpacing)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            ParrotH3Text(
                modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
                text = stringResource(R.string.common_select_order_items),
            )
            ParrotSubtitle1Text(Modifier.padding(horizontal = ParrotTheme.dimens.xlargeSpacing), stringResource(R.string.common_reimprimir_select_item_label))
            HorizontalDivider(
                Modifier.padding(vertical = ParrotTheme.dimens.normalSpacing),
                Dp.Hairline,
                concrete
            )
            // Each list column has weight 1f, so the two lists split the width equally. The arrow
            // buttons keep their own width in the middle.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = ParrotTheme.dimens.xlargeSpacing)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    ParrotSubtitle1Text(
                        text = stringResource(id = R.string.sales_ticket_items),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                1.dp,
                                grayInactive,
                                ParrotTheme.shapes.small
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // An empty incoming list shows the spinner, not the empty placeholder.
                        // This is also what the preview renders.
                        if (orderItems.isEmpty()) {
                            PosLoading(
                                modifier = Modifier
                                    .align(Alignment.Center),
                            )
                        } else {
                            // orderItems is not empty, but every left item has moved to the right,
                            // so the placeholder appears. It can also appear on the first frame,
                            // because the seeding effect runs only after composition.
                            if (currentItems.isEmpty()) {
                                OrderItemsEmpty(modifier = Modifier.align(Alignment.Center))
                            } else {
                                // Items have no keys, so each row is identified by its position.
                                LazyColumn(
                                    verticalArrangement = Arrangement.spacedBy(
                                        ParrotTheme.dimens.mediumSpacing
                                    ),
                                ) {
                                    items(
                                        currentItems,
                                    ) { item ->
                                        val selected = orderItemsSelected.contains(item)
                                        // Clicking toggles whatever item the callback gets in the
                                        // left selection, and the highlight follows on the next
                                        // recomposition.
                                        ReprintOrderItem(
                                            orderItem = item,
                                            isHighlighted = selected,
                                            onClick = {
                                                if (orderItemsSelected.contains(it)) {
                                                    orderItemsSelected.remove(it)
                                                } else {
                                                    orderItemsSelected.add(it)
                                                }
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Buttons that move the selected items between both lists
                Row(
                    modifier = Modifier
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xxxlargeSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Moves left to right. The selection is cleared last, because addAll and
                    // removeAll both read from it; clearing it first would move nothing. Example:
                    // left [A, B, C] with B selected becomes left [A, C] and adds B to the end of
                    // the right list. The button then disables.
                    Button(
                        onClick = {
                            inventoryItems.addAll(orderItemsSelected)
                            currentItems.removeAll(orderItemsSelected)
                            orderItemsSelected.clear()
                        },
                        enabled = orderItemsSelected.isNotEmpty(),
                        shape = ParrotTheme.shapes.small,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Black,
                            contentColor = Color.White,
                            disabledContainerColor = grayInactive,
                            disabledContentColor = Color.White,
                        ),
                        contentPadding = PaddingValues(
                            horizontal = ParrotTheme.dimens.largeSpacing,
                            vertical = ParrotTheme.dimens.mediumSpacing
                        ),
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
                    }

                    // Moves right to left in the same order. Returned items go to the end of the
                    // left list, not back to their first place. Example: left [A, C] plus B gives
                    // [A, C, B].
                    Button(
                        onClick = {
                            currentItems.addAll(inventoryItemSelected)
                            inventoryItems.removeAll(inventoryItemSelected)
                            inventoryItemSelected.clear()
                        },
                        enabled = inventoryItemSelected.isNotEmpty(),
                        shape = ParrotTheme.shapes.small,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Black,
                            contentColor = Color.White,
                            disabledContainerColor = grayInactive,
                            disabledContentColor = Color.White,
                        ),
                        contentPadding = PaddingValues(
                            horizontal = ParrotTheme.dimens.largeSpacing,
                            vertical = ParrotTheme.dimens.mediumSpacing
                        ),
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
                // Unlike the left side, this panel has no loading state, because it never depends
                // on incoming data.
                Column(
                    modifier = Modifier
                        .padding(horizontal = ParrotTheme.dimens.xlargeSpacing)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    ParrotSubtitle1Text(
                        text = stringResource(R.string.common_reprint_items),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                1.dp,
                                grayInactive,
                                ParrotTheme.shapes.small
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The right side starts empty, so the placeholder shows until something is
                        // moved in.
                        if (inventoryItems.isEmpty()) {
                            OrderItemsEmpty(modifier = Modifier.align(Alignment.Center))
                        } else {
                            // Uses the same unkeyed, position-based rows as the left list.
                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(
                                    ParrotTheme.dimens.mediumSpacing
                                ),
                            ) {
                                items(
                                    inventoryItems,
                                ) { item ->
                                    val selected = inventoryItemSelected.contains(item)
                                    // Toggles the clicked item in the right selection, mirroring
                                    // the left list.
                                    ReprintOrderItem(
                                        orderItem = item,
                                        isHighlighted = selected,
                                        onClick = {
                                            if (inventoryItemSelected.contains(it)) {
                                                inventoryItemSelected.remove(it)
                                            } else {
                                                inventoryItemSelected.add(it)
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Arrangement with Alignment.End packs the three buttons against the right edge.
        Row(
            modifier = Modifier
                .padding(horizontal = ParrotTheme.dimens.xlargeSpacing)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing, Alignment.End),
            verticalAlignment = Alignment.Top,
        ) {
            // Calls reprintCommand with no arguments, so neither list nor any selection affects
            // it.
            PosOutlinedButton(
                onClick =  reprintCommand,
                text =  stringResource(R.string.common_reprint_order),
                icon = painterResource(id = R.drawable.ic_print),
                contentPadding = PaddingValues(
                    horizontal = ParrotTheme.dimens.largeSpacing,
                    vertical = ParrotTheme.dimens.mediumSpacing
                ),
            )
            // Also takes no items. Which command counts as the last one is decided by the caller's
            // lambda.
            PosOutlinedButton(
                onClick =  reprintLastCommand,
                text =  stringResource(R.string.last_command_print_label),
                icon = painterResource(id = R.drawable.ic_restore),
                contentPadding = PaddingValues(
                    horizontal = ParrotTheme.dimens.largeSpacing,
                    vertical = ParrotTheme.dimens.mediumSpacing
                ),
            )

            // Passes the right-hand list object itself and does not empty it afterward, so the
            // items stay queued for another press. It is disabled while the right side is empty.
            PosFilledButton(
                onClick =  {
                    reprintOrderItems(inventoryItems)
                },
                icon = painterResource(id = R.drawable.ic_print_white),
                text = stringResource(R.string.common_reimprimir_label),
                enabled = inventoryItems.isNotEmpty(),
                contentPadding = PaddingValues(
                    horizontal = ParrotTheme.dimens.largeSpacing,
                    vertical = ParrotTheme.dimens.mediumSpacing
                ),
            )
        }
    }

}

/**
 * Placeholder for an empty panel. The caller's modifier, such as a center alignment in its Box,
 * goes straight to the column.
 */
@Composable
fun OrderItemsEmpty(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.carro_de_compras_vacio),
            contentDescription = null
        )
        ParrotH5Text(
            text = stringResource(R.string.with_great_power)
        )
    }
}

/**
 * With an empty list, the preview shows the spinner on the left, the placeholder on the right, and
 * a disabled filled button.
 */
@Preview
@Composable
fun ReprintCommandContentPreview() {
    POSThemeV2(
        WindowWidthSizeClass.Medium
    ) {
        ReprintCommandContent(
            orderItems = listOf(),
            reprintCommand = {},
            reprintLastCommand = {},
            reprintOrderItems = {},
        )
    }
}
