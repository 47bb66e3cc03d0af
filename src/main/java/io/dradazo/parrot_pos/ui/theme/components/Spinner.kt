/*
 * Drop-down picker whose open or closed flag lives in remembered state: a tap on the selected-item
 * view opens the menu, and either picking an item or dismissing the menu closes it again.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A drop-down picker: shows [value] through [selectedItemFactory] and, when tapped while
 * [enabled], lists [list] through [dropdownItemFactory]; picking an item reports it to [onChange].
 */
@Composable
fun <T> Spinner(
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    list: List<T>,
    value: T?,
    enabled: Boolean = true,
    onChange: (T?) -> Unit,
    selectedItemFactory: @Composable (Modifier, T?) -> Unit,
    dropdownItemFactory: @Composable (Modifier, T?) -> Unit,
) {
    // Starts closed on first composition and keeps its value across recompositions; plain remember
    // does not keep it across configuration changes.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // The tap handler reaches the caller's view only through this modifier, so a
        // selectedItemFactory that ignores it can never open the menu; with enabled false, taps
        // are ignored.
        selectedItemFactory(
            Modifier.clickable(enabled = enabled) { expanded = true },
            value,
        )
        // Tapping outside closes the menu without calling onChange.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = containerModifier,
        ) {
            // An empty list still opens, as an empty menu.
            list.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onChange(item)
                }) {
                    // Items get a bare Modifier; the click is handled by the surrounding
                    // DropdownMenuItem, which closes the menu before reporting the pick.
                    dropdownItemFactory(Modifier, item)
                }
            }
        }
    }
}
