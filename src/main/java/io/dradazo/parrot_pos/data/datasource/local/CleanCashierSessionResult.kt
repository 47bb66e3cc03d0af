/*
 * Runs the cashier-session cleanup for one fixed cashier id and passes back whatever the data
 * source returns.
 */
package io.dradazo.parrot_pos.data.datasource.local

internal class CleanCashierSessionResult(
    private val impl: DataBaseDataSourceImpl,
    private val cashierId: String,
) {
    suspend operator fun invoke() = impl.cleanCashierSession(cashierId)
}
