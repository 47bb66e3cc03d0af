/*
 * Shows a bordered row with the current selection and opens a list of items beneath it. Tapping
 * the row toggles the list, and picking an item closes it. The shown text lives in the caller's
 * `selectedText` state, which the view writes the item's name into. The caller is told the item's
 * id through `onDropdownChange`, so the screen shows names while callers work with ids. Whether
 * the list is open is local state that the caller never sees.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.dradazo.compose.theme.grayBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.domain.IdNameModel as SpinnerItem
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

import androidx.compose.ui.graphics.Shape

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass


/**
 * Custom dropdown with a fixed tag and object identifier
 * that helps for testing purposes.
 */
@Composable
fun DropdownMenuView(
    tag: String,
    items: List<SpinnerItem>,
    modifier: Modifier = Modifier,
    selectedText: MutableState<String>,
    shape: Shape = ParrotTheme.shapes.small,
    onDropdownChange: (String) -> Unit,
) {
    // Held with remember rather than rememberSaveable, so the menu starts closed again after a
    // configuration change or when the view leaves composition.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = modifier.wrapContentSize(Alignment.TopStart),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier is applied to the Box only, so any size or padding it carries takes
        // effect once.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .border(
                    1.dp,
                    grayBorder,
                    shape,
                )
                .testTag(tag),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // As the only weighted child in the row, the text takes the width left over after the
            // button, and long names are cut to one line with an ellipsis.
            Text(
                text = selectedText.value,
                modifier = Modifier
                    .padding(
                        horizontal = PosStaticDimens.Margin_Large,
                    )
                    .weight(0.9f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ParrotTheme.typography.body2,
            )
            // The button has no content and only ever opens the menu, whereas a click on the row
            // flips it open or closed.
            TextButton(onClick = { expanded = true }) {
            }
            // The menu width is a 0.17 fraction of the width available to the menu, so it does not
            // follow the width of the row.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(0.17f),
            ) {
                // Each click sets the text, closes the menu and then passes the id on. With an
                // empty list the menu opens with no entries.
                items.forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            selectedText.value = item.name
                            expanded = false
                            onDropdownChange(item.id)
                        },
                    ) {
                        Text(item.name, style = ParrotTheme.typography.body1)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun DropdownMenuViewPreview() {
    // The preview passes an empty list, so it shows only this prompt text in the bordered row.
    val text = remember { mutableStateOf("Elige una opción") }
    POSThemeV2(WindowWidthSizeClass.Medium) {
        DropdownMenuView("Some tag", emptyList(), Modifier, selectedText = text, onDropdownChange = {})
    }
}
