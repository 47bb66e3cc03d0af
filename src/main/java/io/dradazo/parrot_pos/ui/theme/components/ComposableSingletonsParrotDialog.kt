/*
 * Supplies one shared lambda that shows ParrotDialog with fixed texts and colors, and with both
 * callbacks doing nothing.
 */
package io.dradazo.parrot_pos.ui.theme.components

import K0.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.dradazo.compose.theme.black
import o0.s0_2

internal object `ComposableSingletons$ParrotDialogKt` {

    internal val lambda_1: @Composable () -> Unit = {
        val onDismiss = remember { { } }
        val onConfirm = remember { { } }

        ParrotDialog(
            title = h_2.c(2132018843),
            message = h_2.c(2132018840),
            confirmButtonText = h_2.c(2132018842),
            dismissButtonText = h_2.c(2132018841),
            containerColor = s0_2.b.k(),
            borderColor = black,
            onDismissRequest = onDismiss,
            onConfirmation = onConfirm
        )
    }
}
