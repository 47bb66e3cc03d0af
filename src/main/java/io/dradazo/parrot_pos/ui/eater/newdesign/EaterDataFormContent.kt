/*
 * Renders a delivery customer form whose values live with the caller. Each field shows the
 * CharSequence it is given and reports edits as a String through its callback, so nothing changes
 * on screen until the caller passes a new value back. EaterDataFormContent works out the screen
 * size, the padding and the two error flags once, then hands them to small per-field wrappers. The
 * wrappers shown here all delegate to EaterTextField, which stacks an EaterLabel, a
 * ParrotTextField and optional trailing content in a Column. Pressing Done moves focus to the next
 * field by default, while the reference field, placed last, clears focus instead.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ParrotTextField
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.utils.POSFormats

const val SPACE_BETWEEN_ERROR = 3.5F
const val SPACE_BETWEEN_ROWS = 1.3F

@Composable
fun EaterDataFormContent(
    modifier: Modifier = Modifier,
    orderType: OrderType,
    phone: CharSequence = "",
    onPhoneChange: (String) -> Unit,
    name: CharSequence = "",
    onNameChange: (String) -> Unit,
    lastname: CharSequence = "",
    onLastnameChange: (String) -> Unit,
    street: CharSequence = "",
    onStreetChange: (String) -> Unit,
    externalNumber: CharSequence = "",
    onExternalNumberChange: (String) -> Unit,
    internalNumber: CharSequence = "",
    onInternalNumberChange: (String) -> Unit,
    settlement: CharSequence = "",
    onSettlementChange: (String) -> Unit,
    postalCode: CharSequence = "",
    onPostalCodeChange: (String) -> Unit,
    inBetweenStreets: CharSequence = "",
    onInBetweenStreetsChange: (String) -> Unit,
    reference: CharSequence = "",
    onReferenceChange: (String) -> Unit,
) {
    // Screens no taller than 720 dp count as medium, so a height of exactly 720 gives true and 800
    // gives false. The flag picks the padding, the text styles, and whether postal code and
    // between-streets share one row.
    val isMediumScreen = LocalConfiguration.current.screenHeightDp <= 720

    val focusManager = LocalFocusManager.current
    // An empty phone never shows an error, and short-circuit evaluation means the validator is not
    // even called for it. Only a non-empty value that the validator rejects sets the flag.
    val showErrorPhoneNumber = phone.isNotEmpty() && !POSFormats.isValidPhone(phone)
    // Flags postal codes that are started but shorter than five characters: "" and "12345" give
    // false, while "1234" gives true. A value of six or more characters also gives false, since
    // only lengths 1 to 4 fall in the range.
    val showErrorZipCodeLength = postalCode.length in 1..4
    // The same padding value drives the outer inset, the gap between label and field in
    // EaterTextField, and the spacers between fields.
    val padding = if (isMediumScreen) ParrotTheme.dimens.normalSpacing else ParrotTheme.dimens.spacing16

    // The surface takes the caller's modifier, and the column fills it, so the caller decides the
    // form's overall size and the large theme shape gives the white background its outline.
    Surface(modifier = modifier, shape = ParrotTheme.shapes.large, color = Color.White) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Fields are shown only for delivery orders. For any other OrderType the white surface
            // is drawn around an empty column.
            if (orderType == OrderType.DELIVERY) {
                PhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    sequence = phone,
                    onPhoneChange = onPhoneChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    padding = padding,
                    showErrorPhoneNumber = showErrorPhoneNumber,
                )
                // Padding on an empty Spacer applies to both of its sides, so each gap between
                // fields is twice the padding value, both vertically and horizontally.
                Spacer(modifier = Modifier.padding(padding))
                NameTextField(
                    modifier = Modifier.fillMaxWidth(),
                    sequence = name,
                    onNameChange = onNameChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    padding = padding,
                    showErrorPhoneNumber = showErrorPhoneNumber,
                )
                Spacer(modifier = Modifier.padding(padding))
                LastnameTextField(
                    modifier = Modifier.fillMaxWidth(),
                    sequence = lastname,
                    onLastnameChange = onLastnameChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    padding = padding,
                    showErrorPhoneNumber = showErrorPhoneNumber,
                )
                Spacer(modifier = Modifier.padding(padding))
                StreetText(
                    modifier = Modifier.fillMaxWidth(),
                    sequence = street,
                    onStreetChange = onStreetChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    padding = padding,
                )
                Spacer(modifier = Modifier.padding(padding))
                ExternalNumberText(
                    modifier = Modifier.fillMaxWidth(),
                    sequence = externalNumber,
                    onExternalNumberChange = onExternalNumberChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    padding = padding,
                )
                Spacer(modifier = Modifier.padding(padding))
                InternalNumberText(
                    modifier = Modifier.fillMaxWidth(),
                    sequence = internalNumber,
                    onInternalNumberChange = onInternalNumberChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    padding = padding,
                )
                Spacer(modifier = Modifier.padding(padding))
                SettlementText(
                    modifier = Modifier.fillMaxWidth(),
                    sequence = settlement,
                    onSettlementChange = onSettlementChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    padding = padding,
                    showErrorZipCodeLength = showErrorZipCodeLength,
                )
                // No spacer precedes the postal code here or in the else branch, so the settlement
                // error text, when visible, sits directly between the settlement and postal code
                // fields.
                if (isMediumScreen) {
                    Row {
                        // Equal weights split the row width in half, and the end padding on this
                        // first cell alone leaves a gutter before the between-streets field.
                        PostalCodeTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1.0F)
                                .padding(end = padding),
                            sequence = postalCode,
                            onPostalCodeChange = onPostalCodeChange,
                            focusManager = focusManager,
                            isMediumScreen = isMediumScreen,
                            padding = padding,
                            showErrorZipCodeLength = showErrorZipCodeLength,
                        )
                        BetweenStreetText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1.0F),
                            sequence = inBetweenStreets,
                            onInBetweenStreetsChange = onInBetweenStreetsChange,
                            focusManager = focusManager,
                            isMediumScreen = isMediumScreen,
                            padding = padding,
                        )
                    }
                } else {
                    // On taller screens the two fields stack at full width with a spacer between
                    // them.
                    PostalCodeTextField(
                        modifier = Modifier.fillMaxWidth(),
                        sequence = postalCode,
                        onPostalCodeChange = onPostalCodeChange,
                        focusManager = focusManager,
                        isMediumScreen = isMediumScreen,
                        padding = padding,
                        showErrorZipCodeLength = showErrorZipCodeLength,
                    )
                    Spacer(modifier = Modifier.padding(padding))
                    BetweenStreetText(
                        modifier = Modifier.fillMaxWidth(),
                        sequence = inBetweenStreets,
                        onInBetweenStreetsChange = onInBetweenStreetsChange,
                        focusManager = focusManager,
                        isMediumScreen = isMediumScreen,
                        padding = padding,
                    )
                }
                Spacer(modifier = Modifier.padding(padding))
                // Reference is the last field and the only one here whose Done action clears focus
                // rather than moving it on.
                ReferenceText(
                    modifier = Modifier.fillMaxWidth(),
                    sequence = reference,
                    onReferenceChange = onReferenceChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    padding = padding,
                )
            }
        }
    }
}

/**
 * All values default to empty strings, so neither error flag is set, and DELIVERY makes every
 * field appear. The no-op callbacks mean typing in the preview does not change what is shown.
 */
@Preview
@Composable
private fun EaterDataFormContentPreview() {
    ProvideParrotMaterialTheme {
        EaterDataFormContent(
            orderType = OrderType.DELIVERY,
            onPhoneChange = {},
            onNameChange = {},
            onLastnameChange = {},
            onStreetChange = {},
            onExternalNumberChange = {},
            onInternalNumberChange = {},
            onSettlementChange = {},
            onPostalCodeChange = {},
            onInBetweenStreetsChange = {},
            onReferenceChange = {},
        )
    }
}

/**
 * Fixed height applied to every ParrotTextField built by EaterTextField, whatever maxLines or
 * singleLine are passed.
 */
val OUTLINED_HEIGHT = 40.dp

/**
 * Shared field layout: the label, then a gap of exactly padding from a height modifier, then the
 * text field and any trailing content, all inside one Column that takes the caller's modifier. The
 * default onDone is remembered per focusManager, so the same lambda is reused across
 * recompositions, and it asks the focus manager to move to the next focusable element.
 */
@Composable
fun EaterTextField(
    modifier: Modifier,
    labelRes: Int,
    value: CharSequence = "",
    onValueChange: (String) -> Unit,
    focusManager: FocusManager,
    isMediumScreen: Boolean,
    padding: Dp,
    placeholder: Int? = null,
    onDone: () -> Unit = remember(focusManager) { { focusManager.moveFocus(FocusDirection.Next) } },
    maxLines: Int = 1,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    isError: Boolean = false,
    trailingContent: @Composable ColumnScope.() -> Unit = {},
) {
    Column(modifier = modifier) {
        EaterLabel(isMediumScreen, labelRes)

        Spacer(modifier = Modifier.height(padding))

        // The CharSequence value is converted to a String here, matching the String that edits
        // send back through onValueChange.
        ParrotTextField(
            value = value.toString(),
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(OUTLINED_HEIGHT),
            placeholder = {
                if (placeholder != null) {
                    // Placeholder text is one style step below the label: H5 against an H4 label
                    // on medium screens, and H6 against an H5 label otherwise. A null placeholder
                    // leaves the slot empty.
                    if (isMediumScreen) {
                        ParrotH5Text(text = stringResource(placeholder))
                    } else {
                        ParrotH6Text(text = stringResource(placeholder))
                    }
                }
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onDone = { onDone() },
            ),
            singleLine = singleLine,
            maxLines = maxLines,
        )

        // Trailing content runs in the ColumnScope below the field, so it takes the field's width
        // and adds height only when it draws something.
        trailingContent()
    }
}

/**
 * Resolves the label resource during composition, using the H4 style on medium screens and H5 on
 * all others.
 */
@Composable
fun EaterLabel(isMediumScreen: Boolean, labelRes: Int) {
    if (isMediumScreen) {
        ParrotH4Text(text = stringResource(labelRes))
    } else {
        ParrotH5Text(text = stringResource(labelRes))
    }
}

/**
 * Between-streets field using the shared address placeholder and the default Done behaviour of
 * moving focus to the next field.
 */
@Composable
fun BetweenStreetText(
    modifier: Modifier,
    sequence: CharSequence = "",
    focusManager: FocusManager,
    onInBetweenStreetsChange: (String) -> Unit,
    isMediumScreen: Boolean,
    padding: Dp,
) {
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.label_between_streets,
        value = sequence,
        onValueChange = onInBetweenStreetsChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
        placeholder = R.string.placeholder_address,
    )
}

@Composable
fun ReferenceText(
    modifier: Modifier,
    sequence: CharSequence = "",
    focusManager: FocusManager,
    onReferenceChange: (String) -> Unit,
    isMediumScreen: Boolean,
    padding: Dp,
) {
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.label_reference,
        value = sequence,
        onValueChange = onReferenceChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
        placeholder = R.string.placeholder_address,
        onDone = remember(focusManager) {
            {
                // Passing true forces focus to clear even if the focused element would otherwise
                // keep it, so entry ends at this last field instead of moving on.
                focusManager.clearFocus(true)
            }
        },
    )
}

/**
 * The zip code flag is computed by the caller from the postal code, not from this field's own
 * value, so this field only displays the message.
 */
@Composable
fun SettlementText(
    modifier: Modifier,
    sequence: CharSequence = "",
    focusManager: FocusManager,
    onSettlementChange: (String) -> Unit,
    isMediumScreen: Boolean,
    showErrorZipCodeLength: Boolean,
    padding: Dp,
) {
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.label_settlement,
        value = sequence,
        onValueChange = onSettlementChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
        placeholder = R.string.placeholder_address,
        trailingContent = {
            // Shows the zip code error below the settlement field
            AnimatedVisibility(visible = showErrorZipCodeLength) {
                // AnimatedVisibility animates the message in and out as the flag toggles, and the
                // message takes no space once it is hidden.
                ParrotH6Text(text = stringResource(R.string.error_zip_code_length))
            }
        },
    )
}

/**
 * Street field with no placeholder, so its placeholder slot stays empty. It keeps the default Done
 * behaviour and text keyboard, and unlike the other wrappers shown it is declared internal.
 */
@Composable
internal fun StreetText(
    modifier: Modifier,
    sequence: CharSequence = "",
    focusManager: FocusManager,
    onStreetChange: (String) -> Unit,
    isMediumScreen: Boolean,
    padding: Dp,
) {
    EaterTextField(
        modifier = modifier,
        labelRes = R.string.label_street,
        value = sequence,
        onValueChange = onStreetChange,
        focusManager = focusManager,
        isMediumScreen = isMediumScreen,
        padding = padding,
    )
}
