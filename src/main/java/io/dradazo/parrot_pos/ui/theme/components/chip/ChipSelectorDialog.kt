/*
 * Shows a modal dialog in which the user toggles chips on and off and then confirms the selection.
 * ChipSelectorDialog puts ChipDialogContent inside a Dialog and a white Surface, and sends Cancel
 * to onDismissRequest. ChipDialogContent starts a local selection list from the chips marked
 * selected and adds or removes a chip's model on each tap. On confirm it hands the current list to
 * onContinue. The selection lives only in composition state, so the caller receives it only
 * through onContinue.
 */
package io.dradazo.parrot_pos.ui.theme.components.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.PosSelectableChip

@Composable
fun <T> ChipDialogContent(
    title: String,
    subtitle: String,
    chips: List<ChipModel<T>>,
    additionalInfoContent: @Composable () -> Unit,
    onContinue: (List<T>) -> Unit,
    onCancel: () -> Unit,
) {
    // The initial offset is 0 * 34.dp in pixels, so scrolling always starts at the top. The
    // ScrollState is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState((0 * LocalDensity.current.run { 34.dp.toPx() }).toInt())
    // Because remember has no key, the initial list is built once, and later changes to chips do
    // not reseed it. The list starts in chips order, and toggled models are appended at the end.
    // For example, if A and C are preselected and B is not, the list is [A, C]; tapping B gives
    // [A, C, B], and then tapping A gives [C, B].
    var filterState by remember { mutableStateOf(chips.filter { it.selected }.map { it.model }) }
    Column(
        modifier = Modifier.padding(ParrotTheme.dimens.xlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xxlargeSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Column {
            ParrotH6Text(text = title)
            ParrotBody1Text(text = subtitle, textAlign = TextAlign.Left)
        }

        // Chips wrap onto new lines, and the wrapped area scrolls vertically with scrollState when
        // it overflows.
        FlowRow(
            modifier = Modifier.verticalScroll(scrollState),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
        ) {
            // Each chip's selected flag comes from model equality against filterState. Chips whose
            // models are equal therefore show and toggle together.
            chips.forEach {
                val selected = filterState.contains(it.model)
                PosSelectableChip(
                    text = it.title,
                    selected = selected,
                    onSelected = remember(it) {
                        { ->
                            val list = filterState.toMutableList()
                            // The toggle copies the list and assigns a new one so that the state
                            // write triggers recomposition; changing the existing list in place
                            // would not be observed. The lambda is cached per chip but reads
                            // filterState when clicked, so it always sees the latest selection.
                            if (filterState.contains(it.model)) {
                                list.remove(it.model)
                            } else {
                                list.add(it.model)
                            }
                            filterState = list
                        }
                    })
            }
        }

        // Caller-supplied content is placed between the chips and the buttons; ChipSelectorDialog
        // defaults it to nothing.
        additionalInfoContent()

        Row(
            modifier = Modifier
                .align(Alignment.End)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing)
        ) {
            // Cancel only calls onCancel and does not clear filterState.
            OutlinedButton(
                onClick = onCancel, modifier = Modifier.weight(1f),
                border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
            ) {
                ParrotH6Text(id = R.string.cancel)
            }
            // The remembered wrapper is rebuilt only when onContinue changes. It reads filterState
            // at click time, so it passes the selection as it is at that moment.
            Button(
                onClick = remember(
                    onContinue
                ) { { -> onContinue(filterState) } }, modifier = Modifier.weight(1f)
            ) {
                ParrotH6Text(id = R.string.select_continue)
            }
        }
    }
}

@Preview
@Composable
fun ChipDialogPreview() {
    POSThemeV2(WindowWidthSizeClass.Expanded) {

    }
}

@Composable
fun <T> ChipSelectorDialog(
    title: String,
    subtitle: String,
    chips: List<ChipModel<T>>,
    additionalInfoContent: @Composable () -> Unit = {},
    onContinue: (List<T>) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Back press and outside clicks do not dismiss the dialog, so Cancel is the in-dialog way to
    // request dismissal. The dialog stays shown until the caller stops composing it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = ParrotTheme.shapes.medium,
            color = Color.White
        ) {
            ChipDialogContent(
                title = title,
                subtitle = subtitle,
                chips = chips,
                additionalInfoContent = additionalInfoContent,
                onContinue = onContinue,
                onCancel = onDismissRequest
            )
        }
    }
}
