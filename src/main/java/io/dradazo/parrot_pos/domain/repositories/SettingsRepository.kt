/*
 * Declares syncing and reading of store settings: cashier, sync, retention, main network and
 * shift-closing printing. The pos-prefixed calls return RepositoryResult, and the main network
 * calls are keyed by POSRole. The local main network read is a Flow, while the other local reads
 * are suspend calls that return plain values.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.CashierSettings
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.local_comm.domain.settings.SyncSettings
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import kotlinx.coroutines.flow.Flow

/**
 * Settings Repository
 * */
interface SettingsRepository {
    /**
     * Both the result and its payload type are open, so callers can only check the outcome or
     * null.
     */
    suspend fun syncSettings(storeId: String): RepositoryResult<*>?
    suspend fun posPrintShiftClosing(enable: Boolean): RepositoryResult<*>?
    suspend fun posSaveMainNetworkSettings(
        posRole: POSRole,
        settings: MainNetworkSettings
    ): RepositoryResult<*>

    /**
     * The wrapped value itself can be null, so a successful result may still carry no settings.
     */
    suspend fun posMainNetworkSettings(posRole: POSRole): RepositoryResult<MainNetworkSettings?>
    suspend fun posRetentionSettings(): RepositoryResult<RetentionSettings?>
    suspend fun posCashierSettings(): RepositoryResult<CashierSettings>
    suspend fun localCashierSettings(): CashierSettings
    suspend fun localSyncSettings(): SyncSettings
    /**
     * Not a suspend function: it returns a Flow to collect, and its emissions may be null.
     */
    fun localMainNetworkSettings(): Flow<MainNetworkSettings?>
    suspend fun localRetentionSettings(): RetentionSettings
    suspend fun updatePrintShiftClosing(enable: Boolean)
    /**
     * Takes no POSRole, unlike posSaveMainNetworkSettings.
     */
    suspend fun localSaveMainNetworkSettings(mainNetworkSettings: MainNetworkSettings)
}
