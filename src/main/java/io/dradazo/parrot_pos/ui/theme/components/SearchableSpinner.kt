/*
 * A generic dropdown picker: tapping the caller-drawn anchor opens a menu that lists items, with a
 * search field on top that filters them by label when the list is long enough. Two pieces of local
 * state drive it. `expanded` controls the menu, and `query` drives the filtered list. Closing the
 * menu, either by dismissing it or by picking an item, also clears the query, so each opening
 * starts unfiltered. The caller draws both the anchor and every row.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import io.dradazo.compose.theme.ParrotTheme

/**
 * Lets tests find the search field.
 */
const val SEARCHABLE_SPINNER_SEARCH_FIELD_TAG = "searchableSpinnerSearchField"

@Composable
fun <T> SearchableSpinner(
    items: List<T>,
    selectedItem: T,
    itemLabel: (T) -> String,
    itemKey: (T) -> Any,
    searchPlaceholder: String,
    emptyResultsText: String,
    onItemSelected: (T) -> Unit,
    selectedItemFactory: @Composable (Modifier, T) -> Unit,
    dropdownItemFactory: @Composable (T, Int) -> Unit,
    modifier: Modifier = Modifier,
    dropdownModifier: Modifier = Modifier,
    enabled: Boolean = true,
    searchThreshold: Int = 0,
) {
    var expanded by remember { mutableStateOf(false) }
    // Survives recompositions but is reset on every close, so a stale filter never carries into
    // the next opening.
    var query by remember { mutableStateOf("") }

    // The search field is only shown when there are more items than the threshold
    val searchEnabled = items.size > searchThreshold
    // Recomputed only when these keys change. The query is trimmed first, so "  cola " matches
    // "Coca-Cola" case-insensitively, and a whitespace-only query shows all items.
    val filteredItems = remember(items, query, searchEnabled) {
        val trimmed = query.trim()
        if (!searchEnabled || trimmed.isEmpty()) {
            items
        } else {
            items.filter { item ->
                itemLabel(item).contains(trimmed, ignoreCase = true)
            }
        }
    }

    Box(modifier = modifier.wrapContentSize(Alignment.TopStart)) {
        // The anchor must apply this modifier or tapping it will never open the menu; when
        // disabled, taps are ignored.
        selectedItemFactory(
            Modifier.clickable(enabled = enabled, onClick = { expanded = true }),
            selectedItem,
        )

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                query = ""
            },
            modifier = dropdownModifier,
        ) {
            if (searchEnabled) {
                val focusRequester = remember { FocusRequester() }

                // Runs once when the field enters composition, focusing it so typing filters
                // immediately.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }

                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ParrotTheme.dimens.normalSpacing)
                        .focusRequester(focusRequester)
                        .testTag(SEARCHABLE_SPINNER_SEARCH_FIELD_TAG),
                    placeholder = { ParrotBody1Text(text = searchPlaceholder) },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    singleLine = true,
                )
            }

            // Covers both an empty source list and a query with no matches.
            if (filteredItems.isEmpty()) {
                Box(modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing)) {
                    ParrotBody1Text(text = emptyResultsText)
                }
            } else {
                // Index is the position in the filtered list, not in `items`; the key ties each
                // row's composition to item identity as filtering reorders rows.
                filteredItems.forEachIndexed { index, item ->
                    key(itemKey(item)) {
                        // Only reports the choice; `selectedItem` changes only if the caller
                        // passes a new one.
                        DropdownMenuItem(
                            onClick = {
                                onItemSelected(item)
                                expanded = false
                                query = ""
                            },
                        ) {
                            dropdownItemFactory(item, index)
                        }
                    }
                }
            }
        }
    }
}
