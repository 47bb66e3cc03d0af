/*
 * Runs the cashier-session cleanup for one fixed cashier id and discards whatever the data source
 * returns.
 */
package io.dradazo.parrot_pos.data.datasource.local

internal class CleanCashierSession(
    private val impl: DataBaseDataSourceImpl,
    private val cashierId: String,
) {
    suspend operator fun invoke() {
        impl.cleanCashierSession(cashierId)
    }
}
