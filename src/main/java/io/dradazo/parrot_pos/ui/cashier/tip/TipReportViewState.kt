package io.dradazo.parrot_pos.ui.cashier.tip

/**
 * Sealed class representing different view states for the TipReport screen.
 */
sealed class TipReportViewState {
    /**
     * Idle state of the screen.
     */
    object Idle : TipReportViewState()

    /**
     * Loading state.
     */
    object Loading : TipReportViewState()

    /**
     * Processing state.
     */
    object Processing : TipReportViewState()

    /**
     * Success state with message.
     *
     * @property message Success message to display
     */
    class Success(val message: String) : TipReportViewState()

    /**
     * Warning state with message.
     *
     * @property message Warning message to display
     */
    class Warning(val message: String) : TipReportViewState()

    /**
     * Error state with message.
     *
     * @property message Error message to display
     */
    class Error(val message: String) : TipReportViewState()
}
