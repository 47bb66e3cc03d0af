/*
 * Preview named "Notify Chip" that shows KitchenTimeChip in its selected state, with a fixed
 * sample label and a click that does nothing.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Notify Chip")
@Composable
internal fun NotifyKitchenDialogLambda3() {
    KitchenTimeChip(
        isSelected = true,
        label = "Preparar 2do tiempo",
        onClick = { }
    )
}
