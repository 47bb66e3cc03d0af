/*
 * Declares migrating cashiers to one cash register and checking whether that migration happened.
 */
package io.dradazo.parrot_pos.domain.datasource.local

interface MigrationDataSource {
    suspend fun migrateCashiers(cashRegisterId: String, cashRegisterName: String)

    suspend fun isMultiCashierMigrated(): Boolean
}
