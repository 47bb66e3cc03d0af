/*
 * Builds a dialog in which a cashier types a reward certificate key, validates it, reviews the
 * certificate and enters a discount amount. AddRewardKeyDialog reads AddRewardKeyViewModel state
 * (cardReward, showDetails, inlineError, inlineErrorAmount, enableAdd) and passes it, with
 * callbacks, to the stateless AddRewardKeyContent. AddRewardKeyContent lays out
 * CertificateKeyInput and, once a reward is loaded, CertificateDetails. Validation runs through
 * viewModel.validateAddRewardKey and amount edits through viewModel.validateAmount; the results
 * come back as view model properties that drive the next recomposition. The add, cancel and
 * dialog-dismiss paths all call handleDismiss before onDismissRequest.
 */
package io.dradazo.parrot_pos.ui.fullorder.addrewardkey

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dradazo.compose.components.ImportantMessage
import io.dradazo.compose.components.ParrotOutlinedTextField
import io.dradazo.compose.states.TextFieldState
import io.dradazo.compose.states.keyboardAsState
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.grayAccent
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.core.common.ext.hasNoSpecialChars
import io.dradazo.core.common.ext.hasNoWhiteSpaces
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.AmountTextFieldOutlined
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.pos_services.parrot_api.entities.APICardReward
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Holds no state of its own: everything it shows comes in as parameters and every action leaves as
 * a callback, so previews can drive it with fixed values. showDetails changes two things: the
 * details section appears, but only when cardReward is also non-null, and the key's validate
 * button is disabled because showError is passed as !showDetails.
 */
@Composable
fun AddRewardKeyContent(
    cardReward:APICardReward? = null,
    textFieldState: TextFieldState,
    inlineError:String? = null,
    showDetails:Boolean = false,
    onValidate: () -> Unit,
    onContinue: () -> Unit,
    onCancel: () -> Unit,
    onAmountValidate: (BigDecimal) -> Unit,
    inlineErrorAmount: String? = null,
    enableAdd: Boolean = false,
){
    // remember keeps one MultipleEventsCutter across recompositions, so validation calls wrapped
    // by its processEvent share the same instance rather than a fresh one each frame.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    // The focus manager is passed down so both the Done key and the validate button can clear
    // focus, which hides the keyboard before validating.
    val focusManager = LocalFocusManager.current
    // The scroll state is shared by the effect below and the Column's verticalScroll, so the
    // effect can move the content the user sees.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Bottom IME inset in pixels for the current density; it changes as the keyboard opens and
    // closes, which restarts the effect keyed on it.
    val keyboardHeight = WindowInsets.ime.getBottom(LocalDensity.current)
    // Separate from keyboardHeight: this flag only decides whether the spacer that reserves room
    // for the keyboard is composed.
    val isKeyboardOpen by keyboardAsState()

    //Scroll by the keyboard height so the actions stay reachable while it is shown
    LaunchedEffect(keyboardHeight) {
        // Launching on the remembered scope rather than in the effect's own coroutine means an
        // in-flight scroll is not cancelled when keyboardHeight changes and the effect restarts.
        coroutineScope.launch {
            // Scrolls by the full current inset, e.g. 300 px when the keyboard reports 300; the
            // scroll state clamps the move to its range, and a height of 0 moves nothing.
            scrollState.animateScrollBy(keyboardHeight.toFloat())
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = ParrotTheme.shapes.medium,
        color = Color.White
    ) {
        //Allows can have a vertical scroll
        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ParrotTheme.dimens.largeSpacing)
        ) {
            ParrotH3Text(
                id = R.string.add_reward_key_title
            )
            Spacer(modifier = Modifier.size(ParrotTheme.dimens.largeSpacing))

            // Show Message
            ParrotBody1Text(
                text = stringResource(R.string.add_reward_key_information)
            )
            // The key validator below is remembered once and used as the field's filter; it
            // returns false for input longer than KEY_REWARD_MAX_LENGTH or containing any
            // whitespace or special character, e.g. a pasted key with a trailing space.
            Spacer(modifier = Modifier.size(ParrotTheme.dimens.smallSpacing))

            //Input text from user
            CertificateKeyInput(
                focusManager = focusManager,
                textFieldState = textFieldState,
                inputValidator = remember {
                    { input: String ->
                        input.length <= AddRewardKeyViewModel.KEY_REWARD_MAX_LENGTH && input.hasNoWhiteSpaces() && input.hasNoSpecialChars()
                    }
                },
                inlineError = inlineError,
                showError = !showDetails,
                onValidate = {
                    multipleEventsCutter.processEvent { onValidate() }
                }
            )

            //See if show details
            if(showDetails && cardReward != null) {
                //Certificate details
                CertificateDetails(
                    cardReward = cardReward,
                    onAmountValidate = onAmountValidate,
                    inlineErrorAmount = inlineErrorAmount
                )
            }

            //Leaves room for the keyboard while it is open
            if (isKeyboardOpen) {
                // imePadding adds bottom padding equal to the IME inset, so the buttons below are
                // pushed above the keyboard.
                Spacer(modifier = Modifier.imePadding())
            }

            // With IntrinsicSize.Min width and both children weighted 1f, the two buttons share
            // the row equally, and the row is pushed to the end of the column.
            Row(
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing, Alignment.End),
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .align(Alignment.End)
            ) {
                // Cancel goes straight to onCancel without MultipleEventsCutter; in the dialog
                // this resets the view model and dismisses.
                OutlinedButton(
                    onClick = onCancel,
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                    border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = stringResource(R.string.cancel))
                }
                // Add is clickable only while enableAdd is true, which the dialog takes from
                // viewModel.enableAdd after amount validation.
                Button(
                    modifier = Modifier.weight(1f),
                    onClick = { onContinue() },
                    enabled = enableAdd
                ) {
                    Text(text = stringResource(R.string.add_reward_key_add))
                }
            }
        }
    }
}

/**
 * Wraps AddRewardKeyContent in a Dialog that is not closed by the back press or by a tap outside,
 * so it only closes through these callbacks. The default viewModel() comes from the nearest
 * ViewModelStoreOwner, so the dialog can share state with other composables under that owner.
 */
@Composable
fun AddRewardKeyDialog(
    viewModel: AddRewardKeyViewModel = viewModel(),
    onDismissRequest: () -> Unit = {},
    //Add reward key
    onContinue: () -> Unit = {},
    //Reward category not found
    onCancel: () -> Unit = {},
) {
    // Checked when the flag changes. When the view model reports a missing reward category,
    // onCancel is called once.
    LaunchedEffect(viewModel.cardRewardCategoryNotFound) {
        // The effect also runs on first composition, so a flag that is already true calls onCancel
        // right away. This path calls neither handleDismiss nor onDismissRequest.
        if(viewModel.cardRewardCategoryNotFound) {
            onCancel()
        }
    }

    // Resetting the view model before the caller's dismiss means the next time the dialog opens,
    // it does not show the previous key, reward or errors.
    Dialog(
        onDismissRequest = {
            //Restart view model
            viewModel.handleDismiss()
            //Do final dismiss
            onDismissRequest()
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)

    ) {
        // In onContinue, the caller's onContinue runs before handleDismiss, so anything it reads
        // from the view model still holds the validated reward and amount.
        AddRewardKeyContent(
            cardReward = viewModel.cardReward,
            textFieldState = viewModel.keyRewardTextState,
            inlineError = viewModel.inlineError,
            showDetails = viewModel.showDetails,
            onValidate = viewModel::validateAddRewardKey,
            onContinue = {
                onContinue()
                viewModel.handleDismiss()
                onDismissRequest()
            },
            onCancel = {
                viewModel.handleDismiss()
                onDismissRequest()
            },
            onAmountValidate = {
                viewModel.validateAmount(it)
            },
            inlineErrorAmount = viewModel.inlineErrorAmount,
            enableAdd = viewModel.enableAdd
        )
    }
}

/**
 * Although showDetails is true, cardReward is null, so the details block is not composed; this
 * preview shows the key input, the disabled validate button and the enabled add button.
 */
@PreviewLightDark
@Composable
fun AddRewardKeyDialogPreviewWithDetails(){
    // A Medium width size class is given so theme dimensions resolve the way they would on a
    // mid-sized screen.
    POSThemeV2(
        sizeClass = WindowWidthSizeClass.Medium
    ) {
    AddRewardKeyContent(
        cardReward = null,
        textFieldState = remember { TextFieldState() },
        onContinue = {},
        onCancel = {  },
        onValidate = {  },
        inlineError = null,
        showDetails = true,
        onAmountValidate = {},
        inlineErrorAmount = null,
        enableAdd = true
    )
    }
}

/**
 * Shows the inline key error. CertificateKeyInput prints the error text whether or not showError
 * is true, and showDetails = true still disables the validate button.
 */
@PreviewLightDark
@Composable
fun AddRewardKeyDialogPreviewWithOutDetails(){
    POSThemeV2(
        sizeClass = WindowWidthSizeClass.Medium
    ) {
    AddRewardKeyContent(
        cardReward = null,
        textFieldState = remember { TextFieldState() },
        onContinue = {},
        onCancel = {  },
        onValidate = {  },
        inlineError = "Clave de certificado no valida",
        showDetails = true,
        onAmountValidate = {},
        inlineErrorAmount = null,
        enableAdd = true,
    )
    }
}

//Shows certificate details
@Composable
internal fun CertificateDetails(
    cardReward:APICardReward,
    //On input an amount
    onAmountValidate: (BigDecimal) -> Unit,
    inlineErrorAmount: String?,
) {
    // Local alias only; the details section takes its spacing and typography from ParrotTheme,
    // unlike CertificateKeyInput, which sizes its field and button from PosTheme.
    val theme = ParrotTheme
    //Shows certificate details information
    Column {
        // The message width is 70% of the screen width in dp, e.g. a 900dp wide screen gives a
        // 630dp message, whatever the dialog's own width.
        ImportantMessage(
            modifier = Modifier.width((LocalConfiguration.current.screenWidthDp * 0.7f).dp),
            message = stringResource(R.string.add_reward_key_reward_conditions),
            icon = R.drawable.policy,
        )
        Spacer(modifier = Modifier.height(theme.dimens.largeSpacing))
        // Two labelled columns side by side: the maximum usage amount on the left and the expiry
        // on the right.
        Row(
            horizontalArrangement = Arrangement.spacedBy(theme.dimens.xlargeSpacing),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // balanceAmount is formatted as a price by POSFormats.toPrice; the test tags let UI
            // tests find both labels.
            Column(modifier = Modifier
                .wrapContentWidth()
                .padding(vertical = theme.dimens.normalSpacing)) {
                //region label available balance
                ParrotBody1Text(
                    modifier = Modifier
                        .testTag("textAvailableBalance")
                        .layoutId("textAvailableBalance"),
                    text = stringResource(R.string.add_reward_key_maximum_usage_amount),
                    style = TextStyle(fontWeight = FontWeight.Medium),
                )
                //endregion

                //region label available balance value
                ParrotBody1Text(
                    modifier = Modifier
                        .testTag("textBalanceAmount")
                        .layoutId("textBalanceAmount"),
                    text = POSFormats.toPrice(amount = cardReward.balanceAmount),
                )
                //endregion
            }
            // expiredAt is shown exactly as the reward entity holds it, with no date formatting
            // here.
            Column(modifier = Modifier
                .wrapContentWidth()
                .padding(vertical = theme.dimens.normalSpacing)) {
                //region label expired date
                ParrotBody1Text(
                    modifier = Modifier
                        .testTag("textDueDate")
                        .layoutId("textDueDate"),
                    text = stringResource(R.string.add_reward_key_expire_reward),
                    style = TextStyle(fontWeight = FontWeight.Medium),
                )
                //endregion

                //region label expired date value
                ParrotBody1Text(
                    modifier = Modifier
                        .testTag("textExpiredA")
                        .layoutId("textExpiredAt"),
                    text = cardReward.expiredAt,
                )
                //endregion
            }
        }
        Spacer(modifier = Modifier.height(theme.dimens.largeSpacing))
        // The prompt above the amount field that sets the discount to apply from this reward.
        ParrotBody1Text(
            text = stringResource(R.string.add_disount_reward_amount)
        )
        Spacer(modifier = Modifier.height(theme.dimens.spacing10))
        // Each amount change is forwarded unchanged; the dialog maps it to
        // viewModel.validateAmount, whose message returns as inlineErrorAmount. The field is
        // marked as an error only for a non-null, non-empty message, so an empty string clears the
        // error state.
        AmountTextFieldOutlined(
            isError = inlineErrorAmount.isNullOrEmpty() == false,
            errorMessage = inlineErrorAmount,
            textStyle = theme.typography.body1,
            modifier = Modifier
                .testTag("amountTextField")
                .layoutId("amountTextField"),
            onAmountChange = {
                onAmountValidate(it)
            },
            trailingIcon = {
                Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
            },
        )
    }
}

/**
 * Places the key field and its validate button in one row, with the inline error and a divider
 * below. The field is marked as an error when inlineError is non-empty. The button is enabled only
 * when the field state is valid and showError is true, but the keyboard's Done action calls
 * onValidate without checking either.
 */
@Composable
fun CertificateKeyInput(
    focusManager: FocusManager,
    textFieldState: TextFieldState,
    inputValidator: (input: String) -> Boolean,
    inlineError:String? = null,
    showError:Boolean = true,
    onValidate:() -> Unit,
) {
    // PosTheme supplies the fixed widths of the field and the button; spacing and typography still
    // come from ParrotTheme.
    val theme = PosTheme
    Column {
        // IntrinsicSize.Min height, together with fillMaxHeight on both children, makes the
        // validate button exactly as tall as the text field.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {

            // Text field that contains certificate key from user
            ParrotOutlinedTextField(
                state = textFieldState,
                modifier = Modifier
                    .width(theme.dimens.loginFieldSize)
                    .fillMaxHeight()
                    .testTag("certificateKeyInput")
                    .layoutId("certificateKeyInput"),
                filter = inputValidator,
                textStyle = ParrotTheme.typography.body1,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                isError = inlineError.isNullOrEmpty() == false,
                keyboardActions = KeyboardActions(
                    onDone = {
                        //Hide keyboard
                        focusManager.clearFocus()
                        //validate key
                        onValidate()
                    }
                ),
                singleLine = true
            )

            // The validate button below is enabled by textFieldState.valid && showError. Its click
            // clears focus first, then calls onValidate, the same order as the Done key.
            Spacer(modifier = Modifier.size(ParrotTheme.dimens.smallSpacing))

            //primary button for validate certificate
            Button(
                colors = ButtonDefaults.buttonColors(backgroundColor = darkGray),
                enabled = textFieldState.valid && showError,
                modifier = Modifier
                    .width(theme.dimens.forceCloseButtonWidth)
                    .fillMaxHeight()
                    .testTag("buttonValidateCertificate")
                    .layoutId("buttonValidateCertificate"),
                onClick = {
                    //Hide keyboard
                    focusManager.clearFocus()
                    //validate key
                    onValidate()
                },
            ) {
                Text(text = stringResource(R.string.add_reward_key_validate))
            }
        }

        Spacer(modifier = Modifier.size(ParrotTheme.dimens.smallSpacing))

        // Any non-null message is shown, including an empty one, and this does not depend on
        // showError.
        inlineError?.let {
            Text(
                text = it,
                color = ParrotTheme.colors.error,
            )
        }

        // Separates the key section from the certificate details and action buttons that follow in
        // the content column.
        Divider(
            modifier = Modifier.padding(vertical = PosStaticDimens.Margin_Large),
            color = grayAccent
        )
    }
}
