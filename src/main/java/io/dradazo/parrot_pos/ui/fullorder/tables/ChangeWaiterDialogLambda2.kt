/*
 * Renders one AreaTableItem as a bold single-line label that ends in an ellipsis when the name is
 * too long for the space it gets.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

internal object ChangeWaiterDialogLambda2 {

    @Composable
    operator fun invoke(
        item: AreaTableItem,
        index: Int,
    ) {
        // wrapContentWidth sizes the label to its text instead of stretching it, unlike the
        // fillMaxWidth labels in ComposableSingletonsChangeServiceAreaDialogKt.
        ParrotH6Text(
            modifier = Modifier.wrapContentWidth(),
            text = item.name,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
