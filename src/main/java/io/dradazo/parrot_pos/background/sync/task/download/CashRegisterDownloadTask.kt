/*
 * Downloads cash registers as a force download, stores them locally and records which register is
 * the main one. saveSyncableItem converts each APICashRegister with toDBCashier and copies the id
 * of the first register flagged isMain into POSConfigManager before inserting the batch.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.CashRegisterDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.toDBCashier
import io.dradazo.pos_services.parrot_api.entities.cashier.APICashRegister
import javax.inject.Inject

class CashRegisterDownloadTask @Inject constructor(
    private val cashRegisterDataSource: CashRegisterDataSource,
    private val posConfigManager: POSConfigManager,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadTask<APICashRegister>(
    syncApiDataSource = syncApiDataSource,
    firestoreEventDataSource = firestoreEventDataSource,
    firestoreDataSource = firestoreDataSource,
    syncManager = syncManager,
) {

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APICashRegister> = moshiFactory.adapter<APICashRegister>()

    override val channel: String
        get() = "cash_register"

    override suspend fun saveSyncableItem(syncableItems: List<APICashRegister>): TaskResult {
        val cashRegisters = syncableItems.map { it.toDBCashier() }

        // When several registers are flagged main, the first one wins: for [A main=false, B
        // main=true, C main=true] the stored id is B's.
        val mainCashRegister = cashRegisters.firstOrNull { it.isMain }

        // If no register in the batch is main, cashRegisterId is left unchanged rather than
        // cleared.
        if (mainCashRegister != null) {
            posConfigManager.cashRegisterId = mainCashRegister.id
        }

        // Every converted register is inserted, including the main one.
        cashRegisterDataSource.insertAll(cashRegisters)
        return TaskResult.Success()
    }

    /**
     * Clears every stored cash register; it does not touch the cashRegisterId held by
     * POSConfigManager.
     */
    override suspend fun deleteAll() {
        cashRegisterDataSource.deleteAll()
    }

    /**
     * Moshi returns null for a JSON null payload and throws on malformed JSON.
     */
    override suspend fun toRemoteObject(json: String): APICashRegister?
        = adapter.fromJson(json)
}
