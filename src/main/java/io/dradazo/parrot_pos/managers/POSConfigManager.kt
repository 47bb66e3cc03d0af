/*
 * Declares the single contract through which the app reads and writes its POS configuration: store
 * and user data, registration, licensing, network, printing, display and filter settings. Most
 * values come as a get/save or get/set function pair. Many getters are mirrored by a Kotlin
 * property whose accessor only calls that function, so callers can use either style. Reads are
 * mostly synchronous; a few writes are suspend functions, and a few values are also exposed as
 * Flow, StateFlow or LiveData for observation. The interface holds no state, so where values live
 * and when a save shows up in a later get depends on the implementation.
 */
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
 * Implementations only have to supply the functions. Each property already has a default getter,
 * and a default setter for the vars, that forwards to its function.
 */
interface POSConfigManager {
    /**
     * Non-null result. Callers that must cope with no store use getOptionalStore instead.
     */
    fun getStore(): POSStore
    val store: POSStore
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("storeValue") get() = getStore()
    fun getOptionalStore(): POSStore?
    val optionalStore: POSStore?
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("optionalStoreValue") get() = getOptionalStore()
    fun getAvailableStores(): List<POSStore>
    /**
     * Same forwarding pattern as store. Java callers see this getter as availableStoresValue().
     */
    val availableStores: List<POSStore>
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("availableStoresValue") get() = getAvailableStores()
    fun getUser(): POSUser
    val user: POSUser
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("userValue") get() = getUser()

    fun saveStore(store: POSStore)
    fun getSyncSettings(): SyncSettings
    val syncSettings: SyncSettings
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("syncSettingsValue") get() = getSyncSettings()
    fun getRegistered(): Boolean
    val registered: Boolean
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("registeredValue") get() = getRegistered()
    fun getRegisterMessage(): String
    val registerMessage: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("registerMessageValue") get() = getRegisterMessage()
    fun saveRegisterMessage(message: String)
    fun saveRegistered(registered: Boolean)
    fun clearAll()
    fun hasStore(): Boolean
    fun saveUser(user: POSUser)
    fun getTestMode(): Boolean
    fun setTestMode(value: Boolean)
    /**
     * Reads go through getTestMode and writes through setTestMode, so testMode = true is the same
     * call as setTestMode(true). Both accessors are renamed to avoid JVM clashes with those two
     * functions.
     */
    var testMode: Boolean
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("testModeValue") get() = getTestMode()
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("setTestModeValue") set(value) = setTestMode(value)
    fun getSyncTaxes(): Boolean
    fun setSyncTaxes(downloaded: Boolean)
    /**
     * Takes a whole Brand, but the read side returns only a String id; no getter here gives the
     * Brand back.
     */
    fun setDefaultBrand(brand: Brand)
    fun getDefaultBrandId(): String
    val defaultBrandId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("defaultBrandIdValue") get() = getDefaultBrandId()
    fun saveAvailableStores(stores: List<POSStore>)
    fun clearAvailableStores()

    fun getProviderSettings(): ProviderSettings
    val providerSettings: ProviderSettings
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("providerSettingsValue") get() = getProviderSettings()

    fun saveProviderSettings(settings: ProviderSettings)

    /**
     * Unlike providerSettings, this has no property mirror; the matching write is
     * saveParrotPaySettings.
     */
    fun getParrotPaySettings(): ParrotPaySettings

    /**
     * Suspend write whose matching read, getNetworkAlertEnabled, is a Flow, so callers observe the
     * value by collecting instead of calling a getter once.
     */
    suspend fun setNetworkAlertEnabled(enabled: Boolean)
    /**
     * Accepts null, matching the nullable element type of getMainNetworkSettings' flow.
     */
    suspend fun saveMainNetworkSettings(network: MainNetworkSettings?)

    fun getNetworkAlertEnabled(): Flow<Boolean>
    /**
     * Each access calls getNetworkAlertEnabled again, so whether two accesses get the same flow
     * instance is up to the implementation.
     */
    val networkAlertEnabled: Flow<Boolean>
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("networkAlertEnabledValue") get() = getNetworkAlertEnabled()
    fun getRetentionSettings(): RetentionSettings

    fun saveParrotPaySettings(parrotPay: ParrotPaySettings)

    fun saveRetentionSettings(retention: RetentionSettings)

    fun getMainNetworkSettings(): Flow<MainNetworkSettings?>
    val mainNetworkSettings: Flow<MainNetworkSettings?>
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("mainNetworkSettingsValue") get() = getMainNetworkSettings()
    fun getMaintenanceCount(): Int

    fun saveMaintenanceCount(count: Int)

    fun getLastMaintenanceDate(): Long

    fun saveLastMaintenanceDate(time: Long)

    fun isTimeoutEnabled(): Boolean
    val isTimeoutEnabled: Boolean
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isTimeoutEnabledValue") get() = isTimeoutEnabled()
    fun saveTimeoutEnabled(isEnabled: Boolean)

    /**
     * The default argument lets callers write setPosId() with no value. Writes through the posId
     * property always pass an explicit value.
     */
    fun setPosId(posId: String = "")
    fun getPosId(): String
    var posId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("posIdValue") get() = getPosId()
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("setPosIdValue") set(value) = setPosId(value)

    fun getActivityTimeout(): Long
    fun saveActivityTimeout(timeout: Long)

    fun getCashRegisterId(): String
    fun setCashRegisterId(value: String)
    var cashRegisterId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("cashRegisterIdValue") get() = getCashRegisterId()
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("setCashRegisterIdValue") set(value) = setCashRegisterId(value)
    /**
     * Observable form of the cash register id, declared alongside the plain get/set pair. Whether
     * setCashRegisterId updates this StateFlow is left to the implementation.
     */
    fun getSfCashRegisterId(): StateFlow<String>
    val sfCashRegisterId: StateFlow<String>
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("sfCashRegisterIdValue") get() = getSfCashRegisterId()
    fun getRole(): POSRole
    fun setRole(value: POSRole)
    var role: POSRole
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("roleValue") get() = getRole()
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("setRoleValue") set(value) = setRole(value)
    fun getPOSName(): String
    val posName: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("posNameValue") get() = getPOSName()
    fun setPOSName(value: String)
    /**
     * posName (read-only) and POSName (read-write) differ only in case and both read getPOSName,
     * so by default they return the same value. Their JVM names, posNameValue and POSNameValue,
     * differ as well, so the two getters do not clash.
     */
    var POSName: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("POSNameValue") get() = getPOSName()
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("setPOSNameValue") set(value) = setPOSName(value)
    fun getCurrentOnboardingStep(): OnboardingStep
    fun setCurrentOnboardingStep(value: OnboardingStep)
    var currentOnboardingStep: OnboardingStep
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("currentOnboardingStepValue") get() = getCurrentOnboardingStep()
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("setCurrentOnboardingStepValue") set(value) = setCurrentOnboardingStep(value)

    fun getLastLicenseCheck(): Long
    fun saveLastLicenseCheck(lastDate: Long)
    /**
     * When cutOffDate is omitted, the default expression calls getLicenseCutOffTime() on each
     * call, passing the current cut-off back in. Because the parameter is Long?, a caller may
     * still pass null explicitly.
     */
    fun setLicenseDaysLeft(licenseDaysLeft: Long, cutOffDate: Long? = getLicenseCutOffTime())
    fun isLicenseValid(): Boolean
    val isLicenseValid: Boolean
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isLicenseValidValue") get() = isLicenseValid()

    /**
     * LiveData form for observers that react to changes in the days left.
     */
    fun getLicenseDaysLeft(): LiveData<Long>
    val licenseDaysLeft: LiveData<Long>
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("licenseDaysLeftValue") get() = getLicenseDaysLeft()
    /**
     * Returns the number directly for callers that need it at once. Its JVM name
     * getLicenseDaysLeftValue does not collide with the property getter licenseDaysLeftValue.
     */
    fun getLicenseDaysLeftValue(): Long
    fun getLicenseCutOffTime(): Long
    fun setNewSyncMigration(syncMigrated: Boolean)
    fun isNewSyncMigrated(): Boolean
    val isNewSyncMigrated: Boolean
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isNewSyncMigratedValue") get() = isNewSyncMigrated()
    fun getHasPreorder(): Boolean
    fun setHasPreorder(hasPreorder: Boolean)
    fun setPosStatus(posStatus: PosStatus)
    fun getPosStatus(): PosStatus
    fun isForceShowMaintenanceDialog(): Boolean
    fun saveForceShowMaintenanceDialog(forceShowMaintenanceDialog: Boolean)
    fun saveFirstMaintenance(firstMaintenanceDone: Boolean)
    fun isFirstMaintenanceDone(): Boolean

    /**
     * These three flags are read-only here; no setters for them are declared.
     */
    fun shouldDisableEditAfterPrint(): Boolean
    fun shouldGroupItems(): Boolean
    fun shouldPrintSeparationsTogether(): Boolean
    /**
     * Both report writes suspend, while their reads just below are synchronous.
     */
    suspend fun setPrintCashierReportEnabled(enabled: Boolean)
    suspend fun setPrintDailyClosingReportEnabled(enabled: Boolean)
    fun isPrintCashierReportEnabled(): Boolean
    fun isPrintDailyClosingReportEnabled(): Boolean
    /**
     * Write-only in this interface: no shift-closing getter is declared.
     */
    fun setPrintShiftClosing(enabled: Boolean)
    fun isTimeoutDialogEnabled(): Boolean
    fun saveTimeoutDialogEnabled(isEnabled: Boolean)
    fun saveTimeZoneRememberLater(timestamp: Long)
    fun getTimeZoneRememberLater(): Long
    fun getAlarmType(): AlarmType
    fun setAlarmType(value: AlarmType)
    var alarmType: AlarmType
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("alarmTypeValue") get() = getAlarmType()
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("setAlarmTypeValue") set(value) = setAlarmType(value)

    fun canForceMultiCashier(): Boolean
    fun saveForceMultiCashier(canForceMultiCashier: Boolean)
    fun saveBatchRetryCount(count: Int)

    fun getBatchRetryCount(): Int
    fun setStatusReader(status: StatusReader)
    fun getCurrentStatusReader(): StatusReader
    fun saveDualScreenConfig(config: DualScreenConfig)
    fun getDualScreenConfig(): DualScreenConfig
    val dualScreenConfig: DualScreenConfig
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("dualScreenConfigValue") get() = getDualScreenConfig()
    fun saveKitchenTicketConfig(kitchenTicketConfig: KitchenTicketConfig)
    /**
     * Nullable, unlike the other config getters, so callers must handle a missing kitchen ticket
     * config.
     */
    fun getKitchenTicketConfig(): KitchenTicketConfig?
    val kitchenTicketConfig: KitchenTicketConfig?
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("kitchenTicketConfigValue") get() = getKitchenTicketConfig()
    fun saveDualScreenSettings(settings: DualScreenSettings)
    fun getDualScreenSettings(): DualScreenSettings
    val dualScreenSettings: DualScreenSettings
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("dualScreenSettingsValue") get() = getDualScreenSettings()
    fun saveCashierSettings(settings: CashierSettings)
    fun getCashierSettings(): CashierSettings
    fun saveSyncSettings(settings: SyncSettings)
    fun saveTimeClockSettings(settings: TimeClockSettings)
    fun getTimeClockSettings(): TimeClockSettings
    val timeClockSettings: TimeClockSettings
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("timeClockSettingsValue") get() = getTimeClockSettings()
    fun shouldShowConnectPayTerminal(): Boolean
    fun setShouldShowConnectPayTerminal(show: Boolean)
    fun getReaderConfigurationState(): ReaderConfigurationState
    val readerConfigurationState: ReaderConfigurationState
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("readerConfigurationStateValue") get() = getReaderConfigurationState()
    fun setReaderConfigurationState(state: ReaderConfigurationState)
    fun saveServerLogsEnabled(serverLogsEnabled: Boolean)
    fun getServerLogsEnabled(): Boolean
    val serverLogsEnabled: Boolean
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("serverLogsEnabledValue") get() = getServerLogsEnabled()
    fun getStoreTableSettings(): StoreTableSettings
    val storeTableSettings: StoreTableSettings
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("storeTableSettingsValue") get() = getStoreTableSettings()
    /**
     * Write-only in this interface: no ticket config getter is declared.
     */
    fun saveTicketConfig(ticketConfig: TicketConfig)
    fun saveStoreTableSettings(settings: StoreTableSettings)
    fun removeOrderFilters()
    /**
     * Reads take a MultiSelectionItemType while saves take a MultiSelectionItem, so the
     * implementation decides how a save's key matches a later read.
     */
    fun getDefaultFilter(itemType: MultiSelectionItemType): List<String>
    fun saveDefaultFilter(multiSelectionItem: MultiSelectionItem, list: List<String>)
}
