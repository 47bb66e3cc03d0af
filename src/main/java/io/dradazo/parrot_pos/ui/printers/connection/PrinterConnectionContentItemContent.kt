/*
 * Renders one lazy-grid cell per step from a list of resource-id pairs. The image from the pair's
 * second id sits above the centred text from its first id, spaced by the theme's large spacing.
 */
package io.dradazo.parrot_pos.ui.printers.connection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text

/** Grid cell for a step: first is the text resource, second the image resource. */
class PrinterConnectionContentItemContent(private val items: List<Pair<Int, Int>>) {

    /**
     * Used as the grid's item content for a cell index; an index outside items throws from the
     * list lookup.
     */
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        val item = items[index]
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            // Centred by its own align, since the column keeps start alignment; every image shares
            // the description "step".
            Image(
                painter = painterResource(item.second),
                contentDescription = "step",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            ParrotH5Text(id = item.first, textAlign = TextAlign.Center)
        }
    }
}
