/*
 * Declares suspend lookups of service areas and tables, each as a pair: a local variant that
 * returns a plain or nullable value, and a pos variant that wraps its result in RepositoryResult
 * and returns domain area and table types instead of the local entities.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.LocalServiceAreaView
import io.dradazo.local_comm.domain.entities.LocalSingleServiceAreaView
import io.dradazo.local_comm.domain.entities.LocalTableView
import io.dradazo.parrot_pos.domain.area_table.ServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableView

interface AreaTableViewRepository {
    suspend fun localAllServiceArea(): List<LocalSingleServiceAreaView>
    suspend fun posAllServiceArea(): RepositoryResult<List<SingleServiceAreaView>>

    /**
     * The local variant is nullable, so callers must handle a missing area.
     */
    suspend fun localAreaTable(serviceAreaId: String): LocalServiceAreaView?
    suspend fun posAreaTable(serviceAreaId: String): RepositoryResult<ServiceAreaView>

    suspend fun localGetTableView(tableId: String): LocalTableView?
    suspend fun posGetTableView(tableId: String): RepositoryResult<TableView>

    suspend fun localValidateSplit(tableId: String): Boolean
    /**
     * Returns RepositoryResult<*>, so callers can inspect the outcome but get no typed value,
     * unlike the Boolean from the local check.
     */
    suspend fun posValidateSplit(tableId: String): RepositoryResult<*>
}
