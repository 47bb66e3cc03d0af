/*
 * Shows the cashier the groups of orders still open and offers to force close them or cancel.
 * ForceCloseOrdersScreen starts a connectivity check once. It then passes the view model's orders,
 * connection flag and processing flag, plus two click callbacks, into the stateless
 * ForceCloseOrdersContent. That content draws a header and the action buttons, and hides the
 * buttons while processing. It lays out each map entry as a card in a three-column grid, and
 * OrderItem turns one entry's list into a provider logo, an order count and a summed total.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass


import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.greenBullet
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.core.common.ext.orZero
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.AlertBanner
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.utils.POSFormats


/**
 * Entry point that ties the view model to the UI and applies the theme for the given window width
 * class.
 */
@Composable
fun ForceCloseOrdersScreen(
    accentIndex: WindowWidthSizeClass,
    viewModel: ForceCloseOrdersViewModel,
) {
    // Keyed on Unit, so the check runs once when the screen enters composition and not on each
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.checkConnectivity()
    }

    POSThemeV2(accentIndex) {
        // The remember(viewModel) wrappers return the same lambda instances across recompositions
        // and only build new ones if a different view model instance is passed.
        ForceCloseOrdersContent(
            orders = viewModel.orders,
            showConnectionState = viewModel.showConnectionState,
            isProcessing = viewModel.isProcessing,
            onForceCloseClicked = remember(viewModel) { { viewModel.onForceCloseClicked() } },
            onCancelClicked = remember(viewModel) { { viewModel.onCancelClicked() } },
        )
    }
}

/**
 * Holds no state of its own beyond the remembered cutter, so previews and tests can drive it
 * directly with a map and flags; both flags default to false.
 */
@Composable
fun ForceCloseOrdersContent(
    orders: Map<String, List<LocalAPIOrderToClose>>,
    showConnectionState: Boolean = false,
    isProcessing: Boolean = false,
    onForceCloseClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // Remembered without keys, so one instance lives as long as this composable and whatever it
    // tracks between force-close clicks carries over recompositions.
    val cutter = remember { MultipleEventsCutter.get() }

    ParrotScaffold {
        // The banner is placed before the main column inside the scaffold and appears only while
        // the view model reports a connection problem.
        if (showConnectionState) {
            AlertBanner(
                alertText = stringResource(R.string.current_orders_connection_error),
                backgroundColor = Color.White,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ParrotTheme.dimens.xxxlargeSpacing),
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = ParrotTheme.dimens.largeSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title column all width the buttons don't use, so the
                // buttons keep their fixed width on the right.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    ParrotH2Text(
                        Modifier.testTag("statusTitle"),
                        R.string.force_close_orders_title,
                        textAlign = TextAlign.Start,
                    )
                    ParrotSubtitle1Text(
                        Modifier.testTag("statusSubtitle"),
                        stringResource(R.string.force_close_orders_subtitle),
                        textAlign = TextAlign.Start,
                        color = darkGray
                    )
                }
                // While processing, both buttons are removed rather than disabled, so neither
                // callback can be triggered mid-process; the cards show loaders instead.
                if (!isProcessing) {
                    // Intrinsic height lets both buttons fill the same height
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OutlinedButton(
                            onClick = onCancelClicked,
                            modifier = Modifier
                                .width(PosTheme.dimens.forceCloseButtonWidth)
                                .fillMaxHeight()
                                .testTag("cancelForceButton"),
                            border = BorderStroke(width = 1.dp, color = Color.Black),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                            contentPadding = PaddingValues(ParrotTheme.dimens.normalSpacing),
                        ) {
                            ParrotBody1Text(text = stringResource(R.string.button_cancel))
                        }

                        // Only the force-close click is routed through cutter.processEvent; cancel
                        // calls its callback directly.
                        Button(
                            onClick = remember(cutter, onForceCloseClicked) {
                                { cutter.processEvent { onForceCloseClicked() } }
                            },
                            modifier = Modifier
                                .width(PosTheme.dimens.forceCloseButtonWidth)
                                .fillMaxHeight()
                                .testTag("forceCloseButton"),
                        ) {
                            ParrotBody1Text(text = stringResource(R.string.button_force_close))
                        }
                    }
                }
            }
            // Fixed column count, so layout does not adapt to width: for example 4 groups render
            // as a row of 3 and a row of 1.
            val columns = 3

            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier
                    .padding(top = ParrotTheme.dimens.normalSpacing),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
            ) {
                // One grid cell per map entry; an empty map renders an empty grid under the
                // header.
                items(
                    count = orders.size
                ) {
                    // Index it selects a key by the map's iteration order; the key list is rebuilt
                    // for every cell, so cost grows with the number of groups.
                    val key = orders.keys.toList()[it]
                    // The test tag uses the 0-based index while position is 1-based, so the first
                    // card is tagged "orderItem0" with position 1.
                    OrderItem(
                        showLoader = isProcessing,
                        modifier = Modifier
                            .testTag("orderItem$it"),
                        position = it + 1,
                        list = orders[key],
                    )
                }
            }
        }
    }
}

/**
 * Summarises one group: the logo comes from the first order's provider, the title from the order
 * count, and the total line from the sum of totals.
 */
@Composable
fun OrderItem(
    modifier: Modifier = Modifier,
    position: Int = 0,
    list: List<LocalAPIOrderToClose>? = null,
    showLoader: Boolean = false,
) {
    // Only the first order's provider is read, so a mixed-provider list shows one logo; a null
    // list gives a null provider, and a non-null list is expected to hold at least one order for
    // first() to return.
    val provider = list?.map { it.provider }?.first()
    // A null list counts as zero orders, which still goes through the plural title.
    val ordersNum = list?.size.orZero()
    // Totals are summed as stored, e.g. 3000 and 2100000 give 2103000, which is then formatted by
    // POSFormats.toPrice.
    val ordersTotal = list?.sumOf { it.total }.orZero()
    // Enum valueOf matches the constant name exactly and is case-sensitive, throwing on any other
    // string; the catch turns every non-match, including a missing provider, into null so the when
    // falls to the default logo.
    val mappedProvider = try {
        OrderProvider.valueOf(provider ?: "")
    } catch (e: Exception) {
        null
    }
    // Unknown providers fall back to a generic logo
    val resourceIcon = when (mappedProvider) {
        // For example a provider string of "RAPPI" maps to OrderProvider.RAPPI and picks the Rappi
        // logo below.
        OrderProvider.PARROT -> R.drawable.ic_logo_parrot_pos
        OrderProvider.UBER_EATS -> R.drawable.ic_logo_uber_eats
        OrderProvider.RAPPI -> R.drawable.ic_logo_rappi
        OrderProvider.DIDI_FOOD -> R.drawable.ic_logo_didi_food
        else -> R.drawable.ic_logo_default
    }

    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = ParrotTheme.shapes.small,
        color = Color.White,
        border = BorderStroke(width = 1.dp, color = grayInactive),
    ) {
        // Surface stacks its children, so the progress bar draws over the top of the card rather
        // than pushing the row down.
        if (showLoader) {
            LinearProgressIndicator(
                color = greenBullet,
            )
        }
        Row(
            modifier = Modifier
                .padding(ParrotTheme.dimens.largeSpacing)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is decorative (null description); the count and total texts carry the
            // information.
            Image(
                painter = painterResource(resourceIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(ParrotTheme.dimens.iconButtonSize),
            )
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // ordersNum is passed twice: once to choose the plural form and once as the format
                // argument, e.g. 2 selects the plural wording with "2" in it.
                ParrotH6Text(text = pluralStringResource(R.plurals.order_title, ordersNum, ordersNum))
                Spacer(modifier = Modifier.size(ParrotTheme.dimens.mediumSpacing))
                ParrotBody1Text(text = stringResource(R.string.order_for))
                ParrotH6Text(text = POSFormats.toPrice(ordersTotal))
            }
        }
    }
}
//------------- Previews ------------------//////////
@Preview
@Composable
fun ForceCloseOrdersPreview() {
    // Sample data: group "1" holds two orders summing to 2103000 and group "2" one order of 3000;
    // the flags keep their false defaults, so buttons show and loaders don't.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        ForceCloseOrdersContent(
            orders = mapOf(
                "1" to listOf(
                    LocalAPIOrderToClose(
                        id = "123",
                        total = 3000,
                        provider = "parrot",
                        remaining = 0,
                    ),
                    LocalAPIOrderToClose(
                        id = "123",
                        total = 2100000,
                        provider = "rappi",
                        remaining = 0,
                    )
                ),
                "2" to listOf(
                    LocalAPIOrderToClose(
                        id = "123",
                        total = 3000,
                        provider = "uber_eats",
                        remaining = 0,
                    ),
                )
            ),
            onForceCloseClicked = { },
            onCancelClicked = { },
        )
    }
}
