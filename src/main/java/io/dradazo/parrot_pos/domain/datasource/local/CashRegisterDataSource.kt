/*
 * Contract for inserting a batch of DBCashRegister rows and clearing them all.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.cashier.DBCashRegister

interface CashRegisterDataSource {
    suspend fun insertAll(items: List<DBCashRegister>): Unit
    suspend fun deleteAll(): Unit

}
