/*
 * Renders one printer as an outlined card whose 1dp border colour reflects the printer's
 * connection status and error flag. The card body is drawn by PosPrinterListItemContent, padded by
 * the theme's large spacing. This composable keeps no state of its own: the printer, the listener,
 * both load states and every callback go straight through to the content. The preview shows the
 * item for a mock printer with errors.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayBackground
import io.dradazo.compose.theme.orange
import io.dradazo.compose.theme.red
import io.dradazo.compose.theme.yellowBullet
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/**
 * A ListItem compose element with styling to be used in a POS printer
 * and/or configuration list screen(s)
 */
@Composable
fun PosPrinterListItem(
    modifier: Modifier = Modifier,
    printer: PrinterWithBrands,
    printerItemListener: PrinterItemListener? = null,
    brandsLoadState: LoadState = LoadState.Loaded,
    kitchenAreasLoadState: LoadState = LoadState.Loaded,
    onRetryBrands: (() -> Unit)? = null,
    onRetryKitchenAreas: (() -> Unit)? = null,
    onEditKitchenAreas: (PrinterWithBrands) -> Unit = { },
    onEditBrands: (PrinterWithBrands) -> Unit = {},
    onReceiptsSwitchChanged: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onKitchenSwitchChanged: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onSupportDrawerSwitchChanged: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onExpoSwitchChanged: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onExpoSwitchTouched: () -> Unit = {},
    onConnect: (PrinterWithBrands) -> Unit = {},
    onPendingPrints: (PrinterWithBrands) -> Unit = {},
) {
    // The border colour is recomputed from the printer on each recomposition, so a new status or
    // error flag changes the outline without any extra state.
    OutlinedCard(
        modifier = modifier,
        border = BorderStroke(
            width = 1.dp,
            color = printer.getStrokeColor(),
        ),
    ) {
        // Each argument is passed through unchanged and bound by name to the content's own
        // parameters as written, so renaming a parameter on either side means updating this
        // mapping.
        PosPrinterListItemContent(
            modifier = Modifier
                .padding(ParrotTheme.dimens.largeSpacing),
            printer = printer,
            listener = printerItemListener,
            stateBrands = brandsLoadState,
            stateKitchenArea = kitchenAreasLoadState,
            onClick = onRetryBrands,
            onClickDetails = onRetryKitchenAreas,
            onEdit = onEditKitchenAreas,
            onDelete = onEditBrands,
            onRetry = onReceiptsSwitchChanged,
            onToggleA = onKitchenSwitchChanged,
            onToggleB = onSupportDrawerSwitchChanged,
            onToggleC = onExpoSwitchChanged,
            onMenu = onExpoSwitchTouched,
            onSelect = onConnect,
            onReconnect = onPendingPrints,
        )
    }
}

/**
 * The preview's mock printer has its error flag set, but the border turns yellowBullet only if the
 * mock's status is also CONNECTED.
 */
@Preview
@Composable
fun PosPrinterListItemPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosPrinterListItem(
            printer = mockPrinter(hasErrors = true),
            onExpoSwitchChanged = { _, _ -> },
        )
    }
}

@Composable
private fun PrinterWithBrands.getStrokeColor(): Color {
    // Only CONNECTED looks at the error flag; for example, CONNECTED with errors gives
    // yellowBullet and without errors gives grayBackground, and any status other than the three
    // listed also falls back to grayBackground.
    return when (printer.status) {
        PrinterStatus.PERMISSIONS -> orange
        PrinterStatus.DISCONNECTED -> red
        PrinterStatus.CONNECTED -> when (printer.hasErrors) {
            true -> yellowBullet
            false -> grayBackground
        }

        else -> grayBackground
    }
}
