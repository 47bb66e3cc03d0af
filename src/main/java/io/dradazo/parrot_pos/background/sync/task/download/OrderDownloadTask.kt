/*
 * Downloads order sync records page by page and stores them locally, raising an alarm when new
 * orders arrive. The paging base class supplies raw JSON that mapToSyncableItem parses with a
 * Moshi adapter. saveItems loads the stored orders, order items and tax usages for the page. It
 * maps the API records into database entities, runs each list through compareData to stamp a sync
 * status, and writes all three lists in one saveOrders call. Only after a successful save, and
 * only when notifications are requested, does activateAlarm fire for orders that were not stored
 * before.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import android.content.Context
import android.content.Intent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import dagger.hilt.android.qualifiers.ApplicationContext

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.alarm_receiver.LiteAlarmReceiver
import io.dradazo.parrot_pos.background.sync.task.PagingDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.AlarmType
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBOrder
import io.dradazo.parrot_pos.mappers.database.mapDBOrderItem
import io.dradazo.parrot_pos.mappers.database.mapDBTaxItemUsage
import io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmActivity
import io.dradazo.pos_services.parrot_api.entities.APIOrderSync

import kotlinx.coroutines.CoroutineDispatcher

import timber.log.Timber

import javax.inject.Inject

class OrderDownloadTask @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val orderDataSource: OrderDataSource,
    private val posConfigManager: POSConfigManager,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : PagingDownloadTask<APIOrderSync>(
        syncManager,
        firestoreEventDataSource,
        syncApiDataSource,
        firestoreDataSource,
        ioDispatcher,
    ) {
    /**
     * Names the sync channel this download task serves in the paging base class.
     */
    override val channel: String get() = "order"

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIOrderSync> =
        moshiFactory.adapter<APIOrderSync>()

    /**
     * Moshi returns null for a JSON null literal and throws on malformed JSON, so both cases reach
     * the caller.
     */
    override fun mapToSyncableItem(jsonObject: String): APIOrderSync? {
        return adapter.fromJson(jsonObject)
    }

    override suspend fun saveItems(
        syncableItems: List<APIOrderSync>,
        sendNotification: Boolean,
        isStartup: Boolean
    ): TaskResult {
        // All three lookups use the same uuid list from the current page, so only rows touched by
        // this page are compared.
        val dbOrders = orderDataSource.getOrderByIDs(
            syncableItems.map { it.uuid }
        )

        val dbOrderItems = orderDataSource.getOrderItemsByOrderId(
            syncableItems.map { it.uuid }
        )

        val dbTaxItemUsages = orderDataSource.getTaxesByOrderId(
            syncableItems.map { it.uuid }
        )

        // orders not saved before, used for the alarm
        val newSaveOrders = syncableItems.filter { apiOrderSync ->
            dbOrders.none { it.id == apiOrderSync.uuid }
        }

        // Local-only flags survive a refresh: a stored order with alreadySeen true keeps true,
        // while an order missing locally gets false through the elvis default.
        val alreadySeenById = dbOrders.associate { it.id to it.alreadySeen }

        val receiptPrintedById = dbOrders.associate { it.id to it.receiptPrinted }

        // order
        val syncOrders = syncableItems.map {
            mapDBOrder(
                input = it,
                alreadySeen = alreadySeenById[it.uuid] ?: false,
                receiptPrinted = receiptPrintedById[it.uuid] ?: false
            )
        }

        // compare orders
        val comparedOrders = compareData(dbOrders, syncOrders) { orderEntity, syncStatus ->
            orderEntity.copy(
                dbSyncStatus = syncStatus
            )
        }


        // order items
        val syncOrderItems = syncableItems.flatMap { orderSync ->
            orderSync.items.map {
                // Sets the parent uuid on the API item itself before mapping, so each stored item
                // points to its order; the incoming object is changed in place.
                it.orderId = orderSync.uuid
                mapDBOrderItem(it)
            }
        }

        // Item rows are compared against stored items of the same orders, with the lambda copying
        // the entity to record the status compareData decides.
        val comparedOrderItems = compareData(dbOrderItems, syncOrderItems) { orderItemEntity, syncStatus ->
            orderItemEntity.copy(
                dbSyncStatus = syncStatus
            )
        }

        // tax usages
        val syncTaxItemUsages = syncableItems.flatMap { apiOrderSync ->
            apiOrderSync.relatedItemTaxes.map { taxUsage ->
                mapDBTaxItemUsage(
                    apiOrderSync.uuid,
                    taxUsage
                )
            }
        }

        // Tax usages get their order link from the mapper's first argument rather than from the
        // usage object.
        val comparedTaxUsages = compareData(dbTaxItemUsages, syncTaxItemUsages) { taxUsageEntity, syncStatus ->
            taxUsageEntity.copy(
                dbSyncStatus = syncStatus
            )
        }

        // Orders, items and taxes go to the data source together in one call.
        val saveResult = orderDataSource.saveOrders(
            dbOrders = comparedOrders,
            dbOrderItems = comparedOrderItems,
            dbTaxItemsUsage = comparedTaxUsages
        )

        // Returning here skips the alarm, so new orders found on a failed save raise no
        // notification.
        if (saveResult.isError) {
            Timber.tag("SyncFlow").e("OrderDownloadTask error:" + saveResult.getRequiredError().ensureErrorMessage)
            return TaskResult.Error(Exception(saveResult.getRequiredError().ensureErrorMessage))
        }
        // For example, a page of five orders where two were absent locally triggers the alarm with
        // a count of two.
        if (sendNotification && newSaveOrders.isNotEmpty()) {
            activateAlarm(appContext, newSaveOrders.size)
        }
        Timber.tag("SyncFlow").i("OrderDownloadTask success")
        return TaskResult.Success()
    }

    private fun activateAlarm(
        context: Context,
        ordersCount: Int,
    ) {
        // FULL_ALARM opens a full-screen activity, and any other alarm type falls back to the lite
        // receiver.
        if (posConfigManager.alarmType == AlarmType.FULL_ALARM) {
            // An implicit intent whose action is the activity's canonical name, limited to this
            // app's package.
            val intent = Intent(FullAlarmActivity::class.java.canonicalName)
            intent.setPackage(context.packageName)
            // Required because the context is the application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("newOrders", ordersCount.toString())

            context.startActivity(intent)
        } else {
            LiteAlarmReceiver.trigger(context)
        }
    }
}
