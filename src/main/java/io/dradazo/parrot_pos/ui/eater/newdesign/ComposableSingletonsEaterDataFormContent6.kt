package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Intentionally draws nothing.
@Composable
@Suppress("FunctionName")
internal fun ColumnScope.EmptyColumnContent() {
}
