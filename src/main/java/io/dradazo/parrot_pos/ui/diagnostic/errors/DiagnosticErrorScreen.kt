/*
 * Renders the printer-error diagnostic screen. DiagnosticErrorScreen collects the view model's
 * printerErrors as Compose state and passes each value to DiagnosticErrorContent.
 * DiagnosticErrorContent always shows a title and description, then picks a body by state: an
 * error component, a loading indicator, an empty component, or a scrolling list of error items
 * split by hairline dividers. The preview runs the content function once for each state from
 * DiagnosticErrorParameterProvider, inside a medium-width theme.
 */
package io.dradazo.parrot_pos.ui.diagnostic.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.DiagnosticEmptyComponent
import io.dradazo.parrot_pos.ui.diagnostic.DiagnosticErrorComponent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun DiagnosticErrorScreen(viewModel: DiagnosticErrorViewModel) {
    // Delegating with by reads the current value; each new emission recomposes this function with
    // the latest state.
    val printerErrors by viewModel.printerErrors.collectAsState()
    DiagnosticErrorContent(printerErrors)
}

/**
 * Takes the state directly rather than the view model, so previews can call it without one.
 */
@Composable
fun DiagnosticErrorContent(state: DiagnosticErrorState) {
    Column(
        modifier = Modifier
            .padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing, vertical = ParrotTheme.dimens.xxlargeSpacing)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ParrotH2Text(text = stringResource(id = R.string.error_printer_title))
        ParrotSubtitle1Text(text = stringResource(id = R.string.error_printer_description))
        // Loading and Error are matched as single objects. Success is matched by type, which
        // smart-casts state so its printers list can be read.
        when (state) {
            DiagnosticErrorState.Error -> DiagnosticErrorComponent(modifier = Modifier.fillMaxSize())
            DiagnosticErrorState.Loading -> PosLoading(modifier = Modifier.fillMaxSize())
            is DiagnosticErrorState.Success -> {
                if (state.printers.isEmpty()){
                    DiagnosticEmptyComponent()
                    // Column's content lambda is inline, so this return leaves
                    // DiagnosticErrorContent itself. The title and description are already emitted
                    // by then; only the list is skipped.
                    return
                }
                // Fills the width but not the height, and sits below the description with extra
                // top padding.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = ParrotTheme.dimens.largeSpacing)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing)
                ) {
                    // One row per diagnostic; with no key given, rows are identified by their
                    // position in the list.
                    items(state.printers) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            DiagnosticErrorItem(printerError = it)
                            // Drawn under every row, including the last, so the list ends with a
                            // divider.
                            HorizontalDivider(modifier = Modifier.padding(top = ParrotTheme.dimens.xlargeSpacing), thickness = Dp.Hairline, color = Concrete)
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun DiagnosticErrorListContentPreview(
    @PreviewParameter(provider = DiagnosticErrorParameterProvider::class)
    state: DiagnosticErrorState
) {
    // The fixed Medium width class decides which layout variant the theme applies in the preview.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        DiagnosticErrorContent(state = state)
    }
}
