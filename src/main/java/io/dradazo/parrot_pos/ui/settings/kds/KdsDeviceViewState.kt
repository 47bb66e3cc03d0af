package io.dradazo.parrot_pos.ui.settings.kds

/**
 * Represents the possible states for the kds devices screen.
 */
sealed class KdsDeviceViewState {
    /**
     * The screen is idle.
     */
    object Idle : KdsDeviceViewState()

    /**
     * The screen will show the remove device confirmation.
     */
    object TerminalRemoved : KdsDeviceViewState()

    /**
     * The screen will show an error dialog.
     */
    object ErrorWhenTerminalRemoved : KdsDeviceViewState()
}
