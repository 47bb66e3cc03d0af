/*
 * Draws a dropdown menu whose rows show an optional icon and a label taken from a MenuItem.
 * ParrotMenu keeps an expanded flag, hands the caller's button a callback that opens the menu, and
 * renders one DropdownMenuItem per item, with MenuButton drawing each row's content. Choosing a
 * row reports that item's value through onItemSelected and then closes the menu, while a dismissal
 * closes it without reporting anything.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.ui.theme.InvertedColorPalette

/**
 * Lays out one row with horizontal padding; the icon and its trailing spacer are drawn only when
 * iconId is not -1, and the icon is black when no tint is given.
 */
@Composable
fun <T> MenuButton(
    menuItem: MenuItem<T>,
    tint: Color? = null
) {
    Row(
        modifier = Modifier.padding(start = ParrotTheme.dimens.normalSpacing, end = ParrotTheme.dimens.normalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (menuItem.iconId != -1) {
            Icon(
                painter = painterResource(id = menuItem.iconId),
                contentDescription = "deviceSync",
                modifier = Modifier.size(ButtonDefaults.IconSize),
                tint = tint ?: black
            )
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        }
        // A string resource, when set, takes precedence over the plain text
        val text = if (menuItem.stringId != -1) stringResource(menuItem.stringId) else menuItem.text
        Text(
            text = text,
            modifier = Modifier.wrapContentSize(),
            style = ParrotTheme.typography.button,
        )

    }
}

/**
 * Renders a single row inside the inverted palette theme.
 */
@Composable
fun MenuButtonPreview() = ProvideParrotMaterialTheme(InvertedColorPalette) {
    MenuButton(menuItem = MenuItem(text = "Menu item", value = 0))
}

@Composable
fun <T : Any> ParrotMenu(
    items: List<MenuItem<T>>,
    modifier: Modifier = Modifier,
    menuModifier: Modifier = Modifier,
    menuIconTint: Color? = null,
    button: @Composable (onClick: () -> Unit) -> Unit,
    onItemSelected: (T) -> Unit = {},
) {
    // remember keeps the open flag across recompositions; it starts false, so the menu stays
    // hidden until the button's callback sets it.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller decides how the trigger looks; it only receives a lambda that opens the menu.
        button {
            expanded = true
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = menuModifier
                .wrapContentSize()
                .semantics {
                    // Marks the menu as one traversal group, so accessibility services visit its
                    // rows together.
                    this.isTraversalGroup = true
                },
        ) {
            // Tags follow list position, so the third item is tagged menuItem_2; reordering items
            // changes which tag each value gets.
            items.forEachIndexed { index, menuItem ->
                DropdownMenuItem(
                    onClick = {
                        onItemSelected(menuItem.value)
                        expanded = false
                    },
                    modifier = Modifier.testTag("menuItem_${index}")
                ) {
                    MenuButton(menuItem = menuItem, tint = menuIconTint)
                }
            }
        }
    }
}
