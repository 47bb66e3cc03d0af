/*
 * Composables for the eater form. Each forwards its value and change callback to EaterTextField
 * with a fixed label and, per field, a placeholder, keyboard type and error state. The caller owns
 * the text: it passes the current sequence, updates it from the callback and decides the error
 * flags, which only the phone and postal code fields display. Focus manager, screen size flag and
 * padding pass through unchanged, so all fields share one layout.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

// The eater form's fields, each an EaterTextField with its label, placeholder and keyboard.

/**
 * Phone field: a phone keyboard; the "at least 10 digits" hint doubles as the error text.
 */
@Composable
fun PhoneTextField(
    modifier: Modifier,
    sequence: CharSequence = "",
    onPhoneChange: (String) -> Unit,
    focusManager: FocusManager,
    isMediumScreen: Boolean,
    padding: Dp,
    showErrorPhoneNumber: Boolean,
) {
    // isError and the trailing message share one flag, so the field's error state and its text
    // appear and vanish together.
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.common_phone,
        value = sequence,
        onValueChange = onPhoneChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
        placeholder = R.string.common_at_least_10_digits,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        isError = showErrorPhoneNumber,
        trailingContent = {
            AnimatedVisibility(visible = showErrorPhoneNumber) {
                ParrotH6Text(text = stringResource(R.string.common_at_least_10_digits))
            }
        },
    )
}

/**
 * Name field. The phone error flag is taken so the fields can be laid out alike; the name itself
 * has no error.
 */
@Composable
fun NameTextField(
    modifier: Modifier,
    sequence: CharSequence = "",
    onNameChange: (String) -> Unit,
    focusManager: FocusManager,
    isMediumScreen: Boolean,
    padding: Dp,
    showErrorPhoneNumber: Boolean,
) {
    // No placeholder, keyboard options, error flag or trailing content are passed, so
    // EaterTextField's defaults apply to all four.
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.common_name,
        value = sequence,
        onValueChange = onNameChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
    )
}

/**
 * Last name field, marked optional.
 */
@Composable
fun LastnameTextField(
    modifier: Modifier,
    sequence: CharSequence = "",
    onLastnameChange: (String) -> Unit,
    focusManager: FocusManager,
    isMediumScreen: Boolean,
    padding: Dp,
    showErrorPhoneNumber: Boolean,
) {
    // Only the optional placeholder differs from the name field; keyboard and error state come
    // from EaterTextField's defaults.
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.common_lastname,
        value = sequence,
        onValueChange = onLastnameChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
        placeholder = R.string.common_optional,
    )
}

/**
 * External number field, with a number keyboard.
 */
@Composable
fun ExternalNumberText(
    modifier: Modifier,
    sequence: CharSequence = "",
    onExternalNumberChange: (String) -> Unit,
    focusManager: FocusManager,
    isMediumScreen: Boolean,
    padding: Dp,
) {
    // Uses KeyboardType.Number rather than Phone as in PhoneTextField, so the keyboard offers
    // digits without phone symbols.
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.common_external_number,
        value = sequence,
        onValueChange = onExternalNumberChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/**
 * Internal number field, marked optional.
 */
@Composable
fun InternalNumberText(
    modifier: Modifier,
    sequence: CharSequence = "",
    onInternalNumberChange: (String) -> Unit,
    focusManager: FocusManager,
    isMediumScreen: Boolean,
    padding: Dp,
) {
    // No keyboard options are passed, so unlike ExternalNumberText this field gets
    // EaterTextField's default keyboard.
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.common_internal_number,
        value = sequence,
        onValueChange = onInternalNumberChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
        placeholder = R.string.common_optional,
    )
}

/**
 * Postal code field, with a number keyboard; its placeholder doubles as the error text.
 */
@Composable
fun PostalCodeTextField(
    modifier: Modifier,
    sequence: CharSequence = "",
    onPostalCodeChange: (String) -> Unit,
    focusManager: FocusManager,
    isMediumScreen: Boolean,
    padding: Dp,
    showErrorZipCodeLength: Boolean,
) {
    // Mirrors PhoneTextField: showErrorZipCodeLength drives both isError and the animated trailing
    // message.
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.common_postal_code,
        value = sequence,
        onValueChange = onPostalCodeChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
        placeholder = R.string.common_postal_code_placeholder,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        isError = showErrorZipCodeLength,
        trailingContent = {
            AnimatedVisibility(visible = showErrorZipCodeLength) {
                // AnimatedVisibility fades and expands the message in and out as the flag changes,
                // instead of switching it abruptly.
                ParrotH6Text(text = stringResource(R.string.common_postal_code_placeholder))
            }
        },
    )
}
