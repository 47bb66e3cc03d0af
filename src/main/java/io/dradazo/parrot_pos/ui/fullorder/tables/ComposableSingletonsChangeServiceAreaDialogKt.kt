/*
 * Holds the composable pieces for the change-service-area dialog as function values in one object,
 * so each is a single instance that callers pass in. lambda_1 and lambda_3 draw a bordered
 * one-line field with a table name and a down arrow. lambda_2 and lambda_4 draw a full-width bold
 * name label. lambda_5 and lambda_6 give the cancel and accept button texts. lambda_7 builds
 * sample areas and tables and hands them to ChangeServiceAreaContent over a coloured background,
 * so that content can be previewed.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayBorder
import io.dradazo.local_comm.domain.entities.AreaTable
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.domain.area_table.ServiceAreaTable
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import kotlin.Unit

object ComposableSingletonsChangeServiceAreaDialogKt {

    /**
     * The caller's modifier comes first and the height is fixed after it. The 1.dp border with
     * zero elevation outlines the field without casting a shadow. Its fill follows the theme
     * surface colour rather than fixed white.
     */
    internal val lambda_1: @Composable (modifier: Modifier, item: AreaTableItem) -> Unit = { modifier, table ->
        Surface(
            modifier = modifier
                .height(PosTheme.dimens.orderTypeHeight),
            shape = ParrotTheme.shapes.small,
            color = ParrotTheme.colors.surface,
            border = BorderStroke(
                1.dp,
                grayBorder
            ),
            elevation = 0.dp,
        ) {
            // Padding on all sides also insets the content from the top and bottom of the fixed
            // height, unlike the horizontal-only padding in ChangeWaiterDialogLambda1.
            Row(
                modifier = Modifier.padding(
                    all = ParrotTheme.dimens.mediumSpacing,
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    space = ParrotTheme.dimens.normalSpacing,
                ),
            ) {
                // weight(1f) keeps the arrow at the end: the name takes the remaining width and is
                // cut with an ellipsis after one line.
                ParrotH6Text(
                    modifier = Modifier.weight(1f),
                    text = table.name,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The arrow gets a spoken description from R.string.select_table, so accessibility
                // services announce it instead of skipping it.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = stringResource(id = R.string.select_table),
                )
            }
        }

    }


    /**
     * fillMaxWidth stretches the label across the width it is given, so each entry spans its row
     * and its text is cut with an ellipsis only at that full width.
     */
    internal val lambda_2: @Composable (table: AreaTableItem, index: Int) -> Unit = { table, _ ->
        ParrotH6Text(
            modifier = Modifier.fillMaxWidth(),
            text = table.name,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }


    /**
     * Draws the same bordered name field as lambda_1, with the same height, padding, spacing and
     * arrow description.
     */
    internal val lambda_3: @Composable (modifier: Modifier, item: AreaTableItem) -> Unit = { modifier, table ->
        Surface(
            modifier = modifier
                .height(PosTheme.dimens.orderTypeHeight),
            shape = ParrotTheme.shapes.small,
            color = ParrotTheme.colors.surface,
            border = BorderStroke(
                1.dp,
                grayBorder
            ),
            elevation = 0.dp,
        ) {
            Row(
                modifier = Modifier.padding(
                    all = ParrotTheme.dimens.mediumSpacing,
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    space = ParrotTheme.dimens.normalSpacing,
                ),
            ) {
                ParrotH6Text(
                    modifier = Modifier.weight(1f),
                    text = table.name,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = stringResource(id = R.string.select_table),
                )
            }
        }
    }


    /**
     * Draws the same full-width bold single-line label as lambda_2.
     */
    internal val lambda_4: @Composable (table: AreaTableItem, index: Int) -> Unit = { table, index ->
        ParrotH6Text(
            modifier = Modifier.fillMaxWidth(),
            text = table.name,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }


    /**
     * Unlike ChangeWaiterDialogLambda3, this resolves the cancel string itself with stringResource
     * and passes the text, not the resource id.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        ParrotButtonText(
            text = stringResource(id = R.string.cancel)
        )
    }


    /**
     * Unlike ChangeWaiterDialogLambda4, this resolves the accept string itself with stringResource
     * and passes the text, not the resource id.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        ParrotButtonText(
            text = stringResource(id = R.string.accept)
        )
    }


    /**
     * The sample areas id11 and id22 each match a ServiceAreaTable with the same id. Both of those
     * hold the same two AreaTable entries, id111 and id222, so either area lists the same pair of
     * tables.
     */
    internal val lambda_7: @Composable () -> Unit = {
        // Datos de ejemplo
        val exampleTable1 = AreaTable(
            "id111",
            "mesita 111",
            5,
            "tableType",
            "description",
            true,
            false,
            "serviceAreaId111"
        )

        val exampleTable2 = AreaTable(
            "id222",
            "mesita 222",
            5,
            "tableType",
            "description",
            true,
            false,
            "serviceAreaId111"
        )

        val prevTables = listOf(
            AreaTableItem(id = "id11", name = "Area de mesas 1"),
            AreaTableItem(id = "id22", name = "Area de  mesas 2")
        )

        val prevTableLists = listOf(
            ServiceAreaTable(
                id = "id11",
                tableList = listOf(exampleTable1, exampleTable2)
            ),
            ServiceAreaTable(
                id = "id22",
                tableList = listOf(exampleTable1, exampleTable2)
            )
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(0x80000000),
                )
        ) {
            // The arguments are positional: two strings, the first equal to exampleTable1's id,
            // then the area list, then the per-area table lists, then two callbacks that do
            // nothing, so interacting with the preview changes no state. The enclosing Column
            // fills all the space and paints its colour behind this content.
            ChangeServiceAreaContent(
                "id111",
                "La mesa que mas aplaudió",
                prevTables,
                prevTableLists,
                { _, _ -> },
                { }
            )
        }
    }


}
