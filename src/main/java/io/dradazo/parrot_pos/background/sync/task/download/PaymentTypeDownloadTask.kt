/*
 * Stores payment type records from the "payment_type" sync channel by filling in the hooks of
 * ForceDownloadTask. All remote and sync dependencies go to the base class, which also provides
 * moshiFactory. This subclass supplies the channel name, JSON parsing, clearing of local payment
 * types and bulk insertion. Parsed items become database rows through mapDBPaymentTypeName.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.PaymentTypeDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBPaymentTypeName
import io.dradazo.pos_services.parrot_api.entities.APIPaymentTypeNameSync
import javax.inject.Inject

class PaymentTypeDownloadTask @Inject constructor(
    private val paymentTypeDataSource: PaymentTypeDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadTask<APIPaymentTypeNameSync>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager
) {

    /**
     * Built once when the task is constructed and reused for every parse. The opt-in is needed
     * because Moshi's reified adapter() extension relies on experimental stdlib type reflection.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIPaymentTypeNameSync> = moshiFactory.adapter()
    /**
     * Clears every locally stored payment type through the data source.
     */
    override suspend fun deleteAll() {
        paymentTypeDataSource.deleteAll()
    }

    override val channel: String
        get() = "payment_type"

    /**
     * Maps each item one-to-one and writes them all in a single insertAll call. The result is
     * always Success, so a failed write can only surface as an exception. An empty list simply
     * inserts nothing.
     */
    override suspend fun saveSyncableItem(syncableItems: List<APIPaymentTypeNameSync>): TaskResult {
        paymentTypeDataSource.insertAll(syncableItems.map { mapDBPaymentTypeName(it) })
        return TaskResult.Success()
    }

    /**
     * Moshi returns null for a JSON null literal and throws on malformed input, so a null result
     * means an explicit null payload.
     */
    override suspend fun toRemoteObject(json: String): APIPaymentTypeNameSync? {
        return adapter.fromJson(json)
    }
}
