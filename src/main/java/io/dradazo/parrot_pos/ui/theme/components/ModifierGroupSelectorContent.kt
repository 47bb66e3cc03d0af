/*
 * Displays a modifier group as a picker: its name, its rules text, and a wrapping grid with one
 * product card per option. Each card's colour comes from the option's hex string, and its price is
 * formatted only when present. A card shows as selected while the option's count is above zero. A
 * click passes the option to onOptionSelected, and the card's look changes only when the caller
 * updates the count and this content recomposes.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.fullorder.modifier.GroupInSelection
import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.utils.POSFormats
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun ModifierGroupSelectorContent(
    groupInSelection: GroupInSelection,
    onOptionSelected: (OptionInSelection) -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
    horizontalAlignment = Alignment.Start
) {
    ParrotH5Text(text = groupInSelection.name)
    ParrotBody2Text(text = groupInSelection.rules)
    // SizeMode.Expand makes the row take the full width. Cards wrap onto new lines, with large
    // spacing between cards and between lines.
    FlowRow(
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = ParrotTheme.dimens.largeSpacing,
        crossAxisSpacing = ParrotTheme.dimens.largeSpacing
    ) {
        // A "#" is added before option.color, so "FF0000" becomes "#FF0000". Android's parseColor
        // throws IllegalArgumentException for a string it cannot parse, and a null price leaves
        // the card's price empty.
        groupInSelection.options.forEach { option ->
            PosProductCard(
                color = Color(
                    android.graphics.Color.parseColor(
                        "#${option.color}"
                    )
                ),
                text = option.name,
                price = option.price?.let { POSFormats.toPrice(it) } ?: "",
                item = option,
                isSelected = option.count > 0,
                onClick = onOptionSelected
            )
        }

    }

}


@Composable
fun ModifierGroupSelectorContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {

    }
}
