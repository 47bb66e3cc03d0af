/*
 * Adds a vertical gap of the theme's normal spacing; as a LazyItemScope extension it can only be
 * called inside a lazy list item.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.compose.theme.ParrotTheme

@Composable
fun LazyItemScope.ParrotCartSpacerSample() {
    Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing))
}
