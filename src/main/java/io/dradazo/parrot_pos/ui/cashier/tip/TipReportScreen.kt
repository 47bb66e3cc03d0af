/*
 * Lays out the tip report in Compose from a TipReportViewModel. The screen calls initFlow once,
 * observes the search data and retention settings as state, and reads waiters, order types, orders
 * and button states straight from the view model. Filter changes, comment edits and printing leave
 * through the caller's callbacks, while history navigation and pay authorization call the view
 * model directly. TotalRow draws the totals panel lines and ItemTableView draws one line per
 * order.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.utils.POSFormats

/**
 * The tip report of the current cashier session: pick a waiter and the types of service, and the
 * orders of that waiter are listed with their tips and retentions; the totals, a comment and the
 * pay and print actions sit beside the list.
 */
@Composable
fun TipReportScreen(
    onWaiterChanged: (String) -> Unit,
    onOrderTypeChanged: (List<String>) -> Unit,
    onNoteChanged: (String) -> Unit,
    onPrintReport: () -> Unit,
    viewModel: TipReportViewModel,
) {
    // Keyed on Unit, this runs initFlow once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.initFlow() }
    // collectAsState without an initial value reads these StateFlows, so each new value recomposes
    // the screen.
    val searchData by viewModel.searchData.collectAsState()
    val retentionSettings by viewModel.retentionSettings.collectAsState()
    val dimens = ParrotTheme.dimens

    Column(
        modifier = Modifier.fillMaxSize().padding(dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(dimens.largeSpacing),
    ) {
        // The three filter columns share equal weights while the history button keeps its natural
        // width; bottom alignment lines up the dropdowns with the button.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.largeSpacing),
            verticalAlignment = Alignment.Bottom,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                ParrotBody1Text(text = stringResource(R.string.tips_history_waiter_label))
                // The chosen waiter id goes to onWaiterChanged unchanged; unlike the order types,
                // there is no expansion of an all entry here.
                DropdownMenuView(
                    tag = "dropdownWaiter",
                    items = viewModel.waiters,
                    selectedText = viewModel.selectedWaiterText,
                    onDropdownChange = onWaiterChanged,
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                ParrotBody1Text(text = stringResource(R.string.select_order_type))
                DropdownMenuView(
                    tag = "dropdownOrderType",
                    items = viewModel.orderTypes,
                    selectedText = viewModel.selectedOrderTypeText,
                    onDropdownChange = { id ->
                        // The all-types entry stands for every other type.
                        onOrderTypeChanged(
                            if (id == TipReportViewModel.ALL_TYPES_ID) {
                                // Example: if orderTypes holds the all-types id, A and B, choosing
                                // the all-types entry sends [A, B], while choosing A sends [A].
                                viewModel.orderTypes.map { it.id }.filter { it != TipReportViewModel.ALL_TYPES_ID }
                            } else {
                                listOf(id)
                            }
                        )
                    },
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                ParrotBody1Text(text = "${stringResource(R.string.tips_history_from_label)} ${searchData.creationTime}")
                ParrotBody1Text(text = searchData.currentTime)
            }
            // History opens through the view model directly, not through a callback from the
            // caller.
            OutlinedButton(onClick = { viewModel.onClickNavigateHistory() }) {
                Text(text = stringResource(R.string.tipsHistoryTitle))
            }
        }
        HorizontalDivider()
        // weight(1f) gives this row all the height left after the top row and divider, so the list
        // scrolls within it.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(dimens.largeSpacing),
        ) {
            // Weights 0.7 and 0.3 split the row so the list gets 70% of the width and the totals
            // panel 30%.
            LazyColumn(modifier = Modifier.weight(0.7f)) {
                // Rows are keyed by paymentId; LazyColumn requires these keys to be unique within
                // the list.
                items(viewModel.orders, key = { it.paymentId }) { order ->
                    ItemTableView(order, retentionSettings, 1f)
                    HorizontalDivider(modifier = Modifier.padding(vertical = dimens.normalSpacing))
                }
            }
            Column(
                modifier = Modifier.weight(0.3f),
                verticalArrangement = Arrangement.spacedBy(dimens.normalSpacing),
            ) {
                // All three totals come ready in searchData and the screen only formats them, with
                // retentions going through toNegativePrice as in the order rows.
                TotalRow(stringResource(R.string.tips_history_total_tips_amount), POSFormats.toPrice(searchData.totalTips))
                TotalRow(stringResource(R.string.tip_report_retentions), POSFormats.toNegativePrice(searchData.totalRetentions))
                TotalRow(stringResource(R.string.tip_report_tip_to_pay), POSFormats.toPrice(searchData.tipToPay))
                // Capped at 200 characters; each edit goes to onNoteChanged, the field shows
                // searchData.comment, and the next and done keyboard actions do nothing.
                POSInputField(
                    text = searchData.comment,
                    textStyle = ParrotTheme.typography.body1,
                    placeHolderText = stringResource(R.string.tip_report_comment),
                    placeHolderStyle = ParrotTheme.typography.body1,
                    maxLength = 200,
                    modifier = Modifier.fillMaxWidth(),
                    onTextChange = onNoteChanged,
                    onNext = {},
                    onDone = {},
                )
                // Both buttons show loading from the same isProcessing value; paying goes through
                // the view model's authorization check, while printing is left to the caller's
                // onPrintReport.
                ButtonView(
                    enabled = viewModel.isPayTipActionEnabled,
                    isLoading = viewModel.isProcessing.value,
                    text = stringResource(R.string.tip_report_pay_tips),
                    modifier = Modifier.fillMaxWidth(),
                    onClickPaymentButton = { viewModel.verifyPayTipAuthorization() },
                )
                ButtonView(
                    enabled = viewModel.isPrintReportActionEnabled,
                    isLoading = viewModel.isProcessing.value,
                    text = stringResource(R.string.receipt_new_incoming_jobs_print_tip_report),
                    modifier = Modifier.fillMaxWidth(),
                    onClickPaymentButton = onPrintReport,
                )
            }
        }
    }
}

/**
 * The label takes all the width left over, and the value sits at the end in semibold.
 */
@Composable
private fun TotalRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        ParrotBody1Text(modifier = Modifier.weight(1f), text = label)
        ParrotBody1Text(
            text = value,
            textAlign = TextAlign.End,
            style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

/**
 * One order of the tip report: the order, its payment, the payment's total and tip, the retention
 * taken from the tip under [retentionSettings] and the tip left to pay; the columns share [weight].
 */
@Composable
fun ItemTableView(item: OrderReport, retentionSettings: RetentionSettings, weight: Float) {
    // Each of the six cells gets the same weight, so with weight 1f each takes a sixth of the
    // row's width.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ParrotBody1Text(modifier = Modifier.weight(weight), text = item.orderName)
        ParrotBody1Text(modifier = Modifier.weight(weight), text = item.paymentName)
        ParrotBody1Text(modifier = Modifier.weight(weight), text = POSFormats.toPrice(item.paymentTotal), textAlign = TextAlign.End)
        ParrotBody1Text(modifier = Modifier.weight(weight), text = POSFormats.toPrice(item.paymentTip), textAlign = TextAlign.End)
        // Blank when the settings' type equals that of a default RetentionSettings(), otherwise
        // the retention as a negative price; the cell stays in place either way, so the columns
        // stay aligned.
        ParrotBody1Text(
            modifier = Modifier.weight(weight),
            text = if (retentionSettings.type == RetentionSettings().type) "" else POSFormats.toNegativePrice(item.retention),
            textAlign = TextAlign.End,
        )
        ParrotBody1Text(modifier = Modifier.weight(weight), text = POSFormats.toPrice(item.tipToPay), textAlign = TextAlign.End)
    }
}
