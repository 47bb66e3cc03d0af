/*
 * Button label whose text resource depends on enableEdit. When it is true, the label shows the
 * edit-assignment string; when it is false, it shows the drop-here string for selected kitchen
 * printers.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

class KitchenAreaButtonLabel(
    private val enableEdit: Boolean
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        ParrotButtonText(
            text = if (enableEdit) {
                R.string.edit_kitchen_printer_assignment
            } else {
                R.string.drop_here_selected_kitchen_printers
            }
        )
    }
}
