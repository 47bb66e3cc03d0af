/*
 * Pickers for reassigning an order. ChangeWaiterDialog starts loading through
 * WaiterServiceAreaViewModel and hands its waiters to the stateless ChangeWaiterContent.
 * AreaTableDialogSurface and AreaTableItemSpinner are internal pieces shared with
 * ChangeServiceAreaContent in this package. The current pick lives in composition state, and the
 * caller hears of it only on Accept.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayBorder
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.Spinner

/**
 * Lets the user pick another waiter for the order. The waiters are the users that can see the
 * tables, loaded when the dialog opens; Accept reports the picked one.
 */
@Composable
fun ChangeWaiterDialog(
    currentWaiter: String,
    onWaiterSelected: (AreaTableItem) -> Unit,
    onDismiss: () -> Unit,
    viewModel: WaiterServiceAreaViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so initFlow runs once each time the dialog enters composition, not on
    // recomposition; reopening the dialog runs it again.
    LaunchedEffect(Unit) { viewModel.initFlow() }
    Dialog(onDismissRequest = onDismiss) {
        ChangeWaiterContent(currentWaiter, viewModel.waiters, onWaiterSelected, onDismiss)
    }
}

/**
 * The waiter picker starts on the waiter whose name is [currentWaiter], if there is one; Accept is
 * enabled once a waiter is picked.
 */
@Composable
fun ChangeWaiterContent(
    currentWaiter: String,
    waiters: List<AreaTableItem>,
    onWaiterSelected: (AreaTableItem) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on the list, so a new waiters list re-seeds the pick from currentWaiter and drops a
    // manual choice. The first name match wins, and with no match it stays null, which keeps
    // Accept disabled.
    var selected by remember(waiters) { mutableStateOf(waiters.firstOrNull { it.name == currentWaiter }) }
    AreaTableDialogSurface(
        title = R.string.change_waiter,
        canAccept = selected != null,
        onCancel = onDismiss,
        onAccept = { selected?.let(onWaiterSelected) },
    ) {
        AreaTableItemSpinner(waiters, selected) { selected = it }
    }
}

/**
 * Dialog card with a title, the given pickers and Cancel / Accept buttons.
 */
@Composable
internal fun AreaTableDialogSurface(
    title: Int,
    canAccept: Boolean,
    onCancel: () -> Unit,
    onAccept: () -> Unit,
    content: @Composable () -> Unit,
) {
    Surface(shape = ParrotTheme.shapes.medium, color = Color.White) {
        Column(
            modifier = Modifier
                .width(PosTheme.dimens.orderTypeWidth)
                .padding(ParrotTheme.dimens.xlargeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        ) {
            ParrotH3Text(id = title)
            // The slot sits inside the Column, so pickers passed in stack between the title and
            // the buttons with the same large spacing.
            content()
            Row(horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)) {
                OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) {
                    ParrotButtonText(id = R.string.cancel)
                }
                // Only greys out the button; the onAccept handlers passed in make their own null
                // checks.
                Button(onClick = onAccept, enabled = canAccept, modifier = Modifier.weight(1f)) {
                    ParrotButtonText(id = R.string.accept)
                }
            }
        }
    }
}

/**
 * Drop-down of table items: the closed picker is a bordered box with the name and an arrow, each
 * row shows the name in bold on one line.
 */
@Composable
internal fun AreaTableItemSpinner(
    items: List<AreaTableItem>,
    selected: AreaTableItem?,
    onItemSelected: (AreaTableItem) -> Unit,
) {
    // The value may be null; the closed box then shows an empty name.
    Spinner(
        modifier = Modifier.fillMaxWidth(),
        list = items,
        value = selected,
        onChange = { item -> item?.let(onItemSelected) },
        selectedItemFactory = { modifier, item ->
            Surface(
                modifier = modifier
                    .fillMaxWidth()
                    .height(PosTheme.dimens.orderTypeHeight),
                shape = ParrotTheme.shapes.small,
                color = Color.White,
                border = BorderStroke(Dp.Hairline, grayBorder),
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = ParrotTheme.dimens.mediumSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                ) {
                    ParrotH6Text(
                        modifier = Modifier.weight(1f),
                        text = item?.name.orEmpty(),
                        style = ParrotTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = Color.Black)
                }
            }
        },
        dropdownItemFactory = { modifier, item ->
            ParrotH6Text(
                modifier = modifier.wrapContentWidth(),
                text = item?.name.orEmpty(),
                style = ParrotTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
    )
}
