package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.BackgroundColorLight
import io.dradazo.compose.theme.GrayBorder
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme

/**
 * A component that represents a counter button for selecting the number of people in an order.
 * This composable displays a clickable button in a row of buttons, which can be selected to update an order's
 * people count. When selected, the button displays a highlighted border and allows users to choose the
 * number of people dining.
 *
 * @param index The index of the button in the row.
 * @param buttonsInGrid The total number of buttons in the grid.
 * @param selectedNumber The selected number of people in the order.
 * @param addMoreSelected A flag indicating if the "Add More" option is selected.
 * @param onSelectedNumber A callback triggered when a number is selected.
 * @param onSelectedAddMore A callback triggered when "Add More" is selected.
 */
@Composable
fun PeopleCounterButton(
    index: Int,
    buttonsInGrid: Int,
    selectedNumber: Int,
    addMoreSelected: Boolean,
    onSelectedNumber: (Int) -> Unit,
    onSelectedAddMore: (Boolean) -> Unit
) {
    // The border highlight is shown only when this index matches and the "add more" input is
    // closed. With 4 buttons and selectedNumber 1, the second button, labelled "2", gets the black
    // border.
    val isSelected = index == selectedNumber && !addMoreSelected
    val borderColor = if (isSelected) {
        Color.Black
    } else {
        GrayInactive
    }
    val shape = ParrotTheme.shapes.small
    // The interaction source is remembered so pressed state and ripple survive recomposition of
    // this button.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = ripple(color = Color.White)
    val role = Role.Button

    // Every button is a square of orderTypeHeight in a row whose width is orderTypeWidth, so
    // buttonsInGrid times that height has to fit the row.
    val modifier = Modifier
        .size(size = PosTheme.dimens.orderTypeHeight)
        .border(width = Dp.Hairline, color = borderColor, shape = shape)
        .selectable(
            selected = isSelected,
            interactionSource = interactionSource,
            indication = rippleIndication,
            role = role,
            onClick = {
                onSelectedNumber(index)
                // The last button switches to the "add more" input
                onSelectedAddMore(index + 1 == buttonsInGrid)
            },
        )

    // Fill and text colour ignore addMoreSelected, so the button at selectedNumber stays shaded
    // and dark while its border is grey whenever the "add more" input is open.
    val color = if (index == selectedNumber) {
        WhiteSmoke
    } else {
        Color.White
    }
    Surface(modifier = modifier, shape = shape, color = color) {
        // Buttons are zero-based but labels are one-based: index 0 shows "1". With buttonsInGrid 4
        // the labels are 1, 2, 3 and "+", so the highest fixed count is buttonsInGrid - 1.
        val number = index + 1
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The last button shows "+" instead of its number. It is the same button whose click
            // turns on the "add more" input.
            ParrotH1Text(
                text = if (number == buttonsInGrid) {
                    "+"
                } else {
                    number.toString()
                },
                color = if (index == selectedNumber) {
                    Color.Black
                } else {
                    GrayInactive
                },
            )
        }
    }
}

/**
 * A component representing a "More People" counter input field where the user can enter the number of additional people.
 * This composable displays a label and a text field that allows the user to input the number of additional guests.
 *
 * @param numberOfPeople The number of people currently entered by the user.
 * @param onValueChange The callback triggered when the number of people changes.
 */
@Composable
fun PosMorePeopleCounter(
    numberOfPeople: String = "",
    onValueChange: (String) -> Unit = { }
) {
    val shape = ParrotTheme.shapes.small
    // Two characters cap manual entry at 99 people.
    val maxLength = 2

    ParrotBody1Text(
        modifier = Modifier.width(PosTheme.dimens.orderTypeWidth),
        text = stringResource(R.string.add_more_desc),
        textAlign = TextAlign.Start,
    )

    Spacer(modifier = Modifier.size(ParrotTheme.dimens.mediumSpacing))

    Surface(
        modifier = Modifier
            .width(width = PosTheme.dimens.orderTypeWidth)
            .height(height = PosTheme.dimens.orderTypeHeight),
        border = BorderStroke(width = Dp.Hairline, color = GrayBorder),
        shape = shape,
        color = Color.White,
    ) {
        Box(modifier = Modifier.wrapContentHeight().fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            // Accepts only digits, up to maxLength characters
            val filter = remember(onValueChange) {
                { text: String ->
                    if (text.length <= maxLength && text.all { it.isDigit() }) {
                        // The field is fully controlled: it shows only numberOfPeople. The caller
                        // must store the filtered value and pass it back, or typing appears to do
                        // nothing.
                        onValueChange(text)
                    }
                }
            }

            val textStyle = ParrotTheme.typography.body1
            // A number keyboard is only a hint, since some keyboards still send other characters.
            // The filter above is what enforces digits.
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            )

            BasicTextField(
                modifier = Modifier
                    .padding(ParrotTheme.dimens.normalSpacing)
                    .fillMaxWidth(),
                textStyle = textStyle,
                value = numberOfPeople,
                onValueChange = filter,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder is drawn in the same Box that receives innerTextField,
                        // so it sits under the cursor. It disappears as soon as the caller passes
                        // a non-empty value.
                        if (numberOfPeople.isEmpty()) {
                            ParrotBody1Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.people_placeholder),
                                textAlign = TextAlign.Start,
                                color = GrayInactive,
                            )
                        }
                    }
                    innerTextField()
                }
            )
        }
    }
}

/**
 * A component that represents the counter for selecting the number of people at a table.
 * This composable displays a list of selectable buttons for a fixed number of guests and also provides
 * an optional input for entering more people.
 *
 * @param buttonsInGrid The total number of buttons in the grid.
 * @param selectedNumber The selected number of people.
 * @param addMoreSelected A flag indicating if the "Add More" option is selected.
 * @param numberOfPeople The number of people entered for the "Add More" option.
 * @param horizontalAlignment The horizontal alignment of the components within the column.
 * @param onSelectedNumber A callback triggered when a number is selected.
 * @param onSelectedAddMore A callback triggered when "Add More" is selected.
 * @param onValueChange The callback triggered when the number of people changes.
 */
@Composable
fun PosPeopleCounter(
    buttonsInGrid: Int,
    selectedNumber: Int,
    addMoreSelected: Boolean,
    numberOfPeople: String = "",
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    onSelectedNumber: (Int) -> Unit,
    onSelectedAddMore: (Boolean) -> Unit,
    onValueChange: (String) -> Unit = { }
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        horizontalAlignment = horizontalAlignment,
    ) {
        val modifierText = Modifier
            .width(width = PosTheme.dimens.orderTypeWidth)
            .testTag(tag = "PosPeopleCounterTitle")

        ParrotBody1Text(
            modifier = modifierText,
            text = stringResource(R.string.people_desc2),
            textAlign = TextAlign.Start,
        )

        Spacer(modifier = Modifier.size(ParrotTheme.dimens.mediumSpacing))

        Row(
            modifier = Modifier
                .width(width = PosTheme.dimens.orderTypeWidth)
                .selectableGroup(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // selectedNumber is a zero-based index, not a people count. A value outside 0 until
            // buttonsInGrid leaves every button unselected, and buttonsInGrid 0 draws no buttons.
            repeat(times = buttonsInGrid) { index ->
                PeopleCounterButton(
                    index = index,
                    buttonsInGrid = buttonsInGrid,
                    selectedNumber = selectedNumber,
                    addMoreSelected = addMoreSelected,
                    onSelectedNumber = onSelectedNumber,
                    onSelectedAddMore = onSelectedAddMore,
                )
            }
        }

        // The input appears only while addMoreSelected is true. Its text lives in numberOfPeople
        // with the caller, so hiding the input does not clear the text.
        if (addMoreSelected) {
            Spacer(modifier = Modifier.size(ParrotTheme.dimens.largeSpacing))

            PosMorePeopleCounter(numberOfPeople = numberOfPeople, onValueChange = onValueChange)
        }
    }
}

@Composable
@Preview
fun PosPeopleCounterPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Surface(color = BackgroundColorLight) {
            PosPeopleCounter(
                buttonsInGrid = 4,
                selectedNumber = 0,
                addMoreSelected = false,
                onSelectedNumber = {},
                onSelectedAddMore = {},
            )
        }
    }
}
