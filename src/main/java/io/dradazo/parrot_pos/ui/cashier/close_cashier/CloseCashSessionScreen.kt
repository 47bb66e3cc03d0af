/*
 * Shows the screen for closing a cash session. The stateful entry point reads print availability
 * and the daily-report default from the view model. It passes plain values and a callback to a
 * stateless content composable. The content keeps the checkbox state locally, starting from that
 * default. Only when printing is enabled does it show the report option and the close button,
 * whose click hands the current checkbox value back to the view model.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.components.DebouncedButton
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.cashier.components.CashierPrintOption
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text


@Composable
fun CloseCashSessionScreen(
    viewModel: CloseCashSessionViewModel
){
    // collectAsState subscribes to the flow from isPrintEnable() and recomposes this screen each
    // time it emits, so the print section appears or disappears as the value changes.
    val isPrintEnable = viewModel.isPrintEnable().collectAsState()
    CloseCashSessionContent(
        continueButtonEnabled = viewModel.continueButtonEnabled,
        isPrintEnabled = isPrintEnable.value,
        isPrintDailyClosingReportEnabled = viewModel.isPrintDailyClosingReportEnabled(),
        onPrintCashSessionReport = remember(viewModel) { {
                // remember keyed on viewModel keeps the same lambda across recompositions, so the
                // content gets a new callback only when the view model instance changes.
                printReport -> viewModel.onPrintCashSessionReport(printReport)
        } }
    )
}

@Composable
fun CloseCashSessionContent(
    continueButtonEnabled: Boolean,
    isPrintEnabled: Boolean,
    isPrintDailyClosingReportEnabled: Boolean = true,
    onPrintCashSessionReport: (printReport: Boolean) -> Unit = { _ -> }
){
    // Keyed on the default flag, so a user's toggle survives ordinary recomposition but is reset
    // whenever isPrintDailyClosingReportEnabled changes, e.g. true to false resets the checkbox to
    // unticked.
    var printDailyClosingReport by remember(isPrintDailyClosingReportEnabled) {
        mutableStateOf(isPrintDailyClosingReportEnabled)
    }
    val theme = ParrotTheme
    // Padding comes before background in the chain, so the white fill covers only the area inside
    // the padding.
    Column(
        modifier = Modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(theme.dimens.normalSpacing)
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(theme.dimens.xxlargeSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.ic_close_session),
            null
        )
        ParrotH1Text(
            text = stringResource(R.string.close_session_title),
            color = Color.Black
        )
        // When printing is disabled, only the image and title are shown; neither the report option
        // nor the close button is rendered.
        if (isPrintEnabled){
            Column(
                verticalArrangement = Arrangement.spacedBy(theme.dimens.mediumSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ParrotH3Text(id = R.string.print_daily_closing_report_title)
                // Toggling only updates local state; nothing reaches the view model until the
                // button is clicked.
                CashierPrintOption(
                    text = stringResource(R.string.print_daily_closing_report_description),
                    checked = printDailyClosingReport,
                    onCheckedChange = { printDailyClosingReport = it }
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(theme.dimens.largeSpacing)
            ){
                // The click sends the checkbox value at click time, e.g. a default of true that
                // the user unticked sends false; enabled follows continueButtonEnabled.
                DebouncedButton(
                    onClick = {
                        onPrintCashSessionReport(printDailyClosingReport)
                    },
                    debounceTime = 10000L,
                    enabled = continueButtonEnabled,
                    shape = theme.shapes.small,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Black,
                    )
                ) {
                    ParrotH3Text(
                        id = R.string.action_close_session
                    )
                }
            }
        }

    }
}

/**
 * Relies on the parameter defaults, so the checkbox starts ticked and clicking the button does
 * nothing.
 */
@Composable
fun CloseCashSessionContentPreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CloseCashSessionContent(
            continueButtonEnabled = true,
            isPrintEnabled = true
        )
    }
}
