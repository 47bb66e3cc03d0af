/*
 * Renders the side drawer with the details of the selected table. TablePanelScreen collects
 * loading state and a separation snapshot from TableDetailViewModel. It passes them as plain
 * values and callbacks to TablePanelContent, which picks a panel from the runtime type of the
 * selected table view. A single-order table shows the full order detail, and a multi-order table
 * shows a two-column grid of order cards whose click reports the chosen OrderTableView back. Both
 * panels start a timer that closes the drawer with refresh set to true after DRAWER_TIME. The
 * notify-kitchen dialog is held in screen-level state, so the view model is called only once the
 * user confirms.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.area_table.CourseMenuSelection
import io.dradazo.parrot_pos.domain.area_table.MultiOrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderView
import io.dradazo.parrot_pos.domain.area_table.TableState
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.ui.area_table.NotifyKitchenDialog
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.orderFactory
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.PosFullLoading
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import kotlinx.coroutines.delay
import java.util.Date
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import io.dradazo.parrot_pos.ui.area_table.OrderTableContent

/**
 * Auto-close timeout in milliseconds, used by both panels' delay: 180000 ms is 180 s, which is
 * three minutes.
 */
const val DRAWER_TIME = 180000L

@Composable
fun TablePanelScreen(
    viewModel: TableDetailViewModel = viewModel(),
    multipleEventsCutter: MultipleEventsCutter = MultipleEventsCutter.get()) {

    // Only compared against TableDetailViewState.Loading to derive showLoading; no other field of
    // the view state is read here.
    val state = viewModel.viewState.collectAsState()
    // Both dialog values live in remember, so they survive recomposition. The selection is kept
    // after the dialog closes and is overwritten on the next notify request.
    var showNotifyKitchenDialog by remember { mutableStateOf(false) }
    var notifyKitchenSelection by remember { mutableStateOf<CourseMenuSelection?>(null) }
    val separationSnapshot by viewModel.separationSnapshot.collectAsStateWithLifecycle()
    // Both conditions must hold. The selection is null until the first notify request, so the flag
    // alone cannot open an empty dialog.
    if (showNotifyKitchenDialog && notifyKitchenSelection != null) {
        // Copies the delegated state into a local val because a delegated var cannot be
        // smart-cast; the if above has already checked it for null.
        val selection = notifyKitchenSelection ?: return
        NotifyKitchenDialog(
            selection,
            { courseMenuId, orderId ->
                showNotifyKitchenDialog = false
                // The dialog is hidden before the ids are forwarded, so it closes even if the view
                // model call triggers further work.
                viewModel.onNotifyKitchen(courseMenuId, orderId)
            },
            { showNotifyKitchenDialog = false },
        )
    }
    // Panel callbacks mostly go straight to the view model. onNotifyKitchen instead builds a
    // CourseMenuSelection from the order's id and courseMenu and opens the dialog above.
    // closeDrawer forwards both the table view and the refresh flag.
    TablePanelContent(
        showLoading = state.value == TableDetailViewState.Loading,
        tableViewSelected = viewModel.tableViewSelected,
        buttonEnable = viewModel.isCloseButtonEnable,
        editButtonEnable = viewModel.isEditButtonEnable,
        multipleEventsCutter = multipleEventsCutter,
        separationSnapshot = separationSnapshot,
        notifyKitchenEnabled = viewModel.isNotifyKitchenEnabled,
        onEditClick = { viewModel.onEditButtonClicked(it) },
        onPayClick = { viewModel.onPayButtonClicked(it) },
        onPrintTicketClick = { viewModel.onPrintTicketClicked(it) },
        onCloseOrderClick = { viewModel.onCloseOrderClicked(it) },
        onMoreDetail = { viewModel.onMoreDetailClicked(it) },
        onOrderSelected = { viewModel.onOrderSelected(it) },
        closeDrawer = { tableView, refresh -> viewModel.onCloseTableDetailClicked(tableView, refresh) },
        onNotifyKitchen = {
            notifyKitchenSelection = CourseMenuSelection(it.id, it.courseMenu)
            showNotifyKitchenDialog = true
        }
    )
}

/**
 * Stateless counterpart of TablePanelScreen that takes everything as values and lambdas, which
 * lets previews and callers drive it without a view model.
 */
@Composable
fun TablePanelContent(
    modifier: Modifier = Modifier,
    showLoading: Boolean,
    tableViewSelected: TableView?,
    buttonEnable: Boolean,
    editButtonEnable: Boolean,
    multipleEventsCutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    separationSnapshot: SeparationSnapshot = SeparationSnapshot(emptyList(), emptyList(), emptySet()),
    notifyKitchenEnabled: Boolean,
    onEditClick: (Order) -> Unit,
    onPayClick: (Order) -> Unit,
    onPrintTicketClick: (Order) -> Unit,
    onCloseOrderClick: (Order) -> Unit,
    onMoreDetail: (Order) -> Unit,
    onOrderSelected: (OrderTableView) -> Unit,
    closeDrawer: (TableView, Boolean) -> Unit,
    onNotifyKitchen: (Order) -> Unit,
) {
    Box(modifier.fillMaxWidth()) {
        // Chooses by type. A null selection, or any TableView that is neither a
        // MultiOrderTableView nor an OrderTableView, falls to the else branch and shows only a
        // transparent loader. Each panel's closeDrawer wraps the outer one with the current table
        // view bound in, so panels report only the refresh flag.
        when (tableViewSelected) {
            is MultiOrderTableView -> MultiOrderTablePanel(
                table = tableViewSelected,
                withLoading = showLoading,
                multipleEventsCutter = multipleEventsCutter,
                onOrderSelected = onOrderSelected,
                closeDrawer = { closeDrawer.invoke(tableViewSelected, it) }
            )

            is OrderTableView -> OrderTablePanel(
                orderTable = tableViewSelected,
                isCloseOrderEnable = buttonEnable,
                canBeScanned = editButtonEnable,
                withLoading = showLoading,
                multipleEventsCutter = multipleEventsCutter,
                notifyKitchenEnabled = notifyKitchenEnabled,
                separationSnapshot = separationSnapshot,
                onEditClick = onEditClick,
                onPayClick = onPayClick,
                onPrintTicketClick = onPrintTicketClick,
                onCloseOrderClick = onCloseOrderClick,
                onMoreDetail = onMoreDetail,
                closeDrawer = { closeDrawer.invoke(tableViewSelected, it) },
                onNotifyKitchen = { onNotifyKitchen(it) },
            )

            else -> PosLoading(modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent))
        }
    }
}

/**
 * Shows one order's detail, with an optional full-screen loader on top, and auto-closes after
 * DRAWER_TIME. If the table view carries no order, it closes the drawer at once with refresh set
 * to false and draws nothing.
 */
@Composable
fun OrderTablePanel(
    orderTable: OrderTableView,
    isCloseOrderEnable: Boolean,
    canBeScanned: Boolean,
    withLoading: Boolean,
    multipleEventsCutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    notifyKitchenEnabled: Boolean,
    separationSnapshot: SeparationSnapshot = SeparationSnapshot(emptyList(), emptyList(), emptySet()),
    onEditClick: (Order) -> Unit,
    onPayClick: (Order) -> Unit,
    onPrintTicketClick: (Order) -> Unit,
    onCloseOrderClick: (Order) -> Unit,
    onMoreDetail: (Order) -> Unit,
    closeDrawer: (Boolean) -> Unit,
    onNotifyKitchen: (Order) -> Unit,
) {
    // Closes the drawer on its own after DRAWER_TIME
    LaunchedEffect(orderTable) {
        // Keyed on the table view, so the timer starts when this panel enters composition and
        // restarts when a different table is selected, but not on other recompositions. It is
        // cancelled if the panel leaves composition first, for example when the selected table
        // changes type.
        delay(DRAWER_TIME)
        // A timeout passes true, while the user's close icon and the missing-order path pass
        // false. This is how the caller can tell when to reload.
        closeDrawer.invoke(true)
    }
    // Holds which separation is expanded and is handed down as expandedSeparationName. Because
    // remember has no key, the expansion persists when a different table is selected while this
    // panel stays in composition.
    val courseMenuId = remember { mutableStateOf<String?>(null) }
    // Also unkeyed, so the scroll position carries over between tables shown in the same panel
    // instance.
    val listState = rememberLazyListState()
    // Resources are read from the composition's context once here and passed down rather than
    // looked up in the child.
    val resources = LocalContext.current.resources
    val order = orderTable.order
    // A null order selects the else branch below.
    if (order != null) {
        Box(modifier = Modifier.fillMaxSize()) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RectangleShape,
                elevation = ParrotTheme.dimens.spacing8,
                color = Color.Transparent
            ) {
                OrderTableDetailContent(
                    selectedOrder = order,
                    listState = listState,
                    separationSnapshot = separationSnapshot,
                    multipleEventsCutter = multipleEventsCutter,
                    onEditClick = onEditClick,
                    onPayClick = onPayClick,
                    onPrintTicketClick = onPrintTicketClick,
                    onCloseOrderClick = onCloseOrderClick,
                    onMoreDetail = onMoreDetail,
                    closeDrawer = closeDrawer,
                    onNotifyKitchen = onNotifyKitchen,
                    isNotifyKitchenEnabled = notifyKitchenEnabled,
                    orderTable = orderTable,
                    expandedSeparationName = courseMenuId,
                    resources = resources,
                    isCloseButtonEnable = isCloseOrderEnable,
                    editButtonIsEnable = canBeScanned,
                )
            }
            // Drawn after the Surface inside the Box, so the loader sits on top of the order
            // detail and covers it while loading.
            if (withLoading) {
                PosFullLoading()
            }
        }
    } else {
        // Nothing to show without an order
        LaunchedEffect(orderTable) {
            // Keyed on the table view, so this fires once per table view without an order instead
            // of on every recomposition.
            closeDrawer.invoke(false)
        }
    }
}

/**
 * Lists every order of a multi-order table so the user can pick one. The pick is reported through
 * onOrderSelected, and this panel does not change the selection itself.
 */
@Composable
fun MultiOrderTablePanel(
    table: MultiOrderTableView,
    withLoading: Boolean,
    multipleEventsCutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onOrderSelected: (OrderTableView) -> Unit,
    closeDrawer: (Boolean) -> Unit = {},
) {
    // Closes the drawer on its own after DRAWER_TIME
    LaunchedEffect(Unit) {
        // Keyed on Unit, unlike OrderTablePanel. The timer starts once when this panel enters
        // composition and does not restart if another multi-order table is shown in the same
        // instance.
        delay(DRAWER_TIME)
        closeDrawer.invoke(true)
    }
    Box(Modifier.fillMaxSize()) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RectangleShape,
            elevation = ParrotTheme.dimens.spacing8,
            color = Color.Transparent
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(ParrotTheme.dimens.largeSpacing),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The header row holds the title on the left and the close icon on the right,
                    // pushed apart by SpaceBetween.
                    ParrotH3Text(
                        text = stringResource(id = R.string.orders)
                    )
                    // Tapping the icon closes the drawer with refresh set to false.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_circle),
                        contentDescription = "close",
                        modifier = Modifier.clickable { closeDrawer.invoke(false) }
                    )
                }
                Divider(color = Color.Black)

                // Two fixed columns in a staggered layout, so cards of different heights pack
                // without aligning rows.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    contentPadding = PaddingValues(ParrotTheme.dimens.largeSpacing),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                    verticalItemSpacing = ParrotTheme.dimens.largeSpacing
                ) {
                    // Every card is drawn unselected and ignores double clicks; a single click
                    // hands that card's OrderTableView to onOrderSelected.
                    items(table.orders) { orderTable ->
                        OrderTableContent(
                            table = orderTable,
                            selected = false,
                            cutter = multipleEventsCutter,
                            onDoubleClick = {},
                            onClick = { onOrderSelected(orderTable) }
                        )
                    }
                }
            }
        }
        // Uses the transparent PosLoading overlay here, where the single-order panel uses
        // PosFullLoading.
        if (withLoading) {
            PosLoading(modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent))
        }
    }
}

/**
 * Lays the panel out in the right 30 percent of a row to mimic the drawer's width. withLoading is
 * true, so the loader overlay is shown over the order from orderFactory.
 */
@Preview
@Composable
fun OrderPanelPreview() {
    val orderView = OrderView(
        "o2",
        "#240224-P-0003",
        12000,
        true,
        "t2",
        "ownerId",
        12,
        "T002",
        Date(),
        OrderState.OPEN
    )

    val orderTableView =
        OrderTableView(
            "",
            "B06",
            false,
            orderView = orderView,
            order = orderFactory()
        )

    POSThemeV2(WindowWidthSizeClass.Medium) {
        Row(modifier = Modifier.fillMaxSize()) {
            Column(Modifier.weight(.7f)) {
            }
            Column(Modifier.weight(.3f)) {
                OrderTablePanel(
                    orderTableView,
                    isCloseOrderEnable = true,
                    canBeScanned = true,
                    withLoading = true,
                    notifyKitchenEnabled = true,
                    onEditClick = {},
                    onPayClick = {},
                    onPrintTicketClick = {},
                    onCloseOrderClick = {},
                    onMoreDetail = {},
                    closeDrawer = {},
                    onNotifyKitchen = {},
                )
            }
        }
    }
}

/**
 * Previews the multi-order grid at the same 70/30 split without a loading overlay.
 */
@Preview
@Composable
fun MultiOrderPanelPreview() {
    val order = OrderView(
        "",
        "",
        1000,
        false,
        "",
        "",
        2,
        "",
        Date(),
        OrderState.OPEN
    )
    val table = OrderTableView(
        "",
        "",
        false,
        TableState.AVAILABLE,
        order
    )

    // Lists the same OrderTableView twice, so the grid shows two identical cards side by side in
    // its two columns.
    val multiOrderTable = MultiOrderTableView(
        "",
        "B06",
        false,
        listOf(table, table)
    )

    POSThemeV2(WindowWidthSizeClass.Medium) {
        Row(modifier = Modifier.fillMaxSize()) {
            Column(Modifier.weight(.7f)) {
            }
            Column(Modifier.weight(.3f)) {
                MultiOrderTablePanel(
                    multiOrderTable,
                    withLoading = false,
                    onOrderSelected = {},
                    closeDrawer = {})
            }
        }
    }
}
