/*
 * Builds the app's feature configuration from Firebase Remote Config parameters and keeps it
 * current. Builders for the feature, log, setting and printer sections read typed values through
 * small logging helpers. JSON-valued parameters are parsed with Moshi adapters, and a default
 * object is used when parsing yields null. One FeatureConfig instance is created during
 * construction from the values active at that moment. After that, fetchFeatureConfig overwrites
 * its sections in place once a fetch-and-activate completes, and initFeatureConfig connects
 * real-time update notifications to that refresh and also runs one refresh immediately.
 */
package io.dradazo.parrot_pos.managers.impl

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.core.domain.DatabaseMaintenanceConfig
import io.dradazo.core.domain.DeprecateFeatureConfig
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.domain.NetworkDiagnosticsConfig
import io.dradazo.core.domain.NetworkListConfig
import io.dradazo.core.domain.POCFeatureConfig
import io.dradazo.core.domain.PosFeatureFlag
import io.dradazo.core.domain.PosLogFlag
import io.dradazo.core.domain.PosPrinterFlag
import io.dradazo.core.domain.PosSettingFlag
import io.dradazo.logkit.core.LogLevel
import io.dradazo.parrot_pos.managers.FeatureConfigManager
import timber.log.Timber

/**
 * Reads every parameter during construction through _featureConfig, so the first snapshot reflects
 * whatever values the injected FirebaseRemoteConfig has active at that point.
 */
class FeatureConfigManagerImpl(private val firebaseRemoteConfig: FirebaseRemoteConfig) :
    FeatureConfigManager {
    /**
     * The Kotlin reflection adapter factory lets Moshi build adapters for the Kotlin config
     * classes without generated code, and it honours constructor default values for fields missing
     * from the JSON.
     */
    private val moshi = Moshi.Builder()
        .add(
            KotlinJsonAdapterFactory()
        ).build()

    /**
     * Each adapter is created once and reused. The adapters are declared above _featureConfig
     * because property initializers run top to bottom, and the initial snapshot already calls the
     * parsers that use them.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val typeAdapterMaintenance: JsonAdapter<DatabaseMaintenanceConfig> =
        moshi.adapter<DatabaseMaintenanceConfig>()

    @OptIn(ExperimentalStdlibApi::class)
    private val typeAdapterNetwork: JsonAdapter<NetworkListConfig> =
        moshi.adapter<NetworkListConfig>()

    @OptIn(ExperimentalStdlibApi::class)
    private val typeAdapterNetworkDiagnostics: JsonAdapter<NetworkDiagnosticsConfig> =
        moshi.adapter<NetworkDiagnosticsConfig>()

    /**
     * Parses the log tags parameter, a JSON object with boolean values; for example
     * {"Sync":true,"Print":false} becomes a map with two entries.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val typeAdapterMap: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter<Map<String, Boolean>>()

    /**
     * Remote Config parameter names. Each string must match the key defined in Remote Config,
     * otherwise the getter returns the library's static default for that type instead of a
     * configured value.
     */
    companion object {
        const val OTEL_ENABLED_REMOTE_KEY = "ffOtelEnabled"
        const val OTEL_COLLECTOR_ENDPOINT_REMOTE_KEY =
            "ffOtelCollectorEndpoint"
        const val AUTO_REFRESH_REMOTE_KEY = "ffAutoRefresh"
        const val STORE_ID = "store_id"

        const val NEW_AVAILABILITY_REMOTE_KEY = "ffNewItemAvailabilityScreen"
        const val DETAIL_COLUMN_REMOTE_KEY = "ffShowDetailColumnsItemAvailability"
        const val MAINTENANCE_CONFIG_REMOTE_KEY = "ffDatabaseMaintenance"
        const val NETWORK_DIAGNOSTICS_REMOTE_KEY = "ffNetworkDiagnostics"
        const val LOG_SYNC_FULL_REMOTE_KEY = "logSyncFull"
        const val LOG_LEVEL = "logLevel"
        const val LOG_SERVER_RESPONSES_KEY = "logServerResponses"
        const val LOG_SERVER_REQUESTS_KEY = "logServerRequests"
        const val LOG_TAGS_REMOTE_KEY = "logTags"
        const val LOG_NETWORK_LIST_KEY = "logNetworkList"
        const val LOG_MIN_PRIMARY_REMOTE_KEY = "logMinPingPrimaryMillis"
        const val LOG_MIN_SECONDARY_REMOTE_KEY = "logMinPingSecondaryMillis"
        const val SPLIT_ORDER_REMOTE_KEY = "ffSplitOrder"
        const val JOIN_ORDER_REMOTE_KEY = "ffJoinOrder"
        const val CONCILIATION_REMOTE_KEY = "ffConciliationEnabled"
        const val DAILY_CLOSING_REMOTE_KEY = "ffDailyClosingScreen"
        const val KDS_REMOTE_KEY = "ffKds"
        const val MAX_RETRY_POLICY = "ffPrintMaxRetryPolicy"
        const val ORDER_HEALTH = "ffOrderHealth"
        const val ENABLE_PENDING_PRINTS = "ffEnabledPendingPrints"
        const val DISABLE_MULTIPLE_EDITION = "ffDisableMultipleEdition"
        const val LOCAL_CATALOG_KEY = "ffLocalCatalogEnabled"
        const val LOCAL_RECEIPT_KEY = "ffLocalReceipt"
        const val LOCK_MULTIPLE_EDITION = "ffLockMultipleEdition"
        const val SETTING_SYNC_CHUNK = "settingSyncChunk"
        const val SETTING_SESSION_SAMPLE_RATE = "settingSessionSampleRate"
        const val SETTING_MAX_ORDER_ITEMS = "settingMaxOrderItems"
        const val SETTING_LOCK_TIMEOUT = "settingLockTimeout"

        // Catalog sync jitter
        const val SETTING_CATALOG_SYNC_JITTER_ENABLED = "settingCatalogSyncJitterEnabled"
        const val SETTING_CATALOG_SYNC_JITTER_MAX_SECONDS = "settingCatalogSyncJitterMaxSeconds"

        // Printer
        const val PRINTER_AUTO_RECONNECTION = "printerAutoReconnection"
        const val PRINTER_AUTO_RETRY_ENABLED = "printerAutoRetryEnabled"
        const val PRINTER_AUTO_RETRY_WINDOW_MINUTES = "printerAutoRetryWindowMinutes"
        const val PRINTER_PING_INTERVAL_MINUTES = "printerPingIntervalMinutes"
        const val PRINTER_TASK_TTL_ENABLED = "printerTaskTtlEnabled"
        const val PRINTER_TASK_TTL_MINUTES = "printerTaskTtlMinutes"
    }

    /**
     * Reads a boolean and logs the key and value under the FeatureConfig tag. The run block
     * returns the value it read unchanged, so logging is only a side effect.
     */
    private fun getBooleanConfig(configKey: String): Boolean =
        firebaseRemoteConfig.getBoolean(configKey).run {
            Timber.tag("FeatureConfig")
                .i("$configKey:$this")
            this
        }

    private fun getStringConfig(configKey: String): String =
        firebaseRemoteConfig.getString(configKey).run {
            Timber.tag("FeatureConfig")
                .i("$configKey:$this")
            this
        }

    /**
     * Same read-and-log pattern as the boolean reader, for doubles; it is only used for the
     * session sample rate.
     */
    private fun getDoubleConfig(configKey: String): Double =
        firebaseRemoteConfig.getDouble(configKey).run {
            Timber.tag("FeatureConfig")
                .i("key:$this")
            this
        }

    /**
     * Long reader, used for the count, millisecond, minute and second parameters.
     */
    private fun getNumberConfig(configKey: String): Long =
        firebaseRemoteConfig.getLong(configKey).run {
            Timber.tag("FeatureConfig")
                .i("key:$this")
            this
        }

    /**
     * Reads the maintenance parameter as a JSON string and parses it. A null parse result becomes
     * a default DatabaseMaintenanceConfig, so the feature flag section never holds null here.
     */
    private fun getMaintenanceConfig(): DatabaseMaintenanceConfig {
        val jsonMaintenance = firebaseRemoteConfig.getString(
            MAINTENANCE_CONFIG_REMOTE_KEY
        )
        val config = typeAdapterMaintenance.fromJson(jsonMaintenance).run {
            Timber.tag("FeatureConfig")
                .i("jsonMaintenance:$jsonMaintenance")
            this
        }
        return config ?: DatabaseMaintenanceConfig()
    }

    /**
     * Same parse-or-default flow as the maintenance config, applied to the network diagnostics
     * parameter.
     */
    private fun getNetworkDiagnosticsConfig(): NetworkDiagnosticsConfig {
        val jsonNetworkDiagnostics = firebaseRemoteConfig.getString(
            NETWORK_DIAGNOSTICS_REMOTE_KEY
        )
        val config = typeAdapterNetworkDiagnostics.fromJson(jsonNetworkDiagnostics).run {
            Timber.tag("FeatureConfig")
                .i("jsonNetworkDiagnostics:$jsonNetworkDiagnostics")
            this
        }
        return config ?: NetworkDiagnosticsConfig()
    }

    /**
     * Tag switches for logging. A null parse result gives an empty map, meaning there are no
     * per-tag entries.
     */
    private fun getMapConfig(): Map<String, Boolean> {
        val jsonFeature = firebaseRemoteConfig.getString(
            LOG_TAGS_REMOTE_KEY
        )
        val config = typeAdapterMap.fromJson(jsonFeature).run {
            Timber.tag("FeatureConfig")
                .i("jsonFeature:$jsonFeature")
            this
        }
        return config ?: mapOf()
    }

    /**
     * Parses the network list used by logging and falls back to a default NetworkListConfig when
     * the parse result is null.
     */
    private fun getNetworkListConfig(): NetworkListConfig {
        val jsonFeature = firebaseRemoteConfig.getString(
            LOG_NETWORK_LIST_KEY
        )
        val config = typeAdapterNetwork.fromJson(jsonFeature).run {
            Timber.tag("FeatureConfig")
                .i("jsonFeature:$jsonFeature")
            this
        }
        return config ?: NetworkListConfig()
    }

    /**
     * Every call re-reads every parameter, so each new PosFeatureFlag reflects the Remote Config
     * values active at the time of the call.
     */
    private fun getPosFeatureFlag() = PosFeatureFlag(
        ffOtelEnabled = getBooleanConfig(OTEL_ENABLED_REMOTE_KEY),
        ffOtelCollectorEndpoint = getStringConfig(OTEL_COLLECTOR_ENDPOINT_REMOTE_KEY),
        ffAutoRefresh = getBooleanConfig(AUTO_REFRESH_REMOTE_KEY),
        ffConciliationEnabled = getBooleanConfig(CONCILIATION_REMOTE_KEY),
        ffNewItemAvailabilityScreen = getBooleanConfig(NEW_AVAILABILITY_REMOTE_KEY),
        ffShowDetailColumnsItemAvailability = getBooleanConfig(DETAIL_COLUMN_REMOTE_KEY),
        ffDailyClosingScreen = getBooleanConfig(DAILY_CLOSING_REMOTE_KEY),
        ffDatabaseMaintenance = getMaintenanceConfig(),
        ffSplitOrder = getBooleanConfig(SPLIT_ORDER_REMOTE_KEY),
        ffJoinOrder =  getBooleanConfig(JOIN_ORDER_REMOTE_KEY),
        ffKds = getBooleanConfig(KDS_REMOTE_KEY),
        ffOrderHealth = getBooleanConfig(ORDER_HEALTH),
        ffDisableMultipleEdition = getBooleanConfig(DISABLE_MULTIPLE_EDITION),
        ffEnabledPendingPrints = getBooleanConfig(ENABLE_PENDING_PRINTS),
        ffPrintMaxRetryPolicy = getNumberConfig(MAX_RETRY_POLICY),
        ffLocalCatalogEnabled = getBooleanConfig(LOCAL_CATALOG_KEY),
        ffLocalReceipt = getBooleanConfig(LOCAL_RECEIPT_KEY),
        ffLockMultipleEdition = getBooleanConfig(LOCK_MULTIPLE_EDITION),
        ffNetworkDiagnostics = getNetworkDiagnosticsConfig()
    )

    /**
     * Logging section, which mixes plain values with the two JSON-backed parameters (the tag map
     * and the network list).
     */
    private fun getPosLogFlag() = PosLogFlag(
        logMinPingPrimaryMillis = getNumberConfig(LOG_MIN_PRIMARY_REMOTE_KEY),
        logMinPingSecondaryMillis = getNumberConfig(LOG_MIN_SECONDARY_REMOTE_KEY),
        logSyncFull = getBooleanConfig(LOG_SYNC_FULL_REMOTE_KEY),
        logTags = getMapConfig(),
        logNetworkList = getNetworkListConfig(),
        logServerRequests = getBooleanConfig(LOG_SERVER_REQUESTS_KEY),
        logServerResponses = getBooleanConfig(LOG_SERVER_RESPONSES_KEY),
        logLevel =  getStringConfig(LOG_LEVEL).run {
            // Starts at INFO and changes only if valueOf succeeds. valueOf needs the exact
            // constant name, so a value in different case or an unknown name leaves INFO, and the
            // exception is discarded.
            var parsedLevel: LogLevel = LogLevel.INFO
            try {
                parsedLevel = LogLevel.valueOf(this)
            } catch (e: Exception) {
            }
            parsedLevel
        }
    )

    /**
     * Printer section; all the minute values come through the Long reader.
     */
    private fun getPosPrinterFlag() = PosPrinterFlag(
        printerAutoReconnection = getBooleanConfig(PRINTER_AUTO_RECONNECTION),
        printerAutoRetryEnabled = getBooleanConfig(PRINTER_AUTO_RETRY_ENABLED),
        printerAutoRetryWindowMinutes = getNumberConfig(PRINTER_AUTO_RETRY_WINDOW_MINUTES),
        printerPingIntervalMinutes = getNumberConfig(PRINTER_PING_INTERVAL_MINUTES),
        printerTaskTtlEnabled = getBooleanConfig(PRINTER_TASK_TTL_ENABLED),
        printerTaskTtlMinutes = getNumberConfig(PRINTER_TASK_TTL_MINUTES),
    )

    /**
     * The session sample rate is read as a Double and narrowed to Float to match PosSettingFlag.
     */
    private fun getPosSettingFlag() = PosSettingFlag(
        settingSyncChunk = getNumberConfig(SETTING_SYNC_CHUNK),
        settingSessionSampleRate = getDoubleConfig(SETTING_SESSION_SAMPLE_RATE).toFloat(),
        settingMaxOrderItems = getNumberConfig(SETTING_MAX_ORDER_ITEMS),
        settingLockTimeout = getNumberConfig(SETTING_LOCK_TIMEOUT),
        settingCatalogSyncJitterEnabled = getBooleanConfig(SETTING_CATALOG_SYNC_JITTER_ENABLED),
        settingCatalogSyncJitterMaxSeconds = getNumberConfig(SETTING_CATALOG_SYNC_JITTER_MAX_SECONDS)
    )

    /**
     * Activates newly fetched values and then rebuilds each section into the existing
     * featureConfig object, so any code holding that reference sees the new values. The task
     * result is not inspected, so after a failed fetch the sections are still rebuilt from
     * whatever values are currently active. The deprecate and POC sections are reset to fresh
     * default instances on every refresh.
     */
    override fun fetchFeatureConfig() {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            featureConfig.posFeatureFlag = getPosFeatureFlag()
            featureConfig.posLogFlag = getPosLogFlag()
            featureConfig.posSettingFlag = getPosSettingFlag()
            featureConfig.deprecateFeatureConfig = DeprecateFeatureConfig()
            featureConfig.pocFeatureConfig = POCFeatureConfig()
            featureConfig.posPrinterFlag = getPosPrinterFlag()
        }
    }

    /**
     * Initial snapshot built during construction. It is the only FeatureConfig instance this class
     * creates; later refreshes change its properties instead of replacing it.
     */
    private val _featureConfig = FeatureConfig(
        posFeatureFlag = getPosFeatureFlag(),
        posLogFlag = getPosLogFlag(),
        posSettingFlag = getPosSettingFlag(),
        deprecateFeatureConfig = DeprecateFeatureConfig(),
        pocFeatureConfig = POCFeatureConfig(),
        posPrinterFlag = getPosPrinterFlag()
    )

    override val featureConfig: FeatureConfig get() = _featureConfig

    /**
     * Registers a real-time listener and then performs an immediate fetch, so values are refreshed
     * both at startup and whenever the backend announces a change.
     */
    override fun initFeatureConfig() {
        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Refreshes only when the update names at least one changed key.
                if (configUpdate.updatedKeys.isNotEmpty()) {
                    fetchFeatureConfig()
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // Errors are only logged, and the existing config keeps its current values.
                Timber.tag("FeatureConfig").e(error)
            }
        })
        fetchFeatureConfig()
    }
}
