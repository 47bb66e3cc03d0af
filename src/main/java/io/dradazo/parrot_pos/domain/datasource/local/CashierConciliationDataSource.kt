/*
 * Sync data source for DBCashierConciliation, plus calls keyed by lists of cashier uuids that add
 * or update conciliations and load cashiers together with their orders.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.database.models.money.DBCashierWithOrders

interface CashierConciliationDataSource : SyncDataSource<DBCashierConciliation> {

    /**
     * The add and update calls take only uuids and return Unit, so callers get no per-uuid
     * outcome.
     */
    suspend fun updateCashierConciliation(cashierUuidList: List<String>): Unit


    suspend fun addCashierConciliation(cashierUuidList: List<String>): Unit

    suspend fun getCashiersWithOrders(uuidList: List<String>): List<DBCashierWithOrders>

}
