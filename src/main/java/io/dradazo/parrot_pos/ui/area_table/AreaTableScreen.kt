/*
 * Shows the table-selection screen of the point-of-sale app, wiring two view models to a stateless
 * layout. AreaTableScreen reads state from AreaTableViewModel and TableDetailViewModel and picks
 * one of three views: a closed-session view, an open-cashier prompt, or the area/table layout with
 * its side panel. AreaTableContent only draws what it is given and reports taps back through
 * callbacks. The screen then routes those taps to the view models, usually hiding the table detail
 * whenever the area or page changes. A single MultipleEventsCutter instance is created once and
 * shared by every child that accepts one.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ZERO
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.SelectableItem
import io.dradazo.parrot_pos.domain.area_table.MultiOrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderView
import io.dradazo.parrot_pos.domain.area_table.SelectableServiceArea
import io.dradazo.parrot_pos.domain.area_table.SimpleTableView
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableState
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.area_table.drawer.TablePanelScreen
import io.dradazo.parrot_pos.ui.area_table.drawer.TableDetailViewModel
import io.dradazo.parrot_pos.ui.cashier.components.SessionClosedContent
import io.dradazo.parrot_pos.ui.ordertype.OpenCashierContent
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosPageIndicator
import io.dradazo.parrot_pos.ui.theme.components.PosGenericCard
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotification
import io.dradazo.parrot_pos.ui.fullorder.tables.NumberOfCustomersDialog
import java.util.Date

/**
 * Stateless layout, so its output depends only on its parameters. The defaults (empty lists, zero
 * pages, no error) let it render in previews. Taps are reported through the callbacks, and
 * onTableSelected carries a flag that is false for a single tap and true for a double tap.
 */
@Composable
fun AreaTableContent(
    modifier: Modifier = Modifier,
    areas: List<SelectableServiceArea> = emptyList(),
    tables: List<TableView> = emptyList(),
    pages: Int = 0,
    selectedPage: Int = 1,
    showError: Boolean = false,
    isSuccess: Boolean = false,
    message: String = "",
    selectedTable: TableView? = null,
    showHistoricalButton: Boolean = true,
    eventsCutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onOrderClick: () -> Unit = {},
    onHistoricalClick: () -> Unit = {},
    onServiceAreaSelected: (SelectableServiceArea) -> Unit = {},
    onTableSelected: (TableView, Boolean) -> Unit = { _, _ -> },
    onPaginationChange: (Int) -> Unit = {},
) {
    val dimens = ParrotTheme.dimens
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimens.largeSpacing),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top bar: the service-area tabs on the left, then an optional historical button and an
        // order button that is always shown.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the tab strip take whatever width the buttons leave, so the buttons
            // keep their natural size and the tabs scroll horizontally.
            LazyRow(
                modifier = Modifier
                    .weight(1f),
            ) {
                // Items are keyed by service area id, and Compose lazy lists require keys to be
                // unique. Two areas with the same id in the list would therefore fail at layout
                // time.
                itemsIndexed(
                    areas,
                    key = { _, area ->
                        area.serviceArea.id
                    },
                    contentType = { _, area ->
                        area
                    },
                ) { index, area ->
                    val first = index == 0
                    // Padding depends on position. With three areas (indexes 0, 1, 2), area 0 gets
                    // no start padding, area 2 gets end padding, and area 1 gets start padding
                    // only. A single area is both first and last.
                    val last = index == areas.size - 1
                    // The area's selected flag is passed as the card's enabled state, and the
                    // shared cutter is handed to the card along with the click.
                    PosGenericCard(
                        modifier = Modifier
                            .padding(
                                start = if (first) ZERO else PosTheme.dimens.menuCardSpacing,
                                top = PosTheme.dimens.menuCardSpacing,
                                end = if (last) PosTheme.dimens.menuCardSpacing else ZERO,
                                bottom = PosTheme.dimens.menuCardSpacing,
                            )
                            .testTag("serviceAreaItem"),
                        text = area.serviceArea.name,
                        value = area,
                        enabled = area.selected,
                        cutter = eventsCutter,
                        onClick = {
                            onServiceAreaSelected(area)
                        },
                    )
                }
            }
            // AreaTableScreen feeds this from isJoinOrderEnabled, so the historical button appears
            // only when that flag is true.
            if (showHistoricalButton) {
                OutlinedButton(
                    onClick = onHistoricalClick,
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .padding(start = dimens.normalSpacing)
                        .testTag("historicalButton"),
                    border = BorderStroke(dimens.xsmallSpacing, Color.Black),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = Color.Unspecified,
                        contentColor = Color.Black,
                    ),
                ) {
                    ParrotSubtitle1Text(
                        text = stringResource(R.string.order_historical),
                    )
                }
            }
            // The order button uses the same styling as the historical button but is not
            // conditional.
            OutlinedButton(
                onClick = onOrderClick,
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .padding(start = dimens.normalSpacing)
                    .testTag("historicalButton"),
                border = BorderStroke(dimens.xsmallSpacing, Color.Black),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Unspecified,
                    contentColor = Color.Black,
                ),
            ) {
                ParrotSubtitle1Text(
                    text = stringResource(R.string.menu_order),
                )
            }
        }
        // In the error state, a centred message panel replaces both the table grid and the page
        // indicator. The panel also takes the remaining height through its weight.
        if (showError) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = dimens.normalSpacing)
                    .testTag("errorColumn"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // isSuccess chooses between the success image and the blocked image. The same
                // panel therefore serves both a positive notice and an error.
                Image(
                    painter = painterResource(
                        if (isSuccess) R.drawable.ic_text_success else R.drawable.ic_block_menu,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = dimens.normalSpacing)
                        .testTag("errorImage"),
                )
                // The heading is animated out when isSuccess is true, leaving only the image and
                // the message.
                AnimatedVisibility(!isSuccess) {
                    ParrotH2Text()
                }
                ParrotSubtitle1Text(
                    text = message,
                    modifier = Modifier
                        .padding(top = dimens.normalSpacing)
                        .testTag("errorMessage"),
                )
            }
        } else {
            // The grid takes all vertical space left between the top bar and the page indicator.
            GridTables(
                modifier = Modifier.weight(1f),
                selectableItemList = tables.map {
                    // A table is marked selected by comparing ids with selectedTable. When
                    // selectedTable is null, no table is selected; if two tables shared an id,
                    // both would be marked.
                    SelectableItem(
                        selected = it.id == selectedTable?.id,
                        item = it,
                    )
                },
                cutter = eventsCutter,
                onTableDoubleClick = { item ->
                    onTableSelected(item.item, true)
                },
            ) { item ->
                onTableSelected(item.item, false)
            }
            // The indicator only appears with two or more pages. The default of 0 pages, or a
            // single page, keeps it hidden.
            AnimatedVisibility(visible = pages > 1) {
                PosPageIndicator(
                    modifier = Modifier
                        .padding(top = ParrotTheme.dimens.normalSpacing)
                        .testTag("posPageIndicator"),
                    currentPage = selectedPage,
                    pageCount = pages,
                    cutter = eventsCutter,
                    onPaginationChange = onPaginationChange,
                )
            }
        }
    }
}

/**
 * Preview with one unselected area and three tables covering the simple, single-order and
 * multi-order table kinds.
 */
@Preview
@Composable
fun AreaTablePreview() {
    // Order-bearing table that is reused both on its own and as copies inside the multi-order
    // table below.
    val singleTable = OrderTableView(
        id = "t2",
        name = "T002",
        isDeleted = false,
        orderView = OrderView(
            id = "o2",
            orderReference = "#240224-P-0003",
            total = 12000,
            receiptPrinted = false,
            areaTableId = "t2",
            ownerId = "ownerId",
            customersCount = 12,
            tabName = null,
            updatedAt = Date(),
            state = OrderState.OPEN,
        ),
    )
    val areas = listOf(
        SelectableServiceArea(
            selected = false,
            serviceArea = SingleServiceAreaView("serviceAreaId", "Grill", false, 0),
        ),
    )
    // The multi-order entry holds two copies of singleTable with only tableState changed to
    // CASH_SESSION.
    val tables = listOf(
        SimpleTableView(
            id = "t1",
            name = "T001",
            isDeleted = false,
        ),
        singleTable,
        MultiOrderTableView(
            id = "t2",
            name = "T002",
            isDeleted = false,
            orders = listOf(
                singleTable.copy(
                    tableState = TableState.CASH_SESSION,
                ),
                singleTable.copy(
                    tableState = TableState.CASH_SESSION,
                ),
            ),
        ),
    )
    // Rendered with the expanded width class.
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        AreaTableContent(
            areas = areas,
            tables = tables,
        )
    }
}

/**
 * Stateful entry point: both view models default to viewModel(), and the caller supplies the
 * window width class for the theme.
 */
@Composable
fun AreaTableScreen(
    model: AreaTableViewModel = viewModel(),
    tableDetailModel: TableDetailViewModel = viewModel(),
    windowSize: WindowWidthSizeClass,
) {
    // Until the role flow emits, the role is taken as MAIN. That value decides whether the
    // closed-session view shows its button.
    val posRole by model.posRole.collectAsState(POSRole.MAIN)

    POSThemeV2(windowSize) {
        // remember keeps one cutter across recompositions. Every child below receives this same
        // instance rather than creating its own.
        val cutter = remember {
            MultipleEventsCutter.get()
        }
        // The checks run in order: an open cash-session prompt wins over the open-cashier prompt,
        // and the table layout shows only when neither flag is set. Both prompts hide the table
        // detail before drawing.
        if (model.showOpenCashSession) {
            tableDetailModel.hideTableDetail()
            SessionClosedContent(
                showButton = posRole.isMain(),
            ) {
                // The closed-session button navigates through the shared cutter, while the
                // open-cashier callback below calls the navigation directly.
                cutter.processEvent {
                    model.onNavigateToCashier()
                }
            }
        } else if (model.showOpenCashier) {
            tableDetailModel.hideTableDetail()
            OpenCashierContent {
                model.onNavigateToCashier()
            }
        } else {
            // Customer-count dialog. On continue it hides the detail, creates the order with the
            // chosen number, and then closes itself. When tableSettings is null, the people
            // selection is hidden.
            AnimatedVisibility(model.changeCustomerDialogState) {
                NumberOfCustomersDialog(
                    null,
                    buttonsInGrid = model.buttonsInGrid,
                    titleRes = R.string.number_of_customers,
                    onContinue = { number ->
                        tableDetailModel.hideTableDetail()
                        model.createOrder(number)
                        model.changeCustomerDialogState = false
                    },
                    onCancel = {
                        model.changeCustomerDialogState = false
                    },
                    showPeopleSelection = model.tableSettings?.requireOccupationSelection ?: false,
                    showOrderTypeSelection = model.showOrderTypeSelection,
                    orderTypeList = model.orderTypeList,
                    selectedOrderType = model.orderTypeSelected,
                    onOrderTypeSelected = {
                        model.orderTypeSelected = it
                    },
                )
            }

            // Dialog state from the detail view model, collected so that a change recomposes this
            // block.
            val tableDetailState by tableDetailModel.tableDetailDialogState.collectAsState()

            if (tableDetailState is TableDetailDialogState.OrderLocked) {
                AnimatedVisibility(true) {
                }
            }
            // Content and panel split the row in a 7:3 ratio only while the panel is shown. With
            // the panel hidden, the content is the only weighted child and takes the full width.
            Row {
                // Page count is the size of model.pagination. isSuccess comes from
                // displayTableSelection and falls back to false when there are no settings.
                AreaTableContent(
                    modifier = Modifier.weight(0.7f),
                    areas = model.areas,
                    tables = model.tableViewList,
                    pages = model.pagination.size,
                    selectedPage = model.selectedPage,
                    showError = model.showEmptyView,
                    isSuccess = model.tableSettings?.displayTableSelection ?: false,
                    message = model.message,
                    selectedTable = tableDetailModel.tableViewSelected,
                    showHistoricalButton = model.isJoinOrderEnabled,
                    eventsCutter = cutter,
                    onOrderClick = {
                        tableDetailModel.onJoinOrderClicked()
                    },
                    onHistoricalClick = {
                        model.navigateToHistoricalView()
                    },
                    onServiceAreaSelected = {
                        model.serviceAreaSelected(it)

                        tableDetailModel.hideTableDetail()
                    },
                    onTableSelected = { table, select ->
                        model.onTableClick(table) {
                            // onTableClick receives a callback that opens the table detail. The
                            // select flag passes through unchanged, so a double tap reaches
                            // showTableDetail as true.
                            tableDetailModel.showTableDetail(it, select)
                        }
                    },
                    onPaginationChange = {
                        model.onPageSelected(it)

                        tableDetailModel.hideTableDetail()
                    },
                )
                // The side panel is drawn only while the detail view model reports it visible, and
                // it gets the same cutter as the layout.
                if (tableDetailModel.showTablePanel) {
                    Box(
                        modifier = Modifier
                            .weight(0.3f),
                    ) {
                        TablePanelScreen(
                            multipleEventsCutter = cutter,
                        )
                    }
                }
            }
            // The notification list starts empty, and the overlay is composed only once the flow
            // delivers at least one entry. Clicks, dismissals and alarms all go to the detail view
            // model.
            val posNotifications by model.posNotifications.collectAsState(emptyList())
            if (posNotifications.isNotEmpty()) {
                PosNotification(
                    posNotifications,
                    onNotificationClick = {
                        tableDetailModel.onPosNotificationClick(it)
                    },
                    onDismiss = {
                        tableDetailModel.resetNotification(it)
                    },
                    onAlarm = {
                        tableDetailModel.onAlarm()
                    },
                )
            }
        }

    }
}
