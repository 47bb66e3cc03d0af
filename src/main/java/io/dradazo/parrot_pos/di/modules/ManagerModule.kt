/*
 * Hilt module for the application-wide component that builds the POS managers and binds interfaces
 * to their implementations. Most providers are @Singleton, so Hilt calls them once and every
 * injection site shares that result. Four are unscoped and run again for each injection: the plain
 * and @StoreRegistration RegistrationManager, PresentationFacadeManager and the core
 * LoggerManager. POSConfigManager is the hub: discovery, registration, analytics, logging,
 * downloads, maintenance, onboarding and sync all take it as an argument, and its provider loads
 * settings from the SHARED_PREFS_NAME file before returning it. Values read from it when a
 * singleton is built stay as they were then, while unscoped bindings, and the getters
 * DiscoveryManager uses for the store, read them again each time.
 */
package io.dradazo.parrot_pos.di.modules

import android.content.Context
import android.net.nsd.NsdManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.github.druk.dnssd.DNSSD
import com.github.druk.dnssd.DNSSDBindable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.analytics.AnalyticsManagerImpl
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.managers.UserManager
import io.dradazo.auth.services.ParrotApiVersionInterceptor
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DataDogManager
import io.dradazo.core.managers.DataDogManagerImpl
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.core.managers.LoggerManagerImpl
import io.dradazo.core.managers.UXCamManager
import io.dradazo.core.managers.UXCamManagerImpl
import io.dradazo.local_comm.UrlProvider
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.managers.DiscoveryManager
import io.dradazo.local_comm.managers.StoreProvider
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.POSConstants
import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManager
import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManagerImpl
import io.dradazo.parrot_pos.background.server.ServerHeadersProvider
import io.dradazo.parrot_pos.background.server.ServerHeadersProviderImpl
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.domain.repositories.MenuRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.managers.CrashlyticsManager
import io.dradazo.parrot_pos.managers.FeatureConfigManager
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager
import io.dradazo.parrot_pos.managers.ForceSyncManager
import io.dradazo.parrot_pos.managers.MaintenanceManager
import io.dradazo.parrot_pos.managers.MaintenanceScheduler
import io.dradazo.parrot_pos.managers.MenuManager
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.managers.NetworkMonitorManagerImpl
import io.dradazo.parrot_pos.managers.OnboardingStepManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.managers.PresentationManager
import io.dradazo.parrot_pos.managers.PrinterPingManager
import io.dradazo.parrot_pos.managers.QuararaManager
import io.dradazo.parrot_pos.managers.QuararaManagerImpl
import io.dradazo.parrot_pos.managers.RegistrationManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.managers.impl.CrashlyticsManagerImpl
import io.dradazo.parrot_pos.managers.impl.FeatureConfigManagerImpl
import io.dradazo.parrot_pos.managers.impl.FingerprintManagerImpl
import io.dradazo.parrot_pos.managers.impl.FingerprintVerifyManagerImpl
import io.dradazo.parrot_pos.managers.impl.ForceSyncManagerImpl
import io.dradazo.parrot_pos.managers.impl.MaintenanceManagerImpl
import io.dradazo.parrot_pos.managers.impl.OnboardingStepManagerImpl
import io.dradazo.parrot_pos.managers.impl.POSConfigManagerImpl
import io.dradazo.parrot_pos.managers.impl.PosDeviceManagerImpl
import io.dradazo.parrot_pos.managers.impl.PosNotificationManagerImpl
import io.dradazo.parrot_pos.managers.impl.PresentationFacadeManagerImpl
import io.dradazo.parrot_pos.managers.impl.PresentationManagerImpl
import io.dradazo.parrot_pos.managers.impl.PrinterPingManagerImpl
import io.dradazo.parrot_pos.managers.impl.SyncManagerImpl
import io.dradazo.parrot_pos.managers.version.SyncVersionManager
import io.dradazo.parrot_pos.managers.version.SyncVersionManagerImpl
import io.dradazo.parrot_pos.repositories.TaxRepository
import io.dradazo.parrot_pos.ui.theme.components.notification.decorator.PosNotificationDecorator
import io.dradazo.parrot_pos.ui.theme.components.notification.decorator.PosNotificationDecoratorImpl
import io.dradazo.prefs_storage.PrefsStorage
import io.dradazo.version_update.VersionUpdateApi
import io.dradazo.version_update.manager.DownloadManager
import io.dradazo.version_update.manager.DownloadManagerImpl
import io.quarara.QuararaIO
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import io.dradazo.core.managers.LoggerManager as CoreLoggerManager

/**
 * Name of the shared preferences file that both POSConfigManager and SyncVersionManager initialize
 * from, so they read and write one file; renaming it would point both at a file that does not hold
 * the settings saved under the old name.
 */
private const val SHARED_PREFS_NAME = "ParrotSharedPreferences"

@Module
@InstallIn(SingletonComponent::class)
class ManagerModule {

    /**
     * Returns the ParrotApiSessionManager object itself; providesDownloadManager also uses that
     * object directly for its version interceptor, so both paths share one session.
     */
    @Provides
    @Singleton
    fun provideApiSessionManager(): ParrotApiSessionManager = ParrotApiSessionManager

    /**
     * Returns the UserManager object itself, so injected and direct users see the same state.
     */
    @Provides
    @Singleton
    fun provideUserManager(): UserManager = UserManager

    /**
     * The local API manager holds the main POS address the local clients call.
     */
    @Provides
    @Singleton
    fun provideUrlProvider(): UrlProvider = ApiManager

    /**
     * Bound to the application context rather than an activity, so the single instance does not
     * hold on to a screen.
     */
    @Provides
    @Singleton
    fun provideDNSSD(@ApplicationContext appContext: Context): DNSSD = DNSSDBindable(appContext)

    /**
     * One system NSD service is shared by discovery and every registration manager; if
     * getSystemService returns null, the non-null cast throws.
     */
    @Provides
    @Singleton
    fun provideNsdManager(@ApplicationContext appContext: Context): NsdManager =
        appContext.getSystemService(Context.NSD_SERVICE) as NsdManager

    /**
     * Store and name are read on each discovery run, so a store chosen after start is used.
     */
    @Provides
    @Singleton
    fun provideDiscoveryManager(
        nsdManager: NsdManager,
        resourceConverter: ResourceConverter,
        loggerManager: LoggerManager,
        posConfigManager: POSConfigManager,
    ): DiscoveryManager = DiscoveryManager(
        storeProvider = object : StoreProvider {
            // With no store configured, orEmpty() turns the missing id or name into an empty
            // string instead of null, so discovery can still run before a store is picked.
            override val storeId: String get() = posConfigManager.getOptionalStore()?.id.orEmpty()
            // Unlike storeId and storeName, role and posName are passed as plain values below, so
            // this singleton keeps the role and name it saw when first built.
            override val storeName: String get() = posConfigManager.getOptionalStore()?.name.orEmpty()
        },
        nsdManager = nsdManager,
        resource = resourceConverter,
        loggerManager = loggerManager,
        role = posConfigManager.role.name,
        posName = posConfigManager.getPOSName(),
    )

    /**
     * Advertises this POS under its store's service type, the type DiscoveryManager looks for.
     * Store and name are read when it is built, so each POSService gets those of its creation.
     */
    @Provides
    fun provideRegistrationManager(
        nsdManager: NsdManager,
        posConfigManager: POSConfigManager,
    ): RegistrationManager = RegistrationManager(
        name = posConfigManager.getPOSName().ifBlank { POSConstants.INITIAL_SERVICE_NAME },
        type = DiscoveryManager.buildServiceType(posConfigManager.getOptionalStore()?.id.orEmpty()),
        servicesPort = POSConstants.HTTPS_PORT,
        nsdManager = nsdManager
    )

    @Provides
    @StoreRegistration
    fun provideStoreRegistrationManager(
        nsdManager: NsdManager,
        posConfigManager: POSConfigManager,
    ): RegistrationManager = provideRegistrationManager(nsdManager, posConfigManager)

    /**
     * Advertises the main POS under the store-independent discovery type, for devices that have
     * no store yet.
     */
    @Provides
    @Singleton
    @DiscoveryRegistration
    fun provideDiscoveryRegistrationManager(nsdManager: NsdManager): RegistrationManager =
        RegistrationManager(
            name = POSConstants.INITIAL_SERVICE_NAME,
            type = DiscoveryManager.buildServiceType(DiscoveryManager.PARROT_DISCOVERY_SERVICE_SLUG),
            servicesPort = POSConstants.HTTPS_PORT,
            nsdManager = nsdManager
        )

    /**
     * One MenuManager for the app, built from the application context so it does not keep a screen
     * alive.
     */
    @Provides
    @Singleton
    fun provideMenuManager(@ApplicationContext context: Context): MenuManager = MenuManager(context)

    /**
     * Single decorator that PosNotificationManager below receives; its text comes through
     * ResourceConverter.
     */
    @Provides
    @Singleton
    fun providePosNotificationDecorator(resourceConverter: ResourceConverter): PosNotificationDecorator =
        PosNotificationDecoratorImpl(resourceConverter)

    @Provides
    @Singleton
    fun providePosNotificationManager(
        @ApplicationContext context: Context,
        printersRepository: PrintersRepository,
        notificationDecorator: PosNotificationDecorator,
        tracking: AnalyticsManager,
        featureConfig: FeatureConfig,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): PosNotificationManager = PosNotificationManagerImpl(
        context, printersRepository, notificationDecorator, tracking, featureConfig, ioDispatcher
    )

    /**
     * Singleton presentation manager; every PresentationFacadeManager built below wraps this same
     * instance.
     */
    @Provides
    @Singleton
    fun providePresentationManager(
        @ApplicationContext context: Context,
        posConfigManager: POSConfigManager,
        screenImageRepository: ScreenImageRepository,
        loggerManager: LoggerManager,
    ): PresentationManager =
        PresentationManagerImpl(context, posConfigManager, screenImageRepository, loggerManager)

    /**
     * Unscoped, so each injection builds a new facade, but all facades share the one
     * PresentationManager, so state kept there is common to them while the facade objects are not.
     */
    @Provides
    fun providePresentationFacade(
        posConfigManager: POSConfigManager,
        featureConfig: FeatureConfig,
        presentationManager: PresentationManager,
        loggerManager: LoggerManager,
    ): PresentationFacadeManager =
        PresentationFacadeManagerImpl(posConfigManager, featureConfig, presentationManager, loggerManager)

    /**
     * Headers are derived from what UserDao returns, so this provider depends on the Room database
     * binding.
     */
    @Provides
    @Singleton
    fun provideServerHeadersProvider(userDao: UserDao): ServerHeadersProvider =
        ServerHeadersProviderImpl(userDao)

    /**
     * Built with no arguments; Hilt keeps the one instance for the app.
     */
    @Provides
    @Singleton
    fun provideDataDogManager(): DataDogManager = DataDogManagerImpl()

    /**
     * enable is fixed to true here, so no runtime setting passed through this provider turns it
     * off.
     */
    @Provides
    @Singleton
    fun provideUXCamManager(): UXCamManager = UXCamManagerImpl(enable = true)

    /**
     * WorkManager builds every worker through the Hilt factory, which holds the assisted
     * factories of the @HiltWorker classes.
     */
    @Provides
    @Singleton
    fun provideWorkManagerConfiguration(workerFactory: HiltWorkerFactory): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Events carry the configured store and device from the start.
     */
    @Provides
    @Singleton
    fun providesAnalyticsManager(context: Context, posConfigManager: POSConfigManager): AnalyticsManager =
        AnalyticsManagerImpl(context).apply {
            // Global attributes are set only when a store is already configured; with none, events
            // start without them, and since this is a singleton built once this provider does not
            // add them later.
            posConfigManager.getOptionalStore()?.let { store ->
                updateGlobalAttributes(store.id, store.name, posConfigManager.role.name, posConfigManager.getPOSName())
            }
        }

    /**
     * Application context keeps this long-lived observer from holding a screen.
     */
    @Provides
    @Singleton
    fun providesConnectivityObserverManager(@ApplicationContext context: Context): ConnectivityObserverManager =
        ConnectivityObserverManagerImpl(context)

    /**
     * FirebaseCrashlytics.getInstance() uses the default Firebase app, so Firebase must be
     * initialized before the first injection.
     */
    @Provides
    @Singleton
    fun providesCrashlyticsManager(): CrashlyticsManager =
        CrashlyticsManagerImpl(FirebaseCrashlytics.getInstance())

    /**
     * Uses the unqualified Context binding, like the analytics and download providers.
     */
    @Provides
    @Singleton
    fun providesDeviceManager(context: Context): DeviceManager = PosDeviceManagerImpl(context)

    /**
     * The version API, its interceptor, the server-logs flag and the store id are all fixed when
     * this singleton is first built; a later store choice or logs setting change is not seen by
     * it.
     */
    @Provides
    @Singleton
    fun providesDownloadManager(
        networkInteractor: NetworkInteractor,
        context: Context,
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager,
        @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): DownloadManager = DownloadManagerImpl(
        versionUpdateApiService = VersionUpdateApi(
            posConfigManager.getServerLogsEnabled(),
            ParrotApiVersionInterceptor(ParrotApiSessionManager)
        ).service,
        networkInteractor = networkInteractor,
        context = context,
        loggerManager = loggerManager,
        storeId = posConfigManager.getOptionalStore()?.id,
        ioDispatcher = ioDispatcher
    )

    /**
     * Single wrapper around FirebaseRemoteConfig that the FeatureConfig binding below reads from.
     */
    @Provides
    @Singleton
    fun providesFeatureConfigManager(firebaseRemoteConfig: FirebaseRemoteConfig): FeatureConfigManager =
        FeatureConfigManagerImpl(firebaseRemoteConfig)

    @Provides
    @Singleton
    fun providesFeatureConfig(featureConfigManager: FeatureConfigManager): FeatureConfig =
        featureConfigManager.featureConfig

    /**
     * The loggerManager injected here and in most providers is the logkit LoggerManager type, not
     * the CoreLoggerManager that providesLoggerManager binds.
     */
    @Provides
    @Singleton
    fun providesFingerprintManager(
        @ApplicationContext context: Context,
        loggerManager: LoggerManager,
    ): FingerprintManager = FingerprintManagerImpl(context, loggerManager)

    /**
     * Needs only a logger, so it can be injected before any store is configured.
     */
    @Provides
    @Singleton
    fun providesFingerprintVerifyManager(loggerManager: LoggerManager): FingerprintVerifyManager =
        FingerprintVerifyManagerImpl(loggerManager)

    /**
     * Combines tax and menu repositories with remote config and POS settings; remote config is
     * injected directly rather than through FeatureConfigManager.
     */
    @Provides
    @Singleton
    fun providesForceSyncManager(
        @ApplicationContext context: Context,
        taxRepository: TaxRepository,
        menuRepository: MenuRepository,
        posConfigManager: POSConfigManager,
        firebaseRemoteConfig: FirebaseRemoteConfig,
    ): ForceSyncManager =
        ForceSyncManagerImpl(context, taxRepository, menuRepository, posConfigManager, firebaseRemoteConfig)

    /**
     * Unscoped: each request gets a logger with the store and device as they are now.
     */
    @Provides
    fun providesLoggerManager(
        resourceConverter: ResourceConverter,
        featureConfig: FeatureConfig,
        posConfigManager: POSConfigManager,
        deviceManager: DeviceManager,
    ): CoreLoggerManager = LoggerManagerImpl(
        resource = resourceConverter,
        featureConfig = featureConfig,
        deviceManager = deviceManager,
        storeId = posConfigManager.getOptionalStore()?.id,
        storeName = posConfigManager.getOptionalStore()?.name,
        deviceRol = posConfigManager.role.name,
        deviceName = posConfigManager.getPOSName()
    )

    /**
     * Reads orders through OrderDao and time through DateManager, with feature flags and POS
     * settings shaping the work.
     */
    @Provides
    @Singleton
    fun providesMaintenanceManager(
        posConfigManager: POSConfigManager,
        featureConfig: FeatureConfig,
        orderDao: OrderDao,
        loggerManager: LoggerManager,
        dateManager: DateManager,
    ): MaintenanceManager =
        MaintenanceManagerImpl(posConfigManager, featureConfig, orderDao, loggerManager, dateManager)

    /**
     * Built from settings and feature flags alone, with no database access of its own.
     */
    @Provides
    @Singleton
    fun providesMaintenanceScheduler(
        posConfigManager: POSConfigManager,
        featureConfig: FeatureConfig,
    ): MaintenanceScheduler = MaintenanceScheduler(posConfigManager, featureConfig)

    /**
     * Application context, as for the connectivity observer.
     */
    @Provides
    @Singleton
    fun providesNetworkMonitorManager(@ApplicationContext context: Context): NetworkMonitorManager =
        NetworkMonitorManagerImpl(context)

    /**
     * Onboarding steps are kept through POSConfigManager, so they share its prefs-backed storage.
     */
    @Provides
    @Singleton
    fun providesOnboardingStepManager(posConfigManager: POSConfigManager): OnboardingStepManager =
        OnboardingStepManagerImpl(posConfigManager)

    /**
     * Its settings live in the app's shared preferences file, beside the user and session ones.
     */
    @Provides
    @Singleton
    fun providesPOSConfigManager(
        @ApplicationContext context: Context,
        dataStore: DataStore<Preferences>,
    ): POSConfigManager = POSConfigManagerImpl(dataStore).apply {
        // initialize runs inside apply, before Hilt hands the manager to anyone, so every consumer
        // sees the prefs-backed settings; moving it later would let other providers read settings
        // before they are loaded.
        initialize(PrefsStorage(context, SHARED_PREFS_NAME))
    }

    /**
     * Pings go through both the printers list repository and the print repository.
     */
    @Provides
    @Singleton
    fun providesPrinterPingManager(
        printersRepository: PrintersRepository,
        printRepository: PrintRepository,
    ): PrinterPingManager = PrinterPingManagerImpl(printersRepository, printRepository)

    /**
     * QuararaIO.instance() is taken once, when this singleton is first built.
     */
    @Provides
    @Singleton
    fun providesQuararaManager(): QuararaManager = QuararaManagerImpl(QuararaIO.instance())

    /**
     * Sync state is driven by POS settings only.
     */
    @Provides
    @Singleton
    fun providesSyncManager(posConfigManager: POSConfigManager): SyncManager =
        SyncManagerImpl(posConfigManager)

    /**
     * Initialized from the same prefs file as POSConfigManager, inside apply, so no caller sees it
     * uninitialized.
     */
    @Provides
    @Singleton
    fun providesSyncVersionManager(@ApplicationContext context: Context): SyncVersionManager =
        SyncVersionManagerImpl(context).apply { initialize(PrefsStorage(context, SHARED_PREFS_NAME)) }
}
