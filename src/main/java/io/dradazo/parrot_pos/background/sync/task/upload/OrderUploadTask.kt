/*
 * Builds the JSON payload for the "order" upload channel by extending UploadTask, with the order
 * data source also serving as the base task's local source. For each order, getSyncData reads its
 * items, taxes and course menus from three local data sources, maps them to sync entities, and
 * builds one APIOrderSync per order. The resulting list is written to a string by the Moshi
 * adapter, while each order's course menus are encoded separately with Gson.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIOrderItemSync
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIRelatedTaxSync
import io.dradazo.parrot_pos.mappers.api_sync.toAPIOrderSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderSync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class OrderUploadTask @Inject constructor(
    private val orderItemDataSource: OrderItemDataSource,
    private val orderTaxDataSource: OrderTaxDataSource,
    private val orderDataSource: OrderDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBOrder>(syncApiDataSource, orderDataSource, syncManager, ioDispatcher) {

    /**
     * Built once per task instance from the inherited moshiFactory; the reified adapter()
     * extension takes its list type from this field's declared type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIOrderSync>> =
        moshiFactory.adapter()

    override val channel: String get() {
        return "order"
    }

    /**
     * Runs three local lookups per order, so the number of queries grows linearly with the list;
     * an empty list encodes as "[]".
     */
    override suspend fun getSyncData(requireSyncList: List<DBOrder>): String {
        val orders = requireSyncList.map { order ->
            val orderItems = orderItemDataSource.getOrderItemsByOrderId(order.id)
            val orderItemsSync = orderItems.map { mapAPIOrderItemSync(it) }
            val orderTaxes = orderTaxDataSource.getOrderTaxes(order.id)
            val orderTaxesSync = orderTaxes.map { mapAPIRelatedTaxSync(it) }
            // This list is the only one checked for emptiness; empty item or tax lists are passed
            // on as empty lists.
            val orderCourseMenus = orderDataSource.getCourseMenusByOrderId(order.id)
            // Course menus are sent as a raw JSON string, or null when the order has none
            order.toAPIOrderSync(orderItemsSync, orderTaxesSync, if (orderCourseMenus.isEmpty()) null else Gson().toJson(orderCourseMenus))
        }
        return adapter.toJson(orders)
    }
}
