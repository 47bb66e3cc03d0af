/*
 * Draws a phone-style payment keypad as four rows of three keys: digits 1 to 9 in order, then a
 * Total key, 0 and a Clean key. Every digit key forwards its Int through onAddValue, while Total
 * and Clean call their own no-argument callbacks, so the caller owns the amount and decides what
 * each press does. The single keyboardIsEnabled flag is passed to all twelve keys, so the pad is
 * enabled or disabled as a whole. All keys share the same medium shape, thin GrayOrder border and
 * empty padding, and rows and keys are spaced by the same theme spacing8 gap.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ParrotNumberPadButton
import io.dradazo.compose.components.ParrotPadRow
import io.dradazo.compose.components.ParrotTextPadButton
import io.dradazo.compose.theme.GrayOrder
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R

/**
 * Declared as a ColumnScope extension, so it can only be called from inside a Column's content
 * lambda; the pad lays out in its own nested Column that receives the caller's modifier.
 * onCompleteTotalClick defaults to a no-op, so a caller that omits it gets a Total key that does
 * nothing when pressed.
 */
@Composable
fun ColumnScope.PaymentNumPad(
	onAddValue: (Int) -> Unit,
	onCleanClick: () -> Unit,
	modifier: Modifier = Modifier,
	keyboardIsEnabled: Boolean = true,
	onCompleteTotalClick: () -> Unit = {},
	enabled: Boolean = false
) {
	// Stacks the four key rows top to bottom with spacing8 between rows, the same gap used between
	// keys inside each row, so the grid spacing is even in both directions.
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
	) {
		// First row holds 1, 2 and 3; wrapContentHeight lets the row take the height of its keys
		// rather than a fixed size.
		ParrotPadRow(
			modifier = Modifier.wrapContentHeight(),
			horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
		) {
			// onClick passes whatever Int the button hands to its callback straight to onAddValue.
			// The 1.dp default minimum and empty PaddingValues keep the key from imposing a larger
			// size of its own, leaving sizing to the row; the same styling repeats for every digit
			// key below.
			ParrotNumberPadButton(
				number = 1,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
			ParrotNumberPadButton(
				number = 2,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
			ParrotNumberPadButton(
				number = 3,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
		}
		// Second row holds 4, 5 and 6, built the same way as the first.
		ParrotPadRow(
			modifier = Modifier.wrapContentHeight(),
			horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
		) {
			ParrotNumberPadButton(
				number = 4,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
			ParrotNumberPadButton(
				number = 5,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
			ParrotNumberPadButton(
				number = 6,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
		}

		// Third row holds 7, 8 and 9.
		ParrotPadRow(
			modifier = Modifier.wrapContentHeight(),
			horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
		) {
			ParrotNumberPadButton(
				number = 7,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
			ParrotNumberPadButton(
				number = 8,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
			ParrotNumberPadButton(
				number = 9,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
		}

		// Bottom row places the two text keys on either side of 0, so 0 sits in the middle column
		// under 8.
		ParrotPadRow(
			modifier = Modifier.wrapContentHeight(),
			horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
		) {
			// Total is a text key wired directly to onCompleteTotalClick rather than through
			// onAddValue, so pressing it never adds a digit. The bare true fills the fourth
			// parameter of ParrotTextPadButton by position, which Kotlin allows because the named
			// arguments before it sit in their own positions.
			ParrotTextPadButton(
				text = stringResource(id = R.string.total),
				onClick = onCompleteTotalClick,
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				true,
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)

			// 0 takes the same path as 1 to 9, so callers receive it through onAddValue like any
			// other digit.
			ParrotNumberPadButton(
				number = 0,
				onClick = { onAddValue(it) },
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				numberTextStyle = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Black),
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				contentPadding = PaddingValues()
			)
			// Clean calls onCleanClick and is the only key that sets a text color, ParrotRed,
			// which sets it apart from the other keys; it is still disabled together with the rest
			// when keyboardIsEnabled is false.
			ParrotTextPadButton(
				text = stringResource(id = R.string.clean),
				onClick = onCleanClick,
				modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
				true,
				enabled = keyboardIsEnabled,
				shape = ParrotTheme.shapes.medium,
				border = BorderStroke(0.1.dp, GrayOrder),
				textColor = ParrotRed,
				contentPadding = PaddingValues()
			)
		}
	}
}

/**
 * Design-time preview rendered with the system UI and a background, wrapped in
 * ProvideParrotMaterialTheme so theme values resolve as they do in the app.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun NumPadPreview() {
	ProvideParrotMaterialTheme() {
	}
}
