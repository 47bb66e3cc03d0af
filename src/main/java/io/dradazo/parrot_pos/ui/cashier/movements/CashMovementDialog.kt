/*
 * Shows a modal form for recording a cash-in or cash-out movement against a cashier session.
 * CashMovementDialog collects the reason list and view state from CashMovementViewModel, calls
 * initFlow when it enters composition, and renders CashMovementContent inside a Dialog. The
 * content keeps its own amount, reason id and notes state, and it hands them back through
 * onContinue, which the dialog routes to onCreateCashMovement. When the view state turns to
 * Success or Error, the dialog passes the message to the matching callback and then calls
 * onDismissRequest. The preview renders the form alone, with no reasons.
 */
package io.dradazo.parrot_pos.ui.cashier.movements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.core.common.ext.toInteger
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.IdNameModel as SpinnerItem
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.ui.cashier.tip.DropdownMenuView
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.AmountTextFieldOutlined
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosOutlinedButton
import kotlinx.coroutines.delay

/**
 * Form body with no ViewModel of its own. All input lives in remembered state here, and it leaves
 * only through onContinue, as reason, notes, amount in that order, or through onCancel.
 */
@Composable
fun CashMovementContent(
    cashMovementType: CashMovementType,
    movementReasons: List<CashierMovementReason>,
    onContinue: (CashierMovementReason, String, Int) -> Unit,
    onCancel: () -> Unit = {}
) {

    // The title is used both as the heading and as the label of the submit button, so each
    // movement type gets matching wording in both places.
    val (title, subtitle) = when (cashMovementType) {
        CashMovementType.MONEY_IN -> Pair(
            stringResource(R.string.cash_movement_money_in_title),
            stringResource(R.string.cash_movement_money_in_amount)
        )
        CashMovementType.MONEY_OUT -> Pair(
            stringResource(R.string.cash_movement_money_out_title),
            stringResource(R.string.cash_movement_money_out_amount)
        )
    }



    val focusRequester = remember { FocusRequester() }
    // Placeholder label until a reason is picked. It is passed to DropdownMenuView as the state
    // object itself, not as its value.
    val selectedText = remember { mutableStateOf("Selecciona una opción") }
    var notes by remember { mutableStateOf("") }
    // Set from the amount field's text through toInteger on every change. Zero means nothing
    // usable has been entered, and it keeps submit disabled.
    var amount by remember { mutableIntStateOf(0) }
    // An empty string means no reason has been chosen yet. This is one of the two conditions
    // checked for enabling submit.
    var cashierMovementReasonId by remember { mutableStateOf("") }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Runs once when the form first composes. Focus is requested first, then the keyboard is shown
    // after a 300 ms wait, so the amount field already holds focus when the keyboard appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        delay(300)
        keyboardController?.show()
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = ParrotTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = {
            val maxChar = 150
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(ParrotTheme.dimens.xxlargeSpacing),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
            ) {
                ParrotH3Text(
                    text = title
                )

                Spacer(modifier = Modifier)
                ParrotBody1Text(
                    text = stringResource(R.string.cash_movement_amount)
                )

                // The amount field takes at most 8 characters. Its Next IME action moves on from
                // the amount, and the Done action on the notes field clears focus.
                AmountTextFieldOutlined(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth(),
                    maxLength = 8,
                    onAmountChange = { amount = it.toInteger() },
                    leadingIcon = { Text(text = "$") },
                    placeholder = { Text(text = "0.00") },
                    textStyle = ParrotTheme.typography.body1,
                    shape = ParrotTheme.shapes.medium,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.Black,
                        focusedBorderColor = DarkGray,
                        unfocusedBorderColor = Concrete,
                        focusedLeadingIconColor = Color.Black,
                        unfocusedPlaceholderColor = Concrete,
                        focusedSupportingTextColor = Color.Transparent
                    ),
                    imeAction = ImeAction.Next,
                    enabled = true
                )

                Spacer(modifier = Modifier)
                ParrotBody1Text(
                    text = subtitle
                )
                // Only reasons whose movementType equals the dialog's type are offered. A
                // MONEY_OUT reason never shows in a MONEY_IN form. If none match, the dropdown is
                // empty and submit can never become enabled.
                val spinnerItems = movementReasons
                    .filter { it.movementType == cashMovementType }
                    .map { SpinnerItem(it.id, it.name) }

                // The callback receives the chosen item's id string, which is stored as
                // cashierMovementReasonId for the enable check and the lookup on submit.
                DropdownMenuView(
                    tag = "",
                    items = spinnerItems,
                    selectedText = selectedText,
                    onDropdownChange = { cashierMovementReason ->
                        cashierMovementReasonId = cashierMovementReason
                    },
                    shape = ParrotTheme.shapes.medium,
                )

                Spacer(modifier = Modifier)
                ParrotBody1Text(
                    text = stringResource(R.string.cash_movement_notes)
                )

                // Edits that would push the text past maxChar (150) are dropped whole. Pasting 160
                // characters into an empty field leaves notes unchanged rather than cutting it to
                // 150.
                OutlinedTextField(
                    value = notes,
                    onValueChange = { if (it.length <= maxChar) notes = it },
                    modifier = Modifier
                        .fillMaxHeight(0.4f)
                        .fillMaxWidth()
                        .testTag("noteText"),
                    placeholder = { Text(text = "Notas") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }),
                    shape = ParrotTheme.shapes.medium,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.Black,
                        focusedBorderColor = DarkGray,
                        unfocusedBorderColor = Concrete,
                        focusedLeadingIconColor = Color.Black,
                        unfocusedPlaceholderColor = Concrete,
                        focusedSupportingTextColor = Color.Transparent
                    )
                )

                Spacer(modifier = Modifier)


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The two buttons share half of the card width and sit at the end of the row,
                    // each taking an equal weight.
                    Row(
                        modifier = Modifier.fillMaxWidth(0.5f),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
                    ) {
                        PosOutlinedButton(
                            onClick = onCancel,
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.cancel)
                        )

                        // Both a reason and a positive amount are needed. For example, amount 0
                        // with a reason chosen, or amount 150 with no reason chosen, keeps the
                        // button disabled.
                        val isEnabled = cashierMovementReasonId.isNotEmpty() && amount > 0
                        // The id is looked up in the full, unfiltered movementReasons list. If no
                        // reason with that id is found, the click does nothing.
                        PosFilledButton(
                            onClick = {
                                movementReasons
                                    .find { it.id == cashierMovementReasonId }
                                    ?.let {
                                        onContinue(it, notes, amount)
                                    }
                            },
                            modifier = Modifier.weight(1f),
                            enabled = isEnabled,
                            text = title
                        )
                    }
                }
            }
        })
}

/**
 * Connects the form to CashMovementViewModel and closes itself when a result arrives. The only
 * ways to close it are the cancel button or a Success or Error state.
 */
@Composable
fun CashMovementDialog(
    viewModel: CashMovementViewModel = viewModel(),
    cashierSession: CashierSession,
    cashMovementType: CashMovementType,
    onDismissRequest: () -> Unit,
    onSuccess: (String) -> Unit,
    onError: (String) -> Unit
) {
    // Until the flows emit, the form gets an empty reason list and the state starts as Idle.
    val cashMovementReasons by viewModel.cashMovementReasons.collectAsState(emptyList())
    val cashMovementViewState by viewModel.cashMovementViewState.collectAsState(CashMovementViewState.Idle)

    // The constant key means recomposition does not call initFlow again. It runs again only if the
    // dialog leaves composition and then comes back.
    LaunchedEffect(true) {
        viewModel.initFlow(cashierSession, cashMovementType)
    }

    // A Success or Error state reports its message first and then asks to dismiss. Idle and any
    // other state leave the dialog open.
    when (val state = cashMovementViewState) {
        is CashMovementViewState.Success -> {
            onSuccess(state.message)
            onDismissRequest()
        }
        is CashMovementViewState.Error -> {
            onError(state.message)
            onDismissRequest()
        }
        else -> { /* Do nothing */ }
    }


    // Back presses and taps outside are both ignored, so a half-filled form cannot be dropped by
    // accident.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true
        )
    ) {
        // Remembered per viewModel so the same lambda is passed across recompositions. It also
        // reorders the form's reason, notes, amount into the ViewModel's amount, reason, notes
        // order.
        val onCreate: (CashierMovementReason, String, Int) -> Unit = remember(viewModel) {
            { cashierMovementReason, notes, amount ->
                viewModel.onCreateCashMovement(amount, cashierMovementReason, notes)
            }
        }

        CashMovementContent(
            cashMovementType = cashMovementType,
            movementReasons = cashMovementReasons,
            onContinue = onCreate,
            onCancel = onDismissRequest
        )
    }
}

/**
 * Renders the form with the expanded width class and no reasons, so the dropdown is empty and
 * submit stays disabled. onCancel falls back to its empty default.
 */
@Preview
@Composable
fun CashMovementDialogPreview() {
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        CashMovementContent(
            cashMovementType = CashMovementType.MONEY_IN,
            movementReasons = emptyList(),
            onContinue = { _, _, _ -> }
        )
    }
}
