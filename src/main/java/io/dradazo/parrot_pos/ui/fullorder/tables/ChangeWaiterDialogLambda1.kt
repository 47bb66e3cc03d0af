/*
 * Draws a one-line field showing an AreaTableItem's name in bold next to a down-arrow icon, inside
 * a white box with the theme's small rounded shape and a thin gray border. The caller's modifier
 * is applied before the fixed height, so any size or placement settings the caller passes combine
 * with that height. The name and the arrow sit in one row, so the arrow stays visible however long
 * the name is.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayBorder
import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

internal object ChangeWaiterDialogLambda1 {

    @Composable
    operator fun invoke(
        modifier: Modifier,
        item: AreaTableItem,
    ) {
        // Dp.Hairline asks for the thinnest border the display can draw, which is thinner than a
        // 1.dp border on dense screens.
        Surface(
            modifier = modifier
                .height(PosTheme.dimens.orderTypeHeight),
            shape = ParrotTheme.shapes.small,
            color = Color.White,
            border = BorderStroke(
                Dp.Hairline,
                grayBorder
            ),
        ) {
            // Padding is horizontal only, so the row is centred vertically inside the fixed height
            // instead of being inset from the top and bottom.
            Row(
                modifier = Modifier.padding(
                    horizontal = ParrotTheme.dimens.mediumSpacing,
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    space = ParrotTheme.dimens.normalSpacing,
                ),
            ) {
                // weight(1f) gives the name all the width left after the icon and spacing, so a
                // long name is cut with an ellipsis on one line and the arrow stays at the right
                // edge.
                ParrotH6Text(
                    modifier = Modifier.weight(1f),
                    text = item.name,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A null content description marks the arrow as decorative, so accessibility
                // services skip it and read only the name.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = Color.Black,
                )
            }
        }
    }
}
