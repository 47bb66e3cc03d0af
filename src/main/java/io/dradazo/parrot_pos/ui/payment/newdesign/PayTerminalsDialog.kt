/*
 * Compose dialogs for picking a payment terminal and for confirming whether a quick payment is
 * saved. PayTerminalSelectorDialog places PayTerminalSelectorContent in a dialog sized from the
 * screen. The content keeps the selected device and the checkbox value, and shows the terminals in
 * SliderTerminals, a three-column grid of Terminal cards. A selection moves up as a terminalId, is
 * resolved back to a device, and returns down as selectedId to draw the highlight. Continue sends
 * the device and the checkbox value to the caller, and the verification and confirm dialogs stand
 * alone.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.local_comm.domain.entities.PayDeviceQuickPayment
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotDialog
import io.dradazo.parrot_pos.ui.theme.components.screenHeightDp
import io.dradazo.parrot_pos.ui.theme.components.screenWidthDp
import java.util.Date

/**
 * usePlatformDefaultWidth is false so the dialog uses the screen-relative width given to the
 * content instead of the platform's default dialog width; for example, a screenWidthDp of 1280 and
 * a screenHeightDp of 800 give a card of 1152.dp by 640.dp.
 */
@Composable
fun PayTerminalSelectorDialog(
    terminals: List<PayNetworkDevice>,
    isQuickPaymentDisconnected: Boolean = false,
    onContinue: (PayNetworkDevice, Boolean) -> Unit,
    onDismissRequest: () -> Unit,
) {
    Dialog(
        properties = DialogProperties(usePlatformDefaultWidth = false),
        onDismissRequest = onDismissRequest
    ) {
        PayTerminalSelectorContent(
            modifier = Modifier.width((screenWidthDp() * 0.9f).dp).height((screenHeightDp() * 0.8f).dp),
            terminals = terminals,
            isQuickPaymentDisconnected = isQuickPaymentDisconnected,
            onContinue = { terminalSelected, isQuickPaymentSaved ->
                onContinue(terminalSelected, isQuickPaymentSaved)
            },
            onDismiss = onDismissRequest
        )
    }
}

@Composable
private fun PayTerminalSelectorContent(
    modifier: Modifier = Modifier,
    terminals: List<PayNetworkDevice>,
    isQuickPaymentDisconnected: Boolean = false,
    onContinue: (PayNetworkDevice, Boolean) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
) {
    // Stays null until a terminal card is tapped, and continueButtonEnabled reads it, so the
    // Continue button stays disabled, and its onClick with the non-null assertion cannot run,
    // until a device has been picked.
    val terminalSelected = remember { mutableStateOf<PayNetworkDevice?>(null) }
    // Checkbox value handed to onContinue as the second argument; it lives in remember, so it
    // resets to false whenever this content leaves the composition and is shown again.
    var isQuickPaymentSaved by remember { mutableStateOf(false) }

    val tabletTerminal = stringResource(R.string.screen_pay_tablet_terminal)
    // The disconnected flag picks the title and description resources as a pair, so both texts
    // always come from the same variant.
    val rawTitle = if (isQuickPaymentDisconnected) R.string.screen_pay_quick_payment_disconnected_title else R.string.screen_pay_quick_payment_select_title
    val rawDescription = if (isQuickPaymentDisconnected) R.string.screen_pay_quick_payment_disconnected_description else R.string.screen_pay_quick_payment_select_description

    val title = stringResource(rawTitle)
    // The tablet terminal label is formatted into the description and then searched for, so the
    // bold span lands wherever the translation puts it; for example, if the text were "Use Tablet
    // now" and the label "Tablet", index is 4 and characters 4 to 10 are bold.
    val description = stringResource(rawDescription, tabletTerminal)
    // indexOf returns the first occurrence only, so if the label appears twice in the description,
    // only the first one is bolded.
    val index = description.indexOf(tabletTerminal)
    val styledString = listOf(
        AnnotatedString.Range(
            SpanStyle(fontWeight = FontWeight.Bold),
            index,
            index + tabletTerminal.length,
        )
    )
    val continueButtonEnabled = terminalSelected.value != null

    // visible is the constant true, so this only plays the 300 ms fade-in when the card first
    // enters the composition.
    AnimatedVisibility(
        enter = fadeIn(tween(durationMillis = 300)),
        exit = fadeOut(tween(durationMillis = 300)),
        visible = true
    ) {
        Card(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            shape = ParrotTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = ParrotTheme.dimens.normalSpacing)
        ) {
            Column(
                modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing)
            ) {
                Text(
                    text = title,
                )

                Text(
                    text = AnnotatedString(description, styledString)
                )

               Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing))

                // A weight with fill = false lets the grid take at most the space left in the
                // Column and shrink to fit fewer cards, which keeps the checkbox and button row
                // below it on screen.
                SliderTerminals(
                    modifier = Modifier.weight(1f, fill = false),
                    terminals = terminals,
                    onSelected = { terminalId ->
                        terminalSelected.value = terminals.firstOrNull { it.terminalId == terminalId }
                    },
                    selectedId = terminalSelected.value?.terminalId
                )

                Row(
                    horizontalArrangement = Arrangement.End
                ) {

                    Checkbox(
                        checked = isQuickPaymentSaved,
                        onCheckedChange = { isQuickPaymentSaved = it }
                    )

                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(R.string.button_cancel))
                    }

                    // Sends the device and the checkbox value together; the dialog is not closed
                    // here, so closing it after Continue is the caller's job.
                    Button(onClick = { onContinue(terminalSelected.value!!, isQuickPaymentSaved) }, enabled = continueButtonEnabled) {
                        Text(text = stringResource(R.string.button_continue))
                    }
                }

            }
        }
    }

}

/**
 * The Continue button is wired to onDismissRequest, so pressing it and dismissing the dialog from
 * outside both reach the caller through the same callback.
 */
@Composable
fun PayTerminalVerificationDialog(
    modifier: Modifier = Modifier,
    terminalName: String,
    onDismissRequest: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        PayTerminalVerificationContent(
            modifier = modifier,
            terminalName = terminalName,
            onContinue = onDismissRequest
        )
    }
}

@Composable
fun PayTerminalVerificationContent(
    modifier: Modifier = Modifier,
    terminalName: String,
    onContinue: () -> Unit = {},
) {
    AnimatedVisibility(
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300)),
        visible = true
    ) {
        Card(
            modifier = modifier.wrapContentSize(),
            shape = ParrotTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = ParrotTheme.dimens.normalSpacing)
        ) {
            Column(
                modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing)
            ) {
                Text(
                    text = terminalName
                )

                Button(onClick = onContinue) {
                    Text(text = stringResource(R.string.button_continue))
                }
            }
        }
    }

}

/**
 * One flag switches the title, the description and the positive button label between the saved and
 * save resource variants; the cancel label is the same in both cases.
 */
@Composable
fun PayTerminalConfirmSelectionDialog(
    isQuickPaymentDisconnected: Boolean,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    val title = stringResource(if (isQuickPaymentDisconnected) R.string.payment_dialog_quick_payment_confirm_payment_saved_title else R.string.payment_dialog_quick_payment_confirm_payment_save_title)
    val desc = stringResource(if (isQuickPaymentDisconnected) R.string.payment_dialog_quick_payment_confirm_payment_saved_description else R.string.payment_dialog_quick_payment_confirm_payment_save_description)
    val cancel = stringResource(R.string.button_cancel)
    val accept = stringResource(if (isQuickPaymentDisconnected) R.string.payment_dialog_quick_payment_button_confirm_payment_saved else R.string.payment_dialog_quick_payment_button_confirm_payment_save)
    ParrotDialog(
        title = title,
        subtitle = desc,
        negativeButtonLabel = cancel,
        positiveButtonLabel = accept,
        positiveButtonColor = ParrotRed,
        onDismissRequest = onDismiss,
        onPositiveClick = onConfirm,
    )
}

/**
 * Fixed three columns lay out the terminals row by row, so nine terminals give three full rows and
 * ten start a fourth row. A null selectedId matches no String terminalId, so no card is
 * highlighted.
 */
@Composable
fun SliderTerminals(
    modifier: Modifier = Modifier,
    terminals: List<PayNetworkDevice>,
    onSelected: (String) -> Unit,
    selectedId: String? = null,
) {

    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(3),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
    ) {
        items(terminals) { terminal ->
            Terminal(
                modifier = Modifier,
                terminal = terminal,
                onClick = onSelected,
                isSelected = terminal.terminalId == selectedId
            )
        }
    }
}

/**
 * One card for a terminal, showing its icon, its POS name, its serial number line, a
 * last-transaction label and the quick-payment chips; tapping it reports only terminal.terminalId.
 */
@Composable
private fun Terminal(
    modifier: Modifier = Modifier,
    terminal: PayNetworkDevice,
    onClick: (String) -> Unit,
    isSelected: Boolean = false,
) {
    // Selected terminals get a red outline
    val borderColor = ParrotRed.takeIf { isSelected } ?: Color.Unspecified

    // Clip and border use the same rounded shape so the outline follows the clipped corners, and
    // hairline content padding lets the white inner Column fill the button almost to the edge.
    Button(
        onClick = {
            onClick(terminal.terminalId)
        },
        modifier = modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(ParrotTheme.dimens.normalSpacing))
            .border(Dp.Hairline, borderColor, RoundedCornerShape(ParrotTheme.dimens.normalSpacing)),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.White),
        contentPadding = PaddingValues(Dp.Hairline)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(
                    vertical = ParrotTheme.dimens.xlargeSpacing,
                    horizontal = ParrotTheme.dimens.xlargeSpacing
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_terminal),
                    contentDescription = null,
                    modifier = Modifier
                        .width(ParrotTheme.dimens.iconButtonSize)
                        .height(ParrotTheme.dimens.xxxlargeSpacing)
                )

                Column {
                    Text(
                        text = terminal.posName,
                        color = Black,
                        textAlign = TextAlign.Start,
                        style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Bold)
                    )

                    Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing))

                    // The serial number is the format argument of the tablet index string
                    // resource, so the text around it comes from the resource.
                    Text(
                        text = stringResource(R.string.screen_pay_tablet_terminal_index, terminal.serialNumber),
                        color = DarkGray,
                        textAlign = TextAlign.Start,
                        style = ParrotTheme.typography.body1
                    )
                }
            }

            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))

            Text(
                text = stringResource(R.string.screen_pay_tablet_terminal_last_successful_transaction),
                color = DarkGray,
                textAlign = TextAlign.Start,
                style = ParrotTheme.typography.body1
            )

            // isSelected is passed on so the chips can be drawn differently for the selected card.
            QuickPaymentsChipsContent(terminal.quickPayments, isSelected)
        }
    }
}

/**
 * Renders the selector content without the dialog window, at the default size and at two large
 * tablet and phone canvases, in the disconnected variant.
 */
@Composable
@Preview(device = Devices.TABLET, widthDp = 1080, heightDp = 2400)
@Preview(device = Devices.PHONE, widthDp = 1440, heightDp = 3120)
@Preview
fun PayTerminalSelectorContentPreview() {

    // Positional arguments follow PayDeviceQuickPayment's constructor order, which isn't visible
    // here.
    val quickPaymentDevice = PayDeviceQuickPayment(
        "serialNumber",
        "posId",
        "posName",
        true
    )

    val device = PayNetworkDevice(
        deviceId = "deviceId",
        posName = "Blue Terraza",
        ipAddress = "0.0.0.0",
        port = 8080,
        terminalId = "terminalId",
        serialNumber = "serialNumber",
        isFirstSync = true,
        createdAt = Date(),
        updatedAt = Date(),
        shouldReceiveQuickPayment = false,
    )

    ProvideParrotMaterialTheme {
        // Nine entries, the first with one quick payment and eight plain copies, fill three grid
        // rows. All nine share the same terminalId, so tapping any card highlights every card.
        PayTerminalSelectorContent(
            terminals = listOf(
                device.copy(quickPayments = listOf(quickPaymentDevice)),
                device,device,device,device,device,device,device,device,

                ),
            isQuickPaymentDisconnected = true
        )
    }
}

@Composable
@Preview
fun PayTerminalVerificationContentPreview() {
    ProvideParrotMaterialTheme {
        // Shows the verification card with a sample terminal name and a no-op Continue.
        PayTerminalVerificationContent(terminalName = "Interpace 8540")
    }
}

@Composable
@Preview
fun PayTerminalSelectionDialogPreview() {
    ProvideParrotMaterialTheme {
        // Only the save variant is previewed, and both callbacks are left as no-ops.
        PayTerminalConfirmSelectionDialog(
            isQuickPaymentDisconnected = false
        )
    }
}
