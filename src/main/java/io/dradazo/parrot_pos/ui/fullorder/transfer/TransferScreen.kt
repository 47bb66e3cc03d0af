/*
 * Draws the transfer UI from TransferViewModel's Compose state and sends each tap back to a
 * view-model method. Any change to orderItems, serviceAreas, tables, canTransfer's inputs or
 * errorType therefore recomposes the screen. The item list gets 60% of the width and the controls
 * get 40%. The area and table spinners appear only outside the split flow. TransferSpinner wraps
 * the shared Spinner so that rows of any type show a label and null picks are dropped.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.Spinner

/**
 * Transfer screen: the order's items to pick on the left; on the right, outside the split flow,
 * the destination area and table, then Dismiss and Agree. A transfer between brands is refused
 * with a dialog.
 */
@Composable
fun TransferScreen(viewModel: TransferViewModel, windowWidthSizeClass: WindowWidthSizeClass) {
    POSThemeV2(windowWidthSizeClass) {
        // Shown while errorType is BRAND. Both a tap outside and the button call onDismissError,
        // which resets errorType to NONE and removes the dialog.
        if (viewModel.errorType == TransferErrorType.BRAND) {
            AlertDialog(
                onDismissRequest = viewModel::onDismissError,
                text = intrabrandDisallowedText,
                confirmButton = {
                    TextButton(onClick = viewModel::onDismissError, content = errorDialogDismissButtonContent)
                },
            )
        }
        ParrotScaffold { paddingValues ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(ParrotTheme.dimens.xlargeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .weight(0.6f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                ) {
                    // Rows are keyed by item id, so they keep their identity when
                    // onOrderItemSelected replaces the list with a new one holding the edited
                    // item.
                    items(viewModel.orderItems, key = { it.orderItem.id }) { item ->
                        OrderItemSelector(item, viewModel::onOrderItemSelected)
                    }
                }
                Column(
                    modifier = Modifier
                        .weight(0.4f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                ) {
                    ParrotH3Text(id = R.string.transfer_items)
                    // In the split flow no destination is chosen and canTransfer needs no table,
                    // so both spinners are left out.
                    if (!viewModel.isSplitFlow) {
                        ParrotBody1Text(text = androidx.compose.ui.res.stringResource(R.string.area))
                        // Picking an area makes the view model clear the table choice and load
                        // that area's tables.
                        TransferSpinner(
                            list = viewModel.serviceAreas,
                            value = viewModel.selectedServiceArea,
                            label = { (it as? SingleServiceAreaView)?.name },
                            onChange = { viewModel.onServiceAreaSelected(it) },
                        )
                        ParrotBody1Text(text = androidx.compose.ui.res.stringResource(R.string.table))
                        TransferSpinner(
                            list = viewModel.tables,
                            value = viewModel.selectedTable,
                            label = { (it as? TableView)?.name },
                            onChange = viewModel::onTableSelected,
                        )
                    }
                    // Takes the leftover height, which pushes the button row to the bottom of the
                    // column.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)) {
                        OutlinedButton(
                            onClick = { viewModel.onCancel() },
                            modifier = Modifier.weight(1f),
                            content = dismissButtonContent,
                        )
                        // Enabled only while canTransfer holds. onTransfer checks the same
                        // condition again before doing anything.
                        Button(
                            onClick = { viewModel.onTransfer() },
                            enabled = viewModel.canTransfer,
                            modifier = Modifier.weight(1f),
                            content = agreeButtonContent,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A drop-down whose closed state and rows show the item's label, or the select-option prompt.
 */
@Composable
private fun <T> TransferSpinner(
    list: List<T>,
    value: T?,
    label: (Any) -> String?,
    onChange: (T) -> Unit,
) {
    Spinner(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        list = list,
        value = value,
        onChange = { item -> item?.let(onChange) },
        selectedItemFactory = { modifier, item ->
            Box(modifier = modifier) { TransferSpinnerItemContent(item, label)() }
        },
        dropdownItemFactory = { modifier, item ->
            ParrotBody1Text(modifier = modifier, text = item?.let(label).orEmpty())
        },
    )
}
