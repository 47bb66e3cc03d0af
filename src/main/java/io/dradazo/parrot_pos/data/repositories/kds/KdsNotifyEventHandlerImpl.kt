/*
 * Sends kitchen-display notifications from the POS to KDS devices on the local network and records
 * each outcome in the log and the item table. Each public entry point first checks the KDS feature
 * flag and logs a START event. It then picks the recently seen devices that serve at least one
 * kitchen area of the items, and posts one HTTPS notification per device through the network
 * interactor, logging delivery or error for each. The create and modify flows then rewrite the
 * stored state of the unfinished items that share the batch's commands, choosing the error state
 * only when every device call failed; the state-change flow sends and logs but writes nothing. All
 * logging goes through one helper, which adds the command id, kitchen areas, item ids and the
 * command's age.
 */
package io.dradazo.parrot_pos.data.repositories.kds

import io.dradazo.core.common.ext.deltaBefore
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.LocalAPIKdsNotification
import io.dradazo.local_comm.domain.entities.OrderKdsState
import io.dradazo.local_comm.domain.requests.kds.KdsNotifyItemsModifyRequest
import io.dradazo.local_comm.services.KdsLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.models.DBKdsNetworkDevice
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.mappers.database.mapKdsOrderItem

import java.util.concurrent.TimeUnit

class KdsNotifyEventHandlerImpl(
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val kdsLocalApiService: KdsLocalApiService,
    private val kdsOrderItemDao: KdsOrderItemDao,
    private val networkInteractor: NetworkInteractor,
    private val featureConfig: FeatureConfig,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
) : KdsNotifyEventHandler {
    companion object {
        /**
         * Device freshness window of one hour, which is 3,600,000 ms; devices not seen within it
         * are never notified.
         */
        private val DEVICES_RECENT_LIMIT_MILLIS = TimeUnit.HOURS.toMillis(1)
        private const val LOG_TAG = "KDS_REQUEST_PROCESSOR"
        private const val STATE_START = "START"
        private const val STATE_KDS_DEVICE_NOT_FOUND = "KDS_DEVICE_NOT_FOUND"
        private const val STATE_EMPTY_DEVICE_LIST = "EMPTY_DEVICE_LIST"
        private const val STATE_NOTIFY_CREATE_ERROR = "NOTIFY_CREATE_ERROR"
        private const val STATE_NOTIFY_MODIFY_ERROR = "NOTIFY_MODIFY_ERROR"
        private const val STATE_DELIVERED = "DELIVERED"
        private const val KDS_NOT_ENABLED_NOTIFY = "KDS_NOT_ENABLED_NOTIFY"
        private const val URL_FORMAT = "https://%s:%s/%s"
        private const val URL_NOTIFY_MODIFY_ITEMS = "items-modified"
        private const val URL_NOTIFY_CREATED_ITEMS = "items-created"
        private const val METHOD_NOTIFY_CREATE_KDS_ITEM = "localNotifyCreateKdsItem"
        private const val METHOD_UPDATE_KDS_ITEM = "localNotifyUpdateKdsItem"
        private const val METHOD_STATE_CHANGE = "localNotifyStateChanged"

        private fun buildUrl(networkDevice: DBKdsNetworkDevice, param: String) =
            String.format(
                URL_FORMAT,
                networkDevice.networkDevice.ipAddress,
                networkDevice.networkDevice.port,
                param,
            )

    }

    /**
     * Items in these states are terminal and are left untouched when updateKdsItemsState rewrites
     * the states of a command's items.
     */
    private val finishedStatus = setOf(
        DBOrderKdsState.ITEM_FINISHED_KDS,
        DBOrderKdsState.ITEM_FINISHED_KDS_EXPO,
        DBOrderKdsState.ITEM_CANCELLED_IN_POS,
    )

    internal fun buildKdsNotifyItemsModifyRequest(kdsNotification: LocalAPIKdsNotification): KdsNotifyItemsModifyRequest =
        KdsNotifyItemsModifyRequest(
            kdsNotification = kdsNotification,
        )

    /**
     * Shared logger for every flow; the state string tells which step was reached, and the map
     * carries the context needed to trace one command across logs.
     */
    private fun createNotifyLog(
        requestName: String,
        state: String,
        identifierId: String?,
        kdsItems: List<DBKdsOrderItem>,
        errorMessage: String? = null,
    ) {
        // A set, so items sharing an area appear once in the joined string.
        val sectors =
            kdsItems.map { it.kitchenAreaId }
                .toSet()
        // Command id and creation date come only from the first item, on the assumption that a
        // batch belongs to one command; an empty list logs an empty id.
        val commandId = kdsItems.firstOrNull()?.commandId ?: ""
        val commandDate = kdsItems.firstOrNull()?.createdAt
        val kdsItemsId = kdsItems.map { it.id }.toSet()
        // Age of the command at logging time, for example created at 10:00:00.000 and logged at
        // 10:00:02.500 gives 2500; with no items it is -1.
        val deltaTimeMill =
            if (commandDate != null) {
                dateManager
                    .getCurrentDate()
                    .time - commandDate.time
            } else {
                -1L
            }
        val objectMapped =
            mapOf(
                "identifierId" to identifierId,
                "kitchenAreas" to sectors.joinToString(),
                "kdsCommandId" to commandId,
                "kdsCommandCreatedAt" to commandDate?.fullDateFormat(),
                "deliveredTime" to deltaTimeMill,
                "kdsItemsId" to kdsItemsId.joinToString(),
            )
        // A non-null message sends the entry to the error log with an extra error key and returns,
        // so no info entry is written as well; a null error code instead falls through to the info
        // log, still carrying the error state.
        if (errorMessage != null) {
            loggerManager.parrotError(
                LOG_TAG,
                state,
                requestName,
                objectMapped + ("error" to errorMessage),
            )
            return
        }

        loggerManager.parrotInfo(
            LOG_TAG,
            state,
            requestName,
            objectMapped,
        )
    }

    /**
     * Cutoff date derived from the current date and the one-hour window, passed to the repository
     * query for recent devices.
     */
    private fun devicesRecentLimit() = dateManager.getCurrentDate().deltaBefore(DEVICES_RECENT_LIMIT_MILLIS)

    /**
     * Returns the recent devices whose KDS configuration lists any kitchen area used by the items,
     * logging why the result is empty when it is.
     */
    private suspend fun getKdsNetworkDevice(
        identifierId: String?,
        kdsItems: List<DBKdsOrderItem>,
        operation: String,
    ): List<DBKdsNetworkDevice> {
        val kitchenAreas =
            kdsItems.map { it.kitchenAreaId }
                .toSet()
        val recentKdsDevices =
            networkDeviceRepository.localGetRecentKdsDevices(
                this.devicesRecentLimit(),
            )
        // Keeps a device only if its area list intersects the items' areas, so items in areas {A,
        // B} reach a device serving {B, C} but not one serving {C}; a device with no KDS data or
        // no areas is dropped.
        val devices =
            recentKdsDevices.filter {
                it.kdsDevice?.kitchenAreas?.any { kitchenArea ->
                    kitchenAreas.contains(kitchenArea)
                } == true
            }

        // An empty recent list and a non-matching list are logged under different states, so the
        // log tells "no device online" apart from "no device for these areas".
        if (recentKdsDevices.isEmpty()) {
            createNotifyLog(
                requestName = operation,
                state = STATE_EMPTY_DEVICE_LIST,
                identifierId = identifierId,
                kdsItems = kdsItems,
            )
        } else if (devices.isEmpty()) {
            this.createNotifyLog(
                requestName = operation,
                state = STATE_KDS_DEVICE_NOT_FOUND,
                identifierId = identifierId,
                kdsItems = kdsItems,
            )
        }
        return devices
    }

    private fun isKdsEnabled() = featureConfig.posFeatureFlag.ffKds

    /**
     * Persists the outcome of a send by reloading all items of the batch's commands, not only the
     * items passed in, so sibling items of the same command change state too.
     */
    private fun updateKdsItemsState(
        kdsItems: List<DBKdsOrderItem>,
        error: Boolean,
    ) {
        val commandsIds = kdsItems.map { it.commandId }.distinct()
        val kdsItems =
            this.kdsOrderItemDao
                .findKdsItemsByCommandIds(commandsIds)
                .filter { it.kdsState !in finishedStatus }
        kdsItems.forEach {
            // Error selects ITEM_ERROR_IN_SENDING_POS; otherwise the items move to
            // IN_PREPARATION_KDS.
            it.kdsState =
                if (error) DBOrderKdsState.ITEM_ERROR_IN_SENDING_POS else DBOrderKdsState.IN_PREPARATION_KDS
        }
        // Skips the DAO write when every loaded item is already finished or none were found.
        if (kdsItems.isNotEmpty()) {
            this.kdsOrderItemDao
                .updateAll(kdsItems)
        }
    }

    /**
     * Notifies matching devices about newly created items of an order, then updates the stored
     * states of those commands.
     */
    override suspend fun localNotifyCreateKdsItems(
        orderId: String,
        kdsItems: List<DBKdsOrderItem>,
    ) {
        if (!this.isKdsEnabled()) {
            this.createNotifyLog(
                requestName = KDS_NOT_ENABLED_NOTIFY,
                state = STATE_START,
                identifierId = orderId,
                kdsItems = kdsItems,
            )
            return
        }
        this.createNotifyLog(
            requestName = METHOD_NOTIFY_CREATE_KDS_ITEM,
            state = STATE_START,
            identifierId = orderId,
            kdsItems = kdsItems,
        )
        // Devices are looked up before the empty-list check, so an empty batch still produces an
        // empty-device log entry when no device matches.
        val devicesKDS = this.getKdsNetworkDevice(orderId, kdsItems, METHOD_NOTIFY_CREATE_KDS_ITEM)

        if (kdsItems.isEmpty()) {
            return
        }

        // The first item's own state becomes the notification state for every
        // device.
        val item = kdsItems.map { it.mapKdsOrderItem() }.firstOrNull() ?: return
        // With no device there is nothing to report, so stored states are left as they are.
        if (devicesKDS.isEmpty()) {
            return
        }
        val orderKdsState = item.kdsState
        // Both flags are needed: error alone cannot tell "all failed" from "some failed".
        var error = false
        var successful = false
        devicesKDS.forEach { device ->
            val apiResponse =
                networkInteractor.safeApiCall {
                    // safeApiCall wraps the request, so a failed call comes back as an error
                    // response instead of stopping the loop, and later devices are still tried.
                    kdsLocalApiService.notifyKdsItemsModified(
                        url = buildUrl(device, URL_NOTIFY_CREATED_ITEMS),
                        body =
                        buildKdsNotifyItemsModifyRequest(
                            kdsNotification =
                            LocalAPIKdsNotification(
                                kdsState = orderKdsState,
                                items = kdsItems.map { it.mapKdsOrderItem() },
                            ),
                        ),
                    )
                }
            if (apiResponse.isError) {
                this.createNotifyLog(
                    requestName = METHOD_NOTIFY_CREATE_KDS_ITEM,
                    state = STATE_NOTIFY_CREATE_ERROR,
                    identifierId = orderId,
                    kdsItems = kdsItems,
                    errorMessage = apiResponse.requiredError?.errorCode,
                )
                error = true
            } else {
                successful = true
                this.createNotifyLog(
                    requestName = METHOD_NOTIFY_CREATE_KDS_ITEM,
                    state = STATE_DELIVERED,
                    identifierId = orderId,
                    kdsItems = kdsItems,
                )
            }
        }
        // Items are flagged as failed only when no device accepted the notification
        this.updateKdsItemsState(kdsItems, !successful && error)
    }

    /**
     * Forwards a state change of items to the other matching devices; unlike create and modify it
     * writes nothing to the database.
     */
    override suspend fun localNotifyKdsItemsStateChanged(
        deviceId: String,
        identifierId: String?,
        state: OrderKdsState,
        kdsItems: List<DBKdsOrderItem>,
    ) {
        if (!this.isKdsEnabled()) {
            this.createNotifyLog(
                requestName = KDS_NOT_ENABLED_NOTIFY,
                state = STATE_START,
                identifierId = identifierId,
                kdsItems = kdsItems,
            )
            return
        }
        this.createNotifyLog(
            requestName = METHOD_STATE_CHANGE,
            state = STATE_START,
            identifierId = identifierId,
            kdsItems = kdsItems,
        )
        val devicesKDS =
            this.getKdsNetworkDevice(identifierId, kdsItems, METHOD_STATE_CHANGE)
                .filter {
                    // Skips the device whose id was passed in, so that device gets no copy of this
                    // change.
                    it.kdsDevice?.deviceId != deviceId
                }

        if (kdsItems.isEmpty()) {
            return
        }

        // Every item of the batch is mapped and sent to the
        // devices.
        val item = kdsItems.map { it.mapKdsOrderItem() }.firstOrNull() ?: return
        devicesKDS
            .forEach { device ->
                val apiResponse =
                    networkInteractor.safeApiCall {
                        kdsLocalApiService.notifyKdsItemsModified(
                            url = buildUrl(device, URL_NOTIFY_CREATED_ITEMS),
                            body =
                            buildKdsNotifyItemsModifyRequest(
                                kdsNotification =
                                LocalAPIKdsNotification(
                                    kdsState = state,
                                    items = kdsItems.map { it.mapKdsOrderItem() },
                                ),
                            ),
                        )
                    }
                // The delivered log is written whenever the response is not an error or carries no
                // error object; otherwise the error code is logged.
                apiResponse
                    .takeIf { it.isError }
                    ?.requiredError
                    ?.let {
                        this.createNotifyLog(
                            requestName = METHOD_NOTIFY_CREATE_KDS_ITEM,
                            state = STATE_NOTIFY_CREATE_ERROR,
                            identifierId = identifierId,
                            kdsItems = kdsItems,
                            errorMessage = it.errorCode,
                        )
                    }
                    ?: run {
                        this.createNotifyLog(
                            requestName = METHOD_NOTIFY_CREATE_KDS_ITEM,
                            state = STATE_DELIVERED,
                            identifierId = identifierId,
                            kdsItems = kdsItems,
                        )
                    }
            }
    }

    /**
     * Notifies matching devices that items of an order were modified, always with the
     * ITEM_UPDATED_POS state, then updates the stored states.
     */
    override suspend fun localNotifyModifyKdsItems(
        orderId: String,
        kdsItems: List<DBKdsOrderItem>,
    ) {
        if (!this.isKdsEnabled()) {
            this.createNotifyLog(
                requestName = KDS_NOT_ENABLED_NOTIFY,
                state = STATE_START,
                identifierId = orderId,
                kdsItems = kdsItems,
            )
            return
        }
        this.createNotifyLog(
            requestName = METHOD_UPDATE_KDS_ITEM,
            state = STATE_START,
            identifierId = orderId,
            kdsItems = kdsItems,
        )
        val devicesKDS = this.getKdsNetworkDevice(orderId, kdsItems, METHOD_UPDATE_KDS_ITEM)
        // Returns before the device check when the list is empty, so no states are written for an
        // empty batch.
        val item = kdsItems.map { it.mapKdsOrderItem() }.firstOrNull() ?: return
        if (devicesKDS.isEmpty()) {
            return
        }
        var error = false
        var successful = false
        devicesKDS.forEach { device ->
            val apiResponse =
                networkInteractor.safeApiCall {
                    // Same request shape as the create flow, but posted to the items-modified
                    // path.
                    kdsLocalApiService.notifyKdsItemsModified(
                        url = buildUrl(device, URL_NOTIFY_MODIFY_ITEMS),
                        body =
                        buildKdsNotifyItemsModifyRequest(
                            kdsNotification =
                            LocalAPIKdsNotification(
                                kdsState = OrderKdsState.ITEM_UPDATED_POS,
                                items = kdsItems.map { it.mapKdsOrderItem() },
                            ),
                        ),
                    )
                }
            if (apiResponse.isError) {
                this.createNotifyLog(
                    requestName = METHOD_UPDATE_KDS_ITEM,
                    state = STATE_NOTIFY_MODIFY_ERROR,
                    identifierId = orderId,
                    kdsItems = kdsItems,
                    errorMessage = apiResponse.requiredError?.errorCode,
                )
                error = true
            } else {
                successful = true
                this.createNotifyLog(
                    requestName = METHOD_UPDATE_KDS_ITEM,
                    state = STATE_DELIVERED,
                    identifierId = orderId,
                    kdsItems = kdsItems,
                )
            }
        }
        // For example, with three devices where two fail and one succeeds, successful is true, so
        // the commands' unfinished items become IN_PREPARATION_KDS; only three failures out of
        // three mark them ITEM_ERROR_IN_SENDING_POS.
        this.updateKdsItemsState(kdsItems, !successful && error)
    }
}
