/*
 * Starts the POS app process by configuring Firebase and OpenTelemetry, running Hilt injection
 * through super.onCreate, and then handing one preferences store to the user, session and API
 * managers. After that it starts printers, monitoring tools, analytics, fingerprint support and
 * clock sync in a fixed order. The monitoring and analytics steps read the stored user and the
 * store and role held by posConfigManager. Only Quarara's setup runs on a background coroutine;
 * every other step runs synchronously inside onCreate. The class also hands WorkManager the
 * configuration that Hilt provides.
 */
package io.dradazo.parrot_pos

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.HiltAndroidApp
import io.quarara.QuararaIO
import io.dradazo.arch.ext.appVersion
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.managers.UserManager
import io.dradazo.auth.services.ParrotAuthApiService
import io.dradazo.core.ParrotNotificationManager
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DeviceManager
import io.dradazo.core.managers.UXCamManager
import io.dradazo.core.otel.OTelInitializer
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.parrot_pos.managers.QuararaManager
import io.dradazo.parrot_pos.managers.CrashlyticsManager
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PresentationManager
import io.dradazo.parrot_pos.ui.pay.code.PayActivationCodeDialogHost
import io.dradazo.pos_printers.managers.PrintersManager
import io.dradazo.prefs_storage.PrefsStorage
import io.dradazo.truetime.time.TrueTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Names the preferences file behind the single PrefsStorage that the user, session and API
 * managers share.
 */
private const val SHARED_PREFS_NAME = "ParrotSharedPreferences"

@HiltAndroidApp
class ParrotPOSApplication : Hilt_ParrotPOSApplication(), Configuration.Provider {

    @Inject
    lateinit var deviceManager: DeviceManager

    @Inject
    lateinit var posConfigManager: POSConfigManager

    @Inject
    lateinit var uxCamManager: UXCamManager

    @Inject
    lateinit var quararaManager: QuararaManager

    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager

    @Inject
    lateinit var authApiService: ParrotAuthApiService

    @Inject
    lateinit var printersManager: PrintersManager

    @Inject
    lateinit var fingerprintManager: FingerprintManager

    @Inject
    lateinit var presentationManager: PresentationManager

    @Inject
    lateinit var trueTime: TrueTime

    @Inject
    lateinit var featureConfig: FeatureConfig

    @Inject
    lateinit var payActivationCodeDialogHost: PayActivationCodeDialogHost

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * SupervisorJob keeps a failure in one launched block from cancelling the scope, and
     * Dispatchers.IO keeps that work off the main thread.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        // Sent as the client name in the session manager's client properties.
        const val API_APP_NAME = "Android-pos"
    }

    // --- Hilt WorkerFactory injection ---
    @Inject
    lateinit var workerConfiguration: Configuration

    /**
     * Returns the injected configuration, so reading it before Hilt has filled workerConfiguration
     * throws, because the field is lateinit.
     */
    override val workManagerConfiguration: Configuration
        get() = workerConfiguration

    override fun onCreate() {
        // Remote config and analytics need the default FirebaseApp; this returns it when the
        // Firebase init provider has already started it.
        FirebaseApp.initializeApp(this)
        initializeOpenTelemetry()
        // The Hilt base class's onCreate fills the @Inject fields, so the steps above must not
        // touch them and every step below may.
        super.onCreate()

        // Built once and passed to UserManager, ParrotApiSessionManager and ApiManager, so all
        // three read and write the same preferences file.
        val sharedPreferencesStorage =
            PrefsStorage(applicationContext, SHARED_PREFS_NAME)

        initializeStetho()

        // User and session managers are initialized before the Quarara, Crashlytics and analytics
        // steps below, which read the stored user and store.
        UserManager.initialize(sharedPreferencesStorage)
        ParrotApiSessionManager.initialize(sharedPreferencesStorage)
        ParrotApiSessionManager.setApiService(authApiService)
        ParrotApiSessionManager.setClientProperties(
            version = applicationContext.appVersion(),
            versionCode = 50024600,
            name = API_APP_NAME,
            deviceId = deviceManager.getDeviceId()
        )

        ApiManager.initialize(sharedPreferencesStorage)
        ParrotNotificationManager.initialize(applicationContext)
        
        // Auto start printer connection
        printersManager.start()

        // Initialize Quarara
        initializeQuarara()
        // Initialize Crashlytics
        initializeCrashlytics()
        // Initialize UXCam
        initializeUxCam()
        // Initialize Analytics
        initializeAnalytics() // still uses posConfigManager
        // Initialize Fingerprint Manager
        initializeFingerprint()
        // Initialize TrueTime Client
        initTrueTimeClient()
        // Attach the pay activation code dialog host
        payActivationCodeDialogHost.attach(this)
    }

    private fun initializeStetho() {
    }

    private fun initializeOpenTelemetry() {
        val remoteConfigClient = FirebaseRemoteConfig.getInstance()
        remoteConfigClient.setDefaultsAsync(R.xml.remote_config_defaults)

        // Enabled by default while only the static value is available
        val otelEnabled = remoteConfigClient.getValue("ffOtelEnabled").let {
            // A STATIC source means neither a default nor a fetched value is active yet, so
            // telemetry is turned on. For example, a default of false that is already active gives
            // false here, while no active value at all gives true.
            if (it.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) true else it.asBoolean()
        }
        val collectorEndPoint = remoteConfigClient.getString("ffOtelCollectorEndpoint")

        // Only the enabled flag and the collector endpoint come from remote config; every other
        // argument is fixed.
        OTelInitializer.initialize(
            application = this,
            otelEnabled = otelEnabled,
            collectorEndpoint = collectorEndPoint,
            serviceName = "io.dradazo.parrotpos",
            serviceVersion = "2.46.0",
            environment = "release",
            apiKey = "YOUR_SENTRY_SIGNAL_HEADER"
        )
    }

    private fun initTrueTimeClient(){
        trueTime.sync()
    }

    private fun initializeQuarara() {
        // Runs in the background, so onCreate goes on before Quarara has started or its custom
        // data is added.
        applicationScope.launch {
            // Because this runs after onCreate has gone on, the user and POS name are read at
            // whatever point this coroutine reaches them.
            val cb = QuararaIO.instance()

            cb.license("YOUR_QUARARA_LICENSE_KEY")
            cb.start(this@ParrotPOSApplication)

            // A blank or whitespace-only email becomes null, so no pos_email entry is added; the
            // POS name below follows the same rule.
            val userEmail = UserManager.getUser().email.takeIf {
                it.isNotBlank()
            }
            if (userEmail != null) {
                quararaManager.addCustomData("pos_email", userEmail)
            }

            val posName = posConfigManager.getPOSName().takeIf { it.isNotBlank() }
            if (posName != null) {
                quararaManager.addCustomData("pos_name", posName)
            }
        }
    }

    private fun initializeCrashlytics() {
        // The role name is recorded every time, while the store id is recorded only when a store
        // is configured.
        crashlyticsManager.addCustomData("crashlytics_pos_role", posConfigManager.role.name)
        posConfigManager.getOptionalStore()?.let { store ->
            crashlyticsManager.addCustomData("crashlytics_store_id", store.id)
        }
    }

    private fun initializeUxCam() {
        uxCamManager.initialize("YOUR_UXCAM_APP_KEY")
        // With no configured store, the user name is set to an empty string rather than being
        // skipped.
        uxCamManager.setUserName(posConfigManager.getOptionalStore()?.name.orEmpty())
    }

    private fun initializeAnalytics() {
        // When no store is configured, no Firebase user id or store_id property is set. Otherwise
        // the store id serves as the user id, the analytics property and the Crashlytics key
        // alike.
        posConfigManager.getOptionalStore()?.let { store ->
            crashlyticsManager.addCustomData("crashlytics_store_id", store.id)
            firebaseAnalytics.setUserId(store.id)
            firebaseAnalytics.setUserProperty("store_id", store.id)
        }
    }

    private fun initializeFingerprint() {
        fingerprintManager.initialize()
    }
}
