/*
 * Shows a modal confirmation before a cashier is reopened, telling the user how many new and open
 * orders are still unassigned. ConfirmOpenCashierDialog puts ConfirmOpenCashierContent inside a
 * Dialog and routes the Cancel button to the same callback as dismissal. The content gets its body
 * text from buildConfirmReopenMessage. That function reads LocalContext and string resources, so
 * it must be called during composition. The preview renders only the content, inside the theme,
 * using sample counts.
 */
package io.dradazo.parrot_pos.ui.cashier.open

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosOutlinedButton

/**
 * Builds a white card with a centered title, the order summary and a row holding the Cancel and
 * Open buttons, spaced evenly in a column.
 */
@Composable
fun ConfirmOpenCashierContent(
    cashierUnassignedOrders: CashierUnassignedOrders,
    onAccept: () -> Unit,
    onCancel: () -> Unit,
) {
    val shape = ParrotTheme.shapes.medium
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ParrotH2Text(
                text = stringResource(R.string.title_confirm_reopen_cashier),
            )
            ParrotH4Text(
                text = buildConfirmReopenMessage(orders = cashierUnassignedOrders),
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xxxlargeSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both buttons use weight(1f), so they split the width that remains after the
                // spacing equally: Cancel on the left, Open on the right.
                PosOutlinedButton(
                    onClick = onCancel, modifier = Modifier
                        .weight(1f),
                    text = stringResource(id = R.string.cancel)
                )
                PosFilledButton(
                    onClick = onAccept, modifier = Modifier
                        .weight(1f),
                    text = stringResource(id = R.string.open)
                )
            }
        }
    }
}

@Composable
fun ConfirmOpenCashierDialog(
    cashierUnassignedOrders: CashierUnassignedOrders,
    onAccept: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    LaunchedEffect(true) {
    }

    // Back presses and taps outside are both disabled, so the dialog closes only through the
    // Cancel button (which calls onDismissRequest) or through whatever the caller does in
    // onAccept.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true
        )
    ) {
        ConfirmOpenCashierContent(
            cashierUnassignedOrders = cashierUnassignedOrders,
            onAccept = onAccept,
            onCancel = onDismissRequest,
        )
    }
}

/**
 * Uses newOrders = 0 and openOrders = 2, so only the open-orders line appears in the message.
 */
@Composable
fun ConfirmOpenCashierDialogPreview() {
    POSThemeV2(
        sizeClass = WindowWidthSizeClass.Medium,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(ParrotTheme.dimens.normalSpacing)
        ) {
            ConfirmOpenCashierContent(
                cashierUnassignedOrders = CashierUnassignedOrders(
                    newOrders = 0,
                    openOrders = 2
                ),
                onCancel = {},
                onAccept = {},
            )
        }
    }
}

/**
 * Builds one pluralized line for each count above zero, with the new-orders line first, and ends
 * each line with a newline. The joined lines are then placed into the confirm template. For
 * example, newOrders = 3 and openOrders = 0 yield only the new-orders line, worded for a quantity
 * of 3. If both counts are zero, no line is added.
 */
@Composable
private fun buildConfirmReopenMessage(
    orders: CashierUnassignedOrders,
): String {
    var message = ""
    if (orders.newOrders > 0) {
        // The count is passed twice: the first value chooses the plural form, and the second fills
        // the number into the text.
        message += "${
            LocalContext.current.resources.getQuantityString(
                R.plurals.message_later_new_orders_found,
                orders.newOrders, orders.newOrders
            )
        }\n"
    }
    if (orders.openOrders > 0) {
        message += "${
            LocalContext.current.resources.getQuantityString(
                R.plurals.message_later_open_orders_found,
                orders.openOrders, orders.openOrders
            )
        }\n"
    }
    // The accumulated lines are the template's single format argument, so the template controls
    // the text that surrounds them.
    return stringResource(
        R.string.message_confirm_reopen_cashier,
        message
    )
}
