package io.dradazo.parrot_pos.managers

import androidx.lifecycle.LiveData
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierSettings
import io.dradazo.local_comm.domain.entities.DualScreenConfig
import io.dradazo.local_comm.domain.entities.DualScreenSettings
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.local_comm.domain.entities.PosStatus
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.entities.TicketConfig
import io.dradazo.local_comm.domain.entities.TimeClockSettings
import io.dradazo.local_comm.domain.settings.ParrotPaySettings
import io.dradazo.local_comm.domain.settings.ProviderSettings
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.local_comm.domain.settings.SyncSettings
import io.dradazo.parrot_pos.domain.AlarmType
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.fingerprint.ReaderConfigurationState
import io.dradazo.parrot_pos.domain.fingerprint.StatusReader
import io.dradazo.parrot_pos.domain.onboarding.OnboardingStep
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Persisted POS configuration for the current device; getters and save methods are paired per
 * setting, so a value written by one save method is read back by its matching getter.
 */
interface POSConfigManager {
    val store: POSStore
    /**
     * Nullable counterpart of store, for callers that must handle the case where no store has been
     * saved yet.
     */
    val optionalStore: POSStore?
    val availableStores: List<POSStore>
    val user: POSUser

    fun saveStore(store: POSStore)
    fun getSyncSettings(): SyncSettings
    val registered: Boolean
    val registerMessage: String
    fun saveRegisterMessage(message: String)
    fun saveRegistered(registered: Boolean)
    fun clearAll()
    fun hasStore(): Boolean
    fun saveUser(user: POSUser)
    val testMode: Boolean
    fun setTestMode(isTestMode: Boolean)
    fun getSyncTaxes(): Boolean
    fun setSyncTaxes(downloaded: Boolean)
    fun setDefaultBrand(brand: Brand)
    fun getDefaultBrandId(): String
    fun saveAvailableStores(stores: List<POSStore>)
    fun clearAvailableStores()

    fun getProviderSettings(): ProviderSettings

    fun saveProviderSettings(settings: ProviderSettings)

    fun getParrotPaySettings(): ParrotPaySettings

    /**
     * Suspending writes back the flows below; networkAlertEnabled and mainNetworkSettings emit
     * updates instead of returning a single snapshot.
     */
    suspend fun setNetworkAlertEnabled(enabled: Boolean)
    suspend fun saveMainNetworkSettings(network: MainNetworkSettings?)

    val networkAlertEnabled: Flow<Boolean>
    fun getRetentionSettings(): RetentionSettings

    fun saveParrotPaySettings(parrotPay: ParrotPaySettings)

    fun saveRetentionSettings(retention: RetentionSettings)

    val mainNetworkSettings: Flow<MainNetworkSettings?>
    fun getMaintenanceCount(): Int

    fun saveMaintenanceCount(count: Int)

    fun getLastMaintenanceDate(): Long

    fun saveLastMaintenanceDate(time: Long)

    fun isTimeoutEnabled(): Boolean
    fun saveTimeoutEnabled(isEnabled: Boolean)

    /**
     * Calling with no argument stores an empty POS id.
     */
    fun setPosId(posId: String = "")
    fun getPosId(): String

    fun getActivityTimeout(): Long
    fun saveActivityTimeout(timeout: Long)

    val cashRegisterId: String
    fun setCashRegisterId(cashRegisterId: String)
    /**
     * Observable view of cashRegisterId for collectors that need to react to changes.
     */
    val sfCashRegisterId: StateFlow<String>
    val role: POSRole
    fun setRole(role: POSRole)
    fun getPOSName(): String
    fun setPOSName(name: String)
    val currentOnboardingStep: OnboardingStep
    fun setCurrentOnboardingStep(step: OnboardingStep)

    fun getLastLicenseCheck(): Long
    fun saveLastLicenseCheck(lastDate: Long)
    /**
     * The cutoff defaults to the currently stored cutoff, so callers that pass only the day count
     * keep the existing cutoff time.
     */
    fun setLicenseDaysLeft(licenseDaysLeft: Long, cutOffDate: Long? = getLicenseCutOffTime())
    fun isLicenseValid(): Boolean

    /**
     * LiveData form for UI observers; getLicenseDaysLeftValue returns the current value directly.
     */
    fun getLicenseDaysLeft(): LiveData<Long>
    fun getLicenseDaysLeftValue(): Long
    fun getLicenseCutOffTime(): Long
    fun setNewSyncMigration(syncMigrated: Boolean)
    fun isNewSyncMigrated(): Boolean
    fun getHasPreorder(): Boolean
    fun setHasPreorder(hasPreorder: Boolean)
    fun setPosStatus(posStatus: PosStatus)
    fun getPosStatus(): PosStatus
    fun isForceShowMaintenanceDialog(): Boolean
    fun saveForceShowMaintenanceDialog(forceShowMaintenanceDialog: Boolean)
    fun saveFirstMaintenance(firstMaintenanceDone: Boolean)
    fun isFirstMaintenanceDone(): Boolean

    fun shouldDisableEditAfterPrint(): Boolean
    fun shouldGroupItems(): Boolean
    fun shouldPrintSeparationsTogether(): Boolean
    suspend fun setPrintCashierReportEnabled(enabled: Boolean)
    suspend fun setPrintDailyClosingReportEnabled(enabled: Boolean)
    fun isPrintCashierReportEnabled(): Boolean
    fun isPrintDailyClosingReportEnabled(): Boolean
    fun setPrintShiftClosing(enabled: Boolean)
    fun isTimeoutDialogEnabled(): Boolean
    fun saveTimeoutDialogEnabled(isEnabled: Boolean)
    fun saveTimeZoneRememberLater(timestamp: Long)
    fun getTimeZoneRememberLater(): Long
    val alarmType: AlarmType
    fun setAlarmType(alarmType: AlarmType)

    fun canForceMultiCashier(): Boolean
    fun saveForceMultiCashier(canForceMultiCashier: Boolean)
    fun saveBatchRetryCount(count: Int)

    fun getBatchRetryCount(): Int
    fun setStatusReader(status: StatusReader)
    fun getCurrentStatusReader(): StatusReader
    fun saveDualScreenConfig(config: DualScreenConfig)
    fun getDualScreenConfig(): DualScreenConfig
    fun saveKitchenTicketConfig(kitchenTicketConfig: KitchenTicketConfig)
    /**
     * Unlike the other config getters, this one may return null when no kitchen ticket config is
     * available.
     */
    fun getKitchenTicketConfig(): KitchenTicketConfig?
    fun saveDualScreenSettings(settings: DualScreenSettings)
    fun getDualScreenSettings(): DualScreenSettings
    fun saveCashierSettings(settings: CashierSettings)
    fun getCashierSettings(): CashierSettings
    fun saveSyncSettings(settings: SyncSettings)
    fun saveTimeClockSettings(settings: TimeClockSettings)
    fun getTimeClockSettings(): TimeClockSettings
    fun shouldShowConnectPayTerminal(): Boolean
    fun setShouldShowConnectPayTerminal(show: Boolean)
    fun getReaderConfigurationState(): ReaderConfigurationState
    fun setReaderConfigurationState(state: ReaderConfigurationState)
    fun saveServerLogsEnabled(serverLogsEnabled: Boolean)
    fun getServerLogsEnabled(): Boolean
    fun getStoreTableSettings(): StoreTableSettings
    fun saveTicketConfig(ticketConfig: TicketConfig)
    fun saveStoreTableSettings(settings: StoreTableSettings)
    fun removeOrderFilters()
    fun getDefaultFilter(itemType: MultiSelectionItemType): List<String>
    fun saveDefaultFilter(multiSelectionItem: MultiSelectionItem, list: List<String>)
}
