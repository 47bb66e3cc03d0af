/*
 * Moves POS settings between three places: the cloud store API, the local API served by the main
 * device, and on-device storage in POSConfigManager. Methods named with "local" read or write
 * POSConfigManager directly with no network call. The "pos" methods call the local API through
 * NetworkInteractor.safeApiCall and turn failures into error results with
 * mapErrorRepositoryResult. For main network settings, the device role picks the path: a non-main
 * POS goes over the local API, while the main POS uses its own stored value. syncSettings pulls
 * the store's settings from the cloud API and writes each settings group into POSConfigManager.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.CashierSettings
import io.dradazo.local_comm.domain.entities.DualScreenSettings
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.local_comm.domain.entities.TicketConfig
import io.dradazo.local_comm.domain.entities.TimeClockSettings
import io.dradazo.local_comm.domain.settings.ParrotPaySettings
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.local_comm.domain.settings.RetentionType
import io.dradazo.local_comm.domain.settings.SyncSettings
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.domain.StandardSingleNullableApiResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SettingsRepositoryImpl(
    private val parrotApiService: ParrotApiService,
    private val parrotLocalApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager
) : SettingsRepository {
    override suspend fun localCashierSettings(): CashierSettings {
        return posConfigManager.getCashierSettings()
    }

    /**
     * Hands back the manager's flow itself rather than a snapshot; posMainNetworkSettings takes
     * only its first value on the main POS.
     */
    override fun localMainNetworkSettings(): Flow<MainNetworkSettings?> {
        return posConfigManager.mainNetworkSettings
    }

    override suspend fun localRetentionSettings(): RetentionSettings {
        return posConfigManager.getRetentionSettings()
    }

    override suspend fun localSaveMainNetworkSettings(
        mainNetworkSettings: MainNetworkSettings
    ) {
        posConfigManager.saveMainNetworkSettings(mainNetworkSettings)
    }

    override suspend fun localSyncSettings(): SyncSettings {
        return posConfigManager.getSyncSettings()
    }

    override suspend fun posCashierSettings(): RepositoryResult<CashierSettings> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApiService.getCashierSettings()
        }

        // The method returns early on error, so requiredResult is read only once the call has
        // succeeded.
        if (result.isError) {
            return mapErrorRepositoryResult(result.requiredError)
        }

        // The unchecked cast fixes the response type; its data, which may be null, becomes the
        // value of the result.
        val cashierSettings =
            result.requiredResult as StandardSingleApiResponse<CashierSettings?>
        return RepositoryResult(cashierSettings.data)
    }

    override suspend fun posMainNetworkSettings(posRole: POSRole): RepositoryResult<MainNetworkSettings?> {
        // Only a non-main role asks the main device; the main role answers from its own stored
        // settings below.
        if (posRole.isMain().not()) {
            val result = networkInteractor.safeApiCall {
                parrotLocalApiService.getMainNetwork()
            }

            if (result.isError) {
                return mapErrorRepositoryResult(result.requiredError)
            }

            // This endpoint uses the nullable response type, so a null data field gives a
            // successful result holding null.
            val mainNetworkSettings =
                result.requiredResult as StandardSingleNullableApiResponse<MainNetworkSettings?>
            return RepositoryResult(mainNetworkSettings.data)
        }

        // first() suspends until the flow emits once and then stops collecting, giving a one-time
        // snapshot of the stored settings.
        val mainNetworkSettings = posConfigManager.mainNetworkSettings.first()
        return RepositoryResult(mainNetworkSettings)
    }

    /**
     * Sends the flag only to the local API; the on-device flag is set separately through
     * updatePrintShiftClosing.
     */
    override suspend fun posPrintShiftClosing(enable: Boolean): RepositoryResult<Unit> {
        val result = networkInteractor.safeApiCall {
            // The flag travels as the text "true" or "false", produced by Boolean.toString.
            parrotLocalApiService.updatePrintShiftClosing(enable.toString())
        }

        if (result.isError) {
            return mapErrorRepositoryResult(result.requiredError)
        }

        return RepositoryResult()
    }

    override suspend fun posRetentionSettings(): RepositoryResult<RetentionSettings?> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApiService.retentionSettings()
        }

        // Success is judged by a non-null result rather than by isError, so any call that yields
        // no result falls through to reading requiredError.
        result.result?.let {
            return RepositoryResult(it.data)
        }

        return mapErrorRepositoryResult(result.requiredError)
    }

    override suspend fun posSaveMainNetworkSettings(
        posRole: POSRole,
        settings: MainNetworkSettings
    ): RepositoryResult<Unit> {
        // A secondary POS sends the settings to the main device through the local API and passes
        // any network failure back to the caller. The main POS stores the settings locally instead.
        if (posRole.isMain().not()) {
            val result = networkInteractor.safeApiCall {
                parrotLocalApiService.saveMainNetwork(settings)
            }

            if (result.isError) {
                return mapErrorRepositoryResult(result.requiredError)
            }

            return RepositoryResult()
        }

        posConfigManager.saveMainNetworkSettings(settings)
        return RepositoryResult()
    }

    override suspend fun syncSettings(
        storeId: String
    ): RepositoryResult<Unit> {
        val result = networkInteractor.safeApiCall {
            parrotApiService.getStoreSettings(storeId)
        }

        // This error is built directly from the error code, the ensured message and the network's
        // displayable text; a missing code or network text becomes an empty string.
        if (result.isError) {
            return RepositoryResult(
                result.requiredError.errorCode.orEmpty(),
                result.requiredError.ensureErrorMessage,
                result.networkError?.displayableError.orEmpty()
            )
        }

        // Each settings group is saved in order. If one save throws, the groups before it have
        // already been handed to the manager and the ones after it are skipped.
        val storeSettings = result.requiredResult
        posConfigManager.saveCashierSettings(
            CashierSettings(
                blindClosing = storeSettings.data.cashRegister.blindClosing,
                closingWithOpenOrders = storeSettings.data.cashRegister.closingWithOpenOrders,
                sections = storeSettings.data.cashRegister.sections,
                storeReceipt = storeSettings.data.cashRegister.storeReceipt,
                deliveryReceipt = storeSettings.data.cashRegister.deliveryReceipt
            )
        )

        // SyncSettings combines the syncManagement fields with hideIntegrations, which comes from
        // productManagement.
        posConfigManager.saveSyncSettings(
            SyncSettings(
                synchronizedDays = storeSettings.data.syncManagement.synchronizedDays,
                hideIntegrations = storeSettings.data.productManagement.hideIntegrations,
                uploadStartDate = storeSettings.data.syncManagement.uploadStartDate,
                uploadEndDate = storeSettings.data.syncManagement.uploadEndDate
            )
        )

        posConfigManager.saveRetentionSettings(
            RetentionSettings(
                type = try {
                    // The server string is passed through the enum so only a known constant name
                    // is stored. Any unknown string makes valueOf throw, and NO_RETENTION is
                    // stored instead; valueOf matches names exactly, so a difference only in
                    // letter case also falls back.
                    val retentionType =
                        RetentionType.valueOf(storeSettings.data.tipRetention.retentionType)
                    retentionType.name
                } catch (e: Exception) {
                    RetentionType.NO_RETENTION.name
                },
                amount = storeSettings.data.tipRetention.retentionAmount
            )
        )

        // Copies the store's remote-log switch from the debug block into local storage.
        posConfigManager.saveServerLogsEnabled(
            serverLogsEnabled = storeSettings.data.debug.areRemoteLogsEnabled
        )

        posConfigManager.saveParrotPaySettings(
            parrotPay = ParrotPaySettings(
                isEnabled = storeSettings.data.parrotPay.isEnabled
            )
        )

        posConfigManager.saveTimeClockSettings(
            TimeClockSettings(
                isEnabled = storeSettings.data.timeClock.isEnabled,
                isEnabledAuthPin = storeSettings.data.timeClock.isEnabledAuthPin
            )
        )

        posConfigManager.saveDualScreenSettings(
            DualScreenSettings(
                isEnabled = storeSettings.data.dualScreen.isEnabled
            )
        )

        // The trailing comma after the last argument is allowed by Kotlin and has no effect.
        posConfigManager.saveTicketConfig(
            TicketConfig(
                groupedItems = storeSettings.data.ticketConfig.groupedItems,
                disableEditAfterPrint = storeSettings.data.ticketConfig.disableEditAfterPrint,
                printSeparationsTogether = storeSettings.data.ticketConfig.printSeparationsTogether,
            )
        )

        // An empty result signals success once every group has been written.
        return RepositoryResult()
    }

    /**
     * Changes only the flag stored on this device; no network call is made, unlike
     * posPrintShiftClosing.
     */
    override suspend fun updatePrintShiftClosing(enable: Boolean) {
        posConfigManager.setPrintShiftClosing(enable)
    }
}
