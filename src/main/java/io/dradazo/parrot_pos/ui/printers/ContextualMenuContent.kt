/*
 * Draws a vertical-dots icon and a dropdown of printer actions, as an object usable wherever a
 * `@Composable () -> Unit` slot is expected. The shared `contextualMenuOpened` state decides
 * visibility: the menu shows while it is true, and this class only ever sets it back to false.
 * Each item click reports the printer and the item's first value to the listener.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.background
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

/**
 * Each pair in `printerItemList` holds the value handed to the listener first and the string
 * resource id of its label second. List order is menu order.
 */
class ContextualMenuContent(
    private val contextualMenuOpened: MutableState<Boolean>,
    private val printerItemList: List<Pair<Int, Int>>,
    private val printerItemListener: PrinterItemListener?,
    private val printer: PrinterWithBrands
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The icon has an empty content description, so it carries no spoken label.
        Icon(
            painter = rememberVectorPainter(Icons.Filled.MoreVert),
            contentDescription = ""
        )
        // Tapping outside closes the menu. An item click closes it too, even when
        // `printerItemListener` is null. Each item gets its index as test tag and layout id, so
        // the third entry is "2". The red highlight compares pairs by equality, so an earlier pair
        // equal to the last one is also red. An empty list gives an empty menu and never calls
        // `last()`.
        DropdownMenu(expanded = contextualMenuOpened.value,
            onDismissRequest = { contextualMenuOpened.value = false },
            modifier = Modifier
                .background(
                    color = Color.White
                )
                .testTag("menuContextualPrinter")
                .layoutId("menuContextualPrinter"),
            content = {
                printerItemList.forEachIndexed { i, pair ->
                    DropdownMenuItem(
                        onClick = {
                            printerItemListener?.onItemMenuClicked(
                                printer,
                                pair.first
                            )
                            contextualMenuOpened.value = false
                        },
                        content = {
                            // The last entry of the menu is highlighted in red
                            if (pair == printerItemList.last())
                                ParrotBody1Text(text = stringResource(pair.second),
                                    color = parrotRed)
                            else
                                ParrotBody1Text(text = stringResource(pair.second),
                                    color = Color.Black)
                        },
                        modifier = Modifier
                            .testTag(i.toString())
                            .layoutId(i.toString())
                    )
                }
            })
    }
}
