/*
 * Binds the debug tools UI to its view model: state flows down into DebugToolsContent inside
 * POSThemeV2, and user actions flow back through onAction.
 */
package io.dradazo.parrot_pos.ui.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun DebugToolsScreen(
    viewModel: DebugToolsViewModel,
    theme: WindowWidthSizeClass,
    onBackClick: () -> Unit
) {
    // Recomposes on each new state, collecting only while the lifecycle is at least STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    POSThemeV2(sizeClass = theme) {
        DebugToolsContent(
            state = state,
            onAction = viewModel::onAction,
            onBackClick = onBackClick
        )
    }
}
