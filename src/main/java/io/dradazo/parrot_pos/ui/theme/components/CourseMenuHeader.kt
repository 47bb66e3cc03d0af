/*
 * Draws one full-width row whose look depends on isSelected. A selected row gets a light blue
 * background with dark blue top and bottom borders, and any other row is plain gray. The title
 * sits on the left and the CloseButton slot is pushed to the right.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dradazo.compose.components.bottomBorder
import io.dradazo.compose.components.topBorder
import io.dradazo.compose.theme.DarkBlue
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.VeryLightBlue

/**
 * Header of one course ("tiempo") in the cart: its title, highlighted while it is the selected
 * course, and the course's close button on the right.
 */
@Composable
fun CourseMenuHeader(
    title: String,
    isSelected: Boolean,
    index: Int,
    modifier: Modifier = Modifier,
    CloseButton: @Composable () -> Unit = {},
) {
    // The caller's modifier is applied before the fill, background and padding, so its own padding
    // falls outside the background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (isSelected) VeryLightBlue else Gray)
            .then(if (isSelected) Modifier.topBorder(color = DarkBlue).bottomBorder(color = DarkBlue) else Modifier)
            .padding(horizontal = ParrotTheme.dimens.largeSpacing, vertical = ParrotTheme.dimens.normalSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty title falls back to the 1-based position, so index 0 shows 1.
        ParrotH5Text(text = title.ifEmpty { "${index + 1}" })
        // The default slot is empty and draws nothing on the right.
        CloseButton()
    }
}
