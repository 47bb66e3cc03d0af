/*
 * Private preview that renders WaiterAvatarRow with a fixed sample waiter name.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun WaiterAvatarRowLambda1() {
    WaiterAvatarRow(name = "Mesero uno")
}
