/*
 * Renders one titled section of a printer card, choosing its body with a single when. The load
 * state is checked before the list, so a spinner or an error row replaces the chips even when
 * names are present. Only then does an empty list show the empty text, and otherwise the names
 * show as wrapping chips. The title is always drawn first and the optional button last, whatever
 * body was chosen. The caller owns both the names and the state; this composable only reads them
 * and forwards taps to onEdit or onAction.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text

/**
 * A titled section of a printer card listing names as chips (its brands or its kitchen areas).
 * While [state] is Loading a spinner stands for the chips; on Error the error text and a retry
 * ([onEdit]) show instead. With no names the empty text (and [descriptionEmpty]) show; with
 * [showButton] an edit button ([buttonTitle], [onAction]) closes the section.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PosPrinterChipsSection(
    modifier: Modifier = Modifier,
    name: List<String>,
    @StringRes title: Int,
    @StringRes textEmpty: Int,
    textColor: Color = Concrete,
    chipColor: Color = WhiteSmoke,
    showButton: Boolean = true,
    spacing: Dp = ParrotTheme.dimens.normalSpacing,
    state: LoadState? = LoadState.Loaded,
    @StringRes retryText: Int = R.string.printer_kitchen_areas_retry,
    @StringRes errorText: Int = R.string.printer_kitchen_areas_error,
    onEdit: (() -> Unit)? = null,
    @StringRes buttonTitle: Int? = null,
    @StringRes descriptionEmpty: Int? = null,
    onAction: () -> Unit = {},
) {
    // spacedBy(spacing) puts the same gap between the title, the chosen body and the button. The
    // spacing defaults to the theme's normal spacing.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing)) {
        ParrotSubtitle2Text(id = title, color = textColor)
        when {
            // Branch order decides what shows. A null, IDLE or Loaded state falls through to the
            // list checks, so state IDLE with names ["Bar"] still shows a "Bar" chip.
            state == LoadState.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(ParrotTheme.dimens.iconSize),
                color = ParrotRed
            )
            // The error row takes errorText and retryText, which default to the kitchen-area
            // strings. A brands section must pass its own strings to show different text.
            state == LoadState.Error -> Row(verticalAlignment = Alignment.CenterVertically) {
                ParrotBody1Text(text = stringResource(errorText), color = ParrotRed)
                // The retry button appears only when onEdit is given, and it calls onEdit rather
                // than onAction. When onEdit is null the error text shows on its own with no way
                // to retry from here.
                onEdit?.let { retry ->
                    TextButton(onClick = retry) { ParrotBody1Text(text = stringResource(retryText)) }
                }
            }
            name.isEmpty() -> {
                ParrotBody1Text(text = stringResource(textEmpty), color = textColor)
                // When descriptionEmpty is null, only the textEmpty line is shown for an empty
                // list.
                descriptionEmpty?.let { ParrotBody1Text(text = stringResource(it), color = textColor) }
            }
            else -> FlowRow(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // Each entry becomes one chip, in list order, with duplicates shown twice. FlowRow
                // moves chips to a new line when the row's width runs out.
                name.forEach {
                    ParrotBody1Text(
                        modifier = Modifier
                            .background(chipColor, ParrotTheme.shapes.small)
                            .padding(horizontal = ParrotTheme.dimens.normalSpacing),
                        text = it
                    )
                }
            }
        }
        // The button does not depend on the branch above, so it also shows while loading or after
        // an error, as long as showButton is true and buttonTitle is set.
        if (showButton && buttonTitle != null) {
            TextButton(onClick = onAction) { ParrotBody1Text(text = stringResource(buttonTitle)) }
        }
    }
}
