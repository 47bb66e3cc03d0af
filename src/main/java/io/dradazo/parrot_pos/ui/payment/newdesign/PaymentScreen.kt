/*
 * Builds the payment screen on top of two view models. It starts the payment flow in
 * PaymentViewModelV2 once, reads that model's plain properties and state flows, and passes them
 * into PaymentSectionsContent. PaymentTipViewModel holds the tip being entered, and its values
 * reach the payment model only through onTipAdded. A few remembered locals (payment type list, tip
 * dialog flags, captured amount) are copied from paymentState during composition. Several dialogs
 * are layered after the main content, each shown by a flag or state on the payment model: order
 * locked, tip, closing, exceeded tip, terminal selection, cash as tip, and notifications.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.compose.theme.black
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.core.common.ext.orZero
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.order.OrderLockedDialog
import io.dradazo.parrot_pos.ui.payment.PaymentDialogState
import io.dradazo.parrot_pos.ui.payment.PaymentViewModelV2
import io.dradazo.parrot_pos.ui.payment.PaymentViewState
import io.dradazo.parrot_pos.ui.payment.SelectablePaymentTypeName
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.PaymentTip
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.PaymentTipDialog
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.PaymentTipViewModel
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.PaymentTipsInput
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.TipType
import io.dradazo.parrot_pos.ui.theme.components.ParrotDialog
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotification
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal

/**
 * order, printKitchen, authorizedById, splitCheck and isFinishedOrderEdition are only handed to
 * initFlow, origin only to validateBack, and breakpoint is passed straight through to
 * PaymentSectionsContent.
 */
@Composable
fun PaymentScreen(
    viewModel: PaymentViewModelV2 = hiltViewModel(),
    tipPaymentViewModel: PaymentTipViewModel = hiltViewModel(),
    order: IOrderBase,
    printKitchen: Boolean,
    authorizedById: String?,
    splitCheck: SplitCheck?,
    isFinishedOrderEdition: Boolean,
    origin: String,
    breakpoint: Int,
) {
    // Both keys are constants, so initFlow runs when the screen enters composition and not on
    // recomposition; later changes to the parameters do not restart the flow.
    LaunchedEffect(Unit, Unit) {
        viewModel.initFlow(
            order = order,
            printKitchen = printKitchen,
            authorizedById = authorizedById,
            splitCheck = splitCheck,
            isFinishedOrderEdition = isFinishedOrderEdition
        )
    }

    // Always enabled, so the system back gesture never pops the screen directly and is routed
    // through validateBack with the caller's origin.
    BackHandler(true) {
        viewModel.validateBack(origin)
    }

    // Each collectAsState value triggers recomposition when its flow emits; the plain properties
    // read below are taken as they are at each composition.
    val paymentState by viewModel.viewState.collectAsState()
    val paymentIsCompleted by viewModel.paymentIsCompleted.collectAsState()

    val inputKeyboardIsEnabled = viewModel.inputKeyboardIsEnabled
    // Starts empty and is filled only by a PaymentNamesLoaded state; the last list is kept after
    // paymentState moves on to other states.
    var paymentTypes by remember { mutableStateOf<List<SelectablePaymentTypeName>>(listOf()) }
    val title = viewModel.titleSecondSection

    val displayableAmount = viewModel.displayableAmount
    val displayableTotal = viewModel.displayableTotal
    val displayableAmountReceived = viewModel.displayableAmountReceived
    val displayableConsumption = viewModel.displayableConsumption
    val displayableChange = viewModel.displayableChange
    val displayableTip = viewModel.displayableTip
    val recordPaymentButtonIsEnabled = viewModel.recordPaymentButtonIsEnabled

    val typeSelected = viewModel.selectedPaymentTypeName
    val recordAndTipButtonsEnabled = viewModel.recordAndTipButtonsEnabled
    val textTipButton = viewModel.textTipButton
    val displayableTotalToPay = viewModel.displayableTotalToPay
    val paymentsWithChange by viewModel.payments.collectAsState()
    val remaining by viewModel.remaining.collectAsState()
    val remainingForeignAmount by viewModel.remainingForeignAmount.collectAsState()
    // Both remaining values go through orZero before formatting, so the text is always a formatted
    // price.
    val remainingText = POSFormats.toPrice(remaining.orZero())
    val remainingForeignAmountText = POSFormats.toPrice(remainingForeignAmount.orZero())
    val titleSaveOrderButton by viewModel.saveOrderText.collectAsState()
    val paymentExceeded by viewModel.paymentExceeded.collectAsState()
    val tip = viewModel.tipSelected.collectAsState()
    val showCloseButtons by viewModel.showCloseButtons.collectAsState()
    val terminals by viewModel.terminals.collectAsState()
    val terminalQuickpayment by viewModel.quickPaymentTerminal.collectAsState()
    val totalCashDeposits = viewModel.totalCashDeposits
    val showDepositCashAsTip = viewModel.showDepositCashAsTip
    val deposit = viewModel.deposit
    val orderPaymentId = viewModel.orderPaymentId
    // The safe call leaves currencyCode and exchangeRate null while no payment type is selected.
    val currencyCode = viewModel.selectedPaymentTypeName?.currencyCode
    val exchangeRate = viewModel.selectedPaymentTypeName?.exchangeRate
    val shouldShowCardReward = viewModel.shouldShowCardReward

    // Remembered so the same cutter wraps the record payment and card reward taps across
    // recompositions.
    val cutter = remember { MultipleEventsCutter.get() }

    val dialogState: PaymentDialogState? by viewModel.dialogState.collectAsState()

    var showTipDialog by remember { mutableStateOf(false) }
    // Holds the tip base amount captured from RequestTip; the initial "0" parses to zero if the
    // preset tip view opens before any RequestTip arrives.
    var amount by remember { mutableStateOf("0") }
    var tipType by remember { mutableStateOf(TipType.PERCENTAGE) }
    // Kept as a MutableState object rather than a delegate, so the dialog lambdas read and write
    // .value directly.
    val showInputTipContent = remember { mutableStateOf(false) }

    // This runs during composition. The assignments repeat on every recomposition for as long as
    // paymentState keeps the same value, except that the tip dialog opens once per RequestTip state.
    when(paymentState) {
        is PaymentViewState.PaymentNamesLoaded -> {
            paymentTypes = (paymentState as PaymentViewState.PaymentNamesLoaded).paymentNames
        }
        is PaymentViewState.RequestTip -> {
            // amount is assigned right away, but showTipDialog is set inside the effect, so the
            // dialog opens on the frame after the amount is captured.
            amount = (paymentState as PaymentViewState.RequestTip).content
            LaunchedEffect(paymentState) {
                showTipDialog = true
            }
        }
        is PaymentViewState.RequestTipType -> {
            tipType = (paymentState as PaymentViewState.RequestTipType).tipType
            // Switches an already open tip dialog from preset choices to the keypad input content.
            showInputTipContent.value = true
        }
        else -> {}
    }

    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Only OrderLocked is drawn here; every other dialog state renders nothing inside the
        // Surface.
        when (val currentState = dialogState) {
            is PaymentDialogState.OrderLocked -> {
                OrderLockedDialog(
                    message = currentState.message,
                    onDismiss = { viewModel.onOrderLocked() }
                )
            }
            else -> {}
        }

        // Choosing a payment type and the clear key both reset the tip model's input and cached
        // values before the payment model acts. completeTotalButtonIsEnabled and
        // recordPaymentButtonIsEnabled receive the same value, and the add tip button is always
        // enabled. Save calls saveOrder with its default, while close passes false.
        PaymentSectionsContent(
            titleFirstSection = stringResource(R.string.title_section_payments),
            paymentTypes = paymentTypes,
            onPaymentOptionPressed = { type ->
                tipPaymentViewModel.onClear()
                tipPaymentViewModel.cleanCacheValues()
                viewModel.paymentTypeNameSelected(type)
            },
            titleSecondSection = title.orEmpty(),
            inputKeyboardIsEnabled = inputKeyboardIsEnabled,
            displayableAmount = displayableAmount.toString(),
            displayableTotal = displayableTotal,
            displayableAmountReceived = displayableAmountReceived,
            displayableConsumption = displayableConsumption,
            displayableChange = displayableChange,
            displayableTip = displayableTip,
            payTerminalAssociated = terminalQuickpayment?.posName,
            addTipButtonIsEnabled = true,
            completeTotalButtonIsEnabled = recordPaymentButtonIsEnabled,
            recordAndTipButtonsEnabled = recordAndTipButtonsEnabled,
            paymentTypeName = typeSelected,
            recordPaymentButtonIsEnabled = recordPaymentButtonIsEnabled,
            onInputKeyPressed = { viewModel.onAddInput("$it") },
            onClearKeyPressed = {
                viewModel.onClear()

                tipPaymentViewModel.onClear()
                tipPaymentViewModel.cleanCacheValues()
            },
            onRecordPaymentPressed = { cutter.processEvent { viewModel.amountEntered() } },
            onBackspaceKeyPressed = { viewModel.onRemove() },
            onFillWithTotalPressed = { viewModel.onFillWithTotal() },
            onAddTipButtonPressed = { viewModel.onTipSelected() },
            paymentTipButtonName = textTipButton,
            displayableTotalToPay = displayableTotalToPay,
            paymentsWithChange = paymentsWithChange,
            titleThirdSection = stringResource(R.string.total),
            displayableRemaining = remainingText,
            displayableRemainingForeign = remainingForeignAmountText,
            remaining = remaining.orZero(),
            onRemovePaymentPressed = {payment ->
                viewModel.verifyRemovePaymentAuthorization(payment)
            },
            onSaveOrderPressed = { viewModel.saveOrder() },
            onCloseOrder = { viewModel.saveOrder(false) },
            titleSaveOrderButton = titleSaveOrderButton,
            paymentExceededTag = paymentExceeded,
            cashDeposits = totalCashDeposits,
            paymentIsCompleted = paymentIsCompleted,
            showCloseButtons = showCloseButtons,
            breakpoint = breakpoint,
            hasPaymentExceeded = viewModel.hasPaymentExceeded,
            onOpenCashBox = { viewModel.openCashBox() },
            onOpenCardReward = { cutter.processEvent { viewModel.openCardReward() } },
            onUsingChangeAsTip = {payment ->
                viewModel.onUsingChangeAsTip(payment.id, payment.change)
            },
            currencyCode = currencyCode,
            exchangeRate = exchangeRate,
            showCardReward = shouldShowCardReward
        )
    }

    // The dialog stays on screen while showTipDialog is true; it shows either the preset tip view
    // or the input keypad, depending on showInputTipContent.
    if (showTipDialog) {
        // Shared dismiss path: it closes the dialog and its input mode, and a selection still at
        // -1 becomes 0, the same value onNoTip sets.
        val onDismissRequest = {
            showTipDialog = false
            showInputTipContent.value = false
            if(viewModel.tipSelected.value == -1) {
                viewModel.setTipSelected(0)
            }
        }

        PaymentTipDialog(
            onDismissRequest = onDismissRequest
        ) {
            // Both dialog contents use 75% of the available width and 90% of the height.
            val modifierLandscape = Modifier
                .fillMaxWidth(.75f)
                .fillMaxHeight(.9f)
            if (showInputTipContent.value) {
                val displayAbleTipValue = tipPaymentViewModel.displayableTipValue
                val currentTipType = tipPaymentViewModel.tipType
                val isAddTipEnabled = tipPaymentViewModel.isAddTipEnabled
                // Runs on every composition of the input branch, so the tip model always works
                // from the payment model's current amount.
                tipPaymentViewModel.amount = StringBuilder(viewModel.amount).toString()
                // Adding a tip sends tipValue to the payment model before caching it in the tip
                // model. No tip sends "0.00" with selection 0 and wipes the tip model. Both paths
                // close the dialog and leave input mode.
                PaymentTipsInput(
                    displayValue = displayAbleTipValue.toString(),
                    onTipAdded = {
                        viewModel.onTipAdded(tipPaymentViewModel.tipValue)
                        tipPaymentViewModel.cacheTipValues()
                        showTipDialog = false
                        showInputTipContent.value = false

                    },
                    onNoTip = {
                        viewModel.setTipSelected(0)
                        viewModel.onTipAdded("0.00")
                        showTipDialog = false
                        showInputTipContent.value = false
                        tipPaymentViewModel.onClear()
                        tipPaymentViewModel.cleanCacheValues()
                    },
                    onClear = {
                        tipPaymentViewModel.onClear()
                        tipPaymentViewModel.cleanCacheValues()
                    },
                    onBackspace = { tipPaymentViewModel.onRemove() },
                    onAddInput = {
                        tipPaymentViewModel.onAdd("$it")
                    },
                    isAddTipButtonEnabled = isAddTipEnabled,
                    modifier = modifierLandscape,
                    onClickTipType = {
                        tipPaymentViewModel.selectTipType(it)
                    },
                    type = currentTipType
                )
            }else {
                // BigDecimal.valueOf uses the double's canonical text, so an amount of "12.5"
                // becomes 12.5 rather than a long binary expansion.
                val initialTipValue = BigDecimal.valueOf(amount.toDouble())
                // A preset tip sets the type to PERCENTAGE, caches it, sends the tip, closes the
                // dialog and records the chosen percentage. "Other" and a tip type click keep the
                // dialog open, switch to input mode and notify the payment model of the type. The
                // last three arguments are positional.
                PaymentTip(
                    modifier = modifierLandscape,
                    onTipSelected = { percentage, _, tip ->
                        tipPaymentViewModel.selectTipType(TipType.PERCENTAGE)
                        tipPaymentViewModel.cacheTipValues()
                        viewModel.onTipAdded(tip)
                        showTipDialog = false
                        showInputTipContent.value = false
                        viewModel.setTipSelected(percentage)
                    },
                    onOtherTipSelected = { percentage ->
                        showInputTipContent.value = true
                        tipPaymentViewModel.onOtherTypePressed()
                        viewModel.onRequestInputTip(TipType.PERCENTAGE)
                        viewModel.setTipSelected(percentage)
                    },
                    onClickTipType = { type ->
                        showInputTipContent.value = true
                        tipPaymentViewModel.selectTipType(type)
                        viewModel.onRequestInputTip(type)
                    },
                    initialTipValue,
                    tip.value,
                    tipPaymentViewModel
                )
            }
        }
    }
    // Both buttons clear the flag first. Confirming calls shouldPrintAndBack with printTicket
    // false, while dismissing uses the method's defaults.
    if (viewModel.showClosingDialog) {
        ParrotDialog(
            title = stringResource(id = R.string.payment_is_completed_header),
            subtitle = stringResource(id = R.string.payment_is_completed_message),
            positiveButtonLabel = stringResource(id = R.string.payment_is_completed_confirm_button),
            negativeButtonLabel = stringResource(id = R.string.payment_is_completed_cancel_button),
            onPositiveClick = {
                viewModel.showClosingDialog = false
                viewModel.shouldPrintAndBack(printTicket = false)
            },
            onDismissRequest = {
                viewModel.showClosingDialog = false
                viewModel.shouldPrintAndBack()
            }
        )
    }
    // onPositiveClick only hides the dialog, and only onDismissRequest goes on to paymentProcess
    // after hiding it.
    if (viewModel.showExceededTip) {
        ParrotDialog(
            title = stringResource(id = R.string.payment_exceeded_tip_header),
            subtitle = stringResource(id = R.string.payment_exceeded_tip_message),
            positiveButtonLabel = stringResource(id = R.string.payment_exceeded_tip_confirm_button),
            negativeButtonLabel = stringResource(id = R.string.accept),
            onPositiveClick = {
                viewModel.showExceededTip = false
            },
            onDismissRequest = {
                viewModel.showExceededTip = false
                viewModel.paymentProcess()
            }
        )
    }
    //Change Payment terminal on response
    viewModel.terminalsDialogReason?.let { reason ->
        when(reason){
            is PayTerminalsDialogReason.NoTerminalsAvailable -> {
                // Dismissing closes the terminals dialog and also clears the payment model's
                // entered input.
                PayTerminalVerificationDialog(
                    Modifier,
                    terminalName = reason.terminalName,
                    onDismissRequest = {
                        viewModel.onDismissTerminalsDialog()
                        viewModel.onClear()
                    }
                )
            }
            is PayTerminalsDialogReason.TerminalSelector -> {
                // Only active terminals are offered. The chosen terminal, the forever flag and the
                // serial number carried by the reason are passed on after the dialog is closed.
                PayTerminalSelectorDialog(
                    terminals = terminals.filter { it.isActive },
                    isQuickPaymentDisconnected = reason.isQuickPaymentDisconnected,
                    onContinue = { terminal, forever ->
                        viewModel.onDismissTerminalsDialog()
                        viewModel.changeReceiveQuickPaymentAndContinue(terminal, forever, reason.disconnectedSerialNumber)
                    },
                    onDismissRequest = {
                        viewModel.onDismissTerminalsDialog()
                    }
                )
            }
        }
    }

    // Shows the deposit amount, and any amount accepted as tip is sent together with the current
    // orderPaymentId.
    if (showDepositCashAsTip) {
        DialogCashAsTip(
            amount = deposit,
            onAddTip = { amount ->
                viewModel.onDepositAmountAsTip(amount, orderPaymentId)
            },
            onDismiss = { viewModel.onDismissDialogCashAsTip() }
        )
    }

    // Starts from an empty list until the notification flow emits.
    val alertNotifications by viewModel.posNotifications.collectAsState(emptyList())
    // The emptiness check covers every notification type, but only INFO notifications are passed
    // on, so PosNotification can receive an empty list when none are INFO.
    if (alertNotifications.isNotEmpty()) {
        PosNotification(
            posNotifications = alertNotifications.filter { it.posNotificationType == PosNotificationType.INFO },
            onNotificationClick = { notification ->
                viewModel.onPosNotificationClick(notification)
            },
            onDismiss = { id ->
                viewModel.resetNotification(id)
            },
            onAlarm = { viewModel.onAlarm() },
        )
    }
}
