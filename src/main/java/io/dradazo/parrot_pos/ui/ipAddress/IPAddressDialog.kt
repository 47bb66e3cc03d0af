/*
 * Shows a modal dialog where the user enters an IP address and then connects or closes.
 * IPAddressDialog starts the view model's flow once. It then renders the stateless
 * IPAddressContent with the view model's values and wires its callbacks back to the view model.
 * Each keystroke passes two filters before it reaches viewModel.onIPAddressChange: a length cap in
 * the dialog, then the isPreValidIP check in the content. The current IPAddressState sets the text
 * colour, error label, trailing icon, button label and whether the button is enabled, through the
 * extension helpers at the end of the file.
 */
package io.dradazo.parrot_pos.ui.ipAddress


import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import io.dradazo.compose.theme.*
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.core.common.ext.isPreValidIP
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.*
import io.dradazo.parrot_pos.ui.theme.components.*
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Cap checked in IPAddressDialog before an edit is forwarded. A 17-character value is dropped, so
 * the field keeps its previous text.
 */
const val MAX_IP_ADDRESS_LENGTH = 16

/**
 * Holds no state of its own. It draws the values it is given and reports edits and button presses
 * through the three callbacks, so the caller decides what is stored.
 */
@Composable
fun IPAddressContent(
    ipAddress: String,
    cancelButtonEnabled: Boolean,
    dialogTitle: String,
    dialogDescription: String,
    ipAddressState: IPAddressState,
    onIPAddressChange: (String) -> Unit,
    onCancel: () -> Unit,
    onContinue: () -> Unit,
) {

    val focusManager = LocalFocusManager.current
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = ParrotTheme.shapes.medium,
        color = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ParrotTheme.dimens.xlargeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            ParrotH3Text(
                modifier = Modifier
                    .layoutId("textTitleHeaderOptional")
                    .testTag("textTitleHeaderOptional"),
                text = dialogTitle,
                style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Bold),
                color = black
            )
            ParrotBody1Text(
                modifier = Modifier
                    .padding(top = ParrotTheme.dimens.normalSpacing)
                    .layoutId("textDescHeaderOptional")
                    .testTag("textDescHeaderOptional"), text = dialogDescription,
                textAlign = TextAlign.Center,
                color = darkGray
            )
            // Hides the keyboard when the user presses "Done"
            val onDone = remember(focusManager) {
                {
                    focusManager.clearFocus()
                }
            }
            // Strings of length 0 or 1 pass without the isPreValidIP check, so the field can be
            // cleared and typing can start. Longer text is forwarded only if isPreValidIP accepts
            // it. A rejected edit is never forwarded, so the field keeps showing the last accepted
            // value. The lambda is rebuilt only when onIPAddressChange changes.
            val onValueChange = remember(onIPAddressChange) {
                { ipAddress: String ->
                    if (ipAddress.isPreValidIP() || ipAddress.length <= 1) {
                        onIPAddressChange(ipAddress)
                    }
                }
            }

            // All state-dependent styling is derived here from ipAddressState. The error flag and
            // red text apply only to Error, and the error label is empty in every other state.
            PosOutlinedTextFieldWithErrorLabel(
                ipAddress,
                onValueChange,
                Modifier
                    .layoutId("inputIP")
                    .testTag("inputIP"),
                Modifier.fillMaxWidth(),
                trailingIcon = { getTrailingIcon(ipAddressState) },
                label = { Text("IP Address") },
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                textStyle = ipAddressState.getTextStyle(),
                errorLabel = ipAddressState.getErrorMessage(),
                isError = ipAddressState is IPAddressState.Error,
                maxLines = 1,
                shape = ParrotTheme.shapes.small
            )

            // The row is sized to its widest child's intrinsic width, and weight(1f) on each
            // button splits that width evenly when both buttons are shown.
            Row(
                modifier = Modifier
                    .padding(top = ParrotTheme.dimens.bigSpacing)
                    .width(IntrinsicSize.Max)
                    .height(IntrinsicSize.Max)
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing, Alignment.End),
                verticalAlignment = Alignment.Bottom
            ) {
                // With cancelButtonEnabled false, the Connect button is the only action.
                if (cancelButtonEnabled) {
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .layoutId("btnCancel")
                            .testTag("btnCancel"),
                        shape = ParrotTheme.shapes.small,
                        border = BorderStroke(1.dp, black),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        onClick = onCancel
                    ) {
                        Text("Cancel")
                    }
                }
                // This button serves two purposes: it reads Close in Success and Connect
                // otherwise, and its handler in IPAddressDialog acts on the same state.
                Button(
                    modifier = Modifier
                        .weight(1f)
                        .layoutId("btnConnect")
                        .testTag("btnConnect"),
                    onClick = onContinue,
                    shape = ParrotTheme.shapes.small,
                    enabled = ipAddressState.isButtonEnabled
                ) {
                    ParrotButtonText(
                        text = ipAddressState.getButtonText(),
                        color = whiteSmoke
                    )
                }

            }
        }
    }
}

/**
 * Connects the view model to IPAddressContent. Edits, cancel and continue are each routed back to
 * the view model or to onDismissRequest.
 */
@Composable
fun IPAddressDialog(
    viewModel: IPBaseViewModel,
    onDismissRequest: () -> Unit,
    cancelButtonEnabled: Boolean = false,
) {

    // Keyed on Unit, so initFlow runs once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.initFlow() }



    // Back press and outside taps do not dismiss. The dialog closes only when the Cancel or
    // Continue handlers below call onDismissRequest themselves.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false
        ),
    ) {
        POSThemeV2(WindowWidthSizeClass.Medium) {
            Box(
                modifier = Modifier.wrapContentHeight(),
                contentAlignment = Alignment.Center,
            ) {
                IPAddressContent(
                    ipAddress = viewModel.ipAddress,
                    cancelButtonEnabled = cancelButtonEnabled,
                    dialogTitle = viewModel.dialogTitle,
                    dialogDescription = viewModel.dialogDescription,
                    ipAddressState = viewModel.ipAddressState,
                    onIPAddressChange = remember(viewModel) {
                        { ipAddress ->
                            if (ipAddress.length <= MAX_IP_ADDRESS_LENGTH) {
                                viewModel.onIPAddressChange(ipAddress)
                            }
                        }
                    },
                    onCancel = remember(viewModel, onDismissRequest) {
                        {
                            // Dismissal is handed to the view model as a callback, so the dialog
                            // closes only if onCancel invokes it.
                            viewModel.onCancel {
                                onDismissRequest()
                            }
                        }
                    }, onContinue = remember(viewModel, onDismissRequest) {
                        {
                            // In Success the button reads Close, so pressing it dismisses. In any
                            // other enabled state it starts a connection attempt instead.
                            if (viewModel.ipAddressState == IPAddressState.Success) {
                                onDismissRequest()
                            } else {
                                viewModel.onConnect()
                            }
                        }
                    })
            }
        }
    }
}

@Preview
@Composable
fun IpAddressDialogPreview() {
    // Cancel is enabled so the preview shows both buttons.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        IPAddressDialog(
            viewModel = IpAddressPreviewViewModel(),
            {},
            cancelButtonEnabled = true
        )
    }
}

@Composable
fun IPAddressState.getButtonText(): String {
    // Only Success maps to the Close label, and every other state, Error included, shows Connect.
    return if (this == IPAddressState.Success) {
        stringResource(R.string.btn_close)
    } else {
        stringResource(R.string.btn_connect)
    }
}

fun IPAddressState.getTextStyle(): TextStyle {
    // Red text only in Error. Every other state uses a default TextStyle.
    return if (this is IPAddressState.Error) {
        TextStyle(
            color = red,
        )
    } else {
        TextStyle()
    }
}

private fun IPAddressState.getErrorMessage(): String {
    // The safe cast yields null for non-Error states, which becomes an empty label.
    return (this as? IPAddressState.Error)?.message ?: ""

}

/**
 * Emits the status icon for the field: a spinner while Loading, a red outline icon for Error and a
 * green check for Success. Any other state falls to the null branch, which emits nothing, so the
 * field shows no icon.
 */
@Composable
fun getTrailingIcon(ipAddressState: IPAddressState) = when (ipAddressState) {
    is IPAddressState.Loading -> {
        PosIconLoading()
    }

    is IPAddressState.Error -> {
        Icon(
            Icons.Filled.ErrorOutline,
            contentDescription = "statusIcon",
            tint = parrotRed
        )
    }

    IPAddressState.Success -> {
        Icon(
            Icons.Filled.CheckCircle,
            contentDescription = "statusIcon",
            tint = greenBullet
        )
    }

    else -> {
        null
    }

}

/**
 * Loading always disables the button, and Edited enables it only when isValidIPAddress is true.
 * All other states enable it, so after an Error the user can retry, and after Success the button
 * can close the dialog.
 */
val IPAddressState.isButtonEnabled get() = if (this == IPAddressState.Loading) false else if (this is IPAddressState.Edited) this.isValidIPAddress else true
