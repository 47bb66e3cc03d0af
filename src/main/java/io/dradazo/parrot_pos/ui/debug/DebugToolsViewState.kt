package io.dradazo.parrot_pos.ui.debug

/**
 * Models the screen's status as exactly one of idle, loading, success or error, the last two
 * carrying a message.
 */
sealed class DebugToolsViewState {
    data object Idle : DebugToolsViewState()
    data object Loading : DebugToolsViewState()
    data class Success(val message: String) : DebugToolsViewState()
    data class Error(val message: String) : DebugToolsViewState()
}
