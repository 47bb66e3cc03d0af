/*
 * Serves KDS queries by looking up the device record by id, building a handler for that device
 * through the factory, and handing the query to it along with the device's kitchen areas. Every
 * public method follows the same order: lookup, early return if the device is missing, handler
 * creation, then delegation. The handler's result is returned unchanged. This class only builds
 * the device-not-found error itself.
 */
package io.dradazo.parrot_pos.data.repositories.kds

import io.dradazo.core.RepositoryError
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.KdsCommandStateFilter
import io.dradazo.local_comm.domain.entities.LocalAPIKdsCommandResponse
import io.dradazo.local_comm.domain.entities.LocalAPIKdsFilterResponse
import io.dradazo.local_comm.domain.entities.LocalAPISingleKdsCommandResponse
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.data.repositories.kds.handler.KdsDeviceRequestHandler
import io.dradazo.parrot_pos.data.repositories.kds.handler.factory.KdsDeviceHandlerFactory
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao
import io.dradazo.parrot_pos.database.models.DBKdsDevice
import io.dradazo.parrot_pos.domain.repositories.kds.KdsRequestProcessorRepository

/**
 * KDS (Kitchen Display System) Request Processor Repository Implementation
 *
 * Implements KDS request processing through device-specific handlers:
 * - Factory-based handler selection for the looked-up device
 * - Logging for device lookup errors
 * - Repository error handling with error codes
 */
class KdsRequestProcessorRepositoryImpl(
    private val loggerManager: LoggerManager,
    private val kdsDeviceDao: KdsDeviceDao,
    private val kdsDeviceHandlerFactory: KdsDeviceHandlerFactory,
) : KdsRequestProcessorRepository {

    /**
     * Returns the stored device or null. On null it logs an error carrying the device id first, so
     * callers only need to build the error result.
     */
    private fun findKdsDevice(deviceId: String): DBKdsDevice? {
        val kdsDevice = kdsDeviceDao.getKdsDevice(deviceId)
        if (kdsDevice == null) {
            loggerManager.parrotError(STATE_KDS_DEVICE_NOT_FOUND, METHOD_GET_KDS_ITEMS, STATE_NOTIFY_CREATE_ERROR,
                mapOf(
                    KDS_DEVICE_ID to deviceId
                ))
        }
        return kdsDevice
    }

    override suspend fun findCommandsByAreaName(
        areaName: String,
        deviceId: String,
        stateFilter: KdsCommandStateFilter,
    ): RepositoryResult<LocalAPIKdsCommandResponse> {
        // A missing device returns a result with null data and error code 001, and no handler is
        // created. A null kitchenAreas list is passed on as an empty list.
        val device = findKdsDevice(deviceId) ?: return RepositoryResult(
            null,
            RepositoryError(
                ERROR_CODE_KD_DEVICE_NOT_FOUND,
                "KDS_DEVICE_NOT_FOUND for $deviceId"
            )
        )

        // A new handler is built on every call, and the factory picks it from the device record.
        val deviceHandler = kdsDeviceHandlerFactory.create(device)
        return deviceHandler.findCommandsByAreaName(areaName,device.kitchenAreas ?: emptyList(), stateFilter)
    }

    override suspend fun getCommandById(
        commandId: String,
        deviceId: String,
    ): RepositoryResult<LocalAPISingleKdsCommandResponse> {
        val device = findKdsDevice(deviceId) ?: return RepositoryResult(
            null,
            RepositoryError(
                ERROR_CODE_KD_DEVICE_NOT_FOUND,
                "KDS_DEVICE_NOT_FOUND for $deviceId"
            )
        )

        val deviceHandler = kdsDeviceHandlerFactory.create(device)
        // The state filter is fixed to ONLY_OPEN, so a lookup by command id never asks the handler
        // for finished commands.
        return deviceHandler.getCommandById(commandId,device.kitchenAreas ?: emptyList(), KdsCommandStateFilter.ONLY_OPEN)
    }

    override suspend fun getFilterForKds(
        deviceId: String,
        stateFilter: KdsCommandStateFilter,
    ): RepositoryResult<List<String>> {
        val device = findKdsDevice(deviceId) ?: return RepositoryResult(
            null,
            RepositoryError(
                ERROR_CODE_KD_DEVICE_NOT_FOUND,
                "KDS_DEVICE_NOT_FOUND for $deviceId"
            )
        )

        val deviceHandler = kdsDeviceHandlerFactory.create(device)
        // The argument order differs from the other calls: this handler method takes stateFilter
        // before kitchenAreas.
        return deviceHandler.getFilterForKds(stateFilter,device.kitchenAreas ?: emptyList())
    }

    override suspend fun getFilterForKdsWithPaging(
        deviceId: String,
        stateFilter: KdsCommandStateFilter,
        page: Int,
        pageSize: Int,
    ): RepositoryResult<LocalAPIKdsFilterResponse> {
        val device = findKdsDevice(deviceId) ?: return RepositoryResult(
            null,
            RepositoryError(
                ERROR_CODE_KD_DEVICE_NOT_FOUND,
                "KDS_DEVICE_NOT_FOUND for $deviceId"
            )
        )

        val deviceHandler = kdsDeviceHandlerFactory.create(device)
        // page and pageSize are passed through unchanged, with no range check at this level.
        return deviceHandler.getFilterForKdsWithPaging(stateFilter, device.kitchenAreas ?: emptyList(), page, pageSize)
    }

    override suspend fun getLatestKdsItems(
        page: Int,
        pageSize: Int,
        stateFilter: KdsCommandStateFilter,
        deviceId: String,
    ): RepositoryResult<LocalAPIKdsCommandResponse> {
        // Does the same lookup and logging as findKdsDevice, but inline. The return inside run is
        // non-local, so it exits getLatestKdsItems itself.
        val device = kdsDeviceDao.getKdsDevice(deviceId)
            ?: run {
                loggerManager.parrotError(STATE_KDS_DEVICE_NOT_FOUND, METHOD_GET_KDS_ITEMS, STATE_NOTIFY_CREATE_ERROR,
                    mapOf(
                        KDS_DEVICE_ID to deviceId
                    ))
                return RepositoryResult(
                    null,
                    RepositoryError(
                        ERROR_CODE_KD_DEVICE_NOT_FOUND,
                        "KDS_DEVICE_NOT_FOUND for $deviceId"
                    )
                )
            }

        val deviceHandler = kdsDeviceHandlerFactory.create(device)
        return deviceHandler.getLatestKdsItems(page, pageSize, stateFilter, device.kitchenAreas ?: emptyList())
    }

    companion object {
        /**
         * Public so callers can match the device-not-found code. The private constants below serve
         * only as log tags and the key for the device id.
         */
        const val ERROR_CODE_KD_DEVICE_NOT_FOUND = "001"
        private const val STATE_NOTIFY_CREATE_ERROR = "NOTIFY_CREATE_ERROR"
        private const val STATE_KDS_DEVICE_NOT_FOUND = "KDS_DEVICE_NOT_FOUND"
        private const val KDS_DEVICE_ID = "deviceId"
        private const val METHOD_GET_KDS_ITEMS = "getLatestKdsItems"
    }
}
