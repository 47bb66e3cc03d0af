/*
 * Returns a suspend lambda that migrates cashiers for the result's cash register. requireResult is
 * read only when that lambda runs.
 */
package io.dradazo.parrot_pos.data.repositories.cashier

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.CashRegister

internal fun MultiCashierRepositoryImpl.migrateIfNecessary(
    result: RepositoryResult<CashRegister>
): suspend () -> Unit = suspend {
    migrationDataSource.migrateCashiers(
        cashRegisterId = result.requireResult.id,
        cashRegisterName = result.requireResult.name
    )
}
