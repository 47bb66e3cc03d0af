/*
 * Declares two reads of store table settings: one wrapped in RepositoryResult and one that returns
 * the value directly.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.StoreTableSettings

/**
 * TableSetting Repository
 * */
interface TableSettingRepository {
    suspend fun posGetStoreTableSettings(): RepositoryResult<StoreTableSettings>
    suspend fun localGetStoreTableSettings(): StoreTableSettings
}
