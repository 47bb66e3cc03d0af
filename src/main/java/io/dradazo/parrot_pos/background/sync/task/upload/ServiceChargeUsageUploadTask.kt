/*
 * Builds the JSON payload for the "service_charge_usage" channel. The same data source serves as
 * the base task's local source and supplies the taxes. getSyncData loads taxes for all usages in a
 * single call, attaches to each usage the taxes whose parentId matches its id, then encodes the
 * mapped list with Moshi.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.toAPIRelatedTaxSync
import io.dradazo.parrot_pos.domain.mappers.toAPIServiceChargeUsage
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeUsage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ServiceChargeUsageUploadTask @Inject constructor(
    private val serviceChargeUsageDataSource: ServiceChargeUsageDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBServiceChargeUsage>(syncApiDataSource, serviceChargeUsageDataSource, syncManager, ioDispatcher) {

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIServiceChargeUsage>> =
        moshiFactory.adapter()

    override val channel: String get() {
        return "service_charge_usage"
    }

    override suspend fun getSyncData(requireSyncList: List<DBServiceChargeUsage>): String {
        // Fetches taxes with one batched call instead of one per usage; the filter below then
        // scans the whole tax list for every usage, so the work is usages times taxes.
        val taxes = serviceChargeUsageDataSource.getTaxes(requireSyncList.map { it.id })
        val list = requireSyncList.map { serviceChargeUsage ->
            val taxesSync = taxes.filter { it.parentId == serviceChargeUsage.id }
                .map { it.toAPIRelatedTaxSync() }
            serviceChargeUsage.toAPIServiceChargeUsage(taxesSync)
        }
        return adapter.toJson(list)
    }
}
