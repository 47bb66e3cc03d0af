/*
 * Shows the POS printer list as a two-column grid with one card per printer. PosPrintersItems
 * keeps no state of its own: it takes the printers, the brand and kitchen-area load states and
 * every per-printer callback, and passes them on to each PosPrinterListItem. A light and dark
 * preview renders it with the defaults inside the POS theme.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/**
 * With the default empty list the preview grid has no cards, so it shows only the themed, padded
 * container.
 */
@PreviewLightDark
@Composable
private fun PosPrinterContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosPrintersItems()
    }
}

/**
 * Every callback has a default, so a caller sets only the ones it handles; the two retry callbacks
 * default to null and are passed on as null.
 */
@Composable
fun PosPrintersItems(
    list: List<PrinterWithBrands> = emptyList(),
    printerItemListener: PrinterItemListener? = null,
    brandsLoadState: LoadState = LoadState.Loaded,
    kitchenAreasLoadState: LoadState = LoadState.Loaded,
    onRetryBrands: (() -> Unit)? = null,
    onRetryKitchenAreas: (() -> Unit)? = null,
    onEditKitchenAreas: (PrinterWithBrands) -> Unit = {},
    onEditBrands: (PrinterWithBrands) -> Unit = {},
    onReceiptsSwitchChanged: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onKitchenSwitchChanged: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onSupportDrawerSwitchChanged: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onConnect: (PrinterWithBrands) -> Unit = {},
    onExpoSwitchChanged: (PrinterWithBrands, Boolean) -> Unit = { _, _ -> },
    onExpoSwitchTouched: (() -> Unit)? = {},
    onPendingPrints: (PrinterWithBrands) -> Unit = {}
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Fixed(2) gives each card half the padded width, minus half the spacing; for example, 5
        // printers make 3 rows, with a single card on the left of the last row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier =
                Modifier.padding(
                    horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                ),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        ) {
            // Cards follow list order, and all of them get the same brand and kitchen-area load
            // states, so one failed brands load shows on every card. A null onExpoSwitchTouched is
            // replaced with an empty lambda, so the card always gets a callable.
            items(list) { printerWithBrands ->
                PosPrinterListItem(
                    printer = printerWithBrands,
                    modifier =
                        Modifier.padding(
                            all = ParrotTheme.dimens.normalSpacing,
                        ),
                    printerItemListener = printerItemListener,
                    brandsLoadState = brandsLoadState,
                    kitchenAreasLoadState = kitchenAreasLoadState,
                    onRetryBrands = onRetryBrands,
                    onRetryKitchenAreas = onRetryKitchenAreas,
                    onEditKitchenAreas = onEditKitchenAreas,
                    onEditBrands = onEditBrands,
                    onReceiptsSwitchChanged = onReceiptsSwitchChanged,
                    onKitchenSwitchChanged = onKitchenSwitchChanged,
                    onSupportDrawerSwitchChanged = onSupportDrawerSwitchChanged,
                    onConnect = onConnect,
                    onExpoSwitchChanged = onExpoSwitchChanged,
                    onExpoSwitchTouched = onExpoSwitchTouched ?: {},
                    onPendingPrints = onPendingPrints
                )
            }
        }
    }
}
