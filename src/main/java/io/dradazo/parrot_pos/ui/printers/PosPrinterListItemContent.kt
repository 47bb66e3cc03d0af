/*
 * Renders one printer entry of a printer list as a Compose block: a header with a connection-type
 * icon, the name, TCP address lines, a status chip or spinner and an overflow menu, then a body
 * chosen by connection status. The public composable builds the per-item menu options and draws
 * the header. It hands a CONNECTED printer, with all its callbacks, to the success section. Any
 * other status goes to the failed section, which offers only a reconnect action. The two previews
 * render the same item once connected and once disconnected.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text
import io.dradazo.parrot_pos.ui.theme.components.PosIconText
import io.dradazo.pos_printers.domain.PrinterConnectionType

/**
 * Most callbacks are passed unchanged to the success section, while menu clicks go to listener
 * with the chosen entry's id. onSelect and onReconnect are bound to this printer here, so the
 * sections call them with no arguments.
 */
@Composable
fun PosPrinterListItemContent(
    modifier: Modifier = Modifier,
    printer: PrinterWithBrands,
    listener: PrinterItemListener? = null,
    stateBrands: LoadState = LoadState.Loaded,
    stateKitchenArea: LoadState = LoadState.Loaded,
    onClick: (() -> Unit)? = null,
    onClickDetails: (() -> Unit)? = null,
    onEdit: (PrinterWithBrands) -> Unit = {},
    onDelete: (PrinterWithBrands) -> Unit = {},
    onRetry: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onToggleA: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onToggleB: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onToggleC: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onMenu : () -> Unit = {},
    onSelect : (PrinterWithBrands) -> Unit = {},
    onReconnect : (PrinterWithBrands) -> Unit = {},
) {
    // Holds the dropdown's visibility across recompositions: the menu button opens it, and a
    // dismiss or any item click closes it.
    val expanded = remember { mutableStateOf(false) }

    // The shared PrinterItemMenu is copied into a mutable list so that removing an entry for this
    // printer leaves the shared menu unchanged for other list items.
    val itemOptions = PrinterItemMenu.toMutableList()
    // The entry is looked up by its id rather than by a fixed position, so reordering
    // PrinterItemMenu keeps the right option filtered.
    val itemToRemove = PrinterItemMenu.indexOfFirst {
        // Each menu entry is a pair: first is the id later reported to the listener, and second is
        // the string resource used as its label.
        it.first == R.id.exampleEthernet
    }

    // Printers without an IP address don't get this menu option
    if(printer.printer.ip==null){
        // The index was found in PrinterItemMenu but is applied to the copy, which is valid
        // because toMutableList keeps the same order.
        itemOptions.removeAt(itemToRemove)
    }

    Box(modifier=modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon resource is picked from the printer's connection type; the empty
                    // content description gives the image no spoken label.
                    Image(
                        painter = painterResource(
                            id = setIconForPrinterType(
                                printer.printer.printerConnection
                            ),
                        ),
                        contentDescription = "",
                        modifier = Modifier.size(ParrotTheme.dimens.iconSize),
                    )

                    Column {
                        ParrotH6Text(text = printer.printer.name, textAlign = TextAlign.Start)

                        // Only TCP printers show the two address lines. A null IP or MAC is drawn
                        // as empty text, so a TCP entry always shows both lines.
                        if (printer.printer.printerConnection == PrinterConnectionType.TCP) {

                            ParrotBody1Text(
                                modifier = Modifier,
                                text = printer.printer.ip ?: "",
                                textAlign = TextAlign.Start
                            )
                            ParrotBody1Text(
                                modifier = Modifier,
                                text = printer.printer.macAddress ?: "",
                                textAlign = TextAlign.Start
                            )
                        }

                    }
                }

                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // While the printer is loading, the spinner takes the place of the status
                    // chip. The distinct test tags let UI tests tell which of the two is shown.
                    if (printer.printer.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .testTag("progressPrinter")
                                .layoutId("progressPrinter")
                                .size(ParrotTheme.dimens.iconSize),
                            color = ParrotRed
                        )
                    } else {
                        // Both status and hasErrors are passed, so the chip can reflect a
                        // connected printer that still reports errors.
                        configurePrinterStatus(
                            printer.printer.status,
                            printer.printer.hasErrors,
                            Modifier
                                .testTag("chipStatePrinter")
                                .layoutId("chipStatePrinter")
                        )
                    }

                    IconButton(
                        onClick = {
                            expanded.value = true
                        },
                        modifier = Modifier
                            .testTag("buttonMenuPrinter")
                            .layoutId("buttonMenuPrinter"),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_menu_24),
                            contentDescription = "ic_dots_list_order",
                        )
                        // The menu is declared inside the button's content so it opens anchored to
                        // the button.
                        DropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false },
                        ) {
                            // The menu closes before the listener is told which id was chosen.
                            // With a null listener, a click only closes the menu.
                            itemOptions.forEach { (id, label) ->
                                DropdownMenuItem(
                                    onClick = {
                                        expanded.value = false
                                        listener?.onItemMenuClicked(printer, id)
                                    }
                                ) {
                                    ParrotBody1Text(text = stringResource(label))
                                }
                            }
                        }
                    }
                }

            }
            Divider(modifier = Modifier, color = Gray)
            // Only CONNECTED gets the full section. Every other status, including PERMISSIONS,
            // gets the failed section, whose button selects this printer.
            when (printer.printer.status) {
                PrinterStatus.CONNECTED ->
                    PosPrinterSuccessSection(
                        printer,
                        stateBrands,
                        stateKitchenArea,
                        onClick,
                        onClickDetails,
                        onEdit,
                        onDelete,
                        onRetry,
                        onToggleA,
                        onToggleB,
                        onToggleC,
                        onMenu,
                        { onReconnect(printer) }
                    )
                else ->
                    PosPrinterFailedSection(printer.printer.status, printer.printer.isLoading, onClick = { onSelect(printer) })
            }
        }
    }

}

/**
 * Preview of a connected printer, which exercises the brands, kitchen areas and duties section.
 */
@Preview
@Composable
fun PosPrinterListItemContentPreview() {
    io.dradazo.parrot_pos.ui.theme.POSThemeV2(WindowWidthSizeClass.Medium) {
        PosPrinterListItemContent(
            modifier = Modifier,
            printer = mockPrinter(printerStatus = PrinterStatus.CONNECTED),
            listener = null,
            stateBrands = LoadState.Loaded,
            stateKitchenArea = LoadState.Loaded,
            onClick = {},
            onClickDetails = {},
            onEdit = {},
            onDelete = {},
            onRetry = { _, _ -> },
            onToggleA = { _, _ -> },
            onToggleB = { _, _ -> },
            onToggleC = { _, _ -> },
            onSelect = {},
            onMenu = {},
            onReconnect = {},
        )
    }

}

/**
 * Preview of a disconnected printer, which exercises the failed section with its reconnect button.
 */
@Preview
@Composable
fun PosPrinterListItemContentPreview2() {
    io.dradazo.parrot_pos.ui.theme.POSThemeV2(WindowWidthSizeClass.Medium) {
        PosPrinterListItemContent(
            modifier = Modifier,
            printer = mockPrinter(printerStatus = PrinterStatus.DISCONNECTED),
            listener = null,
            stateBrands = LoadState.Loaded,
            stateKitchenArea = LoadState.Loaded,
            onClick = {},
            onClickDetails = {},
            onEdit = {},
            onDelete = {},
            onRetry = { _, _ -> },
            onToggleA = { _, _ -> },
            onToggleB = { _, _ -> },
            onToggleC = { _, _ -> },
            onSelect = {},
            onMenu = {},
            onReconnect = {},
        )
    }

}

/**
 * The opt-in is needed because the duties switches are laid out in a FlowRow, which is marked
 * experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PosPrinterSuccessSection(
    print: PrinterWithBrands,
    stateBrands: LoadState = LoadState.Loaded,
    stateKitchenArea: LoadState = LoadState.Loaded,
    onClick: (() -> Unit)? = null,
    onClickDetails: (() -> Unit)? = null,
    onEdit: (PrinterWithBrands) -> Unit = {},
    onDelete: (PrinterWithBrands) -> Unit = {},
    onRetry: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onToggleA: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onToggleB: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onToggleC: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onMenu : () -> Unit = {},
    onReconnect : () -> Unit,
) {
    // Brand chips show names only, in the same order as print.brands.
    val listBrand = print.brands.map {
        it.name
    }
    // With the legacy kitchen flag set, the area list stays empty and the kitchen-area group below
    // is not drawn at all.
    val listArea = if (print.useLegacyKitchen) {
        listOf()
    } else {
        print.kitchenAreas.map { it.name }
    }

    Column(modifier = Modifier) {
        // The brand group receives the names, its load state and the empty-state texts; its edit
        // callback is the item's onClick.
        PosPrinterChipsSection(
            modifier = Modifier.padding(

                top = ParrotTheme.dimens.largeSpacing
            ),
            name = listBrand,
            title = R.string.brands,
            buttonTitle = R.string.add_supported_brands,
            state = stateBrands,
            textEmpty = R.string.no_has_com_supported_brands,
            descriptionEmpty = R.string.printer_brand_empty_description,
            onEdit = onClick,
            onAction = {
                onDelete(print)
            }
        )
        if (!print.useLegacyKitchen) {
            // The kitchen-area group mirrors the brand group, but its edit callback is
            // onClickDetails and it uses the kitchen-area load state.
            PosPrinterChipsSection(
                modifier = Modifier.padding(
                    top = ParrotTheme.dimens.largeSpacing
                ),
                name = listArea,
                title = R.string.linked_kitchen_areas,
                buttonTitle = R.string.action_link_more_kitchen,
                state = stateKitchenArea,
                textEmpty = R.string.no_linked_areas_title,
                descriptionEmpty = R.string.no_linked_areas_description,
                onEdit = onClickDetails,
                onAction = {
                    onEdit(print)
                },
            )
        }

        // The note about a locally attached printer appears only when isLocal is set.
        if (print.printer.isLocal) {
            PosIconText(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.printer_locally_attached,
                iconRes = R.drawable.ic_description_stacked,
            )
        }
        Divider(
            modifier = Modifier.padding(top = ParrotTheme.dimens.largeSpacing),
            color = Gray,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        ) {
            ParrotSubtitle2Text(text = stringResource(R.string.duties), textAlign = TextAlign.Start)

            FlowRow(modifier = Modifier.fillMaxWidth()) {
                // PrinterSwitchesContent returns a function, which is called at once with the
                // FlowRow scope, so each switch becomes a flow child that wraps to new lines on
                // narrow widths.
                PrinterSwitchesContent(print, onRetry, onToggleA, onToggleB, onToggleC, onMenu)(this)
            }
            // The retry button appears only when the printer reports errors, and it calls the
            // reconnect callback that the caller bound to this printer.
            if (print.printer.hasErrors) {
                OutlinedButton(
                    onClick = onReconnect,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    ParrotBody1Text(text = stringResource(R.string.queued_jobs_retry))
                }
            }
        }
    }
}

@Composable
private fun PosPrinterFailedSection(
    status: PrinterStatus,
    loading: Boolean,
    onClick: () -> Unit,
) {
    // Content is centred and spaced evenly, with the button filling the width under the icon and
    // message.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // PERMISSIONS shows the message icon; every other non-connected status shows the
        // printer-off icon.
        Image(
            painter = painterResource(
                id = if (status == PrinterStatus.PERMISSIONS)
                    R.drawable.ic_printer_message_24
                else
                    R.drawable.ic_printer_off
            ),
            contentDescription = "ic_printer",
        )
        // The headline follows the same split: the PERMISSIONS status gets its own message, and
        // any other status reads as not connected.
        ParrotH6Text(
            id = when (status) {
                PrinterStatus.PERMISSIONS -> R.string.label_failed_to_print_receipt_messaging_https
                else -> R.string.label_not_connected
            }
        )
        // The button stays disabled while the printer is loading
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading,
        ) {
            ParrotBody1Text(text = stringResource(R.string.reconnect))
        }
    }
}
