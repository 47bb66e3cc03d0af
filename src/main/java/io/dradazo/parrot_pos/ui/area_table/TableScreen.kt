/*
 * Draws the restaurant tables as clickable tiles, fifteen to a page in a five-column grid, with a
 * page indicator when more than one page exists. Control flows PagerTables to GridTables to
 * TableContent, which picks a tile variant by the TableView subtype, and every variant ends in
 * TableItemContent. One MultipleEventsCutter is handed down the whole chain, so every tile's
 * clicks pass through the same instance. The OrderView extensions at the end supply the order
 * name, guest text and colour for order tiles.
 */
package io.dradazo.parrot_pos.ui.area_table

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.SelectableItem
import io.dradazo.parrot_pos.domain.area_table.MultiOrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderView
import io.dradazo.parrot_pos.domain.area_table.SimpleTableView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.ui.theme.components.PosPageIndicator
import io.dradazo.parrot_pos.utils.POSFormats
import kotlinx.coroutines.launch

/**
 * Lays out one page of tiles in list order; a null onTableDoubleClick makes double clicks do
 * nothing, and single clicks always call onTableClick with the tile's SelectableItem.
 */
@Composable
fun GridTables(
    modifier: Modifier = Modifier,
    selectableItemList: List<SelectableItem<TableView>>,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onTableDoubleClick: ((SelectableItem<TableView>) -> Unit)? = {},
    onTableClick: ((SelectableItem<TableView>) -> Unit)
) {
    LazyVerticalGrid(
        modifier = modifier
            .fillMaxSize()
            .padding(top = ParrotTheme.dimens.largeSpacing)
            .testTag("lazyVerticalGrid"),
        columns = GridCells.Fixed(5),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing)
    ) {
        // Each tile gets the item's own selected flag, and both callbacks receive the whole
        // SelectableItem rather than the bare TableView.
        items(selectableItemList) { selectableItem ->
            TableContent(
                table = selectableItem.item,
                selected = selectableItem.selected,
                cutter = cutter,
                onDoubleClick = { onTableDoubleClick?.invoke(selectableItem) },
                onClick = {
                    onTableClick.invoke(selectableItem)
                })
        }
    }
}

/**
 * The subtitle shows the number of orders on the table. The highlighted argument only reaches
 * TableItemContent as enabled, and its own highlighted stays at the default false, so double
 * clicks never fire for this tile.
 */
@Composable
fun MultiOrderTableContent(
    table: MultiOrderTableView,
    selected: Boolean,
    highlighted: Boolean = true,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onDoubleClick: () -> Unit,
    onClick: () -> Unit,
) {
    TableItemContent(
        title = table.name,
        subtitle = stringResource(R.string.guest_checks, table.orders.size),
        painter = painterResource(id = R.drawable.ic_inbox_end),
        selected = selected,
        color = colorResource(R.color.panel200),
        enabled = highlighted,
        cutter = cutter,
        onDoubleClick = onDoubleClick,
        onClick = onClick
    )
}

/**
 * Renders a table that carries an order; here highlighted reaches TableItemContent unchanged and
 * gates double clicks, while enabled sets dimming and single clicks.
 */
@Composable
fun OrderTableContent(
    table: OrderTableView,
    selected: Boolean,
    highlighted: Boolean = false,
    enabled: Boolean = true,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onDoubleClick: () -> Unit,
    onClick: () -> Unit
) {
    // A deleted table shows only the name text before the first dash, so "T4-old" becomes "T4"; a
    // name with no dash is used whole.
    val title =
        if (table.isDeleted) stringResource(R.string.deleted_table, table.name.split("-")[0])
        else table.name
    // When the table cannot be selected, all three order texts are blank, so the tile shows only
    // its title.
    val (orderName, customer, price) =
        if (table.canSelectTable()) Triple(
            table.orderView.getOrderName(),
            table.orderView.getEaterDescription(),
            POSFormats.toPrice(table.orderView.total)
        )
        else Triple("", "", "")
    // The colour is taken from the order even when the order texts are blanked.
    val color = table.orderView.getTableOrderColor()
    TableItemContent(
        title = title,
        subtitle = orderName,
        description = customer,
        price = price,
        color = color,
        selected = selected,
        highlighted = highlighted,
        enabled = enabled,
        cutter = cutter,
        onDoubleClick = onDoubleClick,
        onClick = onClick
    )
}

/**
 * Like the multi-order tile, highlighted becomes enabled and double clicks stay off because
 * highlighted is left false.
 */
@Composable
fun SimpleTableContent(
    table: SimpleTableView,
    selected: Boolean,
    highlighted: Boolean = true,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onDoubleClick: () -> Unit,
    onClick: () -> Unit,
) {
    TableItemContent(
        title = table.name,
        color = colorResource(id = R.color.panel150),
        selected = selected,
        enabled = highlighted,
        cutter = cutter,
        onDoubleClick = onDoubleClick,
        onClick = onClick
    )
}

/**
 * For order tables the caller's highlighted becomes enabled and highlighted is forced true, so a
 * double click fires exactly when the tile is enabled; for the other two kinds highlighted is
 * passed on as is.
 */
@Composable
fun TableContent(
    table: TableView,
    selected: Boolean,
    highlighted: Boolean = true,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onDoubleClick: () -> Unit = {},
    onClick: () -> Unit
) {
    when (table) {
        is SimpleTableView -> {
            SimpleTableContent(
                table = table,
                selected = selected,
                highlighted = highlighted,
                cutter = cutter,
                onDoubleClick = onDoubleClick,
                onClick = onClick,
            )
        }

        is OrderTableView -> {
            OrderTableContent(
                table = table,
                selected = selected,
                highlighted = true,
                enabled = highlighted,
                cutter = cutter,
                onDoubleClick = onDoubleClick,
                onClick = onClick
            )
        }

        is MultiOrderTableView -> {
            MultiOrderTableContent(
                table = table,
                selected = selected,
                highlighted = highlighted,
                cutter = cutter,
                onDoubleClick = onDoubleClick,
                onClick = onClick
            )
        }
    }
}

/**
 * Shared tile renderer. Selection only changes the border colour, enabled controls dimming to half
 * opacity and whether clicks are accepted, and highlighted must also be true for a double click to
 * pass.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TableItemContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    description: String = "",
    price: String = "",
    painter: Painter? = null,
    selected: Boolean,
    color: Color,
    highlighted: Boolean = false,
    enabled: Boolean = true,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onDoubleClick: () -> Unit = {},
    onClick: () -> Unit
) {
    val borderColor = if (selected) Color.Black else GrayInactive
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(Dp.Hairline, borderColor, ParrotTheme.shapes.medium)
            .alpha(if (enabled) 1.0f else 0.5f)
            .combinedClickable(
                onDoubleClick = {
                    // Double click only reaches highlighted tables that are enabled
                    if (highlighted && enabled) {
                        cutter.processEvent { onDoubleClick() }
                    }
                },
                onClick = {
                    if (enabled) {
                        // Both handlers go through the shared cutter instead of calling the
                        // callbacks directly.
                        cutter.processEvent { onClick() }
                    }
                }
            ),
        shape = ParrotTheme.shapes.medium,
        color = Color.Transparent
    ) {
        // The fill colour sits on the inner Row while the outline is on the transparent Surface,
        // so the border follows the medium shape.
        Row(modifier = Modifier.background(color)) {
            Text(text = title)
            Text(text = subtitle)
            Text(text = description)
            Text(text = price)
            // Only the multi-order tile passes a painter in this file, so the icon appears only
            // there.
            painter?.let { Image(painter = it, contentDescription = null) }
        }
    }
}

/**
 * Splits the items into fixed pages and shows one GridTables per page, with page changes driven
 * only by the indicator.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerTables(
    modifier: Modifier = Modifier,
    selectableItemList: List<SelectableItem<TableView>>,
    initialPage: Int = 0,
    multipleEventsCutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onPaginationChange: ((Int) -> Unit)? = {},
    onTableDoubleClick: ((SelectableItem<TableView>) -> Unit)? = {},
    onTableClick: ((SelectableItem<TableView>) -> Unit),
) {
    // Used to run the suspending page scroll from the indicator's plain callback.
    val scope = rememberCoroutineScope()
    // 15 tables per page
    val pagination = selectableItemList.windowed(15, 15, true)
    // windowed(15, 15, true) keeps the final short page, so 32 items give pages of 15, 15 and 2,
    // and an empty list gives no pages.
    val pagerState = rememberPagerState(initialPage) { pagination.size }

    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Swiping is off, so the indicator is the only way to change page.
        HorizontalPager(
            modifier = Modifier.weight(1f),
            state = pagerState,
            userScrollEnabled = false
        ) {
            // The pager lambda's argument is the page index into pagination.
            GridTables(
                selectableItemList = pagination[it],
                cutter = multipleEventsCutter,
                onTableDoubleClick = onTableDoubleClick,
                onTableClick = onTableClick
            )
        }
        // With zero or one page the indicator is hidden.
        AnimatedVisibility(visible = pagination.size > 1) {
            // The indicator receives a one-based page number from the zero-based pager page.
            PosPageIndicator(
                modifier = Modifier
                    .padding(top = ParrotTheme.dimens.normalSpacing)
                    .testTag("posPageIndicator"),
                currentPage = pagerState.currentPage + 1,
                pageCount = pagerState.pageCount,
                cutter = multipleEventsCutter,
                onPaginationChange = {
                    scope.launch {
                        pagerState.animateScrollToPage(it)
                        // Runs after the scroll finishes, because animateScrollToPage suspends
                        // until the animation ends.
                        onPaginationChange?.invoke(it)
                    }
                }
            )
        }
    }
}

/**
 * Null order, null count or a count of zero or below all give an empty string; a count of 3 gives
 * the guest text formatted with 3.
 */
@Composable
fun OrderView?.getEaterDescription(): String =
    this?.customersCount?.takeIf { it.toInt() > 0 }?.let {
        stringResource(R.string.free_eaters_value, it.toInt())
    } ?: ""

/**
 * A non-empty tab name wins, then the order reference, else an empty string, so an empty tab name
 * falls through to the reference.
 */
@Composable
fun OrderView?.getOrderName(): String =
    this?.tabName?.takeIf { it.isNotEmpty() } ?: this?.orderReference ?: ""

/**
 * A null order gets the regular table colour, the same as an order whose receipt is not printed.
 */
@Composable
fun OrderView?.getTableOrderColor(): Color =
    if (this != null && receiptPrinted) colorResource(R.color.table_order_printed)
    else colorResource(R.color.table_order)
