/*
 * Prepares pending order payments for the "order_payment" channel of the inherited upload flow.
 * Each payment is mapped independently, and a Moshi adapter built once per instance writes the
 * whole list as a single JSON array.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toAPIOrderPaymentSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderPaymentSync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class OrderPaymentUploadTask @Inject constructor(
    private val orderPaymentDataSource: OrderPaymentDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBOrderPayment>(syncApiDataSource, orderPaymentDataSource, syncManager, ioDispatcher) {

    /**
     * The opt-in is needed for Moshi's reified adapter() extension. The base class's moshiFactory
     * is already set when this initializer runs.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIOrderPaymentSync>> = moshiFactory.adapter<List<APIOrderPaymentSync>>()

    override val channel: String get() {
        return "order_payment"
    }

    /**
     * Produces one API entry per payment in input order. With no payments, the result is "[]".
     */
    override suspend fun getSyncData(requireSyncList: List<DBOrderPayment>): String {
        return requireSyncList.map { customerDebt ->
            customerDebt.toAPIOrderPaymentSync()
        }.let { adapter.toJson(it) }
    }
}
