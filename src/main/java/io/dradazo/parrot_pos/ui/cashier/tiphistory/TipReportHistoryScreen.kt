/*
 * Renders a tip-report history screen: a filter row with a date range picker, a waiter dropdown
 * and a total box, then an optional notification banner, then a table of tip pay movements where
 * each row has a reprint button. TipReportHistoryScreen collects the view model's state, starts
 * its flow once, and hands the waiter list, the report items and the caller's callbacks to
 * TipsHistoryContent. Date, waiter and reprint events go only to those callbacks; inside the
 * content the view model is used only for notifications. What fills the lower area depends on the
 * view state together with whether reportItems is null or empty.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.GrayBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.IdNameModel as SpinnerItem
import io.dradazo.parrot_pos.ui.cashier.tip.DropdownMenuView
import io.dradazo.parrot_pos.ui.cashier.tip.OutlinedActionButton
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotification
import io.dradazo.parrot_pos.utils.POSFormats
import java.util.Date

@Composable
fun TipReportHistoryScreen(
    viewModel: TipReportHistoryViewModel,
    onDateRangeSelected: (SelectedDateRange) -> Unit,
    onWaiterChanged: (String) -> Unit,
    onReprintReport: (LocalAPITipPayMovement) -> Unit,
) {
    // Collected as Compose state so the screen recomposes on each emission; only the current value
    // is passed down, so the content never sees the flow itself.
    val viewState = viewModel.viewState.collectAsState()

    // The Unit key makes initFlow run once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.initFlow() }

    // The waiters are copied into a list at each recomposition, while reportItems is passed as the
    // view model holds it; a null value means the table area stays blank rather than showing an
    // empty state.
    TipsHistoryContent(
        waiterItems = viewModel.waiters.toList(),
        reportItems = viewModel.reportItems,
        onDateRangeSelected = onDateRangeSelected,
        onWaiterChanged = onWaiterChanged,
        onReprintReport = onReprintReport,
        viewState = viewState.value,
        model = viewModel,
    )
}

@Composable
private fun TipReportWaiterEmptyState() {
    // Wraps the shared empty-state composable with the message asking the user to pick a waiter;
    // shown only for the SelectWaiter view state.
    TipReportEmptyState(
        stringResource(R.string.tips_history_waiter_empty_state),
    )
}

@Composable
fun TipsHistoryContent(
    waiterItems: List<SpinnerItem>,
    reportItems: List<LocalAPITipPayMovement>?,
    onDateRangeSelected: (SelectedDateRange) -> Unit,
    onWaiterChanged: (String) -> Unit,
    onReprintReport: (LocalAPITipPayMovement) -> Unit,
    viewState: TipReportHistoryViewState,
    model: TipReportHistoryViewModel? = null,
) {

    val defaultWaiterLabel = stringResource(R.string.tips_history_waiter_default)
    // The selected label is kept here and given to the dropdown as a MutableState, so the dropdown
    // can write the picked name into it. It starts as the default label, survives recomposition
    // and is lost when the content leaves composition.
    val selectedWaiter = remember { mutableStateOf(defaultWaiterLabel) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        ParrotH2Text(
            text = stringResource(R.string.tipsHistoryTitle),
            modifier = Modifier.padding(bottom = 16.dp),
        )

        // All three filter columns have weight 0.45 and the trailing spacer has weight 1, so the
        // row's width is split 0.45/2.35 ≈ 19% per column and about 43% for the empty space on the
        // right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selectores de fecha
            Column(
                modifier = Modifier
                    .weight(0.45f)
                    .padding(end = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.tips_history_from_label),
                    style = ParrotTheme.typography.body2,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The picker's result goes straight to the caller's callback; this composable
                // keeps no copy of the chosen range.
                ParrotDateRangePicker(onDateRangeSelected)
            }

            Column(
                modifier = Modifier
                    .weight(0.45f)
                    .padding(horizontal = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.tips_history_waiter_label),
                    style = ParrotTheme.typography.body2,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Changes are reported through onWaiterChanged with whatever String the dropdown
                // emits, while the visible text comes from selectedWaiter.
                DropdownMenuView(
                    tag = "waiterDropdown",
                    items = waiterItems,
                    selectedText = selectedWaiter,
                    onDropdownChange = onWaiterChanged
                )
            }

            Column(
                modifier = Modifier
                    .weight(0.45f)
                    .padding(start = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.tips_history_total_tips_titles),
                    style = ParrotTheme.typography.body2,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The bordered box only shows a fixed string resource in the border color; no
                // amount is computed from reportItems here.
                Row(
                    modifier = Modifier
                        .border(1.dp, GrayBorder, ParrotTheme.shapes.small)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ParrotBody1Text(
                        text = stringResource(R.string.tips_history_total_tips_amount),
                        modifier = Modifier
                            .padding(start = PosStaticDimens.Margin_Large)
                            .weight(1f),
                        style = ParrotTheme.typography.body2,
                        textAlign = TextAlign.Start,
                        color = GrayBorder,
                    )

                    // Invisible placeholder button
                    IconButton(
                        onClick = {},
                        modifier = Modifier.alpha(0f)
                    ) {
                    }
                }
            }
            // With fill = true this spacer takes its full weighted share, which pushes the three
            // filter columns to the left part of the row.
            Spacer(modifier = Modifier.weight(weight = 1F, fill = true))
        }

        // Model is optional (null in preview)
        model?.let {
            // The initial empty list means nothing is shown until the notification flow emits, and
            // the banner appears only while that list is non-empty.
            val notifications by it.posNotifications.collectAsState(initial = emptyList())

            if (notifications.isNotEmpty()) {
                // Click, dismiss and alarm events are all forwarded to the view model, which owns
                // the notification list, so a dismissal takes effect only when the flow emits a
                // new list.
                PosNotification(
                    posNotifications = notifications,
                    onNotificationClick = { notification ->
                        model.onPosNotificationClick(notification)
                    },
                    onDismiss = { id ->
                        model.resetNotification(id)
                    },
                    onAlarm = {
                        model.onAlarm()
                    },
                )
            }
        }

        // SelectWaiter always wins over report data; any other state falls through to reportItems,
        // where null draws nothing, empty draws the generic empty state and a non-empty list draws
        // the table.
        when (viewState) {
            is TipReportHistoryViewState.SelectWaiter -> TipReportWaiterEmptyState()
            else -> {
                reportItems?.let { items ->
                    if (items.isEmpty()) {
                        // Called with no text, unlike the waiter variant above.
                        TipReportEmptyState()
                    } else {
                        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
                        // The header weights 1, 2, 2, 2, 2 match the weights of the five cells in
                        // each item row below, so the headers line up over their columns.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = stringResource(R.string.cashierSessionIdHeader),
                                modifier = Modifier
                                    .weight(1f),
                                style = ParrotTheme.typography.body2,
                            )
                            Text(
                                text = stringResource(R.string.cashierSessionStartedAtHeader),
                                modifier = Modifier
                                    .weight(2f),
                                style = ParrotTheme.typography.body2,
                            )
                            Text(
                                text = stringResource(R.string.cashierSessionStatusHeader),
                                modifier = Modifier
                                    .weight(2f),
                                style = ParrotTheme.typography.body2,
                            )
                            Text(
                                text = stringResource(R.string.cashierSessionFinishedAtHeader),
                                modifier = Modifier
                                    .weight(2f),
                                style = ParrotTheme.typography.body2,
                            )
                            Text(
                                text = stringResource(R.string.cashierSessionTipPrinterLabel),
                                modifier = Modifier
                                    .weight(2f),
                                style = ParrotTheme.typography.body2,
                            )
                        }
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            // Rows are tracked by position only because no key is given, and each
                            // row is followed by a divider.
                            items(items) { item ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(8.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    // The session number is inserted into a formatted string
                                    // resource rather than shown raw.
                                    ParrotBody1Text(
                                        text = stringResource(R.string.tip_pay_session_number, item.sessionNumber),
                                        modifier = Modifier
                                            .weight(1f),
                                        textAlign = TextAlign.Start,
                                    )
                                    ParrotBody1Text(
                                        text = POSFormats.toShortDatetime(item.sessionStartedAt),
                                        modifier = Modifier
                                            .weight(2f),
                                        textAlign = TextAlign.Start,
                                    )
                                    // This cell shows the finish time when the session is closed,
                                    // and the open-session label otherwise; see
                                    // getSessionStateText.
                                    ParrotBody1Text(
                                        text = getSessionStateText(item.sessionState, item.sessionFinishedAt),
                                        modifier = Modifier
                                            .weight(2f),
                                        textAlign = TextAlign.Start,
                                    )
                                    ParrotBody1Text(
                                        text = POSFormats.toShortDatetime(item.createdAt),
                                        modifier = Modifier
                                            .weight(2f),
                                        textAlign = TextAlign.Start,
                                    )
                                    // Always enabled; the whole movement object goes to the
                                    // caller, so reprinting needs no lookup by id.
                                    OutlinedActionButton(
                                        enabled = true,
                                        onClick = {
                                            onReprintReport(item) // Pasa el objeto completo
                                        },
                                        nameButton = R.string.tips_history_reprint_report,
                                        iconResId = null,
                                        modifier = Modifier
                                            .weight(2F)
                                    )
                                }
                                HorizontalDivider(
                                    modifier = Modifier
                                        .padding(2.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TipsHistoryPreview() {
    // Sample waiters use the same id and name model that the dropdown takes.
    val waiterItems = listOf(
        SpinnerItem("1", "Ana Ejemplo"),
        SpinnerItem("2", "Luis Ejemplo")
    )

    // With an empty list and the Idle state, the preview goes down the else branch and shows the
    // generic empty state instead of the table.
    val reportItems: List<LocalAPITipPayMovement> = listOf()
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // No model is passed, so the notification block is skipped and the preview needs no view
        // model.
        TipsHistoryContent(
            waiterItems = waiterItems,
            reportItems = reportItems,
            onDateRangeSelected = {},
            onWaiterChanged = {},
            onReprintReport = {},
            viewState = TipReportHistoryViewState.Idle,
            // model omitido (null)
        )
    }
}

/**
 * Marked composable only because the open branch reads a string resource, so it can be called only
 * during composition.
 */
@Composable
fun getSessionStateText(sessionState: String, date: Date?): String {
    // valueOf needs an exact enum constant name and throws IllegalArgumentException for any other
    // string, including different letter case, so an unknown state from the data breaks
    // composition of that row.
    if (CashierSessionState.valueOf(sessionState) == CashierSessionState.CLOSED) {
        // A closed session with no finish date gives an empty string, which leaves the cell blank
        // rather than showing the open label.
        return date?.let { POSFormats.toShortDatetime(it) } ?: ""
    }
    // Every state other than CLOSED gets the same open-session label, whatever the date is.
    return stringResource(R.string.cashierSessionOpenTime)
}
