/*
 * Renders the point-of-sale cashier screen. MultiCashierScreen collects the view model's flows
 * into Compose state and calls initFlow(true) once on first composition. It then passes those
 * values, with callbacks that call the view model, into the stateless CashierScreenContent.
 * CashierScreenContent draws a header row of actions, the main or secondary session area, and a
 * floating help button. The when block at the end reads the view model's dialog state and shows
 * the matching dialog or runs a navigation effect. A preview renders CashierScreenContent for each
 * supplied parameter set with no-op callbacks.
 */
package io.dradazo.parrot_pos.ui.cashier.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.gray
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.cashier.components.DailyClosingDialog
import io.dradazo.parrot_pos.ui.cashier.components.MainCashSessionContent
import io.dradazo.parrot_pos.ui.cashier.movements.CashMovementDialog
import io.dradazo.parrot_pos.ui.cashier.open.ConfirmOpenCashierDialog
import io.dradazo.parrot_pos.ui.cashier.session.CloseSessionDialog
import io.dradazo.parrot_pos.ui.cashier.components.SecondaryCashSessionContent
import io.dradazo.parrot_pos.ui.cashier.model.CashSessionStatus
import io.dradazo.parrot_pos.ui.cashier.model.CashierLinkStatus
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosOutlinedButton
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosRefreshButton

/**
 * Stateless layout that holds no state of its own: every value arrives as a parameter and every
 * user action leaves through a callback, so the same composable serves both the live screen and
 * the preview. A Box stacks the content column under the help button.
 */
@Composable
fun CashierScreenContent(
    modifier: Modifier = Modifier,
    posRole: POSRole,
    posName: String,
    cashRegisterName: String,
    mainCashier: Boolean,
    multiCashierEnabled: Boolean,
    cashierLinkStatus: CashierLinkStatus,
    tipReportEnabled: Boolean,
    visibleTipReport: Boolean,
    cashBoxEnabled: Boolean,
    cashSessionStatus: CashSessionStatus,
    cashSession: CashSession?,
    cashRegisters: List<CashRegister>,
    onOpenCashier: () -> Unit,
    loading: Boolean,
    onRefresh: () -> Unit,
    onOpenCashSession: () -> Unit,
    onCloseCashSession: (Boolean) -> Unit,
    onCloseCashierSession: (CashierSession) -> Unit,
    onLinkCashier: () -> Unit,
    onCashMovement: (CashierSession, CashMovementType) -> Unit,
    onTipReport: (() -> Unit)? = { },
    onPrintCashierReport: (CashierSession) -> Unit,
    onPrintCashSessionReport: (CashSession) -> Unit,
    onPrintCashierReportConsolidated: () -> Unit,
    onOpenCashBox: () -> Unit,
    onClickHelp: () -> Unit
) {
    // The Box always fills all available space, whatever modifier the caller passes, so the help
    // button can align to the bottom end corner of the whole screen.
    Box(modifier = Modifier.fillMaxSize()) {
        // The caller's modifier is applied only to this column, so caller padding or size affects
        // the header and session area but not the help button's position.
        Column(
            modifier = modifier,
        ) {
            // The Min intrinsic height gives the row the height of its tallest child. The buttons
            // below use fillMaxHeight, so they all stretch to that same height instead of each
            // keeping its own.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed string is used as the image's accessibility description.
                Image(
                    painter = painterResource(R.drawable.ic_pos_type),
                    contentDescription = "icPosType"
                )
                // A weight of 1 gives the name all the width left after the fixed-size image and
                // buttons. This pushes the buttons to the end of the row, and a long name is cut
                // to one line with an ellipsis.
                ParrotH3Text(
                    modifier = Modifier.weight(1f),
                    text = posName,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // While loading is true the button shows its loading state; each tap calls
                // onRefresh directly.
                PosRefreshButton(
                    modifier = Modifier.fillMaxHeight(),
                    text = stringResource(R.string.refresh),
                    isLoading = loading,
                    onClick = onRefresh
                )
                // Availability decides whether the link-cashier button exists at all, while
                // isLinkCashierEnabled only greys it out. Its label also comes from the link
                // status, so the status object controls the button's text as well.
                if (cashierLinkStatus.isLinkCashierAvailable) {
                    PosOutlinedButton(
                        onClick = onLinkCashier,
                        modifier = Modifier.fillMaxHeight(),
                        enabled = cashierLinkStatus.isLinkCashierEnabled,
                        text = cashierLinkStatus.linkCashierText,
                        icon = painterResource(R.drawable.ic_pos_more_cashiers)
                    )
                }
                // This button is always present; cashBoxEnabled only switches whether it can be
                // pressed.
                PosOutlinedButton(
                    onClick = onOpenCashBox,
                    modifier = Modifier.fillMaxHeight(),
                    enabled = cashBoxEnabled,
                    text = stringResource(R.string.open_cash_box)
                )

                // onTipReport is nullable and defaults to an empty lambda. If a caller passes null
                // explicitly, the elvis fallback still gives the button a no-op click, so it
                // renders but does nothing.
                if (visibleTipReport) {
                    PosOutlinedButton(
                        onClick = onTipReport ?: {},
                        modifier = Modifier.fillMaxHeight(),
                        enabled = tipReportEnabled,
                        text = stringResource(R.string.tip_report),
                        icon = painterResource(R.drawable.document_dolar_02)
                    )
                }

            }
            // mainCashier picks the whole session area. The main variant receives
            // multiCashierEnabled as isCashierEnabled and is the only one that also gets
            // onPrintCashSessionReport.
            if (mainCashier) {
                MainCashSessionContent(
                    cashRegisterName = cashRegisterName,
                    session = cashSession,
                    cashRegisters = cashRegisters,
                    cashSessionStatus = cashSessionStatus,
                    isCashierEnabled = multiCashierEnabled,
                    onOpenCashSession = onOpenCashSession,
                    onCloseCashSession = onCloseCashSession,
                    onOpenCashier = onOpenCashier,
                    onCloseCashier = onCloseCashierSession,
                    onCashMovement = onCashMovement,
                    onPrintCashierReport = onPrintCashierReport,
                    onPrintCashSessionReport = onPrintCashSessionReport,
                    onPrintCashierReportConsolidated = onPrintCashierReportConsolidated
                )
            } else {
                // In the secondary variant the same multiCashierEnabled flag is passed as
                // allowClose. No session-report callback is passed here, so that print action
                // exists only for the main cashier.
                SecondaryCashSessionContent(
                    cashRegisterName = cashRegisterName,
                    session = cashSession,
                    cashRegisters = cashRegisters,
                    cashSessionStatus = cashSessionStatus,
                    allowClose = multiCashierEnabled,
                    onOpenCashSession = onOpenCashSession,
                    onCloseCashSession = onCloseCashSession,
                    onOpenCashier = onOpenCashier,
                    onCloseCashier = onCloseCashierSession,
                    onCashMovement = onCashMovement,
                    onPrintCashierReport = onPrintCashierReport,
                    onPrintCashierReportConsolidated = onPrintCashierReportConsolidated
                )
            }
        }
        // Help button floating over the bottom end corner
        IconButton(
            onClick = onClickHelp,
            modifier = Modifier
                .alpha(0.9f)
                .align(Alignment.BottomEnd)
                .background(Color.Red)
                .padding(ParrotTheme.dimens.xlargeSpacing)
        ) {
            // With a null content description, accessibility services get no label from the icon
            // itself.
            Icon(imageVector = Icons.Filled.Info, contentDescription = null)
        }
    }
}

/**
 * Android Studio renders one preview per value from MultiCashierParameterProvider, on a 1280 by
 * 800 dp landscape device spec.
 */
@Composable
@Preview(device = "spec:width=1280dp,height=800dp")
fun CashierScreenContentPreview(
    @PreviewParameter(MultiCashierParameterProvider::class)
    params: CashierScreenContentParams
) {
    // The Expanded width class matches the wide preview device, so the theme lays out as it would
    // on a tablet-sized screen.
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each callback is an empty lambda, so taps in the preview have no effect; only the
            // params fields drive what is shown.
            CashierScreenContent(
                posRole = params.posRole,
                posName = params.posName,
                cashRegisterName = params.cashRegisterName,
                mainCashier = params.isMainCashier,
                multiCashierEnabled = params.isMultiCashierEnabled,
                cashSession = params.cashSession,
                cashierLinkStatus = params.cashierLinkStatus,
                tipReportEnabled = params.isTipReportEnabled,
                visibleTipReport = params.visibleTipReport,
                cashBoxEnabled = params.isCashBoxEnabled,
                cashSessionStatus = params.cashSessionStatus,
                cashRegisters = params.cashRegisters,
                loading = params.isLoading,
                onOpenCashier = { },
                onRefresh = { },
                onOpenCashSession = { },
                onCloseCashSession = { },
                onCloseCashierSession = { },
                onLinkCashier = { },
                onCashMovement = { session, movement -> },
                onPrintCashierReport = { },
                onPrintCashSessionReport = { },
                onPrintCashierReportConsolidated = { },
                onOpenCashBox = { },
                onClickHelp = { }
            )
        }
    }
}

/**
 * Stateful entry point for the screen. viewModel() as the default gives the instance scoped to the
 * current view model store owner, so the state survives recomposition and configuration change
 * within that owner. The caller must supply the window width class, which the theme uses.
 */
@Composable
fun MultiCashierScreen(
    model: MultiCashierViewModel = viewModel(),
    windowWidthSizeClass: WindowWidthSizeClass
) {
    // remember keeps one cutter instance across recompositions. Without it, every recomposition
    // would create a fresh cutter and lose whatever it tracks between taps.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }

    POSThemeV2(windowWidthSizeClass) {

        // Each collectAsState call supplies an initial value that is shown until the flow first
        // emits. fullLoading and loading start as true, so the first frames show the loading state
        // rather than empty content.
        val posName by model.posName.collectAsState("")
        val fullLoading by model.isFullLoading().collectAsState(true)
        val loading by model.isLoading().collectAsState(true)
        val posRole by model.posRole.collectAsState(POSRole.MAIN)

        // collectAsState without an initial value compiles only for a StateFlow, so this value and
        // the other calls without one read their flow's current value immediately.
        val mainCashier by model.isMainCashier.collectAsState()

        val multiCashierEnabled by model.isMultiCashierEnabled.collectAsState(true)
        val cashierLinkStatus by model.cashierLinkStatus.collectAsState()
        val tipReportEnabled by model.isTipReportEnabled.collectAsState(false)
        val visibleTipReport by model.visibleTipReport.collectAsState(false)

        val cashBoxEnabled by model.isCashBoxEnabled.collectAsState(false)
        val cashSessionStatus by model.cashSessionStatus.collectAsState()
        // latestCashSession is null until a session arrives. The session areas and the
        // consolidated-report callback below must cope with that null.
        val latestCashSession by model.latestCashSession.collectAsState(null)
        val cashRegisters by model.cashRegisterList.collectAsState()
        val cashRegisterName by model.cashRegisterName.collectAsState()


        // A constant key makes the effect run once when the screen enters composition, not on
        // every recomposition. Leaving and re-entering composition runs it again.
        LaunchedEffect(key1 = true) {
            model.initFlow(true)
        }

        // The feedback wrapper shows its loading state while fullLoading is true, and its own
        // refresh action re-runs initFlow with the default argument.
        ParrotScaffold(
            backgroundColor = gray,
            content = {

                io.dradazo.parrot_pos.ui.common.feedback.FeedbackPageStateComposable(
                    feedBackState = null,
                    isLoading = fullLoading,
                    hasPendingSales = false,
                    showNoData = false,
                    onRefresh = {
                        model.initFlow()
                    }
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                    ) {

                        // Every callback forwards to the view model. The screen itself never
                        // changes state directly; it only re-reads the collected values after the
                        // view model updates them.
                        CashierScreenContent(
                            posRole = posRole,
                            posName = posName,
                            cashRegisterName = cashRegisterName,
                            mainCashier = mainCashier,
                            multiCashierEnabled = multiCashierEnabled,
                            cashierLinkStatus = cashierLinkStatus,
                            tipReportEnabled = tipReportEnabled,
                            visibleTipReport = visibleTipReport,
                            cashBoxEnabled = cashBoxEnabled,
                            cashSessionStatus = cashSessionStatus,
                            cashSession = latestCashSession,
                            cashRegisters = cashRegisters,
                            onOpenCashier = { model.onVerifyOpenAuth() },
                            loading = loading,
                            onRefresh = { model.initFlow() },
                            onOpenCashSession = {
                                multipleEventsCutter.processEvent {
                                    // Only opening a cash session is routed through the remembered
                                    // cutter. Every other action calls the view model on each tap.
                                    model.onVerifyOpenCashSession()
                                }
                            },
                            onCloseCashSession = { model.onVerifyCloseSession(isEnabled = it) },
                            onCloseCashierSession = { model.onVerifyCloseCashierSession(it) },
                            onLinkCashier = { model.onLinkCashier() },
                            onCashMovement = { session, movement ->
                                model.onVerifyCashMovement(
                                    session,
                                    movement
                                )
                            },
                            onPrintCashierReport = { model.onPrintCashierReport(it) },
                            onPrintCashSessionReport = { model.onPrintCashSessionReport(it) },
                            onPrintCashierReportConsolidated = { latestCashSession?.let { model.onPrintCashierReportConsolidated(it) } },
                            onTipReport = { model.navigateToTipReport() },
                            onOpenCashBox = { model.onOpenCashBox() },
                            onClickHelp = { model.onClickHelp() }

                        )
                    }


                }

            }
        )
        // The dialog the view model asks for; each one sets the state back to Idle when it closes.
        val closeDialog = { model.onDialogState(MultiCashierDialogState.Idle) }
        // Each branch reads the current dialog state. Adding a new state needs a branch here, or
        // the else arm will silently show nothing for it.
        when (val dialog = model.dialogState) {
            // OpenCashier shows no dialog and acts as a one-shot navigation request. The effect is
            // keyed on the state object, resets to Idle first so the request is no longer pending,
            // and then navigates.
            MultiCashierDialogState.OpenCashier -> LaunchedEffect(dialog) {
                closeDialog()
                model.navigateToOpenCashier()
            }
            is MultiCashierDialogState.ConfirmOpenCashier -> ConfirmOpenCashierDialog(
                cashierUnassignedOrders = dialog.unassignedOrders,
                onAccept = { closeDialog(); model.navigateToOpenCashier() },
                onDismissRequest = { closeDialog() }
            )
            is MultiCashierDialogState.CashMovementDialog -> CashMovementDialog(
                cashierSession = dialog.cashierSession,
                cashMovementType = dialog.cashMovementType,
                onDismissRequest = { closeDialog() },
                onSuccess = { model.onViewState(MultiCashierViewState.Success(it)); model.initFlow() },
                onError = { model.onViewState(MultiCashierViewState.Error(it)) }
            )
            is MultiCashierDialogState.CloseCashSessionDialog -> CloseSessionDialog(
                cashRegistersWithOrders = dialog.cashRegistersWithOrders,
                onDismissRequest = { closeDialog() }
            )
            is MultiCashierDialogState.DailyClosingDialog -> DailyClosingDialog(
                onConfirm = { closeDialog(); model.onCloseCashSession(dialog.cashSession) },
                onDismiss = { closeDialog() }
            )
            else -> Unit
        }
    }
}
