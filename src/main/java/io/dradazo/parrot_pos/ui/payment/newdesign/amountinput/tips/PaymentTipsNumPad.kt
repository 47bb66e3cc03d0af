/*
 * Draws a phone-style tip-entry keypad with three rows of digits 1–9 and a bottom row of Clear, 0
 * and a delete icon, all separated by the theme's 8-step spacing. The keypad keeps no state of its
 * own. Each digit tap passes an Int to onAddValue, Clear calls onClear and the delete icon calls
 * onBackspace, so the caller must build and trim the entered amount itself. A private preview lays
 * out an empty wide column beside a narrow column of red boxes and a bottom-aligned Done button.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ParrotBorderedIconPadButton
import io.dradazo.compose.components.ParrotLargeComposeButton
import io.dradazo.compose.components.ParrotNumberPadButton
import io.dradazo.compose.components.ParrotPadRow
import io.dradazo.compose.components.ParrotTextPadButton
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.grayOrder
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R

/**
 * Declared as an extension on ColumnScope, so it can only be called from inside a Column's
 * content, where the caller's modifier can use that scope's weight or align. The Column built here
 * lays out the rows in the order they are called. Reordering the ParrotPadRow blocks or the
 * buttons inside them changes where each key appears on screen.
 */
@Composable
fun ColumnScope.PaymentTipsNumPad(
    onAddValue: (Int) -> Unit,
    onClear: () -> Unit,
    onBackspace: () -> Unit,
    modifier: Modifier = Modifier
){
    // spacedBy puts the gap only between neighbouring rows, not above the first row or below the
    // last, so four rows get three gaps.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
    ){
        // wrapContentWidth lets the row take only the width its buttons need. If the parent forces
        // a larger minimum width, the row is centred horizontally within it, because that is the
        // modifier's default alignment.
        ParrotPadRow(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
        ) {
            // Every digit button repeats this same set of arguments. A change to style, shape,
            // border or padding has to be made in all ten ParrotNumberPadButton calls, or the keys
            // will look different from each other.
            ParrotNumberPadButton(
                number = 1,
                onClick = { onAddValue(it) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
            ParrotNumberPadButton(
                number = 2,
                onClick = { onAddValue(it) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
            ParrotNumberPadButton(
                number = 3,
                onClick = { onAddValue(it) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
        }
        ParrotPadRow(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
        ) {
            // The arguments here are named, so putting modifier first gives the same result as the
            // order used in the other rows.
            ParrotNumberPadButton(
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                number = 4,
                onClick = { onAddValue(it) },
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
            ParrotNumberPadButton(
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                number = 5,
                onClick = { onAddValue(it) },
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
            ParrotNumberPadButton(
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                number = 6,
                onClick = { onAddValue(it) },
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
        }
        ParrotPadRow(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
        ) {
            ParrotNumberPadButton(
                number = 7,
                onClick = { onAddValue(it) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
            ParrotNumberPadButton(
                number = 8,
                onClick = { onAddValue(it) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
            ParrotNumberPadButton(
                number = 9,
                onClick = { onAddValue(it) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
        }

        // The bottom row follows the usual keypad layout, with Clear on the left, 0 in the middle
        // and delete on the right.
        ParrotPadRow(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
        ) {
            // Clear is a text key rather than a number key, so it shows a string resource in
            // parrotRed. It is passed enabled = true, so it reacts to taps at all times.
            ParrotTextPadButton(
                text = stringResource(R.string.clear),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues(),
                textColor = parrotRed,
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                onClick = onClear,
                enabled = true
            )
            ParrotNumberPadButton(
                number = 0,
                onClick = { onAddValue(it) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp),
                numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                shape = ParrotTheme.shapes.medium,
                border = BorderStroke(0.1.dp, grayOrder),
                contentPadding = PaddingValues()
            )
            // Only the drawable, the callback, the tint and the minimum size are given here.
            // Shape, border and padding come from ParrotBorderedIconPadButton's own default
            // parameters, so this key may not match the digit keys unless those defaults do.
            ParrotBorderedIconPadButton(
                drawable = R.drawable.ic_keypad_delete,
                onClick = onBackspace,
                tint = parrotRed,
                modifier = Modifier
                    .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp)
            )
        }
    }
}

/**
 * Renders only inside the IDE preview, wrapped in ProvideParrotMaterialTheme so that the
 * ParrotTheme colours, dimensions and strings can be resolved.
 */
@Composable
@Preview
private fun TipNumPadPreview(){
    ProvideParrotMaterialTheme {
        // The two child columns share the row's width by weight, 0.8f and 0.2f. On a 1000 dp wide
        // preview that gives 800 dp and 200 dp. fillMaxWidth cannot go beyond the share that
        // weight assigns.
        Row(
            modifier = Modifier.fillMaxSize()
                .background(ParrotTheme.colors.background)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().weight(0.8f)
            ) {

            }
            Column(
                modifier = Modifier.fillMaxWidth().weight(0.2f)
            ){
                // Each box is a fixed 200 dp tall. The three boxes plus two spacing8 gaps use 600
                // dp plus two gaps of the column's height before the button column is measured.
                Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp).background(Color.Red)
                )
                Spacer(Modifier.height(ParrotTheme.dimens.spacing8))
                Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp).background(Color.Red)
                )
                Spacer(Modifier.height(ParrotTheme.dimens.spacing8))
                Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp).background(Color.Red)
                )
                // fillMaxSize here takes whatever height the boxes above leave over.
                // Arrangement.Bottom then pushes the Done button to the bottom of that remaining
                // space.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom
                ){
                    ParrotLargeComposeButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.done),
                        onClick = {

                        }
                    )
                }
            }
        }
    }
}
