/*
 * Builds the Compose dialog that lists groups of orders waiting to be force closed, with cancel
 * and force-close actions. ForceCloseOrdersDialogScreen binds a ForceCloseOrdersViewModel: it asks
 * for a connectivity check once, then passes the view model's orders, showConnectionState and
 * isProcessing into the stateless ForceCloseOrdersDialogContent and sends both button clicks back
 * to the view model. The content shows an optional banner, a header, a grid with one OrderItems
 * card per map entry, and a button row. Each card works out a logo, an order count and a summed
 * total from its own list.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.grayInactive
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
 * Holds no state of its own apart from the tap cutter, so the caller decides what is shown through
 * the parameters and reacts through the two callbacks.
 */
@Composable
fun ForceCloseOrdersDialogContent(
    orders: Map<String, List<LocalAPIOrderToClose>>,
    showConnectionState: Boolean = false,
    isProcessing: Boolean = false,
    onForceCloseClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // Filters out repeated taps on the force close button
    val cutter = remember { MultipleEventsCutter.get() }

    Column {
        // The banner is added above the padded body only when the caller reports that a connection
        // is needed, and the rest of the layout is drawn either way.
        if (showConnectionState)
            AlertBanner(
                alertText = stringResource(R.string.forcered_client_connection_required),
                textColor = Color.White,
            )

        Column(
            Modifier
                .fillMaxWidth()
                .padding(ParrotTheme.dimens.largeSpacing)
                .wrapContentHeight()
        ) {
            Row(
                Modifier
                    .padding(bottom = ParrotTheme.dimens.largeSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight makes the title column take the row's free width, which keeps long
                // header texts from pushing past the dialog edge.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
                ) {
                    ParrotH2Text(
                        modifier = Modifier.testTag("statusTitle"),
                        id = R.string.update_payment,
                        textAlign = TextAlign.Start
                    )
                    ParrotSubtitle1Text(
                        modifier = Modifier.testTag("statusSubtitle"),
                        text = stringResource(id = R.string.forcered_prompted_force_close),
                        textAlign = TextAlign.Start,
                        color = darkGray
                    )
                }
            }
            // Uses three fixed columns whatever the width, so four groups fill one full row of
            // three and leave a single card on the next row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
                modifier = Modifier.padding(
                    top = ParrotTheme.dimens.normalSpacing
                )
            ) {
                // Creates one grid cell per map key, and the index it picks the key in the map's
                // own iteration order.
                items(orders.keys.size) {
                    val key = orders.keys.toList()[it]
                    // The test tag uses the zero-based index, so the first card is "orderItem0",
                    // while position is one-based and passes 1 for that same card.
                    OrderItems(
                        modifier = Modifier.testTag("orderItem$it"),
                        position = it + 1,
                        list = orders[key],
                        showLoader = isProcessing
                    )

                }
            }
            // While processing, the whole button row is taken out of the layout, so neither action
            // can be tapped again and the cards show their loaders instead.
            if (!isProcessing) {
                Row(
                    Modifier
                        .align(Alignment.End)
                        .padding(top = ParrotTheme.dimens.xlargeSpacing)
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
                        border = BorderStroke(1.dp, Color.Black),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        contentPadding = PaddingValues(ParrotTheme.dimens.normalSpacing)
                    ) {
                        Text(
                            text = stringResource(R.string.update_payment)
                        )
                    }
                    // The force-close callback runs only when the cutter accepts the click event,
                    // and cancel is not routed through the cutter.
                    Button(
                        onClick = { cutter.processEvent { onForceCloseClicked() } },
                        modifier = Modifier
                            .width(PosTheme.dimens.forceCloseButtonWidth)
                            .fillMaxHeight()
                            .testTag("forceCloseButton")
                    ) {
                        Text(
                            text = stringResource(id = R.string.forcered_prompted_force_close)
                        )
                    }
                }
            }
        }
    }
}

/**
 * An empty map gives the grid no cells, so the preview shows only the header and the buttons.
 */
@Preview
@Composable
fun ForceCloseOrdersDialogPreview() {
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        ForceCloseOrdersDialogContent(
            orders = mapOf(),
            showConnectionState = false,
            isProcessing = false,
            onForceCloseClicked = {},
            onCancelClicked = {}
        )
    }
}

@Composable
fun ForceCloseOrdersDialogScreen(
    windowSizeClass: WindowWidthSizeClass,
    viewModel: ForceCloseOrdersViewModel
) {
    // With a constant key the effect runs once when the screen enters composition and does not run
    // again on recomposition, but it runs again if the screen leaves and returns.
    LaunchedEffect(Unit) {
        viewModel.checkConnectivity()
    }
    POSThemeV2(windowSizeClass) {
        ForceCloseOrdersDialogContent(
            orders = viewModel.orders,
            showConnectionState = viewModel.showConnectionState,
            isProcessing = viewModel.isProcessing,
            onForceCloseClicked = { viewModel.onForceCloseClicked() },
            onCancelClicked = { viewModel.onCancelClicked() },
        )
    }
}

/**
 * Turns one group of orders into a card, and with the default null list the count and total fall
 * back through orZero while the provider becomes null and the default logo is used.
 */
@Composable
fun OrderItems(
    modifier: Modifier = Modifier,
    position: Int = 0,
    list: List<LocalAPIOrderToClose>? = null,
    showLoader: Boolean = false
) {
    // Only the first order's provider is read, so the card assumes every order in the group comes
    // from the same provider and that the list has at least one entry.
    val providerName = list?.map { it.provider }?.first()
    val ordersNum = list?.size.orZero()
    // Adds up the totals of the group's orders, so two orders of 100 and 50 show a total of 150.
    val total = list?.sumOf { it.total }.orZero()
    // Unknown provider names fall back to the default logo
    val provider = try {
        // valueOf needs the exact, case-sensitive enum constant name, so "UBER_EATS" matches but
        // "UberEats" does not, and a null name becomes the empty string, which never matches.
        OrderProvider.valueOf(providerName.orEmpty())
    } catch (e: Exception) {
        null
    }

    // A null provider and any enum constant not listed here both use the generic logo.
    val logo = when (provider) {
        OrderProvider.PARROT -> R.drawable.img_parrotpartner_logo
        OrderProvider.UBER_EATS -> R.drawable.img_ubereats
        OrderProvider.RAPPI -> R.drawable.img_rappi
        OrderProvider.DIDI_FOOD -> R.drawable.img_didifood
        else -> R.drawable.ic_parrot_logo
    }
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = ParrotTheme.shapes.small,
        color = Color.White,
        border = BorderStroke(1.dp, grayInactive)
    ) {
        // The spinner is drawn inside the same surface before the row, so it appears over the
        // card's content and does not replace it.
        if (showLoader) {
            CircularProgressIndicator(color = greenBullet)
        }
        Row(
            Modifier
                .padding(ParrotTheme.dimens.largeSpacing)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = logo),
                contentDescription = null,
                modifier = Modifier
                    .size(ParrotTheme.dimens.iconButtonSize),
            )
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // The count chooses the plural form and is also passed in as the format argument,
                // so one order and several orders produce different sentences.
                ParrotH6Text(
                    text = pluralStringResource(
                        R.plurals.forcered_close_desp_requires_force_close,
                        ordersNum,
                        ordersNum
                    )
                )
                Spacer(modifier = Modifier.size(ParrotTheme.dimens.mediumSpacing))
                ParrotBody1Text(text = stringResource(R.string.press_for_restore_link))
                // Formats the summed total as a price through POSFormats.
                ParrotH6Text(text = POSFormats.toPrice(total))
            }
        }
    }
}
