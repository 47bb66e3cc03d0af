/*
 * Renders the screen where a cart item's modifier options are chosen, and connects it to
 * ModifiersViewModel. ModifiersScreen reads the price, quantity, total, note, validity flag,
 * button text and both group lists from the view model, then passes them to the stateless
 * ModifiersContent. Every user action in the content goes back through a callback to a view model
 * method. The one piece of state kept locally is whether the notes dialog is open: opening it
 * shows NotesDialog, confirming writes the note through updateNote and closes it, and dismissing
 * only closes it.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.GrayAccent
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.fullorder.notes.NotesDialog
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ModifierGroupContent
import io.dradazo.parrot_pos.ui.theme.components.ModifierGroupSelectorContent
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosCount

// Sample group shown by the preview
private val groupInSelection = GroupInSelection(
    "1",
    "Elige Tamaño",
    "Selecionar 1",
    listOf(
        OptionInSelection(
            "",
            "1",
            "Grande",
            2000,
            2,
            Availability.AVAILABLE,
            "G4G4G4"
        ),
        OptionInSelection(
            "",
            "1",
            "Grande",
            2000,
            2,
            Availability.AVAILABLE,
            "C2C2C2"
        ),
        OptionInSelection(
            "",
            "1",
            "Grande",
            2000,
            2,
            Availability.AVAILABLE,
            "G4G4G4"
        ),
        OptionInSelection(
            "",
            "1",
            "Grande",
            2000,
            2,
            Availability.AVAILABLE,
            "C2C2C2"
        ),
        OptionInSelection(
            "",
            "1",
            "Mediano",
            2000,
            2,
            Availability.AVAILABLE,
            "G4G4G4"
        ),
    )
)

/**
 * Stateless layout: everything it shows comes from its parameters, and it reports user actions
 * only through the callbacks. Each callback defaults to a no-op so callers such as the preview can
 * leave them out. A null notes value and an empty one are handled the same way.
 */
@Composable
fun ModifiersContent(
    price: String,
    quantity: Int,
    total: String,
    notes: String? = null,
    isValidModifier: Boolean,
    buttonText: String,
    groupInSelectionList: List<GroupInSelection>,
    groupInSelectionSelectedList: List<GroupInSelection>,
    onOptionSelected: (OptionInSelection) -> Unit = {},
    onOptionRemoved: (OptionInSelection) -> Unit = {},
    onAddNote: () -> Unit = {},
    onCountChange: (Int) -> Unit = {},
    onRemoveNote: () -> Unit = {},
    onContinue: () -> Unit = {}
) {
    ParrotScaffold {
        Row(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // Within the outer Row, the weights 0.7 and 0.3 split the width 70/30. This left
            // column holds the options to pick, and the right column holds the summary.
            Column(
                modifier = Modifier
                    .weight(0.7f),
            ) {
                // The header shows the price next to a counter. PosCount only reports the
                // requested count through onCountChange. The number shown comes back in through
                // quantity, so it changes only after the caller updates its state.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(ParrotTheme.dimens.largeSpacing),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column {
                        ParrotSubtitle1Text(
                            text = stringResource(R.string.add_note),
                        )
                        ParrotH3Text(
                            text = price,
                        )
                    }
                    PosCount(
                        count = quantity,
                        onCountChange = onCountChange
                    )
                }
                // weight(1f) gives this column all the height left under the header. Padding is
                // applied before verticalScroll, so it stays fixed around the scrolling area. A
                // plain Column with forEach composes every group at once rather than lazily.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(Gray)
                        .padding(ParrotTheme.dimens.largeSpacing)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
                ) {
                    // Choosing an option is passed straight up through onOptionSelected. No
                    // selection is stored here, so what is highlighted depends on the lists the
                    // caller passes in.
                    groupInSelectionList.forEach { groupInSelection ->
                        ModifierGroupSelectorContent(
                            groupInSelection,
                            onOptionSelected,
                        )
                    }
                }
            }

            Column(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight()
                    .padding(ParrotTheme.dimens.largeSpacing),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ParrotTheme.dimens.normalSpacing)
                        .background(Color.White),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    ParrotH5Text(
                        id = R.string.modifiers_title,
                    )
                }

                // weight(1f) makes the list of chosen groups fill the leftover height. This keeps
                // the note area, total and continue button pinned below it however many groups are
                // listed.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    itemsIndexed(
                        items = groupInSelectionSelectedList,
                    ) { index, item ->
                        ModifierGroupContent(
                            item,
                            onOptionRemoved
                        )
                        // Dividers go only between items. For three groups, indices 0 and 1 are
                        // followed by a divider and index 2, the lastIndex, is not, so nothing
                        // trails after the final group.
                        if (index < groupInSelectionSelectedList.lastIndex) {
                            ParrotDashedDivider()
                        }
                    }
                }

                // No note, whether null or empty, shows the add button. Any non-empty text shows
                // the note with edit and remove controls instead.
                if (notes == null || notes.isEmpty()) {
                    Button(
                        onClick = onAddNote,
                        colors = ButtonDefaults.buttonColors(backgroundColor = GrayAccent),
                    ) {
                        ParrotButtonText(
                            text = "Agregar nota",
                        )
                    }
                } else {
                    ParrotDashedDivider()
                    Column(
                        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    ) {
                        Text(
                            text = stringResource(R.string.cart_note),
                            style = ParrotTheme.typography.h6,
                        )
                        Row {
                            // Tapping the note text reuses onAddNote, so adding and editing open
                            // the same flow. weight(1f) lets the text take the row's width and
                            // leaves room for the close icon.
                            Text(
                                text = notes,
                                modifier = Modifier
                                    .weight(1f)
                                    .clickable { onAddNote() },
                                style = ParrotTheme.typography.body1,
                            )
                            // The close icon calls onRemoveNote. The caller is expected to clear
                            // the note so this branch switches back to the add button.
                            Icon(
                                painter = painterResource(R.drawable.ic_close),
                                contentDescription = "Eliminar nota",
                                modifier = Modifier
                                    .size(PosTheme.dimens.iconSize)
                                    .clickable { onRemoveNote() },
                            )
                        }
                    }
                }

                ParrotDashedDivider()
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    ParrotH5Text(
                        text = "Total",
                    )
                    ParrotH5Text(
                        text = total,
                    )
                }

                // The button follows isValidModifier. While it is disabled, clicks are ignored and
                // onContinue is never called.
                Button(
                    onClick = onContinue,
                    modifier = Modifier
                        .fillMaxWidth(),
                    enabled = isValidModifier,
                ) {
                    ParrotButtonText(
                        text = buttonText,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun ModifiersContentPreview(

) {
    // The preview uses the Expanded width class. Because notes is empty, the add-note button
    // appears. The selected list holds the sample group twice, so exactly one dashed divider is
    // drawn between the two entries.
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        ModifiersContent(
            price = "$64.00",
            quantity = 1,
            total = "$65.28",
            notes = "",
            isValidModifier = true,
            buttonText = "Continuar",
            groupInSelectionList = listOf(groupInSelection),
            groupInSelectionSelectedList = listOf(groupInSelection, groupInSelection),
            onOptionSelected = {},
            onOptionRemoved = {},
            onAddNote = {},
            onCountChange = {},
            onRemoveNote = {},
            onContinue = {},
        )
    }

}

@Composable
fun ModifiersScreen(
    windowWidthSizeClass: WindowWidthSizeClass,
    viewModel: ModifiersViewModel,
) {
    // remember keeps the dialog flag across recompositions only. It is not saved, so it resets to
    // closed when the composable leaves the composition.
    var notesDialogState by remember { mutableStateOf(false) }

    POSThemeV2(windowWidthSizeClass) {
        // The dialog is composed only while the flag is true and is removed as soon as one of its
        // callbacks sets the flag to false.
        if (notesDialogState) {
            // A null note from the view model becomes "" so the dialog always receives non-null
            // starting text.
            var notes = ""
            viewModel.note?.let { notes = it }
            NotesDialog(
                notes,
                { note ->
                    viewModel.updateNote(note)
                    notesDialogState = false
                },
                {
                    // Dismissing only hides the dialog, so the view model's note stays as it was.
                    notesDialogState = false
                }
            )
        }

        // The view model's current values are read on each composition. The content therefore
        // reflects whatever state those properties return at that moment.
        ModifiersContent(
            price = viewModel.price,
            quantity = viewModel.quantity,
            total = viewModel.total,
            notes = viewModel.note,
            isValidModifier = viewModel.isValidModifiers,
            buttonText = viewModel.buttonText,
            groupInSelectionList = viewModel.groupInSelection,
            groupInSelectionSelectedList = viewModel.groupInList,
            onOptionSelected = { option ->
                viewModel.optionSelected(option)
            },
            onOptionRemoved = { option ->
                viewModel.optionRemoved(option)
            },
            onAddNote = {
                notesDialogState = true
            },
            onCountChange = { quantity ->
                viewModel.onCountChange(quantity)
            },
            onRemoveNote = {
                viewModel.updateNote(null)
            },
            onContinue = {
                viewModel.saveClicked()
            }
        )

    }
}
