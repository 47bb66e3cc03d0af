/*
 * Compose UI for joining table orders. JoinOrderScreen reads state from JoinOrderViewModel and
 * passes plain values and callbacks to JoinOrderContent, which draws the header buttons, the
 * source and destination sections, the service area row and the table grid. Each user action goes
 * straight back to a view model method. The view model's flags and flows decide whether the
 * loading overlay, the join confirmation or the conflict message appears. JoinOrderSection draws
 * one of the two selectable boxes.
 */
package io.dradazo.parrot_pos.ui.area_table.join

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.SelectableItem
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.ui.area_table.GridTables
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotDialog
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosFullLoading
import io.dradazo.parrot_pos.ui.theme.components.PosGenericCard
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosOutlinedButton

/**
 * The join order screen: the source tables (those with an order) are picked first, then the
 * destination table, each from the tables of the chosen service area; saving asks for
 * confirmation before the orders are joined. State and actions are JoinOrderViewModel's.
 */
@Composable
fun JoinOrderScreen(
    model: JoinOrderViewModel = viewModel(),
    widthSizeClass: WindowWidthSizeClass,
) {
    // Keyed on Unit, so initFlow runs once when the screen enters composition and not on
    // recomposition; it runs again only if the screen leaves and re-enters.
    LaunchedEffect(Unit) {
        model.initFlow()
    }
    // Both flows are collected as Compose state, so each new emission recomposes the screen.
    val viewState by model.viewState.collectAsState()
    val dialogState by model.joinOrderDialogState.collectAsState()
    // One cutter is remembered across recompositions and shared by the service area cards and the
    // table grid.
    val cutter = remember { MultipleEventsCutter.get() }

    POSThemeV2(widthSizeClass) {
        Box(Modifier.fillMaxSize()) {
            // Save is enabled only when both the source and the destination picks are done.
            JoinOrderContent(
                sourceSectionSelected = model.sourceSectionSelected,
                sourceDescription = model.sourceTableDescription,
                destinationDescription = model.destinationTableDescription,
                canSave = model.sourceDone && model.destinationDone,
                serviceAreas = model.serviceAreaList,
                tables = model.tableList,
                cutter = cutter,
                onSectionSelected = { model.onSectionSelected(it) },
                onServiceAreaSelected = { model.onServiceAreaSelected(it) },
                onTableSelected = { model.onTableSelected(it) },
                onCancel = { model.onCancel() },
                onSave = { model.onSave() },
            )
            // Drawn after the content in the same Box, so the loading overlay sits on top of it.
            if (viewState == JoinOrderViewState.Loading) {
                PosFullLoading()
            }
        }

        // The subtitle resource depends on whether course-menu orders are involved, and both
        // strings take the source and destination descriptions as their two format arguments.
        if (model.showConfirmationDialog) {
            ParrotDialog(
                title = stringResource(R.string.join_order_confirm_title),
                subtitle = stringResource(
                    if (model.hasCourseMenuOrders) R.string.join_order_confirm_course_menu
                    else R.string.join_order_confirm_message,
                    model.sourceTableDescription,
                    model.destinationTableDescription,
                ),
                positiveButtonLabel = stringResource(R.string.join_order_join),
                negativeButtonLabel = stringResource(R.string.btn_cancel),
                onPositiveClick = { model.onJoinOrder() },
                onDismissRequest = { model.hideConfirmationDialog() },
            )
        }

        // A locked or changed order sends the user back once the message is accepted.
        val message = when (val state = dialogState) {
            is JoinOrderDialogState.OrderLocked -> state.message
            is JoinOrderDialogState.OrderConflict -> state.message
            // Idle maps to null, which hides the conflict dialog. The when has no else, so a new
            // dialog state must be handled here before the code compiles.
            JoinOrderDialogState.Idle -> null
        }
        if (message != null) {
            // Accepting and dismissing both call onOrderLockedDialogDismiss, so the outcome is the
            // same either way.
            ParrotDialog(
                title = stringResource(R.string.order_conflict),
                subtitle = message,
                positiveButtonLabel = stringResource(R.string.accept),
                negativeButtonLabel = stringResource(R.string.btn_cancel),
                onPositiveClick = { model.onOrderLockedDialogDismiss() },
                onDismissRequest = { model.onOrderLockedDialogDismiss() },
            )
        }
    }
}

/**
 * Stateless: every value comes in as a parameter and every action goes out through a callback, and
 * the defaults let it be drawn without a view model.
 */
@Composable
fun JoinOrderContent(
    sourceSectionSelected: Boolean,
    sourceDescription: String,
    destinationDescription: String,
    canSave: Boolean,
    serviceAreas: List<SelectableItem<SingleServiceAreaView>>,
    tables: List<SelectableItem<TableView>>,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onSectionSelected: (Boolean) -> Unit = {},
    onServiceAreaSelected: (SelectableItem<SingleServiceAreaView>) -> Unit = {},
    onTableSelected: (TableView) -> Unit = {},
    onCancel: () -> Unit = {},
    onSave: () -> Unit = {},
) {
    val dimens = ParrotTheme.dimens
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(dimens.largeSpacing),
    ) {
        // The title takes the free width with weight 1, which pushes Cancel and Save to the end of
        // the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.normalSpacing),
        ) {
            ParrotH3Text(
                modifier = Modifier.weight(1f),
                id = R.string.join_order_title,
            )
            // The tags joinOrderCancel and joinOrderSave let UI tests find the two buttons.
            PosOutlinedButton(
                modifier = Modifier.testTag("joinOrderCancel"),
                onClick = onCancel,
                text = stringResource(R.string.btn_cancel),
            )
            PosFilledButton(
                modifier = Modifier.testTag("joinOrderSave"),
                onClick = onSave,
                enabled = canSave,
                text = stringResource(R.string.save),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.largeSpacing),
        ) {
            // Exactly one section is highlighted: the source when sourceSectionSelected is true,
            // otherwise the destination. Tapping a section reports which one with true or false.
            JoinOrderSection(
                modifier = Modifier
                    .weight(1f)
                    .testTag("joinOrderSource"),
                title = stringResource(R.string.join_order_source_title),
                description = sourceDescription,
                selected = sourceSectionSelected,
                onClick = { onSectionSelected(true) },
            )
            JoinOrderSection(
                modifier = Modifier
                    .weight(1f)
                    .testTag("joinOrderDestination"),
                title = stringResource(R.string.join_order_destination_title),
                description = destinationDescription,
                selected = !sourceSectionSelected,
                onClick = { onSectionSelected(false) },
            )
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(dimens.normalSpacing)) {
            // Areas are keyed by id so that Compose keeps each card's state across list changes,
            // and two areas with the same id would make LazyRow throw. The card's enabled flag
            // carries the area's selection.
            items(serviceAreas, key = { it.item.id }) { area ->
                PosGenericCard(
                    modifier = Modifier.testTag("joinOrderServiceArea"),
                    text = area.item.name,
                    value = area,
                    enabled = area.selected,
                    cutter = cutter,
                    onClick = onServiceAreaSelected,
                )
            }
        }
        // The grid takes the height left below the rows above through weight 1, and double taps
        // are not handled.
        GridTables(
            modifier = Modifier.weight(1f),
            selectableItemList = tables,
            cutter = cutter,
            onTableDoubleClick = null,
        ) { item ->
            // A table that belongs to the other section cannot be picked here.
            if (item.enabled) onTableSelected(item.item)
        }
    }
}

@Composable
private fun JoinOrderSection(
    modifier: Modifier,
    title: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The border is black when selected and grayInactive otherwise, with a width of xsmallSpacing,
    // and the whole surface is the tap target.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = ParrotTheme.shapes.medium,
        color = Color.White,
        border = BorderStroke(
            ParrotTheme.dimens.xsmallSpacing,
            if (selected) Color.Black else grayInactive,
        ),
    ) {
        Column(Modifier.padding(ParrotTheme.dimens.largeSpacing)) {
            ParrotH5Text(text = title)
            ParrotSubtitle1Text(text = description)
        }
    }
}
