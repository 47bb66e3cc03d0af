/*
 * Shows the printer diagnostic page: a header row with a title and a history button, then either
 * an empty-state view or a three-column grid of per-printer connection cards.
 * PrinterDiagnosticScreen connects a view model to the stateless PrinterDiagnosticContent. It
 * collects the printer list flow, calls the model's initFlow once when it first composes, and
 * passes model state and callbacks down. Every card gets the same kitchen-area load state, error
 * flag and retry action, so these values apply to the whole page rather than to one printer.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.DiagnosticEmptyComponent
import io.dradazo.parrot_pos.ui.printers.LoadState
import io.dradazo.parrot_pos.ui.printers.PrinterWithBrands
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosOutlinedButton

/**
 * Takes all data and callbacks as parameters, so it can be previewed without a view model.
 * onRetryKitchenAreas defaults to null and is handed to each card as onAction unchanged.
 */
@Composable
fun PrinterDiagnosticContent(
    list: List<PrinterWithBrands>?,
    kitchenAreasLoadState: LoadState,
    hasError: Boolean,
    onRetryKitchenAreas: (() -> Unit)? = null,
    onHistoryClick: () -> Unit,
    onTestConnection: (PrinterWithBrands) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = ParrotTheme.dimens.largeSpacing)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ParrotH3Text(
                id = R.string.connection
            )

            PosOutlinedButton(
                onClick = onHistoryClick,
                modifier = Modifier,
                text = stringResource(id = R.string.history),
                icon = painterResource(id = R.drawable.ic_history),
                contentPadding = PaddingValues(
                    horizontal = ParrotTheme.dimens.largeSpacing,
                    vertical = ParrotTheme.dimens.mediumSpacing
                )
            )
        }

        // A null list (nothing collected yet) and an empty list both show the empty component, so
        // the page looks the same before the first emission as when there are no printers.
        if (list.isNullOrEmpty())
            DiagnosticEmptyComponent()
        else
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
            ) {
                // hasError becomes showDetails on every card alike, and each card gets the full
                // PrinterWithBrands item.
                items(list) { item ->
                    PrinterConnectionItem(
                        printer = item,
                        showDetails = hasError,
                        loadState = kitchenAreasLoadState,
                        onAction = onRetryKitchenAreas,
                        onTestConnection = onTestConnection
                    )
                }
            }
    }
}

/**
 * Uses an empty list, so only the empty-component branch is rendered; onRetryKitchenAreas is left
 * at its null default.
 */
@PreviewLightDark
@Composable
fun PrinterDiagnosticContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Surface {
            PrinterDiagnosticContent(
                list = emptyList(),
                onHistoryClick = { },
                onTestConnection = {},
                kitchenAreasLoadState = LoadState.IDLE,
                hasError = false
            )
        }
    }
}

@Composable
fun PrinterDiagnosticScreen(
    model: PrinterDiagnosticViewModel = hiltViewModel(),
    onHistoryClick: () -> Unit
) {
    // Starting from null lets the content treat the period before the flow's first emission as the
    // empty case.
    val printerList by model.printerList.collectAsState(initial = null)

    // Keyed on Unit, so initFlow runs once when the screen enters composition, not on each
    // recomposition; it runs again if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.initFlow()
    }
    // The test-connection lambda unwraps the card's PrinterWithBrands to its printer before
    // calling the model.
    PrinterDiagnosticContent(
        list = printerList,
        kitchenAreasLoadState = model.kitchenAreasLoadState,
        hasError = model.hasError,
        onRetryKitchenAreas = model::retryKitchenAreas,
        onHistoryClick = onHistoryClick,
        onTestConnection = {
            model.onTestConnection(it.printer)
        }
    )
}
