/*
 * Persists the POS terminal's configuration as key/value preferences and offers typed getters and
 * setters for it. Flags, numbers and enum names go straight into the inherited storage under the
 * string keys of the companion object. Objects such as the store, the user and each settings group
 * are turned into JSON by Moshi adapters built from one shared Moshi instance, and are kept as
 * strings. Reading back mostly follows one pattern: a missing or empty string gives a default (a
 * fresh settings object, an enum constant, an empty list or null), and anything else is parsed or
 * passed to valueOf. The main network and the network-alert flag are kept apart in
 * DataStore-backed delegates exposed as flows, and the cash register id and license days left are
 * mirrored into a StateFlow and a LiveData that are seeded lazily from storage.
 */
package io.dradazo.parrot_pos.managers.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItemType
import io.dradazo.prefs_storage.DataStoreNullablePref
import io.dradazo.prefs_storage.DataStorePref
import io.dradazo.prefs_storage.DateJsonAdapter
import io.dradazo.prefs_storage.PrefsManager
import io.dradazo.prefs_storage.dataStoreNullablePref
import io.dradazo.prefs_storage.dataStorePref
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Only the two delegates at the end of the class use the injected dataStore; every other read and
 * write goes through the storage inherited from PrefsManager.
 */
class POSConfigManagerImpl @Inject constructor(
    dataStore: DataStore<Preferences>,
) : PrefsManager(), POSConfigManager {
    /**
     * The string values are the persisted key names, so changing a value orphans whatever was
     * already saved under it, even where the constant name and its value differ
     * (KEY_TIMEOUT_DIALOG, KEY_SERVER_LOGS_ENABLED).
     */
    private companion object {
        const val KEY_STORE_JSON = "key_store_json"
        const val KEY_USER_JSON = "key_user_json"
        const val KEY_REGISTERED = "key_registered"
        const val KEY_POS_NAME = "key_pos_name"
        const val KEY_CASH_REGISTER_ID = "key_cash_register_id"
        const val KEY_TIME_CLOCK_MESSAGE = "key_time_clock_message"
        const val KEY_FP_STATUS_READER = "key_fp_status_reader"
        const val KEY_DEFAULT_BRAND = "key_default_brand"
        const val KEY_TEST_MODE = "key_test_mode"
        const val KEY_DEFAULT_FILTER_BRAND = "key_default_filter_brand"
        const val KEY_DEFAULT_FILTER_PROVIDER = "key_default_filter_provider"
        const val KEY_DEFAULT_FILTER_ORDER_TYPE = "key_default_filter_order_type"
        const val KEY_DEFAULT_FILTER_ORDER_STATE = "key_default_filter_order_state"
        const val KEY_DEFAULT_FILTER_ADDITIONAL = "key_default_filter_additional"
        const val KEY_LICENSE_DAYS_LEFT = "key_license_days_left"
        const val KEY_LICENSE_CUT_OFF_TIME = "key_license_cut_off_time"
        const val KEY_AVAILABLE_STORES_JSON = "key_available_stores_json"
        const val KEY_LICENSE_LAST_CHECK = "key_license_last_check"
        const val KEY_POS_ID = "key_pos_id"
        const val KEY_SECONDARY_DISPLAY = "key_secondary_display"

        const val KEY_SYNC_MIGRATION = "key_sync_migration"

        const val LAST_MAINTENANCE_DATE = "last_maintenance_date"

        const val FIRST_MAINTENANCE = "first_maintenance"
        const val MAINTENANCE_COUNT = "maintenance_count"
        const val FORCE_SHOW_MAINTENANCE_DIALOG = "force_show_maintenance_dialog"

        const val KEY_KITCHEN_TICKET_CONFIG_JSON = "key_kitchen_ticket_config_json"

        const val KEY_ONBOARDING_STEP = "key_onboarding_step"


        const val KEY_TICKET_CONFIG_GROUPED_ITEMS_SETTINGS = "key_ticket_config_grouped_items_settings"
        const val KEY_TICKET_CONFIG_DISABLE_EDIT_AFTER_PRINT_SETTINGS = "key_ticket_config_disable_edit_after_print_settings"
        const val KEY_TIMEOUT_ENABLED = "key_timeout_enabled"
        const val KEY_TIMEOUT_DIALOG = "key_time_dialog"

        const val KEY_TICKET_CONFIG_PRINT_SEPARATIONS_TOGETHER = "key_ticket_config_print_separations_together"

        const val BATCH_RETRY_COUNT = "batch_retry_count"

        // key to save the activity timeout in milliseconds
        const val KEY_ACTIVITY_TIMEOUT = "key_activity_timeout"

        // key to save the type of alarm to use
        const val KEY_ALARM_TYPE = "key_alarm_type"

        const val KEY_POS_STATUS = "key_pos_status"

        const val KEY_READER_CONFIGURATION_STATE = "key_reader_configuration_state"

        // key to save if the setting to require server logs is enabled
        const val KEY_SERVER_LOGS_ENABLED = "key_server_logs_required"

        const val KEY_SYNC_TAXES = "key_sync_taxes"

        const val KEY_CASHIER_SETTINGS = "key_cashier_settings"
        const val KEY_SYNC_SETTINGS = "key_sync_settings"
        const val KEY_RETENTION_SETTINGS = "key_retention_settings"
        const val KEY_PROVIDER_SETTINGS = "key_provider_settings"
        const val KEY_TIME_CLOCK_SETTINGS = "key_time_clock_settings"
        const val KEY_DUAL_SCREEN_SETTINGS = "key_dual_screen_settings"
        const val KEY_DUAL_SCREEN_CONFIG = "key_dual_screen_config"
        const val KEY_PARROT_PAY_SETTINGS = "key_parrot_pay_settings"
        /**
         * This is a value, not a key: 15 * 60 * 1000 = 900000 ms, which is 15 minutes;
         * getActivityTimeout returns it until saveActivityTimeout stores something else.
         */
        const val DEFAULT_ACTIVITY_TIMEOUT = 15 * 60 * 1000L
        const val KEY_SHOULD_SHOW_CONNECT_PAY_TERMINAL = "should_show_connect_pay_terminal"
        const val KEY_PREORDER = "key_preorder"
        const val KEY_FORCE_MULTI_CASHIER = "key_force_multi_cashier"
        const val KEY_STORE_TABLE_SETTINGS = "key_store_table_settings"
        const val KEY_ROLE = "key_role"
        const val KEY_TIME_ZONE = "key_time_zone"
        const val KEY_PRINT_DAILY_CLOSING_REPORT_ENABLED = "print_daily_closing_report_enabled"
        const val KEY_PRINT_CASHIER_REPORT_ENABLED = "print_cashier_report_enabled"

    }

    /**
     * KotlinJsonAdapterFactory maps Kotlin classes by reflection, and DateJsonAdapter handles Date
     * fields; every adapter below is created once from this instance and reused for each read and
     * write.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(DateJsonAdapter())
        .build()

    private val storeAdapter = moshi.adapter(POSStore::class.java)
    /**
     * Generic type arguments are erased at runtime, so the List<POSStore> type has to be spelled
     * out with Types.newParameterizedType for Moshi to build a list adapter.
     */
    private val storeListAdapter = moshi
        .adapter<List<POSStore>>(
            Types.newParameterizedType(
                List::class.java,
                POSStore::class.java
            )
        )
    private val userAdapter = moshi.adapter(POSUser::class.java)
    private val kitchenTicketConfigAdapter = moshi.adapter(KitchenTicketConfig::class.java)
    private val storeTableSettingsAdapter = moshi.adapter(StoreTableSettings::class.java)
    private val cashierSettingsAdapter = moshi.adapter(CashierSettings::class.java)
    private val syncSettingsAdapter = moshi.adapter(SyncSettings::class.java)
    private val retentionSettingsAdapter = moshi.adapter(RetentionSettings::class.java)
    private val providerSettingsAdapter = moshi.adapter(ProviderSettings::class.java)
    private val parrotPaySettingsAdapter = moshi.adapter(ParrotPaySettings::class.java)
    private val timeClockSettingsAdapter = moshi.adapter(TimeClockSettings::class.java)
    private val dualScreenSettingsAdapter = moshi.adapter(DualScreenSettings::class.java)
    private val dualScreenConfigAdapter = moshi.adapter(DualScreenConfig::class.java)

    /**
     * Maps each filter category to its storage key; any type not listed falls into else and shares
     * the provider key, so reads and writes for it mix with PROVIDER filters.
     */
    private fun getMultiSelectionItemKey(multiSelectionItemType: MultiSelectionItemType): String {
        return when (multiSelectionItemType) {
            MultiSelectionItemType.BRAND -> KEY_DEFAULT_FILTER_BRAND
            MultiSelectionItemType.ORDER_STATE -> KEY_DEFAULT_FILTER_ORDER_STATE
            MultiSelectionItemType.ORDER_TYPE_NAME -> KEY_DEFAULT_FILTER_ORDER_TYPE
            MultiSelectionItemType.PROVIDER -> KEY_DEFAULT_FILTER_PROVIDER
            MultiSelectionItemType.ADDITIONAL -> KEY_DEFAULT_FILTER_ADDITIONAL
            else -> KEY_DEFAULT_FILTER_PROVIDER
        }
    }
    /**
     * Reads false until saveForceMultiCashier stores a value.
     */
    override fun canForceMultiCashier(): Boolean {
        return storage.getBoolean(KEY_FORCE_MULTI_CASHIER, false)
    }

    /**
     * Delegates to PrefsManager.clear(); _licenseDaysLeft and _sfCashRegisterId are private to
     * this class and nothing here resets them, so once created they keep their last values after
     * the clear.
     */
    override fun clearAll() {
        clear()
    }

    /**
     * Writes an empty string rather than removing the key; getAvailableStores treats that as no
     * stores and returns an empty list without parsing.
     */
    override fun clearAvailableStores() {
        storage.setString(KEY_AVAILABLE_STORES_JSON, "")
    }

    override fun getActivityTimeout(): Long {
        return storage.getLong(KEY_ACTIVITY_TIMEOUT, DEFAULT_ACTIVITY_TIMEOUT)
    }

    /**
     * An empty string means nothing was saved and gives SIMPLE_ALARM; any other text goes to
     * valueOf, which throws IllegalArgumentException for a name that is not an AlarmType constant.
     */
    override fun getAlarmType(): AlarmType {
        val string = storage.getString(KEY_ALARM_TYPE, "")
        return if (string.isEmpty())
            AlarmType.SIMPLE_ALARM
        else
            AlarmType.valueOf(string)
    }

    /**
     * The return statements inside run exit getAvailableStores itself, because run is inline; an
     * empty string is never handed to the adapter, and a null parse result also becomes an empty
     * list.
     */
    override fun getAvailableStores(): List<POSStore> {
        return storage.getString(KEY_AVAILABLE_STORES_JSON).run {
            if (isEmpty())
                return emptyList()
            return storeListAdapter.fromJson(this) ?: emptyList()
        }
    }

    /**
     * No default is passed here, so the value before the first saveBatchRetryCount depends on the
     * storage's own getInt.
     */
    override fun getBatchRetryCount(): Int {
        return storage.getInt(BATCH_RETRY_COUNT)
    }

    override fun getCashRegisterId(): String {
        return storage.getString(KEY_CASH_REGISTER_ID)
    }

    /**
     * Same pattern as the other settings getters: empty string gives CashierSettings() with its
     * constructor defaults; otherwise the JSON is parsed, and a null result also falls back to
     * CashierSettings().
     */
    override fun getCashierSettings(): CashierSettings {
        val string = storage.getString(KEY_CASHIER_SETTINGS, "")
        return if (string.isEmpty())
            CashierSettings()
        else
            cashierSettingsAdapter.fromJson(string) ?: CashierSettings()
    }

    /**
     * Before any setCurrentOnboardingStep call the step is NAME_SETUP; a stored name that is not
     * an OnboardingStep makes valueOf throw.
     */
    override fun getCurrentOnboardingStep(): OnboardingStep {
        val string = storage.getString(KEY_ONBOARDING_STEP, "")
        return if (string.isEmpty()) OnboardingStep.NAME_SETUP else OnboardingStep.valueOf(string)
    }

    /**
     * Missing state reads as DISCONNECTED; the stored text comes from setStatusReader, which
     * writes the enum name.
     */
    override fun getCurrentStatusReader(): StatusReader {
        val string = storage.getString(KEY_FP_STATUS_READER, "")
        return if (string.isEmpty()) {
            StatusReader.DISCONNECTED
        } else return StatusReader.valueOf(string)
    }

    override fun getDefaultBrandId(): String {
        return storage.getString(KEY_DEFAULT_BRAND)
    }

    /**
     * getSet may give null, which becomes an empty list; the list order follows the set's
     * iteration order, not the order passed to saveDefaultFilter.
     */
    override fun getDefaultFilter(itemType: MultiSelectionItemType): List<String> {
        val key = getMultiSelectionItemKey(itemType)
        val set = storage.getSet(key, mutableSetOf())
        return set?.toMutableList() ?: mutableListOf()
    }

    /**
     * An empty string yields DualScreenConfig() without parsing, as does a null from the adapter.
     */
    override fun getDualScreenConfig(): DualScreenConfig {
        val string = storage.getString(KEY_DUAL_SCREEN_CONFIG, "")
        return if (string.isEmpty()) {
            DualScreenConfig()
        } else {
            dualScreenConfigAdapter.fromJson(string) ?: DualScreenConfig()
        }
    }

    override fun getDualScreenSettings(): DualScreenSettings {
        val string = storage.getString(KEY_DUAL_SCREEN_SETTINGS, "")
        return if (string.isEmpty()) {
            DualScreenSettings()
        } else {
            dualScreenSettingsAdapter.fromJson(string) ?: DualScreenSettings()
        }
    }

    override fun getHasPreorder(): Boolean {
        return storage.getBoolean(KEY_PREORDER)
    }

    /**
     * An empty value gives null without parsing; otherwise the adapter result may also be null.
     */
    override fun getKitchenTicketConfig() = storage.getString(KEY_KITCHEN_TICKET_CONFIG_JSON).let {
        if (it.isEmpty()) null else kitchenTicketConfigAdapter.fromJson(it)
    }

    /**
     * Before any saveLastLicenseCheck the default is the current time, so a terminal that never
     * checked reads as having just checked.
     */
    override fun getLastLicenseCheck(): Long {
        return storage.getLong(KEY_LICENSE_LAST_CHECK, Date().time)
    }

    override fun getLastMaintenanceDate(): Long {
        return storage.getLong(LAST_MAINTENANCE_DATE)
    }

    /**
     * Same fallback as getLastLicenseCheck: with no stored cut-off the result is the moment of the
     * call.
     */
    override fun getLicenseCutOffTime(): Long {
        return storage.getLong(KEY_LICENSE_CUT_OFF_TIME, Date().time)
    }

    /**
     * Observers get the LiveData that setLicenseDaysLeft posts to; it is created on first access
     * from the stored value.
     */
    override fun getLicenseDaysLeft(): LiveData<Long> = _licenseDaysLeft

    /**
     * Reads storage directly, so it is current even before the LiveData has been created.
     */
    override fun getLicenseDaysLeftValue(): Long {
        return storage.getLong(KEY_LICENSE_DAYS_LEFT)
    }

    /**
     * Exposes the delegate's flow, so collectors see each value written by
     * saveMainNetworkSettings, including null.
     */
    override fun getMainNetworkSettings() = mainNetwork.asFlow

    override fun getMaintenanceCount(): Int {
        return storage.getInt(MAINTENANCE_COUNT)
    }

    /**
     * An empty stored string gives null before the adapter is reached; the return inside run exits
     * the function.
     */
    override fun getOptionalStore(): POSStore? {
        return storage.getString(KEY_STORE_JSON).run {
            if (isEmpty())
                return null
            return storeAdapter.fromJson(this)
        }
    }

    override fun getPOSName(): String {
        return storage.getString(KEY_POS_NAME, "")
    }

    override fun getParrotPaySettings(): ParrotPaySettings {
        val string = storage.getString(KEY_PARROT_PAY_SETTINGS, "")
        return if (string.isEmpty()) {
            ParrotPaySettings()
        } else {
            parrotPaySettingsAdapter.fromJson(string) ?: ParrotPaySettings()
        }
    }

    override fun getPosId(): String {
        return storage.getString(KEY_POS_ID)
    }

    /**
     * The default is ACTIVE's own name, and an unknown stored name is caught and also becomes
     * ACTIVE, so this getter never throws for bad text, unlike the other enum getters here.
     */
    override fun getPosStatus(): PosStatus {
        val string = storage.getString(KEY_POS_STATUS, PosStatus.ACTIVE.name)
        return try {
            PosStatus.valueOf(string)
        } catch (e: Exception) {
            PosStatus.ACTIVE
        }
    }

    override fun getProviderSettings(): ProviderSettings {
        val string = storage.getString(KEY_PROVIDER_SETTINGS, "")
        return if (string.isEmpty()) {
            ProviderSettings()
        } else {
            providerSettingsAdapter.fromJson(string) ?: ProviderSettings()
        }
    }

    override fun getReaderConfigurationState(): ReaderConfigurationState {
        val string = storage.getString(KEY_READER_CONFIGURATION_STATE, "")
        return if (string.isEmpty())
            ReaderConfigurationState.NOT_CONFIGURED
        else
            ReaderConfigurationState.valueOf(string)
    }

    override fun getRegisterMessage(): String {
        return storage.getString(KEY_TIME_CLOCK_MESSAGE, "")
    }

    override fun getRegistered(): Boolean {
        return storage.getBoolean(KEY_REGISTERED, false)
    }

    override fun getRetentionSettings(): RetentionSettings {
        val string = storage.getString(KEY_RETENTION_SETTINGS, "")
        return if (string.isEmpty()) {
            RetentionSettings()
        } else {
            retentionSettingsAdapter.fromJson(string) ?: RetentionSettings()
        }
    }

    /**
     * The default is UNDEFINED's name, but a stored string that is not a POSRole name, including
     * an empty one, makes valueOf throw.
     */
    override fun getRole(): POSRole {
        return POSRole.valueOf(storage.getString(KEY_ROLE, POSRole.UNDEFINED.name))
    }

    override fun getServerLogsEnabled(): Boolean {
        return storage.get<Boolean>(KEY_SERVER_LOGS_ENABLED, false)
    }

    /**
     * The first call creates the StateFlow from the stored id; later values arrive through
     * setCashRegisterId.
     */
    override fun getSfCashRegisterId(): StateFlow<String> {
        return _sfCashRegisterId
    }

    /**
     * Unlike getOptionalStore there is no empty check, and a null parse result throws
     * NullPointerException through !!; hasStore reports whether any store string is present.
     */
    override fun getStore(): POSStore {
        return storeAdapter.fromJson(storage.getString(KEY_STORE_JSON))!!
    }

    /**
     * Both the empty case and a null parse result produce StoreTableSettings(false).
     */
    override fun getStoreTableSettings(): StoreTableSettings {
        val string = storage.getString(KEY_STORE_TABLE_SETTINGS, "")
        return if (string.isEmpty())
            StoreTableSettings(false)
        else
            storeTableSettingsAdapter.fromJson(string) ?: StoreTableSettings(false)
    }

    override fun getSyncSettings(): SyncSettings {
        val string = storage.getString(KEY_SYNC_SETTINGS, "")
        return if (string.isEmpty()) {
            SyncSettings()
        } else {
            syncSettingsAdapter.fromJson(string) ?: SyncSettings()
        }
    }

    override fun getSyncTaxes(): Boolean {
        return storage.getBoolean(KEY_SYNC_TAXES, false)
    }

    override fun getTestMode(): Boolean {
        return storage.getBoolean(KEY_TEST_MODE)
    }

    override fun getTimeClockSettings(): TimeClockSettings {
        val string = storage.getString(KEY_TIME_CLOCK_SETTINGS, "")
        return if (string.isEmpty()) {
            TimeClockSettings()
        } else {
            timeClockSettingsAdapter.fromJson(string) ?: TimeClockSettings()
        }
    }

    /**
     * With nothing saved, the current time is returned, the same fallback as the license
     * timestamps.
     */
    override fun getTimeZoneRememberLater(): Long {
        return storage.getLong(KEY_TIME_ZONE, Date().time)
    }

    /**
     * Like getStore, parses whatever is under KEY_USER_JSON and throws through !! on a null
     * result.
     */
    override fun getUser(): POSUser {
        return userAdapter.fromJson(storage.getString(KEY_USER_JSON))!!
    }

    /**
     * Only checks for a non-empty string; it does not parse it, so a stored value that fails to
     * parse still counts as a store.
     */
    override fun hasStore(): Boolean {
        return storage.getString(KEY_STORE_JSON).isNotEmpty()
    }

    override fun isFirstMaintenanceDone(): Boolean {
        return storage.getBoolean(FIRST_MAINTENANCE, false)
    }

    override fun isForceShowMaintenanceDialog(): Boolean {
        return storage.getBoolean(FORCE_SHOW_MAINTENANCE_DIALOG, false)
    }

    /**
     * Strictly greater than zero: 1 day left is valid, while 0 or any negative value is not.
     */
    override fun isLicenseValid(): Boolean {
        return getLicenseDaysLeftValue() > 0
    }

    override fun isNewSyncMigrated(): Boolean {
        return storage.getBoolean(KEY_SYNC_MIGRATION, false)
    }

    /**
     * Both report-printing flags, and the two timeout flags below, default to true, so they are on
     * until explicitly turned off.
     */
    override fun isPrintCashierReportEnabled(): Boolean {
        return storage.getBoolean(KEY_PRINT_CASHIER_REPORT_ENABLED, true)
    }

    override fun isPrintDailyClosingReportEnabled(): Boolean {
        return storage.getBoolean(KEY_PRINT_DAILY_CLOSING_REPORT_ENABLED, true)
    }

    override fun isTimeoutDialogEnabled(): Boolean {
        return storage.getBoolean(KEY_TIMEOUT_DIALOG, true)
    }

    override fun isTimeoutEnabled(): Boolean {
        return storage.getBoolean(KEY_TIMEOUT_ENABLED, true)
    }

    /**
     * Writes an empty set under each of the five filter keys, so getDefaultFilter returns an empty
     * list for every category afterwards.
     */
    override fun removeOrderFilters() {
        storage.setSet(KEY_DEFAULT_FILTER_BRAND, mutableSetOf())
        storage.setSet(KEY_DEFAULT_FILTER_ORDER_STATE, mutableSetOf())
        storage.setSet(KEY_DEFAULT_FILTER_ORDER_TYPE, mutableSetOf())
        storage.setSet(KEY_DEFAULT_FILTER_PROVIDER, mutableSetOf())
        storage.setSet(KEY_DEFAULT_FILTER_ADDITIONAL, mutableSetOf())
    }

    override fun saveActivityTimeout(timeout: Long) {
        storage.setLong(KEY_ACTIVITY_TIMEOUT, timeout)
    }

    /**
     * An empty list is saved as "[]", which is not empty, so getAvailableStores parses it back
     * into an empty list.
     */
    override fun saveAvailableStores(stores: List<POSStore>) {
        storage.setString(KEY_AVAILABLE_STORES_JSON, storeListAdapter.toJson(stores))
    }

    override fun saveBatchRetryCount(count: Int) {
        storage.setInt(BATCH_RETRY_COUNT, count)
    }

    override fun saveCashierSettings(settings: CashierSettings) {
        storage.setString(KEY_CASHIER_SETTINGS, cashierSettingsAdapter.toJson(settings))
    }

    /**
     * The list becomes a set, so duplicates collapse: ["A", "A", "B"] is stored as {"A", "B"}. The
     * key comes from the item's itemType only.
     */
    override fun saveDefaultFilter(
        multiSelectionItem: MultiSelectionItem,
        list: List<String>
    ) {
        val set = list.toMutableSet()
        val key = getMultiSelectionItemKey(multiSelectionItem.itemType)
        storage.setSet(key, set)
    }

    override fun saveDualScreenConfig(config: DualScreenConfig) {
        storage.set(KEY_DUAL_SCREEN_CONFIG, dualScreenConfigAdapter.toJson(config))
    }

    override fun saveDualScreenSettings(settings: DualScreenSettings) {
        storage.set(KEY_DUAL_SCREEN_SETTINGS, dualScreenSettingsAdapter.toJson(settings))
    }

    override fun saveFirstMaintenance(firstMaintenanceDone: Boolean) {
        storage.setBoolean(FIRST_MAINTENANCE, firstMaintenanceDone)
    }

    override fun saveForceMultiCashier(canForceMultiCashier: Boolean) {
        storage.setBoolean(KEY_FORCE_MULTI_CASHIER, canForceMultiCashier)
    }

    override fun saveForceShowMaintenanceDialog(forceShowMaintenanceDialog: Boolean) {
        storage.setBoolean(FORCE_SHOW_MAINTENANCE_DIALOG, forceShowMaintenanceDialog)
    }

    override fun saveKitchenTicketConfig(kitchenTicketConfig: KitchenTicketConfig) {
        storage.setString(
            KEY_KITCHEN_TICKET_CONFIG_JSON,
            kitchenTicketConfigAdapter.toJson(kitchenTicketConfig)
        )
    }

    override fun saveLastLicenseCheck(lastDate: Long) {
        storage.setLong(KEY_LICENSE_LAST_CHECK, lastDate)
    }

    override fun saveLastMaintenanceDate(time: Long) {
        storage.setLong(LAST_MAINTENANCE_DATE, time)
    }

    /**
     * Compares names only: saving null over null, or a network with the same name, leaves the
     * alert flag untouched, while null to a named network, or "Home" to "Office", enables it. The
     * flag is written before the new network, so a collector of the network flow can find the
     * alert already on.
     */
    override suspend fun saveMainNetworkSettings(network: MainNetworkSettings?) {
        // A different main network turns the network alert back on
        val currentNetwork = mainNetwork.last()
        if (currentNetwork?.name != network?.name) {
            setNetworkAlertEnabled(true)
        }
        mainNetwork.set(network)
    }

    override fun saveMaintenanceCount(count: Int) {
        storage.setInt(MAINTENANCE_COUNT, count)
    }

    override fun saveParrotPaySettings(parrotPay: ParrotPaySettings) {
        storage.set(KEY_PARROT_PAY_SETTINGS, parrotPaySettingsAdapter.toJson(parrotPay))
    }

    override fun saveProviderSettings(settings: ProviderSettings) {
        storage.set(KEY_PROVIDER_SETTINGS, providerSettingsAdapter.toJson(settings))
    }

    override fun saveRegisterMessage(message: String) {
        storage.set(KEY_TIME_CLOCK_MESSAGE, message)
    }

    override fun saveRegistered(registered: Boolean) {
        storage.set(KEY_REGISTERED, registered)
    }

    override fun saveRetentionSettings(retention: RetentionSettings) {
        storage.set(KEY_RETENTION_SETTINGS, retentionSettingsAdapter.toJson(retention))
    }

    override fun saveServerLogsEnabled(serverLogsEnabled: Boolean) {
        storage.set(KEY_SERVER_LOGS_ENABLED, serverLogsEnabled)
    }

    /**
     * Expression body, so the return type is whatever setString returns; getOptionalStore,
     * getStore and hasStore read this key back.
     */
    override fun saveStore(store: POSStore) = storage.setString(KEY_STORE_JSON, storeAdapter.toJson(store))

    override fun saveStoreTableSettings(settings: StoreTableSettings) {
        storage.setString(KEY_STORE_TABLE_SETTINGS, storeTableSettingsAdapter.toJson(settings))
    }

    override fun saveSyncSettings(settings: SyncSettings) {
        storage.set(KEY_SYNC_SETTINGS, syncSettingsAdapter.toJson(settings))
    }

    /**
     * Each field of TicketConfig goes under its own boolean key; there is no getter that rebuilds
     * a TicketConfig, and the three should… methods read the fields back one at a time.
     */
    override fun saveTicketConfig(ticketConfig: TicketConfig) = with(storage) {
        setBoolean(
            KEY_TICKET_CONFIG_GROUPED_ITEMS_SETTINGS,
            ticketConfig.groupedItems
        )
        setBoolean(
            KEY_TICKET_CONFIG_DISABLE_EDIT_AFTER_PRINT_SETTINGS,
            ticketConfig.disableEditAfterPrint
        )
        setBoolean(
            KEY_TICKET_CONFIG_PRINT_SEPARATIONS_TOGETHER,
            ticketConfig.printSeparationsTogether
        )
    }

    override fun saveTimeClockSettings(settings: TimeClockSettings) {
        storage.set(KEY_TIME_CLOCK_SETTINGS, timeClockSettingsAdapter.toJson(settings))
    }

    override fun saveTimeZoneRememberLater(timestamp: Long) {
        storage.set(KEY_TIME_ZONE, timestamp)
    }

    override fun saveTimeoutDialogEnabled(isEnabled: Boolean) {
        storage.setBoolean(KEY_TIMEOUT_DIALOG, isEnabled)
    }

    override fun saveTimeoutEnabled(isEnabled: Boolean) {
        storage.setBoolean(KEY_TIMEOUT_ENABLED, isEnabled)
    }

    override fun saveUser(user: POSUser) = storage.setString(KEY_USER_JSON, userAdapter.toJson(user))

    override fun setAlarmType(alarmType: AlarmType) {
        storage.setString(KEY_ALARM_TYPE, alarmType.name)
    }

    /**
     * Storage is written before the flow: if _sfCashRegisterId has not been created yet, its lazy
     * initializer reads the new id from storage, and the assignment then sets the same value
     * again.
     */
    override fun setCashRegisterId(cashRegisterId: String) {
        storage.setString(KEY_CASH_REGISTER_ID, cashRegisterId)
        _sfCashRegisterId.value = cashRegisterId
    }

    /**
     * Stored as the enum name so getCurrentOnboardingStep can pass it back to valueOf.
     */
    override fun setCurrentOnboardingStep(step: OnboardingStep) {
        storage.setString(KEY_ONBOARDING_STEP, step.name)
    }

    override fun setDefaultBrand(brand: Brand) {
        storage.setString(KEY_DEFAULT_BRAND, brand.id)
    }

    override fun setHasPreorder(hasPreorder: Boolean) {
        storage.setBoolean(KEY_PREORDER, hasPreorder)
    }

    /**
     * A null cut-off is stored as the current time. postValue hands the value to the main thread,
     * so this can be called from a background thread, and observers may see only the latest of
     * several quick posts.
     */
    override fun setLicenseDaysLeft(licenseDaysLeft: Long, cutOffDate: Long?) {
        storage.setLong(KEY_LICENSE_DAYS_LEFT, licenseDaysLeft)
        storage.setLong(KEY_LICENSE_CUT_OFF_TIME, cutOffDate ?: Date().time)
        _licenseDaysLeft.postValue(licenseDaysLeft)
    }

    /**
     * Writes through the DataStore delegate rather than the inherited storage, so it suspends
     * until the preference is set.
     */
    override suspend fun setNetworkAlertEnabled(enabled: Boolean) {
        networkAlertEnabledPref.set(enabled)
    }

    override fun setNewSyncMigration(syncMigrated: Boolean) {
        storage.set(KEY_SYNC_MIGRATION, syncMigrated)
    }

    override fun setPOSName(name: String) {
        storage.setString(KEY_POS_NAME, name)
    }

    override fun setPosId(posId: String) {
        storage.setString(KEY_POS_ID, posId)
    }

    override fun setPosStatus(posStatus: PosStatus) {
        storage.set(KEY_POS_STATUS, posStatus.name)
    }

    override suspend fun setPrintCashierReportEnabled(enabled: Boolean) {
        storage.setBoolean(KEY_PRINT_CASHIER_REPORT_ENABLED, enabled)
    }

    override suspend fun setPrintDailyClosingReportEnabled(enabled: Boolean) {
        storage.setBoolean(KEY_PRINT_DAILY_CLOSING_REPORT_ENABLED, enabled)
    }

    /**
     * Read-modify-write of the whole cashier settings: copy keeps every field except
     * printShiftClosing, and the result replaces the stored JSON.
     */
    override fun setPrintShiftClosing(enabled: Boolean) {
        with(getCashierSettings()) {
            saveCashierSettings(
                copy(printShiftClosing = enabled)
            )
        }
    }

    override fun setReaderConfigurationState(state: ReaderConfigurationState) {
        storage.set(KEY_READER_CONFIGURATION_STATE, state.name)
    }

    override fun setRole(role: POSRole) {
        storage.setString(KEY_ROLE, role.name)
    }

    override fun setShouldShowConnectPayTerminal(show: Boolean) {
        storage.setBoolean(KEY_SHOULD_SHOW_CONNECT_PAY_TERMINAL, show)
    }

    override fun setStatusReader(status: StatusReader) {
        storage.set(KEY_FP_STATUS_READER, status.name)
    }

    override fun setSyncTaxes(downloaded: Boolean) {
        storage.set(KEY_SYNC_TAXES, downloaded)
    }

    override fun setTestMode(isTestMode: Boolean) {
        storage.setBoolean(KEY_TEST_MODE, isTestMode)
    }

    /**
     * These three getters read the keys written by saveTicketConfig; with nothing saved, the
     * result depends on the storage's getBoolean default.
     */
    override fun shouldDisableEditAfterPrint(): Boolean {
        return storage.getBoolean(KEY_TICKET_CONFIG_DISABLE_EDIT_AFTER_PRINT_SETTINGS)
    }

    override fun shouldGroupItems(): Boolean {
        return storage.getBoolean(KEY_TICKET_CONFIG_GROUPED_ITEMS_SETTINGS)
    }

    override fun shouldPrintSeparationsTogether(): Boolean {
        return storage.getBoolean(KEY_TICKET_CONFIG_PRINT_SEPARATIONS_TOGETHER)
    }

    override fun shouldShowConnectPayTerminal(): Boolean {
        return storage.getBoolean(KEY_SHOULD_SHOW_CONNECT_PAY_TERMINAL, false)
    }

    /**
     * Must be declared above mainNetwork: property initializers run top to bottom, and the
     * delegate receives this adapter when it is created.
     */
    private val mainNetworkSettingsAdapter = moshi.adapter(MainNetworkSettings::class.java)
    /**
     * Holds a nullable MainNetworkSettings as JSON under its own key in the injected DataStore,
     * separate from the keys of the companion object.
     */
    private val mainNetwork: DataStoreNullablePref<MainNetworkSettings> by dataStoreNullablePref(dataStore,
        MainNetworkSettings::class, key = "javaClass_mainNetwork", jsonAdapter = mainNetworkSettingsAdapter)

    /**
     * Defaults to true, so the network alert is on until turned off.
     */
    // The key is the one the delegate made from the property name before it was renamed.
    private val networkAlertEnabledPref: DataStorePref<Boolean> by dataStorePref(dataStore, true, key = "javaClass_networkAlertEnabled")
    /**
     * A flow of the flag, so collectors get later changes made by setNetworkAlertEnabled and
     * saveMainNetworkSettings.
     */
    override fun getNetworkAlertEnabled(): Flow<Boolean> = networkAlertEnabledPref.asFlow

    /**
     * Lazy, so storage is only read when the LiveData is first used; from then on it changes only
     * through setLicenseDaysLeft, not through direct storage writes.
     */
    private val _licenseDaysLeft: MutableLiveData<Long> by lazy {
        MutableLiveData(getLicenseDaysLeftValue())
    }

    /**
     * Lazy like _licenseDaysLeft, seeded with the stored id; only setCashRegisterId updates it
     * afterwards.
     */
    private val _sfCashRegisterId: MutableStateFlow<String> by lazy {
        MutableStateFlow(getCashRegisterId())
    }
}
