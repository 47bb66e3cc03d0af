/*
 * Renders the printer connection flow for a point-of-sale tablet, choosing one panel from the
 * state held by PrinterConnectionViewModel. PrinterConnectionScreen reads the view model's
 * printer, its status and pending job counts, plus connectionAttemptFailed and isLoading, and
 * shows one of four panels: setup steps, failure, plain success, or success with queued jobs. Each
 * panel takes plain lambdas, and the screen wires these to view model methods, so the panels never
 * touch the view model themselves. PrintTypeContent draws one queued-job tile for the pending
 * panel, and the previews only set up an empty tablet-sized themed frame.
 */
package io.dradazo.parrot_pos.ui.printers.connection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayAccent
import io.dradazo.compose.theme.red
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.print.PrintType
import io.dradazo.parrot_pos.domain.print.PrintTypeCount
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosFullLoading
import io.dradazo.pos_printers.domain.PrinterConnectionType

/**
 * Picks the panel in a fixed order. If printer is null, no panel is drawn at all. A CONNECTED
 * printer with a non-empty printTypeCount gets the pending panel, and a CONNECTED printer with
 * none gets the plain success panel. Any other status gets the failure panel when
 * connectionAttemptFailed is set, and the setup-steps panel when it is not. Each panel's lambdas
 * are bound here, so changing which view model method a button calls only needs edits in this
 * function.
 */
@Composable
fun PrinterConnectionScreen(
    windowSizeClass: WindowWidthSizeClass,
    printerConnectionViewModel: PrinterConnectionViewModel
) {
    // The loading check sits outside the Box and outside the printer null check, so PosFullLoading
    // is emitted whenever isLoading is true, even when there is no printer.
    POSThemeV2(windowSizeClass) {
        Box(modifier = Modifier.fillMaxSize()){


            // printer
            printerConnectionViewModel.printer?.let { printer ->
                // connected?
                if(printer.status == PrinterStatus.CONNECTED){
                    // check if pending print
                    if(printer.printTypeCount.isNotEmpty()){
                        // print pending
                        PrinterConnectionSuccessWithPending(modifier = Modifier.align(Alignment.Center), printer = printer,
                            onRetry = {
                                printerConnectionViewModel.onSkip()
                            }, onCancel = {
                                printerConnectionViewModel.onPrintAll()
                            })
                    } else {
                        // The trailing lambda is this panel's onCancel, and it is the only action
                        // the plain success panel offers.
                        PrinterConnectionSuccess(modifier = Modifier.align(Alignment.Center)) {
                            printerConnectionViewModel.onCancel()
                        }
                    }
                } else{
                    // The view model decides whether a failed attempt has happened. Until it sets
                    // this flag, a printer that is not connected still sees the setup instructions
                    // rather than the failure panel.
                    if(printerConnectionViewModel.connectionAttemptFailed) {
                        PrinterConnectionFailed(
                            modifier = Modifier.align(Alignment.Center),
                            printerStatus = printer.status,
                            onRetry = {
                                printerConnectionViewModel.onRetry()
                            },
                            onCancel = {
                                printerConnectionViewModel.onExit()
                            }
                        )
                    } else {
                        // Unlike the other panels, no alignment modifier is passed here, because
                        // PrinterConnectionContent fills the whole Box itself.
                        PrinterConnectionContent(
                            printer = printer,
                            onConnect = {
                                printerConnectionViewModel.onConnect()
                            },
                            onCancel = {
                                printerConnectionViewModel.onCancel()
                            }
                        )
                    }
                }
            }
        }

        // loading
        if(printerConnectionViewModel.isLoading){
            PosFullLoading()
        }
    }
}

/**
 * Shows setup instructions that depend on the printer's connection type: a title, a subtitle and a
 * three-column grid of steps on the left, and Cancel and Connect buttons over a type icon on the
 * right.
 */
@Composable
fun PrinterConnectionContent(
    printer: Printer,
    onConnect: () -> Unit,
    onCancel: () -> Unit
){

    // These are assigned once in the when below. Kotlin's definite-assignment check forces every
    // branch, including else, to set all three.
    val icon: Int
    val title: String
    val subtitle: String
    // pairs of (step text, step icon)
    var steps: List<Pair<Int, Int>> = emptyList()
    // steps starts as an empty list, so the else branch does not need to set it. A connection type
    // outside TCP, USB and BLUETOOTH shows empty title and subtitle, no step tiles, and the
    // Bluetooth icon.
    when(printer.printerConnection){
        PrinterConnectionType.TCP -> {
            title = stringResource(R.string.printer_connection_failed_tcp_title)
            subtitle = stringResource(R.string.printer_connection_failed_tcp_subtitle)
            // TCP has four steps, so the three-column grid lays them out as one full row of three
            // and a second row holding one.
            steps  = listOf(
                Pair(R.string.printer_connection_start, R.drawable.ic_power),
                Pair(R.string.printer_connection_connect_cable, R.drawable.ic_cable),
                Pair(R.string.printer_connection_wait_10_20, R.drawable.ic_hourglass),
                Pair(R.string.printer_connection_failed_reconnect, R.drawable.ic_cable)
            )
            icon = R.drawable.ic_tcp_cable
        }
        PrinterConnectionType.USB -> {
            title = stringResource(R.string.printer_connection_failed_usb_title)
            subtitle = stringResource(R.string.printer_connection_failed_usb_subtitle)
            // USB has five steps, which fill a row of three and a row of two. Only this branch
            // adds a step about USB permissions.
            steps  = listOf(
                Pair(R.string.printer_connection_start, R.drawable.ic_power),
                Pair(R.string.printer_connection_connect_cable, R.drawable.ic_cable),
                Pair(R.string.printer_connection_wait_5_10, R.drawable.ic_lightning),
                Pair(R.string.printer_connection_failed_reconnect, R.drawable.ic_cable),
                Pair(R.string.printer_connection_asking_permissions, R.drawable.ic_usb_permission)
            )
            icon = R.drawable.ic_usb_cable
        }
        PrinterConnectionType.BLUETOOTH -> {
            title = stringResource(R.string.printer_connection_failed_bluetooth_title)
            subtitle = stringResource(R.string.printer_connection_failed_bluetooth_subtitle)
            // Bluetooth also has five steps. The pairing step reuses the cable drawable, while the
            // remaining steps use Bluetooth-specific icons.
            steps  = listOf(
                Pair(R.string.printer_connection_start, R.drawable.ic_power),
                Pair(R.string.printer_connection_pair_with_printer, R.drawable.ic_cable),
                Pair(R.string.printer_connection_search_bluetooth_device, R.drawable.ic_bluetooth_pair),
                Pair(R.string.printer_connection_wait_bluetooth, R.drawable.ic_bluetooth_wait),
                Pair(R.string.printer_connection_bluetooth_reconnect, R.drawable.ic_bluetooth_reconnect)
            )
            icon = R.drawable.ic_bluetooth_connection
        }

        else -> {
            title = ""
            subtitle = ""
            icon = R.drawable.ic_bluetooth_connection
        }
    }

    Box(modifier = Modifier){
        Row(
            modifier = Modifier.fillMaxSize().padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.xxlargeSpacing
            ),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xxlargeSpacing)
        ){
            // The weights 0.7 and 0.3 split the width left after the padding and the spacing
            // between the two columns. The step text and grid get 70% and the buttons get 30%.
            Column(
                modifier = Modifier.weight(0.7f),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
            ){
                ParrotH3Text(text = title, textAlign = TextAlign.Left)
                ParrotSubtitle1Text(text = subtitle, textAlign = TextAlign.Left)
                Spacer(modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing))

                // The grid has a fixed three columns, whatever the screen size. It fills what
                // remains of the column after the title, the subtitle and the spacer.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xxlargeSpacing),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
                ) {
                    // In each pair, first is a string resource id and second is a drawable id. The
                    // image gets no content description because the text below it carries the
                    // step's meaning.
                    items(steps) { step ->
                        // Create a composable for each step
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(step.second),
                                contentDescription = null
                            )
                            ParrotH6Text(id = step.first)
                        }
                    }
                }
            }

            Column(modifier = Modifier.weight(0.3f).fillMaxHeight()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
                ){
                    // In a Row, children without a weight are measured first. Cancel therefore
                    // takes half of the row width, and Connect, with weight 1f, gets the rest
                    // after the spacing.
                    OutlinedButton(
                        onClick = onCancel,
                        modifier = Modifier.fillMaxWidth(0.5f),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Unspecified),
                        border = BorderStroke(1.dp, Color.Black)
                    ) {
                        Text(text = stringResource(R.string.action_cancel))
                    }
                    Button(
                        onClick = onConnect,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(text = stringResource(R.string.action_connect))
                    }
                }

                // bottom icon
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // The image is the icon chosen by connection type in the when above, drawn at
                    // half the width of the right column.
                    Image(
                        painter = painterResource(icon),
                        contentDescription = "qrcode",
                        modifier = Modifier.fillMaxWidth(0.5f),
                    )
                    Spacer(modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing))
                    ParrotH3Text(id = R.string.printer_connection_scan_qr_title)
                    Spacer(modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing))
                    ParrotH5Text(id = R.string.printer_connection_scan_qr_subtitle)
                }
            }
        }

        // in case of loading
        if(printer.isLoading){
            PosFullLoading()
        }
    }
}

/**
 * Shows the failure panel. PERMISSIONS gets the missing-permissions message, and every other
 * status falls through to the vendor id message.
 */
@Composable
fun PrinterConnectionFailed(modifier: Modifier = Modifier, printerStatus: PrinterStatus, onRetry: () -> Unit, onCancel: () -> Unit){
    val text =  when (printerStatus){
        PrinterStatus.PERMISSIONS -> stringResource(id = R.string.printer_connection_missing_permissions)
        else -> stringResource(id = R.string.printer_connection_missing_vendor_id)
    }

    Column(
        modifier = modifier.fillMaxWidth(0.4f),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_failed),
            contentDescription = "ic_failed",
            modifier = Modifier.fillMaxWidth(0.2f),
        )

        // message
        ParrotH1Text(id = R.string.printer_connection_failed_failed)
        ParrotH4Text(text = text)

        // Both buttons use weight 1f, so Retry and Cancel share the row width equally. Their
        // heights come from the intrinsic maximum of their own content.
        Row(horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)) {
            Button(
                onClick = onRetry,
                modifier = Modifier.height(IntrinsicSize.Max).weight(1f),
                contentPadding = PaddingValues(vertical = ParrotTheme.dimens.largeSpacing)
            ){
                Text(text = stringResource(id = R.string.action_retry))
            }

            OutlinedButton(
                onClick = onCancel,
                modifier = Modifier.height(IntrinsicSize.Max).weight(1f),
                contentPadding = PaddingValues(vertical = ParrotTheme.dimens.largeSpacing),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Unspecified),
                border = BorderStroke(1.dp, Color.Black)
            ){
                Text(text = stringResource(id = R.string.action_cancel))
            }
        }

        // These two messages always appear under the buttons, whatever the status. The second is
        // drawn in the theme's red.
        ParrotH3Text(
            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
            id = R.string.printer_connection_failed_kitchen_retry
        )
        ParrotH2Text(id = R.string.printer_connection_failed_if_prob_persist, color = red)
    }
}

/**
 * Shows the connected state with a single button labelled with the cancel text. That button calls
 * onCancel, which the screen binds to the view model's onCancel.
 */
@Composable
fun PrinterConnectionSuccess(modifier: Modifier = Modifier, onCancel: () -> Unit){
    Column(
        modifier = modifier.fillMaxWidth(0.6f),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.2f),
        )

        // message
        ParrotH1Text(id = R.string.printer_log_connected)


        Button(
            onClick = onCancel,
            modifier = Modifier,
            contentPadding = PaddingValues(
                vertical = ParrotTheme.dimens.largeSpacing,
                horizontal = ParrotTheme.dimens.xxxlargeSpacing
            )
        ) {
            Text(text = stringResource(id = R.string.action_cancel))
        }

    }
}

/**
 * Shows the connected state together with tiles for the queued print jobs. Both lambdas default to
 * no-ops, so the panel can be composed without handlers, and its buttons then do nothing.
 */
@Composable
fun PrinterConnectionSuccessWithPending(modifier: Modifier = Modifier, printer: Printer, onRetry: () -> Unit = {}, onCancel: () -> Unit = {}){
    Column(
        modifier = modifier.fillMaxWidth(0.5f),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.2f),
        )

        // message
        ParrotH1Text(id = R.string.printer_log_connected)

        // queued jobs message
        ParrotH4Text(id = R.string.printer_connection_queued_jobs)

        // list of jobs
        LazyRow {
            // filter
            val printJobs = mutableListOf<PrintTypeCount>()
            // Only COMMAND, ORDER_RECEIPT and TIP_REPORT counts are kept, and any other type is
            // dropped. For example, counts of COMMAND 2, TIP_REPORT 1 and one other type give two
            // tiles. The screen picks this panel whenever printTypeCount is non-empty, so a list
            // holding only other types shows an empty row, but the buttons still appear.
            printer.printTypeCount.forEach {
                if(it.type == PrintType.COMMAND || it.type == PrintType.ORDER_RECEIPT || it.type == PrintType.TIP_REPORT){
                    printJobs.add(it)
                }
            }

            // Each kept count becomes one PrintTypeContent tile, in the same order as
            // printer.printTypeCount.
            items(printJobs) { printJob ->
                PrintTypeContent(printTypeCount = printJob)
            }
        }

        // The secondary Skip button calls onRetry and the primary print-all button calls onCancel.
        // The screen binds these to the view model's onSkip and onPrintAll.
        Row(horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)) {
            // secondary button
            OutlinedButton(
                onClick = onRetry,
                modifier = Modifier,
                contentPadding = PaddingValues(
                    vertical = ParrotTheme.dimens.largeSpacing,
                    horizontal = ParrotTheme.dimens.xxxlargeSpacing
                ),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = ParrotTheme.colors.background,
                    contentColor = ParrotTheme.colors.onSurface
                )
            ) {
                Text(text = stringResource(id = R.string.action_skip))
            }

            // primary button
            Button(
                onClick = onCancel,
                modifier = Modifier,
                contentPadding = PaddingValues(
                    vertical = ParrotTheme.dimens.largeSpacing,
                    horizontal = ParrotTheme.dimens.xxxlargeSpacing
                )
            ) {
                Text(text = stringResource(id = R.string.print_all_jobs))
            }
        }

    }
}


/**
 * Draws one queued-job tile: the count above a label for its print type, on a grayAccent
 * background.
 */
@Composable
fun PrintTypeContent(modifier: Modifier = Modifier, printTypeCount: PrintTypeCount){
    // type as text
    val type = when (printTypeCount.type) {
        // Each of the three types this panel keeps has its own label. Any other type falls back to
        // the unknown-action text.
        PrintType.COMMAND -> stringResource(id = R.string.receipt_new_incoming_jobs_print_command)
        PrintType.ORDER_RECEIPT -> stringResource(id = R.string.receipt_new_incoming_jobs_print_order_receipt)
        PrintType.TIP_REPORT -> stringResource(id = R.string.receipt_new_incoming_jobs_print_tip_report)
        else -> stringResource(id = R.string.action_unknown)
    }

    Box(modifier = modifier.background(grayAccent)){
        Column(modifier = Modifier.padding(horizontal = ParrotTheme.dimens.largeSpacing, vertical = ParrotTheme.dimens.mediumSpacing)){
            // Only the count is centred in the column. The type label below it uses the column's
            // default start alignment.
            ParrotH3Text( modifier = Modifier.align(Alignment.CenterHorizontally), text = printTypeCount.count.toString() )
            ParrotH6Text( text = type )
        }
    }
}

/**
 * Each preview sets up the Expanded width class on a tablet device with an empty centred Box, so
 * only the themed background renders.
 */
@Composable
@Preview( device = Devices.TABLET, showSystemUi = true)
private fun PrinterConnectionPreview(){
    POSThemeV2(WindowWidthSizeClass.Expanded){
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
        }
    }
}

/**
 * Like the other previews, this one composes no panel inside the Box.
 */
@Composable
@Preview( device = Devices.TABLET, showSystemUi = true)
private fun PrinterConnectionSuccessPreview(){
    POSThemeV2(WindowWidthSizeClass.Expanded){
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){

        }
    }
}

/**
 * This preview also contains no panel, and it needs no sample printer data.
 */
@Composable
@Preview( device = Devices.TABLET, showSystemUi = true)
private fun PrinterConnectionSuccessWithPendingPreview(){
    POSThemeV2(WindowWidthSizeClass.Expanded){
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
        }
    }
}

/**
 * This preview also renders only the empty themed frame.
 */
@Composable
@Preview( device = Devices.TABLET, showSystemUi = true)
private fun PrinterConnectionFailedPreview(){
    POSThemeV2(WindowWidthSizeClass.Expanded){
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
        }
    }
}
