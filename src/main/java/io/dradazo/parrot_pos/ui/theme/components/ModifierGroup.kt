/*
 * Displays a modifier group already chosen for an order: the group name as a subtitle, then one
 * row per option showing its count, name, total price and a cancel icon. ModifierGroupContent
 * passes one onOptionRemoved callback down to every ModifierItemContent row. Tapping a row's icon
 * hands that option back to the caller, which holds the selection and decides what removal means.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.fullorder.modifier.GroupInSelection
import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.utils.POSFormats
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun ModifierGroupContent(
    groupInSelection: GroupInSelection,
    onOptionRemoved: (OptionInSelection) -> Unit
) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        ParrotSubtitle2Text(text = groupInSelection.name)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the order of the options list. An empty list leaves only the group name
            // and the outer spacing.
            groupInSelection.options.forEach { option ->
                ModifierItemContent(option, onOptionRemoved)
            }
        }

    }

@Composable
fun ModifierItemContent(
    optionInSelection: OptionInSelection,
    onOptionRemoved: (OptionInSelection) -> Unit
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = ParrotTheme.dimens.normalSpacing),
    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
    verticalAlignment = Alignment.CenterVertically
) {
    // The count gets an "x" prefix, so an option picked three times shows "x3".
    ParrotH6Text(text = "x${optionInSelection.count}")
    // weight(1F) gives the name all the width left after the count, price and icon, which pushes
    // the price and icon to the row's right edge.
    ParrotH6Text(
        modifier = Modifier.weight(1F),
        text = optionInSelection.name,
        textAlign = TextAlign.Start
    )
    // The unit price is multiplied by the count before formatting, so price 12.5 with count 2
    // shows the formatted 25.0. A null price shows an empty string, not zero.
    ParrotH6Text(text = optionInSelection.price?.times(optionInSelection.count)?.let { POSFormats.toPrice(it) } ?: "")
    val icon = painterResource(R.drawable.ic_cancel_filled)
    // Keyed on both the callback and the option, so the click lambda is rebuilt only when one of
    // them changes and stays the same object across other recompositions.
    val remove = remember(onOptionRemoved, optionInSelection) {
        { onOptionRemoved(optionInSelection) }
    }
    Icon(
        painter = icon,
        contentDescription = "remove",
        modifier = Modifier.clickable(onClick = remove)
    )
}

@Composable
fun ModifierGroupPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {

    }
}
