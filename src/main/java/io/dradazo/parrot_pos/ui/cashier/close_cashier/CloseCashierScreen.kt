/*
 * Renders the cashier-closing flow in Jetpack Compose, switching on the view model's closed flag
 * between a validation list and a success panel. While the cashier is open, CloseCashierScreen
 * reads state from CloseCashierViewModel and passes remembered lambdas down, so validating an
 * amount, closing, navigating back and computing display values all call back into the view model.
 * CloseCashierContent builds one lazy list in which each payment group gives a header, then either
 * cash rows with a cash total or its plain summaries. The blind-closing flag travels to every row
 * and header, and in the cash total it hides the expected and difference columns. After closing,
 * the print choices are kept as local state in the success panel and reach the view model only
 * when the button is pressed.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.components.DebouncedButton
import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.Red
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashGroupSummary
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.GroupedPaymentSummary
import io.dradazo.parrot_pos.domain.usecases.cashier.DisplayValues
import io.dradazo.parrot_pos.ui.cashier.components.CashierPrintOption
import io.dradazo.parrot_pos.ui.cashier.components.ForeignRatesLegendComponent
import io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCloseCashierLayoutComponent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.utils.POSFormats

/**
 * Entry point bound to the view model. Only isPrintEnable is collected from a flow here; the other
 * properties are read directly, so they trigger recomposition only if the view model backs them
 * with Compose state.
 */
@Composable
public fun CloseCashierScreen(viewModel: CloseCashierViewModel) {
    val printEnable by viewModel.isPrintEnable.collectAsState()

    // Chooses the screen from cashierClosed alone, so the success panel replaces the list as soon
    // as the view model flips that flag.
    if (!viewModel.cashierClosed) {
        // Each callback is wrapped in remember(viewModel), so the same lambda instance survives
        // recompositions until the view model changes. That keeps the children's parameters equal,
        // which lets Compose skip them.
        CloseCashierContent(
            cashierClosed = viewModel.cashierClosed,
            dailyClosing = viewModel.isDailyClosing,
            groupedSummaries = viewModel.closingSummariesState.groupedSummaries,
            blindingClosing = viewModel.closingSummariesState.blindingClosing,
            enableAcceptAction = viewModel.enableAcceptAction,

            onValidateClosingSummary =
                remember(viewModel) {
                    { id: Int, amount: Int, closingSummaryId: String ->
                        viewModel.validateClosingSummary(id, amount, closingSummaryId)
                    }
                },
            onCloseCashier = remember(viewModel) { { viewModel.closeCashier() } },
            calculateDisplayValues = remember(viewModel) { viewModel::calculateDisplayValues },
            onNavigateBack = remember(viewModel) { { viewModel.navigateBack() } },
        )
    } else {
        // getSuccessTitleText and getSuccessDescription are called again on every recomposition of
        // this branch, not cached.
        CloseCashierSuccessContent(
            isDailyClosing = viewModel.isDailyClosing,
            printEnabled = printEnable,
            title = viewModel.getSuccessTitleText(),
            description = viewModel.getSuccessDescription(),
            printCashierReportEnabled = viewModel.isPrintCashierReportEnabled,
            printDailyClosingReportEnabled = viewModel.isPrintDailyClosingReportEnabled,
            onContinue =
                remember(viewModel) {
                    { printCashier, printDailyClosing ->
                        viewModel.onContinue(printCashier, printDailyClosing)
                    }
                },
        )
    }
}

/**
 * Stateless list screen: all data arrives as parameters. The callbacks default to no-ops, except
 * calculateDisplayValues, which every caller must supply.
 */
@Composable
public fun CloseCashierContent(
    cashierClosed: Boolean,
    dailyClosing: Boolean,
    groupedSummaries: List<GroupedPaymentSummary>,
    blindingClosing: Boolean,
    enableAcceptAction: Boolean,
    onValidateClosingSummary: (Int, Int, String) -> Unit = { _, _, _ -> },
    onCloseCashier: () -> Unit = {},
    calculateDisplayValues: (CashierClosingSummary, Int) -> DisplayValues,
    onNavigateBack: () -> Unit = {},
) {
    // Always hand the latest validation callback to the list items
    val onAmountChangeUpdated by rememberUpdatedState(onValidateClosingSummary)

    // The three texts switch together on dailyClosing, so a daily closing differs from a regular
    // one only in title, subtitle and button label.
    val titleId = if (dailyClosing) {
        R.string.CASHIER_DAILY_CLOSING
    } else {
        R.string.CASHIER_CLOSING
    }
    val subtitleId = if (dailyClosing) {
        R.string.CASHIER_PLACE_SIGNS_TO_SHOW_CASH_CLOSED
    } else {
        R.string.CASHIER_PLACE_SIGNS_TO_SHOW_PAYMENTS_VALIDATED
    }
    val buttonTextId = if (dailyClosing) {
        R.string.CASHIER_CLOSE_DAILY
    } else {
        R.string.CASHIER_CLOSE
    }

    val title = stringResource(titleId)
    val subtitle = stringResource(subtitleId)
    val buttonText = stringResource(buttonTextId)

    // The confirm action calls onCloseCashier directly, and enableAcceptAction is the only gate on
    // it here.
    OpenCloseCashierLayoutComponent(
        title = title,
        description = subtitle,
        enabled = enableAcceptAction,
        onDismiss = onNavigateBack,
        onConfirm = onCloseCashier,
        actionText = buttonText,
        mainContent = {
            LazyColumn(
                state = rememberLazyListState(),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = ParrotTheme.dimens.xxlargeSpacing),
            ) {
                // Each group adds a header item, then its rows. A group with a cashGroupSummary
                // shows only those cash rows plus a total, even if its summaries list is also
                // filled. Otherwise it shows its summaries, and a group with neither shows just
                // its header. Row keys use only the payment type id with a cash_ or card_ prefix,
                // so a payment type can appear in at most one cash group and one card group,
                // because LazyColumn throws on duplicate keys. Header keys mix the title with
                // hashCode, so groups that share a title stay distinct while their hashes differ.
                groupedSummaries.forEach { group ->
                    // Group header with stable key
                    item(key = "header_${group.groupTitle}_${group.hashCode()}") {
                        // The second header text is shown only for non-cash groups, and dividers
                        // are dropped during a blind closing.
                        CashierClosingSummaryHeader(
                            groupTitle = group.groupTitle,
                            showSecondText = group.cashGroupSummary == null,
                            showDivider = !blindingClosing,
                        )

                        // Lives inside the header item, so the gap scrolls and is recycled
                        // together with the header.
                        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
                    }

                    // Group items
                    if (group.cashGroupSummary != null) {
                        // Display cash items with stable keys
                        items(
                            items = group.cashGroupSummary.individualSummaries,
                            key = { summary -> "cash_${summary.paymentTypeNameId}" },
                        ) { closingSummary ->
                            CashierClosingSummaryItem(
                                closingSummary = closingSummary,
                                blindingClosing = blindingClosing,
                                isCash = true,
                                onValidateClosingSummary = onAmountChangeUpdated,
                                calculateDisplayValues = calculateDisplayValues,
                            )
                        }

                        // Cash total
                        item(key = "cash_total_${group.groupTitle}_${group.hashCode()}") {
                            // Reuses the header's key scheme with a cash_total prefix, so the
                            // total row cannot collide with its own group's header.
                            CashGroupTotalSummary(
                                summary = group.cashGroupSummary,
                                blindingClosing = blindingClosing,
                            )

                            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
                        }
                    } else if (group.summaries.isNotEmpty()) {
                        // Display card items
                        items(
                            items = group.summaries,
                            key = { summary -> "card_${summary.paymentTypeNameId}" },
                        ) { closingSummary ->
                            CashierClosingSummaryItem(
                                closingSummary = closingSummary,
                                blindingClosing = blindingClosing,
                                isCash = false,
                                onValidateClosingSummary = onAmountChangeUpdated,
                                calculateDisplayValues = calculateDisplayValues,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Cash total block for one group: an optional exchange-rate legend, a bold title, column headers
 * and a single totals row, followed by a divider.
 */
@Composable
private fun CashGroupTotalSummary(
    summary: CashGroupSummary,
    blindingClosing: Boolean,
    modifier: Modifier = Modifier,
) {
    // Compute hasForeignCurrency once
    val hasForeignCurrency =
        remember {
            // True as soon as any individual cash summary is in a foreign currency. For example,
            // two local entries and one foreign entry give true, and the legend is shown.
            derivedStateOf {
                summary.individualSummaries.any { it.isForeignCurrency }
            }
        }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The legend sits above the title, so foreign rates are explained before any amount is
        // read.
        if (hasForeignCurrency.value) {
            ForeignRatesLegendComponent()
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        }

        val totalCashLabel = stringResource(id = R.string.CASHIER_TOTAL_CASH)

        // 1. TITLE
        ParrotH4Text(
            text = totalCashLabel,
            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
            color = Color.Black,
        )

        // The column header row is shown only when expected values are visible too, so a blind
        // closing shows only the title and the reported amount.
        if (!blindingClosing) {
            // 2. HEADERS
            CashierClosingHeaderRow(
                firstColumnText = stringResource(R.string.GENERAL_CASH),
                showDivider = false,
            )

            Spacer(modifier = Modifier.height(ParrotTheme.dimens.smallSpacing))
        }

        // 3. TOTAL ROW
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reported total
            ParrotBody1Text(
                text = POSFormats.toSignedPrice(summary.totalReportedAmountLocalCurrency),
                modifier =
                    Modifier
                        .weight(0.5f)
                        .padding(end = ParrotTheme.dimens.xlargeSpacing),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
                textAlign = TextAlign.Start,
                color = Color.Black,
            )

            // The row weights decide the reported column's width. With expected values shown the
            // weights are 0.5 + 0.4 + 0.5 + 0.6 = 2.0, so the reported amount gets 25% of the row.
            // In a blind closing they are 0.5 + 1 = 1.5, so it gets a third, while the spacer
            // keeps it aligned to the left.
            if (!blindingClosing) {
                // Expected total
                ParrotBody1Text(
                    text = POSFormats.toSignedPrice(summary.totalExpectedAmountLocalCurrency),
                    modifier = Modifier.weight(0.4f),
                    style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
                    textAlign = TextAlign.Start,
                    color = Color.Black,
                )

                // Difference, highlighted when not zero
                ParrotBody1Text(
                    text = POSFormats.toSignedPrice(summary.totalDifferenceLocalCurrency),
                    modifier =
                        Modifier
                            .weight(0.5f)
                            .padding(end = ParrotTheme.dimens.xlargeSpacing),
                    style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
                    textAlign = TextAlign.End,
                    color =
                        if (summary.totalDifferenceLocalCurrency == 0) {
                            // Only an exact zero difference uses the neutral Concrete colour; any
                            // other value, positive or negative, is drawn in Red.
                            Concrete
                        } else {
                            Red
                        },
                )

                Spacer(modifier = Modifier.weight(0.6f))
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // Gap before the divider that closes the cash block.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.mediumSpacing))

        // Divider
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = WhiteSmoke,
        )
    }
}

/**
 * Success panel shown after the cashier is closed. It holds the user's print choices locally and
 * reports both to onContinue when the button is pressed.
 */
@Composable
public fun CloseCashierSuccessContent(
    isDailyClosing: Boolean,
    printEnabled: Boolean,
    title: String,
    description: String,
    printCashierReportEnabled: Boolean = true,
    printDailyClosingReportEnabled: Boolean = true,
    onContinue: (Boolean, Boolean) -> Unit = { _, _ -> },
) {
    // Store print options selection
    var printCashierReport by
        remember(printCashierReportEnabled) {
            // Keyed on the incoming flag, so if the caller changes printCashierReportEnabled, the
            // checkbox resets to that value and the user's earlier toggle is lost.
            mutableStateOf(printCashierReportEnabled)
        }

    // Same reset rule as the cashier option, keyed on printDailyClosingReportEnabled.
    var printDailyReport by
        remember(printDailyClosingReportEnabled) {
            mutableStateOf(printDailyClosingReportEnabled)
        }

    // The background is applied after the padding, so white fills only the padded inner area, not
    // the outer margin.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(ParrotTheme.dimens.normalSpacing)
                .background(Color.White),
        verticalArrangement =
            Arrangement.spacedBy(ParrotTheme.dimens.xxlargeSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_success),
            contentDescription = null,
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ParrotH1Text(text = title, color = Color.Black)
            ParrotH4Text(text = description, textAlign = TextAlign.Center, color = Color.Black)
        }

        // When printing is disabled the checkboxes are hidden, but the button still passes the two
        // stored values, which then equal their initial defaults.
        if (printEnabled) {
            Column(
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ParrotH3Text(
                    id = R.string.POS_PRINT,
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                ) {
                    CashierPrintOption(
                        text = stringResource(R.string.CASHIER_CLOSING),
                        checked = printCashierReport,
                        onCheckedChange = { printCashierReport = it },
                    )

                    // The daily report option appears only for a daily closing. Otherwise
                    // printDailyReport keeps its initial value and is still sent to onContinue.
                    if (isDailyClosing) {
                        CashierPrintOption(
                            text = stringResource(R.string.CASHIER_DAILY_CLOSING_REPORT),
                            checked = printDailyReport,
                            onCheckedChange = { printDailyReport = it },
                        )
                    }
                }
            }
        }

        // The lambda reads both state values when the click happens, so onContinue gets the latest
        // checkbox choices. The label is the print text even when no print options are shown.
        DebouncedButton(
            onClick = { onContinue(printCashierReport, printDailyReport) },
            debounceTime = 10_000,
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
        ) {
            Text(
                text = stringResource(R.string.POS_PRINT),
            )
        }
    }
}

// region Previews
@Preview(showSystemUi = true)
@Composable
public fun CloseCashierContentPreview() {
    // The previews wrap empty content in the theme at medium width, so they show only the themed
    // surface.
    POSThemeV2(WindowWidthSizeClass.Medium) {}
}

@Preview(showSystemUi = true)
@Composable
public fun CloseCashierContentWithGroupsPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {}
}

@Preview(showSystemUi = true)
@Composable
public fun CloseCashierContent2Preview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {}
}

@Preview(showSystemUi = true)
@Composable
public fun CashGroupTotalSummaryPreview() {
    // Like the other previews, renders no CashGroupTotalSummary content; it only applies the
    // theme.
    POSThemeV2(WindowWidthSizeClass.Medium) {}
}
// endregion
