/*
 * Keeps kitchen display (KDS) rows in step with order items. On creation it resolves each item's
 * kitchen areas, using product links first and category links as a fallback, then ensures a
 * command row for the order and inserts one KDS row per item-and-area pair. On update it diffs old
 * and new items by id: added items go through creation with a fresh command, while removed or
 * modified ones are marked updated or cancelled unless their command is already finished. Void
 * paths cancel every unfinished row of the order. Each override returns early when the KDS feature
 * flag is off, and notifications are launched on an IO scope after the database writes, without
 * being awaited.
 */
package io.dradazo.parrot_pos.data.repositories.kds

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.KdsItemKitchenAreaData
import io.dradazo.local_comm.domain.entities.KitchenAreaPrintData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao
import io.dradazo.parrot_pos.database.dao.menus.ProductDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.mappers.database.mapDBOKdsOrderItem

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

class KdsOrderItemRepositoryImpl(
    private val kdsNotifyEventHandler: KdsNotifyEventHandler,
    private val multiCashierDataSource: MultiCashierDataSource,
    private val kdsOrderItemDao: KdsOrderItemDao,
    private val commandDao: KdsOrderCommandDao,
    private val kitchenRelatedDao: KitchenRelatedDao,
    private val kitchenAreaDao: KitchenAreaDao,
    private val productDao: ProductDao,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
    private val dateManager: DateManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : KdsOrderItemRepository {
    /**
     * Parent job for every notification coroutine; coroutineScope pairs it with the injected IO
     * dispatcher.
     */
    private var serviceJob: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(ioDispatcher + serviceJob)

    /**
     * Rows in either state are never overwritten by updateItems, and they count as done in
     * areAllItemsFinished.
     */
    private val finishedStatus = setOf(
        DBOrderKdsState.ITEM_FINISHED_KDS,
        DBOrderKdsState.ITEM_FINISHED_KDS_EXPO
    )

    private companion object {
        private const val PROPERTY_OLD_CASHIER_SESSION = "oldCashierSession"
        private const val PROPERTY_NEW_CASHIER_SESSION = "newCashierSession"
        private const val LOG_UPDATED_COMMAND_CASHIER_ID = "updatedCommandCashierId"

        private const val LOG_ITEMS_COUNT = "itemsCount"
        private const val LOG_REMOVED_ITEMS_COUNT = "removedItemsCount"
        private const val LOG_MODIFIED_ITEMS_COUNT = "modifiedItemsCount"

        private const val LOG_UPDATE_KDS_RECORD = "localUpdateKdsRecord"
        private const val LOG_CREATE_COMMAND_ID = "createCommandId"
        private const val LOG_UPDATED_COMMAND_CASHIER_ID_METHOD = "updatedCommandCashierId"
        private const val LOG_CREATE_COMMAND = "localCreateKdsCommand"
        private const val ALL_ITEMS_FINISHED_LOG = "allItemsAreFinished"
        private const val LOG_ITEMS_ADDED = "itemsAdded"

        private const val LOG_ITEMS_REMOVED_OR_MODIFIED = "itemsRemovedOrModified"
        // Milliseconds that localNotifyOrderProviderVoided suspends before cancelling rows.
        private const val DELAY_BEFORE_NOTIFIED_PROVIDER_ORDER_VOIDED = 2000L
    }

    /**
     * Uses all(), which is true for an empty list, so a command with no KDS rows counts as
     * finished and its update is skipped with a warning.
     */
    private fun areAllItemsFinished(commandId: String): Boolean {
        val kdsItems = kdsOrderItemDao.findKdsItemsByCommandId(commandId)
        return kdsItems.all { item ->
            finishedStatus.contains(item.kdsState)
        }
    }

    /**
     * Inserts the command and logs its ids, then returns the same instance so the caller can chain
     * on it.
     */
    private fun createCommandId(command: DBKdsCommand): DBKdsCommand {
        commandDao.insert(command)
        loggerManager.parrotInfo(
            LOG_CREATE_COMMAND,
            LOG_CREATE_COMMAND_ID,
            "SUCCESS",
            mapOf(
                "kdsCommandId" to command.id,
                "PARROT_ORDER_ID" to command.orderId,
                "cashierId" to command.cashierId
            )
        )
        return command
    }

    /**
     * The position is computed by the DAO across the given cashier session ids.
     */
    private fun getNewCommandPosition(cashierIds: List<String>): Int {
        return commandDao.getNewCommandPosition(cashierIds)
    }

    /**
     * Only these four fields count as a modification, so changes to any other field never trigger
     * a KDS update.
     */
    private fun hasItemChanged(
        oldItem: DBOrderItem,
        newItem: DBOrderItem
    ): Boolean {
        return oldItem.quantity != newItem.quantity ||
                oldItem.specialInstructions != newItem.specialInstructions ||
                oldItem.state != newItem.state ||
                oldItem.separationName != newItem.separationName
    }

    private fun isKdsEnabled(): Boolean {
        return featureConfig.posFeatureFlag.ffKds
    }

    /**
     * Fire and forget: the caller returns before the handler runs.
     */
    private fun notifyCreateKdsItems(orderId: String, kdsItems: List<DBKdsOrderItem>) {
        coroutineScope.launch {
            kdsNotifyEventHandler.localNotifyCreateKdsItems(orderId, kdsItems)
        }
    }

    /**
     * Re-reads rows inside the coroutine so the notification carries the states just written by
     * updateItems, not the caller's stale copies. The distinct step is needed because one order
     * item has one row per kitchen area: an item in two areas gives two rows but one id to query.
     */
    private fun notifyModifyKdsItems(orderId: String, kdsItems: List<DBKdsOrderItem>) {
        coroutineScope.launch {
            val orderItemIds = kdsItems.map { it.orderItemId }.distinct()
            val newKdsItems = kdsOrderItemDao.findKdsItemsByOrderItemIds(orderItemIds)
            kdsNotifyEventHandler.localNotifyModifyKdsItems(orderId, newKdsItems)
        }
    }

    /**
     * Reuses the first command found for the order unless the caller forces a new one or none
     * exists. A new command gets a random UUID, a DAO-computed position, the cashier id (or an
     * empty string when null) and the caller's createdAt, so it shares that timestamp with its
     * rows.
     */
    private fun recreateCommandIfNecessary(
        orderId: String,
        cashierSessionIds: List<String>,
        lastCashierSessionId: String?,
        createNewCommand: Boolean,
        createdAt: Date
    ): DBKdsCommand {
        var currentCommand = commandDao.findCommandsByOrderId(orderId).firstOrNull()
        val currentDate = dateManager.getCurrentDate()
        if (createNewCommand || currentCommand == null) {
            val commandId = UUID.randomUUID().toString()
            val commandPosition = getNewCommandPosition(cashierSessionIds)
            currentCommand = DBKdsCommand(
                id = commandId,
                orderId = orderId,
                position = commandPosition,
                updatedAt = currentDate,
                createdAt = createdAt,
                cashierId = lastCashierSessionId.orEmpty(),
                dbSyncStatus = DBSyncStatus.DONE
            )
            currentCommand = createCommandId(currentCommand)
        }
        return currentCommand
    }

    /**
     * Writes the whole list back, including finished rows left unchanged, so an item completed in
     * the kitchen is never moved back to updated or cancelled.
     */
    private fun updateItems(items: List<DBKdsOrderItem>, newState: DBOrderKdsState) {
        val updateKdsItems = items.map { kds ->
            if (!finishedStatus.contains(kds.kdsState)) {
                kds.copy(kdsState = newState)
            } else {
                kds
            }
        }
        kdsOrderItemDao.updateAll(updateKdsItems)
    }

    /**
     * Order matters: every changed row first becomes ITEM_UPDATED_POS, then the voided ones are
     * re-read and overwritten to cancelled. Reversing the steps would leave voided items as merely
     * updated.
     */
    private fun updateKdsOrderItems(
        kdsOrderItems: List<DBKdsOrderItem>,
        voidedKdsOrderItems: List<DBKdsOrderItem>
    ) {
        updateItems(kdsOrderItems, DBOrderKdsState.ITEM_UPDATED_POS)

        if (voidedKdsOrderItems.isNotEmpty()) {
            val orderItemIds = voidedKdsOrderItems.map { it.orderItemId }.distinct()
            val kdsItems = kdsOrderItemDao.findKdsItemsByOrderItemIds(orderItemIds)
            updateItems(kdsItems, DBOrderKdsState.ITEM_CANCELLED_IN_POS)
        }
    }

    @VisibleForTesting
    fun isInValidOrderItemForKds(orderItem: DBOrderItem): Boolean {
        return orderItem.itemType == DBOrderItemType.ADD_ON || orderItem.transferCount > 0 ||
                !orderItem.createKdsCommand
    }

    /**
     * Skips split and transfer sources by exact string match; a null source passes. Only items
     * that survive isInValidOrderItemForKds are considered further.
     */
    override suspend fun localCreateKdsRecord(
        cashierSessionId: String,
        orderId: String,
        creationSource: String?,
        orderItems: List<DBOrderItem>,
        createNewCommand: Boolean
    ) {
        if (!isKdsEnabled() || creationSource == "SPLIT_ORDER" || creationSource == "TRANSFER") {
            return
        }
        val filteredOrderItems = mutableListOf<DBOrderItem>()
        filteredOrderItems.addAll(orderItems.filter { item ->
            !isInValidOrderItemForKds(item)
        })

        // These session ids are used only to compute a new command's position.
        val cashierSessions = multiCashierDataSource.getCashierSessionsFromLatestCashSession()
        val cashierSessionIds = cashierSessions.map { it.id }

        val kitchenAreas = localGetKitchenAreasForKdsItem(filteredOrderItems)
        // Checked before recreateCommandIfNecessary, so an order whose items map to no kitchen
        // area gets neither a command nor rows.
        if (kitchenAreas.none { it.kitchenAreas.isNotEmpty() }) {
            return
        }
        val kdsOrderItems = mutableListOf<DBKdsOrderItem>()
        // Shared createdAt for the command and all its rows, while each row takes its own
        // updatedAt.
        val kdsCreatedAt = dateManager.getCurrentDate()
        val currentCommand = recreateCommandIfNecessary(
            orderId,
            cashierSessionIds,
            cashierSessionId,
            createNewCommand,
            kdsCreatedAt
        )
        // Builds one row per item per area. For example, item A in areas [x, y] and item B in [x]
        // give three rows with the same command id, and an item with no areas gives none. Here
        // uuid holds the order item id.
        for (orderItem in kitchenAreas) {
            for (kitchenAreaId in orderItem.kitchenAreas) {
                val currentDateInner = dateManager.getCurrentDate()
                kdsOrderItems.add(
                    mapDBOKdsOrderItem(
                        commandId = currentCommand.id,
                        orderId = orderId,
                        orderItemId = orderItem.uuid,
                        kitchenAreaId = kitchenAreaId,
                        kdsState = DBOrderKdsState.ITEM_CREATED_POS,
                        quantity = orderItem.quantity,
                        createdAt = kdsCreatedAt,
                        updatedAt = currentDateInner,
                        dbSyncStatus = DBSyncStatus.DONE
                    )
                )
            }
        }
        // Insert precedes notification so listeners can read the rows.
        kdsOrderItemDao.insertAll(kdsOrderItems)

        notifyCreateKdsItems(orderId, kdsOrderItems)
    }

    /**
     * Batches every DAO lookup up front, then resolves per item in memory. Product links take
     * precedence, and category links are used only when a product has none.
     */
    @VisibleForTesting
    fun localGetKitchenAreasForKdsItem(
        orderItems: List<DBOrderItem>,
    ): List<KdsItemKitchenAreaData> {
        val itemKitchenAreas = mutableListOf<KdsItemKitchenAreaData>()

        // Items without a productId are left out of the queries and skipped in the loop below, so
        // they are absent from the result.
        val productIds = orderItems.mapNotNull { it.productId }

        val allProductRelations = kitchenRelatedDao.getAreaForProductsThatCanPrint(productIds)
        // Relations are keyed by uuid, which holds the product id here and the category id for
        // category relations below.
        val relationsByProductId = allProductRelations.groupBy { it.uuid }

        val allProductCategories = productDao.getCategoriesByProductIds(productIds)
        val categoryIdsByProductId = allProductCategories.groupBy { it.productId }

        val allCategoryIds = allProductCategories.map { it.categoryId }

        val allCategoryRelations = kitchenRelatedDao.getAreaForCategoriesThatCanPrint(allCategoryIds)
        val relationsByCategoryId = allCategoryRelations.groupBy { it.uuid }

        val allKitchenAreaIds = mutableListOf<String>()
        allKitchenAreaIds.addAll(allProductRelations.map { it.kitchenAreaId })
        allKitchenAreaIds.addAll(allCategoryRelations.map { it.kitchenAreaId })

        // The lookup may return null; names then fall back to an empty string.
        val kitchenAreaListByIds = kitchenAreaDao.getKitchenAreaByIds(allKitchenAreaIds.distinct())
        val kitchenAreaMapByIds = kitchenAreaListByIds?.associateBy { it.id }

        for (orderItem in orderItems) {
            val productId = orderItem.productId ?: continue

            // A set, so an area reached through several categories is kept once; the distinct ids
            // below guarantee each area id appears once.
            val kitchenAreaPrintList = mutableSetOf<KitchenAreaPrintData>()

            relationsByProductId[productId]?.forEach { kitchenRelated ->
                kitchenAreaPrintList.add(
                    KitchenAreaPrintData(
                        id = kitchenRelated.kitchenAreaId,
                        name = kitchenAreaMapByIds?.get(kitchenRelated.kitchenAreaId)?.name ?: ""
                    )
                )
            }

            if (kitchenAreaPrintList.isEmpty()) {
                categoryIdsByProductId[productId]?.forEach { category ->
                    relationsByCategoryId[category.categoryId]?.forEach { kitchenRelated ->
                        kitchenAreaPrintList.add(
                            KitchenAreaPrintData(
                                id = kitchenRelated.kitchenAreaId,
                                name = kitchenAreaMapByIds?.get(kitchenRelated.kitchenAreaId)?.name ?: ""
                            )
                        )
                    }
                }
            }

            itemKitchenAreas.add(
                KdsItemKitchenAreaData(
                    name = orderItem.name,
                    uuid = orderItem.id,
                    quantity = orderItem.quantity,
                    state = orderItem.state.name,
                    kitchenAreas = kitchenAreaPrintList.map { it.id }.distinct(),
                    createdAt = orderItem.createdAt
                )
            )
        }

        return itemKitchenAreas
    }

    /**
     * Resends every existing row of the order as a modify notification without changing any state;
     * does nothing when the order has no rows.
     */
    override suspend fun localNotifyOrderMetadataChanged(orderId: String) {
        if (!isKdsEnabled()) {
            return
        }
        val kdsItems = kdsOrderItemDao.findKdsItemsByOrderId(orderId)
        if (kdsItems.isNotEmpty()) {
            notifyModifyKdsItems(orderId, kdsItems)
        }
    }

    /**
     * Suspends two seconds, then cancels and notifies exactly like localNotifyOrderVoided.
     */
    override suspend fun localNotifyOrderProviderVoided(orderId: String) {
        if (!isKdsEnabled()) {
            return
        }
        delay(DELAY_BEFORE_NOTIFIED_PROVIDER_ORDER_VOIDED)

        updateItems(kdsOrderItemDao.findKdsItemsByOrderId(orderId), DBOrderKdsState.ITEM_CANCELLED_IN_POS)

        notifyCreateKdsItems(orderId, kdsOrderItemDao.findKdsItemsByOrderId(orderId))
    }

    override suspend fun localNotifyOrderVoided(orderId: String) {
        if (!isKdsEnabled()) {
            return
        }
        // Finished rows keep their state. The rows are re-read after the update so the
        // notification carries the new states.
        updateItems(kdsOrderItemDao.findKdsItemsByOrderId(orderId), DBOrderKdsState.ITEM_CANCELLED_IN_POS)

        notifyCreateKdsItems(orderId, kdsOrderItemDao.findKdsItemsByOrderId(orderId))
    }

    /**
     * Diffs by order item id; when an input list repeats an id, associateBy keeps the last item.
     */
    override suspend fun localUpdateKdsRecord(
        cashierSessionId: String?,
        orderId: String,
        oldOrderItems: List<DBOrderItem>,
        newOrderItems: List<DBOrderItem>
    ) {
        if (!isKdsEnabled()) {
            return
        }

        val existingKdsItems = kdsOrderItemDao.findKdsItemsByOrderId(orderId)
        val existingKdsByOrderItemId = existingKdsItems.associateBy { it.orderItemId }

        // Filter out invalid items (ADD_ON, transferredItems, not createKdsCommand)
        val validOldItems =
            oldOrderItems.associateBy { it.id }.filterValues { !isInValidOrderItemForKds(it) }
        val validNewItems =
            newOrderItems.associateBy { it.id }.filterValues { !isInValidOrderItemForKds(it) }

        // Added means valid, new and without any KDS row, regardless of the old list. An item that
        // had no row before, such as one with no kitchen area, is tried again on every update.
        val addedItems = validNewItems.filterKeys { !existingKdsByOrderItemId.containsKey(it) }

        // Removed covers items that are gone from the new list or became invalid in it.
        val removedItems = validOldItems.filterKeys { !validNewItems.containsKey(it) }

        // Modified covers items present and valid in both lists with one of the four compared
        // fields changed; voiding counts through the state field.
        val modifiedItems = validNewItems.filter { (uuid, newItem) ->
            val oldItem = validOldItems[uuid]
            oldItem != null && hasItemChanged(oldItem, newItem)
        }

        if (addedItems.isNotEmpty()) {
            // Falls back from the given id to the latest open cashier session, with NotFound
            // treated as none, then to an empty string. createNewCommand is true, so added items
            // always get a command separate from earlier ones. The success log is written even
            // when creation returns early.
            val cashierId = cashierSessionId ?: try {
                multiCashierDataSource.localGetLatestOpenCashierSession()?.id
            } catch (e: ServerException.NotFound) {
                null
            }
            localCreateKdsRecord(cashierId ?: "", orderId, null, addedItems.values.toList(), true)

            loggerManager.parrotInfo(
                LOG_UPDATE_KDS_RECORD,
                LOG_ITEMS_ADDED,
                "SUCCESS",
                mapOf(
                    "PARROT_ORDER_ID" to orderId,
                    LOG_ITEMS_COUNT to addedItems.size
                )
            )
        }

        if (removedItems.isNotEmpty() || modifiedItems.isNotEmpty()) {
            // Removed items match only the first step of updateKdsOrderItems, so they become
            // ITEM_UPDATED_POS; only modified items whose state is VOIDED are cancelled.
            val changedItemIds = (removedItems.keys + modifiedItems.keys)
            val kdsItems =
                existingKdsItems.filter { changedItemIds.contains(it.orderItemId) }
            val voidedItemIds =
                modifiedItems.filterValues { it.state == DBOrderItemState.VOIDED }.keys.toList()
            val voidedItems =
                existingKdsItems.filter { voidedItemIds.contains(it.orderItemId) }

            localUpdateKdsRecord(
                orderId,
                kdsItems,
                voidedItems
            )

            loggerManager.parrotInfo(
                LOG_UPDATE_KDS_RECORD,
                LOG_ITEMS_REMOVED_OR_MODIFIED,
                "SUCCESS",
                mapOf(
                    "PARROT_ORDER_ID" to orderId,
                    LOG_REMOVED_ITEMS_COUNT to removedItems.size,
                    LOG_MODIFIED_ITEMS_COUNT to modifiedItems.size
                )
            )
        }
    }

    /**
     * Skips null or empty ids and logs the first command's current cashier id, which may be null,
     * before the update. Whether the row really changes is decided by the DAO query.
     */
    override fun updateCashierIdIfRequired(orderId: String, cashierId: String?) {
        if (!isKdsEnabled() || cashierId.isNullOrEmpty()) {
            return
        }
        val kdsCommand = commandDao.findCommandsByOrderId(orderId).firstOrNull()?.cashierId
        loggerManager.parrotInfo(
            LOG_UPDATED_COMMAND_CASHIER_ID_METHOD,
            LOG_UPDATED_COMMAND_CASHIER_ID,
            "SUCCESS",
            mapOf(
                PROPERTY_NEW_CASHIER_SESSION to cashierId,
                PROPERTY_OLD_CASHIER_SESSION to kdsCommand
            )
        )
        commandDao.updateCashierIdIfRequired(orderId, cashierId)
    }

    /**
     * Loops over the distinct command ids of the rows. Every command that is not fully finished
     * triggers an update and notification of the whole kdsOrderItems list, not just that command's
     * rows, while each finished command only logs a warning.
     */
    private fun localUpdateKdsRecord(
        orderId: String,
        kdsOrderItems: List<DBKdsOrderItem>,
        voidedKdsOrderItems: List<DBKdsOrderItem>
    ) {
        val kdsCommandsIds = kdsOrderItems.map { it.commandId }.distinct()
        for (kdsCommandId in kdsCommandsIds) {
            if (!areAllItemsFinished(kdsCommandId)) {
                updateKdsOrderItems(kdsOrderItems, voidedKdsOrderItems)
                notifyModifyKdsItems(orderId, kdsOrderItems)
            } else {
                loggerManager.parrotWarn(
                    LOG_UPDATE_KDS_RECORD,
                    ALL_ITEMS_FINISHED_LOG,
                    "SUCCESS",
                    mapOf(
                        LOG_ITEMS_ADDED to kdsOrderItems.size
                    ),
                )
            }
        }
    }
}
