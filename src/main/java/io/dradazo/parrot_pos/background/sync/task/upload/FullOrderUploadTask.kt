/*
 * Builds the upload payload for the "full_order" channel and reports completion for the UploadTask
 * base. For each order in the batch, getSyncData reads the order's items, taxes, discounts,
 * service charges and their taxes, payments, split checks, KDS items and commands, eater and
 * course menus from local data sources. It maps these into one APIFullOrder per order and
 * serializes the list with a Moshi adapter. After the batch, updateAllToDone marks orders and
 * their children as done through the order data source. Batch size comes from feature config.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.toAPIRelatedTaxSync
import io.dradazo.parrot_pos.domain.mappers.toAPIServiceChargeUsage
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIFullOrder
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIOrderItemSync
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIPUTDiscountUsagesSync
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIRelatedTaxSync
import io.dradazo.parrot_pos.mappers.api_sync.toAPIEaterSync
import io.dradazo.parrot_pos.mappers.api_sync.toAPIKdsCommand
import io.dradazo.parrot_pos.mappers.api_sync.toAPIKdsOrderItem
import io.dradazo.parrot_pos.mappers.api_sync.toAPIOrderPaymentSync
import io.dradazo.parrot_pos.mappers.api_sync.toAPIOrderSync
import io.dradazo.parrot_pos.mappers.api_sync.toAPISplitCheck
import io.dradazo.pos_services.sync.entities.APIFullOrder
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * orderDataSource is both kept for the task's own queries and passed to the base as its
 * syncDataSource, while the API source, sync manager and IO dispatcher are only forwarded.
 */
class FullOrderUploadTask @Inject constructor(
    private val orderItemDataSource: OrderItemDataSource,
    private val orderTaxDataSource: OrderTaxDataSource,
    private val discountUsageDataSource: DiscountUsageDataSource,
    private val serviceChargeUsageDataSource: ServiceChargeUsageDataSource,
    private val orderPaymentDataSource: OrderPaymentDataSource,
    private val splitCheckDataSource: SplitCheckDataSource,
    private val orderDataSource: OrderDataSource,
    private val eaterDataSource: EaterDataSource,
    private val kdsOrderItemDataSource: KdsOrderItemDataSource,
    private val kdsCommandDataSource: KdsCommandDataSource,
    private val featureConfig: FeatureConfig,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBOrder>(
    syncApiDataSource = syncApiDataSource,
    syncDataSource = orderDataSource,
    syncManager = syncManager,
    ioDispatcher = ioDispatcher
) {
    /**
     * Built once per task instance from the inherited moshiFactory; the reified adapter<T>()
     * extension relies on typeOf, which needs the ExperimentalStdlibApi opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIFullOrder>> = moshiFactory.adapter<List<APIFullOrder>>()

    override val channel: String
        get() = "full_order"

    /**
     * The returned JSON array keeps the order of requireSyncList; an empty list serializes to
     * "[]".
     */
    override suspend fun getSyncData(requireSyncList: List<DBOrder>): String {
        // The per-order reads run one after another inside map, so each order costs several
        // sequential suspend calls.
        val fullOrderList = requireSyncList.map { order ->
            val orderItems = orderItemDataSource.getOrderItemsByOrderId(order.id)
            val orderTaxes = orderTaxDataSource.getOrderTaxes(order.id)
            // Needs orderItems fetched first, because the item ids are part of this query along
            // with the order id.
            val discounts = discountUsageDataSource.getDiscounts(
                order.id,
                orderItems.map { it.id }
            )
            val serviceCharges = serviceChargeUsageDataSource.getServiceChargesByOrderId(order.id)
            // Queried with the ids of every order in the batch, not just the current one; each
            // service charge later keeps only the taxes whose parentId equals its own id.
            val serviceChargeTaxes = serviceChargeUsageDataSource.getTaxes(
                requireSyncList.map { it.id }
            )
            val orderPayments = orderPaymentDataSource.getOrderPaymentsByOrderId(order.id)
            val orderSplitChecks = splitCheckDataSource.getSplitCheckByOrderId(order.id)
            val kdsOrderItems = kdsOrderItemDataSource.getKdsOrderItemsByOrderId(order.id)
            val kdsCommands = kdsCommandDataSource.getCommandsByOrderId(order.id)

            // Fetch eater if the order has one assigned
            val eater = order.eaterId?.let { eaterId ->
                eaterDataSource.getEaterWithLastOrder(eaterId)
            }

            // Course menus are not mapped field by field; they are sent as one JSON string inside
            // the order.
            val orderCourseMenus = orderDataSource.getCourseMenusByOrderId(order.id)

            // coursing is null when the order has no course menus; with one or more it becomes a
            // Gson JSON array of those menus, so an empty list is never sent as "[]".
            mapAPIFullOrder(
                uuid = order.id,
                order = order.toAPIOrderSync(
                    items = orderItems.map { mapAPIOrderItemSync(it) },
                    taxes = orderTaxes.map { mapAPIRelatedTaxSync(it) },
                    coursing = if (orderCourseMenus.isEmpty()) null else Gson().toJson(
                        orderCourseMenus
                    ),
                ),
                discounts = discounts.map { mapAPIPUTDiscountUsagesSync(it) },
                serviceCharges = serviceCharges.map { serviceCharge ->
                    serviceCharge.toAPIServiceChargeUsage(
                        relatedTaxSync = serviceChargeTaxes.filter { it.parentId == serviceCharge.id }.map { it.toAPIRelatedTaxSync() }
                    )
                },
                payments = orderPayments.map { it.toAPIOrderPaymentSync() },
                splitChecks = orderSplitChecks.map { it.toAPISplitCheck() },
                eater = eater?.toAPIEaterSync(),
                kdsCommands = kdsCommands.map { it.toAPIKdsCommand() },
                kdsItems = kdsOrderItems.map { it.toAPIKdsOrderItem() }
            )
        }

        // adapter.toJson already returns a String, so toString leaves the value unchanged.
        return adapter.toJson(fullOrderList).toString()
    }

    override suspend fun updateAllToDone(): TaskResult {
        // Marks the orders and their child records done in a single call, so this task does not
        // have to update each child table itself.
        val result = orderDataSource.updateAllToDoneWithChildren()
        return if (result.isError) {
            // Any failure is turned into TaskResult.Error carrying ensureErrorMessage, so the
            // caller gets an Exception rather than the raw result.
            TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        } else {
            TaskResult.Success()
        }
    }

    /**
     * Read from feature config on each access, so a changed settingSyncChunk takes effect the next
     * time the base reads chunkSize.
     */
    override val chunkSize: Int get() = featureConfig.posSettingFlag.settingSyncChunk.toInt()
}
