/*
 * Stores a ready-made composable that places the migration content, fixed at the Idle state, in a
 * full-size column; as a top-level val, every caller reuses this one lambda.
 */
package io.dradazo.parrot_pos.ui.cashier.migration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Idle migration content with no-op actions, filling the available space.
val multiCashierMigrationIdleContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        MultiCashierMigrationContent(
            MultiCashierMigrationViewState.Idle,
            false,
            {},
            {},
        )
    }
}
