/*
 * Compose screen that lists pending orders before the cashier shift can be closed.
 * PendingOrdersScreen reads orders, refresh and continuation state from PendingOrdersViewModel and
 * passes them to PendingOrdersContent as plain values and callbacks. PendingOrdersContent owns a
 * confirmation-dialog flag and stacks the header above a pull-to-refresh table. Each table row
 * turns the order's provider string into an OrderProvider to pick a logo and an order number, and
 * colours its status badge from both the payment status and closingWithOpenOrders. Pulling calls
 * fetchPendingOrders, and tapping a row sends the order id to the detail navigation.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.LightRedStatus
import io.dradazo.compose.theme.LightYellowStatus
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.domain.entities.PendingPaymentStatus
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.ui.cashier.tip.ColumnView
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotDialog
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.utils.POSFormats

/**
 * Places the table or the empty state inside a SwipeRefresh, so pulling down on either calls
 * onRefresh.
 */
@Composable
fun ContentSection(
    orders: List<LocalAPIPendingOrder>,
    onRefresh: () -> Unit,
    getStatusText: (PendingPaymentStatus) -> String,
    closingWithOpenOrders: Boolean,
    pullRefreshState: SwipeRefreshState,
    onClickDetailButton: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = PosStaticDimens.Margin_Large)
            .fillMaxHeight()
    ) {
        SwipeRefresh(
            state = pullRefreshState,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            // The table stays visible while a refresh runs, even with an empty list, so the empty
            // view only appears once refreshing is false and no orders are left.
            if (pullRefreshState.isRefreshing || orders.isNotEmpty()) {
                Column {
                    // The header and the rows get the same two numbers so their columns line up:
                    // each of the three cells weighs 0.20, which gives equal thirds of the row,
                    // and the row spans 65% of the available width.
                    HeaderTableView(
                        0.20f,
                        0.65f
                    )
                    Spacer(modifier = Modifier.height(PosStaticDimens.Margin_Normal))
                    // tableWeight and containerWeight are passed by position here, so swapping the
                    // two floats would shrink the container to 20% of the width.
                    TableView(
                        orders = orders,
                        0.20f,
                        getStatusText = getStatusText,
                        0.65f, closingWithOpenOrders = closingWithOpenOrders,
                        onClickDetailButton = onClickDetailButton
                    )
                }
            } else {
                EmptyView()
            }
        }
    }
}

/**
 * Centered icon and message shown when there are no pending orders and no refresh is running; the
 * icon carries the "EmptyImage" test tag.
 */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier
                .padding(PosStaticDimens.Margin_Large)
                .semantics { testTag = "EmptyImage" },
            painter = painterResource(id = R.drawable.icon_empty),
            contentDescription = "pay orders",
            tint = Color.Unspecified,
        )

        Text(
            text = stringResource(R.string.empty_pending_orders_message),
            style = ParrotTheme.typography.subtitle1,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun HeaderSection(
    enabledContinuation: Boolean,
    onClickContinueButton: () -> Unit,
) = ConstraintLayout(
    Modifier
        .fillMaxWidth()
        .padding(PosStaticDimens.Margin_Large),
) {
    //Creating reference
    val (title, message, button) = createRefs()
    ParrotH3Text(
        modifier = Modifier.constrainAs(
            title,
        ) {
            // The title's top lines up with the button's top, so both start at the same height.
            top.linkTo(button.top)
        },
        text = stringResource(id = R.string.you_have_pending_orders_title),
        textAlign = TextAlign.Start
    )

    ParrotSubtitle1Text(
        modifier = Modifier.constrainAs(
            message,
        ) {
            // The message is placed below the button, not below the title, so its vertical
            // position follows the button's height.
            top.linkTo(button.bottom)
            start.linkTo(title.start)
        },
        text = stringResource(id = R.string.you_have_pending_orders_message),
        textAlign = TextAlign.Start
    )

    // disabledContentColor keeps the label white when enabledContinuation is false; the disabled
    // background falls back to the ButtonDefaults value.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = Black,
        contentColor = Color.White,
        disabledContentColor = Color.White,
    )

    // The button is pinned to the end of the layout, and the title and message position
    // themselves against it.
    Button(
        modifier = Modifier
            .constrainAs(
                button,
            ) { end.linkTo(parent.end) }
            .width(200.dp)
            .testTag("buttonContinue"),
        colors = buttonColors,
        enabled = enabledContinuation,
        onClick = onClickContinueButton,

        ) {
        Text(
            text = stringResource(id = R.string.terminate_shift_button),
        )
    }
}

/**
 * Three header cells labelled app, time and status, each weighted like the row cells so they sit
 * above them.
 */
@Composable
fun HeaderTableView(
    tableWeight: Float,
    containerWeight: Float
) {
    Column(modifier = Modifier.fillMaxWidth(containerWeight)) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            ColumnView(
                columnModifier = Modifier.weight(tableWeight),
                horizontalAlignment = Alignment.Start,
                textContent = stringResource(R.string.app),
                textStyle = ParrotTheme.typography.subtitle2
            )

            ColumnView(
                columnModifier = Modifier.weight(tableWeight),
                horizontalAlignment = Alignment.Start,
                textContent = stringResource(R.string.time),
                textStyle = ParrotTheme.typography.subtitle2
            )

            ColumnView(
                columnModifier = Modifier.weight(tableWeight),
                horizontalAlignment = Alignment.Start,
                textContent = stringResource(R.string.status),
                textStyle = ParrotTheme.typography.subtitle2
            )
        }
    }
}

@Composable
fun OrderItemRow(
    modifier: Modifier = Modifier,
    order: LocalAPIPendingOrder,
    statusText: String,
    tableWeight: Float,
    containerWeight: Float,
    onClickDetail: (id: String) -> Unit,
    closingWithOpenOrders: Boolean,
) {
    // OrderProvider.valueOf throws for any name that is not an exact enum constant, so an unknown
    // or empty provider string becomes null here. Example: "RAPPI" gives RAPPI and the Rappi logo,
    // while "" gives null and the generic logo.
    var orderProvider: OrderProvider?
    try {
        orderProvider = OrderProvider.valueOf(order.provider)
    } catch (e: Exception) {
        orderProvider = null
    }

    val imageId = getProviderLogo(orderProvider)


    // The whole row is clickable and reports order.id; "ItemRow" lets UI tests find each row.
    Column(
        modifier = modifier
            .fillMaxWidth(containerWeight)
            .clickable {
                onClickDetail(order.id)
            }
            .semantics { testTag = "ItemRow" }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // One weighted modifier is shared by the logo, name and status cells, which gives them
            // equal widths.
            val cellModifier = Modifier.weight(tableWeight)
            Column(modifier = cellModifier, horizontalAlignment = Alignment.Start) {
                Image(
                    modifier = Modifier
                        .size(ParrotTheme.dimens.iconButtonSize),
                    painter = imageId,
                    contentDescription = null,
                )
            }
            Column(modifier = cellModifier, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier.padding(bottom = ParrotTheme.dimens.smallSpacing),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The diner icon and name appear only when eaterName is neither null nor
                    // empty.
                    order.eaterName?.takeIf { it.isNotEmpty() }?.let { eaterName ->
                        Image(
                            modifier = Modifier
                                .size(ParrotTheme.dimens.iconSize)
                                .align(Alignment.CenterVertically)
                                .padding(ParrotTheme.dimens.xsmallSpacing),
                            painter = painterResource(id = R.drawable.users),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(ParrotTheme.dimens.spacing10))
                        ParrotBody1Text(
                            text = eaterName,
                            style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                            color = Black
                        )
                    }
                    // Prefers the area table name and falls back to the tab name, with empty
                    // strings treated as missing. Example: areaTableName "" and tabName "Bar 2"
                    // shows "Bar 2"; if both are empty, nothing is shown.
                    val areaTableText = order.areaTableName?.takeIf { it.isNotEmpty() }
                        ?: order.tabName?.takeIf { it.isNotEmpty() }
                    areaTableText?.let {
                        ParrotBody1Text(
                            text = areaTableText,
                            style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                            color = Black
                        )
                    }
                }
                // The order-number line is left out when getOrderHubIds returns null.
                getOrderHubIds(order)?.let { orderNumber ->
                    ParrotBody1Text(
                        text = orderNumber
                    )
                }
            }

            // The status text arrives already resolved, while the badge colour and icon are chosen
            // here from the same payment status.
            OrderStatusView(
                statusText = statusText,
                color = getStatusColor(closingWithOpenOrders, order.paymentStatus),
                icon = getStatusIcon(closingWithOpenOrders, order.paymentStatus),
                modifier = cellModifier
            )
        }
    }
}

/**
 * Status cell: a rounded badge with an icon and text, followed by a right arrow.
 */
@Composable
private fun OrderStatusView(
    statusText: String,
    color: Color,
    icon: Painter,
    modifier: Modifier
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
) {
    Row(
        modifier = Modifier
            .background(color, ParrotTheme.shapes.rounded)
            .padding(horizontal = ParrotTheme.dimens.spacing16, vertical = 5.dp)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .size(ParrotTheme.dimens.iconSize)
                .align(Alignment.CenterVertically),
            painter = icon,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(ParrotTheme.dimens.spacing10))
        ParrotBody1Text(
            text = statusText,
            color = Black
        )
    }

    // This row takes the cell's remaining width, and End arrangement pushes the arrow to the far
    // right.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Image(
            modifier = Modifier
                .size(ParrotTheme.dimens.iconSize),
            painter = painterResource(id = R.drawable.arrow_right_icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Black)
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PendingOrdersContent(
    orders: List<LocalAPIPendingOrder>,
    onRefresh: () -> Unit,
    getStatusText: (PendingPaymentStatus) -> String,
    pullRefreshState: SwipeRefreshState,
    enabledContinuation: Boolean,
    closingWithOpenOrders: Boolean,
    onClickDetailButton: (String) -> Unit,
    onClickContinueButton: () -> Unit,
) {
    // remember keeps the flag across recompositions only; it is not saved across configuration
    // changes, so the dialog closes on recreation.
    var showDialog by remember {
        mutableStateOf(false)
    }

    if (showDialog) {
        // The confirm action shows the "ok" text and is the one that continues to closing, while
        // the "cancel" text dismisses the dialog.
        ParrotDialog(
            title = stringResource(R.string.prevent_data_loss_alert),
            subtitle = stringResource(R.string.terminate_shift_dialog),
            positiveButtonLabel = stringResource(R.string.ok),
            negativeButtonLabel = stringResource(R.string.cancel),
            negativeButtonColor = Color.White,
            onDismissRequest = { showDialog = false },
            onPositiveClick = {
                showDialog = false
                onClickContinueButton()
            }
        )
    }


    // testTagsAsResourceId exposes the test tags below, such as "buttonContinue" and "ItemRow", as
    // resource ids for UI test tools.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = PosStaticDimens.Margin_Large,
            )
            .background(Color.White)
            .semantics { testTagsAsResourceId = true },
    ) {
        // The header's continue button only opens the dialog. onClickContinueButton runs only
        // after the dialog's positive click.
        HeaderSection(
            enabledContinuation = enabledContinuation,
            onClickContinueButton = {
                showDialog = true
            }
        )

        Spacer(modifier = Modifier.height(PosStaticDimens.Margin_Normal))

        ContentSection(
            orders = orders,
            onRefresh = onRefresh,
            getStatusText = getStatusText,
            closingWithOpenOrders = closingWithOpenOrders,
            pullRefreshState = pullRefreshState,
            onClickDetailButton = onClickDetailButton
        )
    }
}

/**
 * With an empty list and isRefreshing false, the preview shows the empty-state branch.
 */
@Preview(device = Devices.TABLET)
@Composable
private fun PendingOrdersPreview() {
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // The unnamed arguments fill pullRefreshState, enabledContinuation and
        // closingWithOpenOrders in that order.
        PendingOrdersContent(
            orders = emptyList(),
            onRefresh = { },
            getStatusText = { "" },
            swipeRefreshState,
            true,
            true,
            onClickDetailButton = { },
            onClickContinueButton = {})
    }
}

@Composable
fun PendingOrdersScreen(
    viewModel: PendingOrdersViewModel,
    posConfig: WindowWidthSizeClass
) {

    POSThemeV2(posConfig) {

        // Delegating to the property reference reads viewModel.isRefreshing on every access, so
        // recomposition picks up its latest value.
        val isRefreshing by viewModel::isRefreshing
        // rememberSwipeRefreshState keeps one state object and copies the current isRefreshing
        // into it on each recomposition, which stops the spinner when the view model finishes.
        var swipeRefreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing)

        // The three unnamed arguments are matched by position to pullRefreshState,
        // enabledContinuation and closingWithOpenOrders; reordering the two booleans would swap
        // their meaning without a compile error.
        PendingOrdersContent(
            orders = viewModel.orders,
            onRefresh = {
                viewModel.fetchPendingOrders()
            },
            getStatusText = {
                viewModel.getOrderStatusText(
                    closingWithOpenOrders = viewModel.closingWithOpenOrders,
                    status = it
                )
            },
            swipeRefreshState,
            viewModel.enabledContinuation,
            viewModel.closingWithOpenOrders,
            onClickDetailButton = { viewModel.navigateToOrderDetail(it) },
            onClickContinueButton = { viewModel.navigateToCloseCashier() }
        )
    }

}

/**
 * Adds a Margin_Normal gap before the list. Together with the spacer in ContentSection, the header
 * and the first row are two gaps apart.
 */
@Composable
fun TableView(
    orders: List<LocalAPIPendingOrder>,
    tableWeight: Float,
    getStatusText: (PendingPaymentStatus) -> String,
    containerWeight: Float,
    closingWithOpenOrders: Boolean,
    onClickDetailButton: (String) -> Unit
) {
    Spacer(modifier = Modifier.height(PosStaticDimens.Margin_Normal))
    LazyColumn {
        // Each row's status text is resolved when the row composes, by calling getStatusText with
        // that order's payment status.
        itemsIndexed(
            items = orders
        ) { index, order ->

            OrderItemRow(
                order = order,
                statusText = getStatusText(order.paymentStatus),
                tableWeight = tableWeight,
                containerWeight = containerWeight,
                closingWithOpenOrders = closingWithOpenOrders,
                onClickDetail = onClickDetailButton
            )
        }
    }
}

/**
 * Composable only because the DiDi case reads a string resource. An integration order that is not
 * online shows its shortId, or for DiDi Food with a deliveryIndex the formatted DiDi label. Every
 * other order, including an unknown provider, shows orderReference. A null id gives null;
 * otherwise the result goes through POSFormats.orderNumberFormat.
 */
@Composable
fun getOrderHubIds(order: LocalAPIPendingOrder): String? {
    // Same lookup as in OrderItemRow: an unknown provider name becomes null.
    val provider: OrderProvider? = try {
        OrderProvider.valueOf(order.provider)
    } catch (e: Exception) {
        null
    }

    // A null provider fails the "== true" check, so it takes the orderReference branch.
    val orderId = if (provider?.fromIntegration == true && provider.fromOnline == false) {
        // deliveryIndex is parsed with toInt, which throws NumberFormatException on any
        // non-numeric text.
        if (provider == OrderProvider.DIDI_FOOD && order.deliveryIndex.isNotEmpty()) {
            stringResource(
                R.string.didi_number_alert,
                order.deliveryIndex.toInt()
            )
        } else {
            order.shortId
        }
    } else {
        order.orderReference
    }
    return orderId?.let {
        POSFormats.Companion.orderNumberFormat(it)
    }
}

/**
 * Maps the four known providers to their logos; any other provider, and null, gets the generic app
 * logo.
 */
@Composable
fun getProviderLogo(
    provider: OrderProvider?,
) = painterResource(
    id = when (provider) {
        OrderProvider.PARROT -> R.drawable.parrot_order_icon
        OrderProvider.UBER_EATS -> R.drawable.uber_eats_order_icon
        OrderProvider.RAPPI -> R.drawable.rappi_order_icon
        OrderProvider.DIDI_FOOD -> R.drawable.didi_order_icon
        else -> R.drawable.logo
    },
)

/**
 * When closing with open orders, unpaid (NOT_PAYMENT) and ACCEPTED_PAYMENT orders get the yellow
 * badge and every other status gets red. When not closing, every status is red.
 */
@Composable
private fun getStatusColor(
    closingWithOpenOrders: Boolean,
    paymentStatus: PendingPaymentStatus
): Color {
    return if (closingWithOpenOrders) {
        when (paymentStatus) {
            PendingPaymentStatus.NOT_PAYMENT,
            PendingPaymentStatus.ACCEPTED_PAYMENT -> LightYellowStatus

            else -> LightRedStatus
        }
    } else {
        LightRedStatus
    }
}

/**
 * Uses the same branching as getStatusColor: only NOT_PAYMENT and ACCEPTED_PAYMENT, while closing
 * with open orders, get the red lock, so a yellow badge always shows the red lock icon.
 */
@Composable
private fun getStatusIcon(
    closingWithOpenOrders: Boolean,
    paymentStatus: PendingPaymentStatus
): Painter {
    return painterResource(
        id = if (closingWithOpenOrders) {
            when (paymentStatus) {
                PendingPaymentStatus.NOT_PAYMENT,
                PendingPaymentStatus.ACCEPTED_PAYMENT -> R.drawable.lock_red_icon

                else -> R.drawable.lock_icon
            }
        } else {
            R.drawable.lock_icon
        }
    )
}
