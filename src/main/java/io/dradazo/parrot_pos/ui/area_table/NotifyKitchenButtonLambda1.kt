/*
 * Preview of NotifyKitchenButton with an empty click handler, so tapping it does nothing.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun NotifyKitchenButtonLambda1() {
    NotifyKitchenButton(
        onClick = {}
    )
}
