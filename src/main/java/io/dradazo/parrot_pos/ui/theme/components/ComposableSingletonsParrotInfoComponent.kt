/*
 * Shows ParrotInfoComponent with Android framework resource IDs, and passes the same string ID to
 * both value and description.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ParrotInfoComponentKt` {

    internal val lambda_1: @Composable () -> Unit = {
        ParrotInfoComponent(
            icon = android.R.drawable.btn_plus,
            value = android.R.string.unknownName,
            description = android.R.string.unknownName
        )
    }
}
