package io.dradazo.parrot_pos.ui.ordertype

import androidx.compose.material.ExperimentalMaterialApi
import io.dradazo.parrot_pos.ui.fullorder.emptystate.MenuEmptyStateContent
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.mappers.domain.mapOrderTypeIconV2
import io.dradazo.parrot_pos.ui.cashier.components.CashierClosedContent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotification

@Composable
fun OrderTypeScreen(viewModel: OrderTypeViewModelV2, themeIndex: WindowWidthSizeClass) {
    // The theme is picked from the window width class passed in, so every child below reads its
    // dimensions from that theme.
    POSThemeV2(sizeClass = themeIndex) {
        // remember keeps one cutter instance across recompositions, so every tap handler on this
        // screen goes through the same object.
        val multipleEventsCutter = remember { MultipleEventsCutter.get() }
        // Until the role flow emits, the screen treats the device as POSRole.MAIN.
        val posRole by viewModel.posRole.collectAsState(initial = POSRole.MAIN)
        ParrotScaffold(backgroundColor = Gray) {
            OrderTypeScreenContent(
                viewModel = viewModel,
                multipleEventsCutter = multipleEventsCutter,
                posRole = posRole
            )
        }
        // The list starts empty, so no notification is drawn until the view model's flow emits a
        // non-empty list.
        val posNotifications by viewModel.posNotifications.collectAsState(listOf())

        // The notification composable is added only while at least one notification is pending. An
        // empty list removes it from composition.
        if(posNotifications.isNotEmpty()){
            // Each of the three callbacks hands its event straight back to the view model. The
            // view model decides what clicking, dismissing or alarming does to the list.
            PosNotification(posNotifications = posNotifications, onNotificationClick = {
                viewModel.onPosNotificationClick(it)
            }, onDismiss = {viewModel.resetNotification(it)}, onAlarm = { viewModel.onAlarm() })
        }
    }
}

/**
 * The body of the order type screen: the open cashier prompt while a cashier or cash session has
 * to be opened, the empty state while there are no order types, otherwise the order types to pick
 * from. Taps go through the events cutter.
 */
@Composable
fun OrderTypeScreenContent(
    viewModel: OrderTypeViewModelV2,
    multipleEventsCutter: MultipleEventsCutter,
    posRole: POSRole,
) {
    when {
        // The cashier check comes first, so a closed cashier or cash session hides the menu even
        // when order types exist.
        viewModel.showOpenCashier || viewModel.showOpenCashSession -> OpenCashierContent(
            goToOpenCashier = { multipleEventsCutter.processEvent { viewModel.onNavigateToCashier() } }
        )
        // The empty state is shown only after the cashier checks pass and the list has no order
        // types.
        viewModel.orderTypeNameList.isEmpty() -> MenuEmptyStateContent()
        else -> OrderTypeContent(viewModel.orderTypeNameList) { orderTypeName ->
            multipleEventsCutter.processEvent { viewModel.onOrderTypeSelected(orderTypeName) }
        }
    }
}

@Composable
fun OrderTypeContent(
    orderTypeList: List<OrderTypeName>,
    onOrderTypeSelected: (OrderTypeName) -> Unit
) {
    // The card count is read from the current configuration, so it is recomputed when the screen
    // width changes, for example on rotation.
    val cardCount = getMaxCardCount()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(ParrotTheme.dimens.largeSpacing),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ParrotH1Text(id = R.string.choose_order_type)

            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))

            // Only the grid of cards scrolls. The heading above it stays fixed.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // chunked splits the list into rows of at most cardCount cards. For example, 8
                // order types with a count of 3 give rows of 3, 3 and 2. An empty list gives no
                // rows, leaving only the heading.
                orderTypeList.chunked(cardCount).forEach {
                    OrderTypeRow(it, onOrderTypeSelected)
                }
            }
        }
    }
}

@Composable
fun OrderTypeRow(
    orderTypeList: List<OrderTypeName>,
    onOrderTypeSelected: (OrderTypeName) -> Unit
) {
    // With Arrangement.Start, a short last row sits at the left edge instead of being centred
    // under the full rows.
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each card gets horizontal padding of normalSpacing on both sides and vertical padding of
        // largeSpacing.
        orderTypeList.forEach { orderTypeName ->
            Box(
                modifier = Modifier.padding(
                    horizontal = ParrotTheme.dimens.normalSpacing,
                    vertical = ParrotTheme.dimens.largeSpacing
                )
            ) {
                // The icon comes from the order type enum, while the label and id come from the
                // catalog entry. Two entries of the same type therefore share an icon.
                OrderTypeButton(
                    orderTypeName.id,
                    orderTypeName.name,
                    orderTypeName.orderType.mapOrderTypeIconV2()
                ) { onOrderTypeSelected(orderTypeName) }
            }
        }
    }
}

/**
 * Card with an onClick parameter belongs to the experimental Material API, which is why the opt-in
 * is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderTypeButton(
    id: String,
    text: String,
    @DrawableRes iconRes: Int,
    onItemClick: () -> Unit
) {
    // Every card has the same fixed width, which getMaxCardCount also uses. This keeps the rows
    // lined up.
    Card(
        onClick = onItemClick,
        modifier = Modifier
            .width(PosTheme.dimens.orderTypeCardWidth)
            .wrapContentHeight(),
        shape = ParrotTheme.shapes.small,
        backgroundColor = Color.Transparent,
        border = BorderStroke(1.dp, color = GrayInactive)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ParrotTheme.dimens.normalSpacing,
                    vertical = ParrotTheme.dimens.largeSpacing
                ),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order type id, not its display name, is used as the image's content description.
            Image(
                painter = painterResource(
                    id = iconRes
                ), contentDescription = id
            )
            // Long names are cut to one line with an ellipsis, so they never grow the fixed-width
            // card.
            ParrotH2Text(
                text = text,
                textAlign = TextAlign.Center,
                color = DarkGray,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

// Number of order type cards (plus spacing) that fit across the screen width
@Composable
fun getMaxCardCount(): Int {
    // The screen width in dp is divided by the card width plus largeSpacing, and toInt truncates
    // the result. For example, a 1280dp screen with a 200dp step gives 6.4, which becomes 6 cards
    // per row.
    return LocalConfiguration.current.screenWidthDp.div((PosTheme.dimens.orderTypeCardWidth + ParrotTheme.dimens.largeSpacing).value).toInt()
}


/**
 * This preview passes an empty list, so only the heading is drawn.
 */
@Composable
fun OrderTypePreviewEmpty() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        OrderTypeContent(
            orderTypeList = listOf()
        ) {}
    }
}

@Composable
fun OrderTypePreview() {
    // The eight entries are enough to spill across several rows at a medium width. The repeated id
    // "3" only affects content descriptions, because rows use no keys.
    val orderTypeList = listOf(
        OrderTypeName(
            id = "1", name = "TakeOt", orderType = OrderType.TAKE_OUT, false
        ),
        OrderTypeName(
            id = "3", name = "Dine in", orderType = OrderType.DINE_IN, false
        ),
        OrderTypeName(
            id = "3", name = "Dine in", orderType = OrderType.DINE_IN, false
        ),
        OrderTypeName(
            id = "3", name = "Dine in", orderType = OrderType.DINE_IN, false
        ),
        OrderTypeName(
            id = "3", name = "Dine in", orderType = OrderType.DINE_IN, false
        ),
        OrderTypeName(
            id = "3", name = "Dine in", orderType = OrderType.DINE_IN, false
        ),
        OrderTypeName(
            id = "3", name = "Dine in", orderType = OrderType.DINE_IN, false
        ),
        OrderTypeName(
            id = "3", name = "Dine in", orderType = OrderType.DINE_IN, false
        )
    )
    // The preview uses the medium width class, so it renders with that theme's dimensions.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        OrderTypeContent(
            orderTypeList = orderTypeList
        ) {}
    }
}

/**
 * This preview shows the closed-cashier prompt on its own, with a click that does nothing.
 */
@Composable
fun OpenCashierContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        OpenCashierContent(goToOpenCashier = {})
    }
}

@Composable
fun OpenCashierContent(goToOpenCashier: () -> Unit) {
    // The cashier prompt is centred in the full available space, the same way the order type grid
    // is centred.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The click passed in is the one OrderTypeScreenContent wraps in the events cutter before
        // it navigates to the cashier.
        CashierClosedContent(
            onClick = goToOpenCashier
        )
    }
}
