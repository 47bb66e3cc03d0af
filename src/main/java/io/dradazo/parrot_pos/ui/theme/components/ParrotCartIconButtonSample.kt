/*
 * Wraps the cart icon in an IconButton that calls onClick when tapped, with a gray accent
 * background and the "actionsButton" test tag so UI tests can find it.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.background
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import io.dradazo.compose.theme.grayAccent

@Composable
fun ParrotCartIconButtonSample(onClick : () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.run {
            background(grayAccent)
                .testTag("actionsButton")
        },
    ) {
        ParrotCartIconSample()
    }
}
