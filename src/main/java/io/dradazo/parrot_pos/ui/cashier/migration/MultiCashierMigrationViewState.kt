package io.dradazo.parrot_pos.ui.cashier.migration

/**
 * Represents the different states of the Multi-Cashier migration process.
 */
sealed class MultiCashierMigrationViewState {
    /**
     * Default state when no migration action is taking place.
     */
    data object Idle : MultiCashierMigrationViewState()

    /**
     * State indicating that the migration to the multi-cashier system is in progress.
     */
    data object Loading : MultiCashierMigrationViewState()

    /**
     * State indicating that the migration has completed successfully.
     */
    data object Success : MultiCashierMigrationViewState()

    /**
     * State indicating that an error occurred during the migration process.
     */
    data object Error : MultiCashierMigrationViewState()
}
