/*
 * Renders a stateless login form, centered in a white box: a title, a user field, a password field
 * that can show an error label, and a login button. The caller owns all state. The form only
 * reports edits through onUserChange and onPasswordChange and clicks through onLoginClick, so a
 * field changes only if the caller writes the new text back. A non-empty error switches both
 * fields to error styling and shows the message under the password field. The preview wires the
 * form to local remembered state inside POSThemeV2 at a medium width class.
 */
package io.dradazo.parrot_pos.ui.login

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.lightRed
import io.dradazo.compose.theme.red
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosOutlinedTextFieldWithErrorLabel
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text

@Preview
@Composable
fun ContentLoginPreview() {
    // The preview writes each edit back into its own remembered state; without that loop the
    // fields would keep showing empty text however much is typed.
    var user by remember { mutableStateOf(value = "") }
    val onUserChange = { newText: String -> user = newText }
    var password by remember { mutableStateOf(value = "") }
    val onPasswordChange = { newText: String -> password = newText }
    // Login does nothing here, and enabledButton keeps its default of false, so the preview always
    // shows the button disabled.
    val onClickButtonContent = {}
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            PosLoginContent(
                user = user,
                onUserChange = onUserChange,
                password = password,
                onPasswordChange = onPasswordChange,
                onLoginClick = onClickButtonContent,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Every parameter has a default, so a bare call draws an empty form with no error and a disabled
 * button. The form never checks the field contents itself, and enabling the button is left wholly
 * to enabledButton.
 */
@Composable
fun PosLoginContent(
    error: String? = null,
    user: String = "",
    onUserChange: (String) -> Unit = {},
    password: String = "",
    onPasswordChange: (String) -> Unit = {},
    onLoginClick: () -> Unit = {},
    enabledButton: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Null and the empty string both mean no error. For example, error = "" keeps the normal
    // styling, while any non-empty message turns on red text and error state in both fields.
    val hasError: Boolean = !error.isNullOrEmpty()
    Box(
        modifier = modifier.background(color = Color.White)
    ) {
        // The inner column has the fixed width PosTheme.dimens.loginFieldSize and is centered in
        // the box, so the fields keep that width on any screen and the white background fills the
        // rest.
        Column(
            modifier = Modifier
                .width(PosTheme.dimens.loginFieldSize)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            // The focus manager is read once here so the password field's Done action can clear
            // focus from the form.
            val focusManager = LocalFocusManager.current
            // Each element uses the same string for its layoutId and its testTag, so tests can
            // find it by that tag.
            ParrotH2Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .layoutId("textTitleHeaderLogin")
                    .testTag(tag = "textTitleHeaderLogin"),
                text = stringResource(id = R.string.ingreso_al_sistema),
                textAlign = TextAlign.Start
            )
            Column(verticalArrangement = Arrangement.spacedBy(space = ParrotTheme.dimens.normalSpacing)) {
                ParrotBody1Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId("textTitleUser")
                        .testTag(tag = "textTitleUser"),
                    text = stringResource(id = R.string.usuario),
                    textAlign = TextAlign.Start
                )
                // The length check and the forwarded value both use the trimmed text, and inner
                // spaces are kept. For example, "  ana " is sent as "ana", so spaces can never
                // stay at either end. An edit whose trimmed length goes past 100 is dropped, and
                // the caller's value stays as it was.
                OutlinedTextField(
                    value = user,
                    // The user name is trimmed and limited to 100 characters
                    onValueChange = {
                        if (it.trim().length <= 100) onUserChange(it.trim())
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId("inputUser")
                        .background(
                            color = if (hasError) {
                                // The user field marks the error only through its background and
                                // text color; its error message is shown under the password field.
                                lightRed
                            } else {
                                whiteSmoke
                            },
                            shape = ParrotTheme.shapes.small
                        )
                        .testTag(tag = "inputUser"),
                    textStyle = if (hasError) TextStyle(color = red) else TextStyle(),
                    placeholder = { Text(text = stringResource(id = R.string.usuario)) },
                    isError = hasError,
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    maxLines = 1,
                    shape = ParrotTheme.shapes.small
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(space = ParrotTheme.dimens.normalSpacing)) {
                ParrotBody1Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId("textTitlePassword")
                        .testTag(tag = "textTitlePassword"),
                    text = stringResource(id = R.string.password),
                    textAlign = TextAlign.Start
                )
                // The error message is passed as the label here, so a single message appears under
                // the password field and covers both inputs.
                PosOutlinedTextFieldWithErrorLabel(
                    value = password,
                    // The password is limited to 50 characters
                    onValueChange = {
                        if (it.length <= 50) onPasswordChange(it)
                    },
                    modifier = Modifier
                        .layoutId("inputPassword")
                        .testTag(tag = "inputPassword"),
                    fieldModifier = Modifier.fillMaxWidth(),
                    textStyle = if (hasError) TextStyle(color = red) else TextStyle(),
                    placeholder = { Text(text = stringResource(id = R.string.password)) },
                    errorLabel = if (hasError && error != null) error else "",
                    isError = hasError,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    }),
                    maxLines = 1,
                    shape = ParrotTheme.shapes.small
                )
            }
            // The click goes straight to onLoginClick with no checks, so any validation must
            // happen in the caller before it sets enabledButton to true.
            Button(
                onClick = onLoginClick,
                modifier = Modifier
                    .layoutId("btnLogin")
                    .testTag(tag = "btnLogin"),
                enabled = enabledButton,
                shape = ParrotTheme.shapes.small,
                content = { Text(text = stringResource(id = R.string.ingresar)) }
            )
        }
    }
}
