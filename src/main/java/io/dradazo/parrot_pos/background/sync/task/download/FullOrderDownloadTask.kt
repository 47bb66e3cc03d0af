/*
 * Merges full-order records downloaded on the full_order channel into the local database, then
 * notifies the staff about orders that were new to this device. mapToSyncableItem parses each JSON
 * record with Moshi, and the paging base class hands batches of them to saveItems. saveItems loads
 * the local rows for the batch's order ids and merges each row kind (orders, items, taxes,
 * payments, discounts, service charges, notification status, course menus) with compareData. It
 * then writes everything in one saveOrders call. Only after a successful save, and only when
 * notifications are requested, are new provider orders printed, sent to the local KDS and
 * announced with an alarm.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import dagger.hilt.android.qualifiers.ApplicationContext
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.PagingDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.models.DBCourseMenu
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderSource
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.background.alarm_receiver.LiteAlarmReceiver
import io.dradazo.parrot_pos.domain.AlarmType
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.toDBServiceChargeUsage
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_local.mapLocalApiOrderWithItemsAndAddons
import io.dradazo.parrot_pos.mappers.api_sync.toDBOrderNotificationStatus
import io.dradazo.parrot_pos.mappers.database.mapDBDiscountUsage
import io.dradazo.parrot_pos.mappers.database.mapDBKdsCommand
import io.dradazo.parrot_pos.mappers.database.mapDBKdsItem
import io.dradazo.parrot_pos.mappers.database.mapDBOrder
import io.dradazo.parrot_pos.mappers.database.mapDBOrderItem
import io.dradazo.parrot_pos.mappers.database.mapDBTaxItemUsage
import io.dradazo.parrot_pos.mappers.database.toDBOrderPayment
import io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmActivity
import io.dradazo.pos_services.sync.entities.APIGETFullOrder
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Only the dependencies used here are kept as fields; the sync manager, Firestore and sync API
 * sources are passed straight to the base class along with ioDispatcher.
 */
class FullOrderDownloadTask @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val loggerManager: LoggerManager,
    private val orderDataSource: OrderDataSource,
    private val posConfigManager: POSConfigManager,
    private val dateManager: DateManager,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val orderItemRepository: KdsOrderItemRepository,
    private val kdsCommandDataSource: KdsCommandDataSource,
    private val kdsOrderItemDataSource: KdsOrderItemDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : PagingDownloadTask<APIGETFullOrder>(
    syncManager,
    firestoreEventDataSource,
    syncApiDataSource,
    firestoreDataSource,
    ioDispatcher
) {
    /**
     * Also sent as the channel attribute in the print and alarm log entries.
     */
    override val channel: String
        get() = "full_order"

    /**
     * Returns Error only when saveOrders fails. A failure while loading or printing new orders is
     * logged inside sendToPrint and still ends in Success.
     */
    override suspend fun saveItems(
        syncableItems: List<APIGETFullOrder>,
        sendNotification: Boolean,
        isStartup: Boolean
    ): TaskResult {
        // At startup with notifications on, orders whose source is "POS" are dropped before
        // anything else, so they are neither merged nor printed. For example, a batch of 5 orders
        // with 2 from "POS" leaves 3 to process.
        val filterItems =
            if (sendNotification && isStartup) syncableItems.filter { it.order.source != "POS" }
            else syncableItems

        Timber.tag("SyncFlow").i("OrderDownload->syncableItems:${syncableItems.size} filtered:${filterItems.size}")

        // Every local lookup below is keyed on these order uuids, so local rows of orders outside
        // the batch are never loaded or merged.
        val idsByOrder = filterItems.map { it.uuid }

        val appOrders = this.orderDataSource.getOrderByIDs(idsByOrder)
        val appOrderItems = this.orderDataSource.getOrderItemsByOrderId(idsByOrder)
        val appTaxItemsUsage = this.orderDataSource.getTaxesByOrderId(idsByOrder)
        val appPayments = this.orderDataSource.getOrderPayments(idsByOrder)
        val appDiscountUsages = this.orderDataSource.getDiscountUsages(idsByOrder)
        val appServiceChargeUsages = this.orderDataSource.getServiceChargeUsages(idsByOrder)
        val appNotificationStatus = this.orderDataSource.getOrderNotification(idsByOrder)
        val appKDSCommands = this.kdsCommandDataSource.getKdsCommandsByOrderId(idsByOrder)
        val appKDSItems = this.kdsOrderItemDataSource.getKdsOrderItemsByOrderId(idsByOrder)
        val appCourseMenus = this.orderDataSource.getCourseMenusByOrderIds(idsByOrder)

        // Fills each local order's coursing with its stored course menus as a JSON array, or null
        // when it has none. This happens before the merge, and mergeCourseMenus later parses
        // coursing back out of the merged orders.
        appOrders.forEach { order ->
            order.coursing = appCourseMenus
                .filter { it.orderId == order.id }
                .let { courses ->
                    if (courses.isEmpty()) null
                    else Gson().toJson(courses)
                }
        }

        // Remote orders whose uuid matches no local order id. This list is computed before the
        // save and alone decides which orders are printed and alarmed.
        val newOrders = filterItems
            .filter { newOrder -> appOrders.all { it.id != newOrder.uuid } }

        // The local alreadySeen and receiptPrinted flags are carried into the freshly mapped
        // server orders. An order unknown locally gets false for both.
        val appAlreadySeen = appOrders
            .associate { it.id to it.alreadySeen }

        val appReceiptPrinted = appOrders
            .associate { it.id to it.receiptPrinted }

        val syncableOrders = filterItems
            .map { apiSync -> mapDBOrder(apiSync.order, appAlreadySeen[apiSync.uuid] ?: false, appReceiptPrinted[apiSync.uuid] ?: false) }

        // compareData from the base class builds the list that is actually saved; each
        // updateStatus lambda only copies a row with the dbSyncStatus it is given.
        val mergeOrders: List<DBOrder> = this.compareData(
            localObjects = appOrders,
            remoteObjects = syncableOrders,
            updateStatus = { value, status ->
                value.copy(dbSyncStatus = status)
            }
        )

        val appItems: List<DBOrderItem> = filterItems
            .flatMap { apiSync ->
                apiSync.order.items.map {
                    // Sets the item's orderId in place to the envelope uuid before mapping, so
                    // every item row belongs to the order it came with.
                    it.orderId = apiSync.uuid
                    mapDBOrderItem(it)
                }
            }

        val mergeItems: List<DBOrderItem> = compareData(
            localObjects = appOrderItems,
            remoteObjects = appItems,
            updateStatus = { value, status ->
                value.copy(dbSyncStatus = status)
            }
        )

        /**
         * Take all the new orders to create KDS commands
         */
        val newKdsCommands: List<DBKdsCommand> = filterItems
            .filter { apiSync -> appKDSCommands.all { it.orderId != apiSync.uuid } }
            .flatMap { combineKdsCommands(it) }

        /**
         * Take all the new orders to create KDS items
         */
        val newKdsItems: List<DBKdsOrderItem> = filterItems
            .filter { apiSync -> appKDSItems.all { it.orderId != apiSync.uuid } }
            .flatMap { combineKdsItems(it) }

        // Tax usages take the envelope uuid as their order id, in the same way as the items.
        val appTaxUsageItems = filterItems
            .flatMap { apiSync ->
                apiSync.order.relatedItemTaxes.map { mapDBTaxItemUsage(apiSync.uuid, it) }
            }

        /**
        *   COMPARE AND MERGE TAX ITEM USAGE
         */
        val mergeTaxItemsUsage: List<DBTaxItemUsage> = compareData(
            localObjects = appTaxItemsUsage,
            remoteObjects = appTaxUsageItems,
            updateStatus = { newValue, status ->
                newValue.copy(dbSyncStatus = status)
            }
        )

        /**
        *   COMPARE AND MERGE PAYMENTS
         */
        val serverPayments = filterItems
            .flatMap { apiSync ->
                apiSync.orderPayments.map {
                    // Payments also get the envelope uuid written into the API object before
                    // conversion.
                    it.orderId = apiSync.uuid
                    it.toDBOrderPayment()
                }
            }

        val mergePayments: List<DBOrderPayment> = compareData(
            localObjects = appPayments,
            remoteObjects = serverPayments,
            updateStatus = { newValue, status ->
                newValue.copy(dbSyncStatus = status)
            }
        )

        /**
        *   COMPARE AND MERGE DISCOUNTS
         */
        val serverDiscountUsages = filterItems
            .flatMap { apiSync ->
                apiSync.discountUsages.map {
                    // Discount usages are mapped with syncRequired = false, because these rows
                    // come from the server.
                    mapDBDiscountUsage(it, syncRequired = false)
                }
            }

        val mergeDiscountUsages: List<DBDiscountUsage> = compareData(
            localObjects = appDiscountUsages,
            remoteObjects = serverDiscountUsages,
            updateStatus = { newValue, status ->
                newValue.copy(dbSyncStatus = status)
            }
        )

        /**
         *   COMPARE AND MERGE SERVICE CHARGE
         */
        val serverServiceChargeUsages = filterItems
            .flatMap { apiSync ->
                apiSync.serviceChargeUsages.map {
                    // Each service charge usage is converted as is; no order id is assigned here.
                    it
                        .toDBServiceChargeUsage()
                }
            }

        val mergeServiceChargeUsages: List<DBServiceChargeUsage> = compareData(
            localObjects = appServiceChargeUsages,
            remoteObjects = serverServiceChargeUsages,
            updateStatus = { newValue, status ->
                newValue.copy(dbSyncStatus = status)
            }
        )

        /**
         * COMPARE AND MERGE NOTIFICATION STATUS
         */
        val serverNotificationStatusOrders = filterItems
            .flatMap { apiSync ->
                apiSync.orderNotificationStatus.map { apiOrderNotification ->
                    apiOrderNotification.toDBOrderNotificationStatus()
                }
            }

        // Notification statuses are merged like the other child rows.
        val mergeNotificationStatus: List<DBOrderNotificationStatus> = compareData(
            localObjects = appNotificationStatus,
            remoteObjects = serverNotificationStatusOrders,
            updateStatus = { newValue, status ->
                newValue.copy(dbSyncStatus = status)
            }
        )

        // Parses the coursing JSON of each merged order back into course menu rows. Malformed JSON
        // makes that order contribute no rows instead of failing the task. For example, orders
        // holding 2 menus, null and bad JSON give 2 rows.
        val mergeCourseMenus = mergeOrders.mapNotNull { order ->
            if (order.coursing != null) {
                try {
                    // Gson returns null for a null or empty JSON input, and the safe call then
                    // yields null.
                    Gson().fromJson(order.coursing, Array<DBCourseMenu>::class.java)?.toList()
                } catch (ex: JsonSyntaxException) {
                    null
                }
            } else null
        }.flatten()

        // All merged lists are written in one call. The KDS lists hold only rows for orders that
        // had no KDS rows locally, so existing KDS state is never overwritten.
        val operation = this.orderDataSource.saveOrders(
            dbOrders = mergeOrders,
            dbOrderItems = mergeItems,
            dbTaxItemsUsage = mergeTaxItemsUsage,
            dbOrderPayments = mergePayments,
            dbDiscountsUsage = mergeDiscountUsages,
            dbServiceChargesUsage = mergeServiceChargeUsages,
            dbOrderNotificationStatus = mergeNotificationStatus,
            dbKdsOrderItems = newKdsItems,
            dbKdsCommands = newKdsCommands,
            dbCourseMenu = mergeCourseMenus
        )

        // When the save fails, the task stops before any printing or alarm, so nothing is
        // announced for orders that were not stored.
        if (operation.isError) {
            Timber.tag("SyncFlow").e("OrderDownloadTask error:${operation.getRequiredError().ensureErrorMessage}")
            return TaskResult.Error(Exception(operation.getRequiredError().ensureErrorMessage))
        }

        // printTime is the age in milliseconds of the oldest new order, taken from the current
        // date minus createdAt. reduceOrNull cannot be null here because newOrders is not empty.
        if (sendNotification && newOrders.isNotEmpty()) {
            val currentDate = dateManager.currentDate
            val printTime = newOrders
                .map {
                    currentDate.time - it.order.createdAt.time
                }
                .reduceOrNull { acc, time -> if (acc < time) time else acc } ?: 0L

            // Both values are milliseconds. For example, orders created 1 and 3 minutes ago give
            // 180000 ms, which is above 120000, so the log records a print_time of 3. This branch
            // only logs, and printing happens either way.
            if (printTime > MAX_MINUTES_TO_PRINT) {
                loggerManager.parrotInfo(
                    message = "sync_api_v2",
                    method = "send_to_print_and_alarm",
                    state = "success",
                    customAttributes = mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "event_type" to "download",
                        "object_id" to newOrders.map { it.uuid },
                        "print_time" to printTime.milliseconds.inWholeMinutes,
                    )
                )
            }

            // All merged items are passed; sendDeliveryOrdersToKds picks each order's items by
            // orderId.
            this.sendToPrint(
                uuids = newOrders.map { it.uuid },
                orderItems = mergeItems
            )
        }

        Timber.tag("SyncFlow").i("OrderDownloadTask success")
        return TaskResult.Success()
    }

    /**
     * Maps each KdsCommand of the order once, so that each command has a single row in the
     * database.
     */
    private fun combineKdsCommands(apiOrderSync: APIGETFullOrder): List<DBKdsCommand> {
        // A missing command list or a missing item list yields no command rows.
        val commands = apiOrderSync.kdsCommands ?: return emptyList()
        val items = apiOrderSync.kdsItems ?: return emptyList()
        val listCommands = mutableListOf<DBKdsCommand>()

        // Each command is mapped once, whatever the number of KDS items; an order with no KDS
        // items gets no command rows. For example, 3 items and 2 commands give 2 rows.
        if (items.isNotEmpty()) {
            listCommands += commands.map { kdsCommand ->
                mapDBKdsCommand(
                    orderId = apiOrderSync.uuid,
                    cashierId = apiOrderSync.order.cashierId.orEmpty(),
                    input = kdsCommand,
                )
            }
        }
        return listCommands
    }

    /**
     * Maps each KDS item of the order once, so that each item has a single row in the
     * database.
     */
    private fun combineKdsItems(apiOrderSync: APIGETFullOrder): List<DBKdsOrderItem> {
        val items = apiOrderSync.kdsItems ?: return emptyList()
        val listItems = mutableListOf<DBKdsOrderItem>()

        // One row for each KDS item, with no deduplication; an empty list gives no rows.
        items.forEach { orderKDS ->
            listItems += mapDBKdsItem(apiOrderSync.uuid, orderKDS)
        }

        return listItems
    }

    private suspend fun sendToPrint(
        uuids: List<String>,
        orderItems: List<DBOrderItem>
    ) {
        // Reloads the new orders from the database after the save, so printing uses the stored
        // rows with their merged flags.
        val orders = orderDataSource.getDBOrdersFull(uuids)

        if (orders.isError) {
            loggerManager.parrotError(
                message = "sync_api_v2",
                method = "send_to_print_and_alarm",
                state = "ERROR",
                customAttributes = mapOf(
                    "channel" to channel,
                    "object_id" to uuids,
                    "ERROR" to orders.getRequiredError().ensureErrorMessage
                )
            )
            return
        }

        // Only orders with source PROVIDER and a state in PRINTING_STATES are printed; orders
        // taken at the POS are left out.
        val ordersToPrint = orders.getRequiredResult()
            .filter { order ->
                order.order.source == DBOrderSource.PROVIDER && PRINTING_STATES.contains(order.order.state)
            }
            .map { mapLocalApiOrderWithItemsAndAddons(it) }

        // With nothing to print, no KDS record is created and no alarm is raised.
        if (ordersToPrint.isEmpty()) return

        // PRINT ORDER
        orderPrinterRepository.localRouteDeliveryOrders(ordersToPrint.toMutableList())

        // SEND UPDATE TO L-KDS
        this.sendDeliveryOrdersToKds(ordersToPrint, orderItems)

        // SEND ALARM
        this.activateAlarm(appContext, ordersToPrint.size)
    }

    @VisibleForTesting
    internal suspend fun sendDeliveryOrdersToKds(
        ordersToPrint: List<LocalAPIOrder>,
        orderItems: List<DBOrderItem>
    ) {
        // Groups the items once instead of filtering the item list again for every order. An order
        // without items still gets a KDS record with an empty item list and a new command.
        val orderItemsMap = orderItems.groupBy { it.orderId }
        ordersToPrint.forEach { order ->
            orderItemRepository.localCreateKdsRecord(
                cashierSessionId = order.cashierSessionId,
                orderId = order.id,
                orderItems = orderItemsMap[order.id] ?: emptyList(),
                createNewCommand = true
            )
        }
    }

    private suspend fun activateAlarm(context: Context, ordersCount: Int) {
        // With FULL_ALARM, the alarm screen is opened by an intent whose action is the activity's
        // canonical class name, limited to this app's package. NEW_TASK is needed because the
        // application context is not an Activity. Any other alarm type triggers LiteAlarmReceiver
        // on the IO dispatcher.
        if (posConfigManager.alarmType == AlarmType.FULL_ALARM) {
            // open the Activity that launches the alarm and shows it on screen
            val className = FullAlarmActivity::class.java.canonicalName
            Intent(className).apply {
                setPackage(context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The count is sent as a String extra, so the receiving screen has to read it as a
                // string.
                putExtra("newOrders", ordersCount.toString())
            }.also {
                context.startActivity(it)
            }
        } else withContext(ioDispatcher) {
            activateAlarmInBackground(context)
        }
    }

    /**
     * Runs the lighter alarm path through LiteAlarmReceiver instead of opening a screen.
     */
    private fun activateAlarmInBackground(context: Context) = LiteAlarmReceiver.trigger(context)

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIGETFullOrder> = moshiFactory.adapter<APIGETFullOrder>()

    override fun mapToSyncableItem(jsonObject: String): APIGETFullOrder? {
        // Moshi returns null for a JSON null literal and throws on malformed input; the exception
        // is not caught here.
        return adapter.fromJson(jsonObject)
    }

    companion object {
        /**
         * Despite the name, this holds milliseconds: 2 minutes is 120000.
         */
        val MAX_MINUTES_TO_PRINT = 2.minutes.inWholeMilliseconds
        /**
         * States in which a provider order is still printed on download.
         */
        private val PRINTING_STATES: List<DBOrderState> = listOf(
            DBOrderState.ACCEPTED,
            DBOrderState.OPEN,
            DBOrderState.CREATED
        )
    }
}
