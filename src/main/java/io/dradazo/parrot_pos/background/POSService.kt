/*
 * Runs as a sticky foreground service. On each command, onStartCommand posts the notification
 * first, then starts the local POSServer and the background components once per service instance,
 * then handles an optional restart action from the intent. The posServer field is the started-once
 * marker: while it is non-null, later commands skip straight to the action. Background work is
 * launched into a single serviceScope on the IO dispatcher, and onDestroy stops the servers before
 * cancelling that scope. The companion's static foregroundStarted flag reports the foreground
 * state to other code, and its launch, stop and restart helpers build the intents that
 * onStartCommand reads.
 */
package io.dradazo.parrot_pos.background

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.core.ParrotNotificationManager
import io.dradazo.core.managers.DateManager
import io.dradazo.core.security.SslCredentials
import io.dradazo.local_comm.background.NetworkService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.local.AutoRefreshServer
import io.dradazo.parrot_pos.background.print.PrintDispatcher
import io.dradazo.parrot_pos.background.server.POSServer
import io.dradazo.parrot_pos.background.server.ServerHeadersProvider
import io.dradazo.parrot_pos.background.sync.SyncServer
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository
import io.dradazo.parrot_pos.database.dao.MenuViewRepository
import io.dradazo.parrot_pos.di.modules.DiscoveryRegistration
import io.dradazo.parrot_pos.di.modules.StoreRegistration
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository
import io.dradazo.parrot_pos.domain.repositories.MenuRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderNotificationRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsItemUpdateRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsRequestProcessorRepository
import io.dradazo.parrot_pos.domain.repositories.pay.EventPayRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PayCodeRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionLocalRepository
import io.dradazo.parrot_pos.domain.repositories.pay.StoreConfigRepository
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor
import io.dradazo.parrot_pos.managers.FeatureConfigManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.RegistrationManager
import io.dradazo.parrot_pos.managers.SessionRepository
import io.dradazo.parrot_pos.managers.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The same id is used on every startForeground call, so repeated commands update one notification
 * instead of posting new ones; Android requires this id to be non-zero.
 */
private const val POS_SERVICE_NOTIFICATION_ID: Int = 4231

/**
 * The foreground service that keeps this POS serving the store's other devices: it starts the
 * local server (POSServer), the device network service and, on the main POS, the NSD
 * registrations, the Firestore sync, the local auto refresh and the print dispatcher.
 */
@AndroidEntryPoint
class POSService : Hilt_POSService() {

    /**
     * Hilt fills these fields when the service is created, so they are ready by the first
     * onStartCommand; most of them exist only to be handed to POSServer in createPOSServer.
     */
    @Inject lateinit var posServerHeaderProvider: ServerHeadersProvider
    @Inject lateinit var brandRepository: BrandRepository
    @Inject lateinit var catalogRepository: CatalogRepository
    @Inject lateinit var diagnosticRepository: DiagnosticRepository
    @Inject lateinit var discountUsageRepository: DiscountUsageRepository
    @Inject lateinit var eaterRepository: EaterRepository
    @Inject lateinit var orderDetailRepository: OrderDetailRepository
    @Inject lateinit var orderLocalRepository: OrderLocalRepository
    @Inject lateinit var orderPrinterRepository: OrderPrinterRepository
    @Inject lateinit var posConfigManager: POSConfigManager
    @Inject lateinit var menuRepository: MenuRepository
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var printersRepository: PrintersRepository
    @Inject lateinit var networkDeviceRepository: NetworkDeviceRepository
    @Inject lateinit var kitchenAreaRepository: KitchenAreaRepository
    @Inject lateinit var serviceAreaRepository: ServiceAreaRepository
    @Inject lateinit var splitCheckRepository: SplitCheckRepository
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var orderNotificationRepository: OrderNotificationRepository
    @Inject lateinit var tableSettingsRepository: TableSettingRepository
    @Inject internal lateinit var networkService: NetworkService
    @Inject @field:StoreRegistration lateinit var storeRegistrationManager: RegistrationManager
    @Inject @field:DiscoveryRegistration lateinit var discoveryRegistrationManager: RegistrationManager
    @Inject lateinit var tipReportRepository: TipReportRepository
    @Inject lateinit var menuViewRepository: MenuViewRepository
    @Inject lateinit var eventPayRepository: EventPayRepository
    @Inject lateinit var transferItemRepository: TransferItemRepository
    @Inject lateinit var kitchenTicketRepository: KitchenTicketRepository
    @Inject lateinit var timeClockRepository: TimeClockRepository
    @Inject lateinit var storeConfigRepository: StoreConfigRepository
    @Inject lateinit var paySessionLocalRepository: PaySessionLocalRepository
    @Inject lateinit var screenImageRepository: ScreenImageRepository
    @Inject lateinit var cacheImageryInteractor: CacheImageryInteractor
    @Inject lateinit var syncServer: SyncServer
    @Inject lateinit var printDispatcher: PrintDispatcher
    @Inject lateinit var featureConfigManager: FeatureConfigManager
    @Inject lateinit var syncManager: SyncManager
    @Inject lateinit var sessionRepository: SessionRepository
    @Inject lateinit var userFingerprintRepository: UserFingerprintRepository
    @Inject lateinit var paymentInformationRepository: DeliveryPaymentInformationRepository
    @Inject lateinit var posInfoRepository: PosInfoRepository
    @Inject lateinit var preOrderRepository: PreOrderRepository
    @Inject lateinit var brandProviderRepository: BrandProviderRepository
    @Inject lateinit var orderRetentionRepository: OrderRetentionRepository
    @Inject lateinit var cardRewardRepository: CardRewardRepository
    @Inject lateinit var loggerManager: LoggerManager
    @Inject lateinit var firebaseRepository: FirebaseRepository
    @Inject lateinit var autoRefreshRepository: AutoRefreshRepository
    @Inject lateinit var areaTableViewRepository: AreaTableViewRepository
    @Inject lateinit var autoRefreshServer: AutoRefreshServer
    @Inject lateinit var kdsRequestProcessorRepository: KdsRequestProcessorRepository
    @Inject lateinit var kdsItemUpdateRepository: KdsItemUpdateRepository
    @Inject lateinit var sslCredentials: SslCredentials
    @Inject lateinit var dateManager: DateManager
    @Inject lateinit var catalogVersionDataSource: CatalogVersionDataSource
    @Inject lateinit var userFingerprintDataSource: UserFingerprintDataSource
    @Inject lateinit var multiCashierDataSource: MultiCashierDataSource
    @Inject lateinit var cashierReportRepository: CashierReportRepository
    @Inject lateinit var payCodeRepository: PayCodeRepository

    /** Everything the service starts runs here, and is cancelled with it in onDestroy. */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Null until the first startServers call gets through start; startServers uses it as its
     * run-once guard, and onDestroy clears it.
     */
    private var posServer: POSServer? = null

    /**
     * Returning null means the service cannot be bound; it is only started and stopped through
     * intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start through startForegroundService must reach startForeground in time, so the
        // notification is posted on each command, not only the first.
        startInForeground()
        // On a repeat command this returns at once, so only the foreground call and the action
        // below do any work.
        startServers()
        // A restart by START_STICKY delivers a null intent, which matches neither action and so
        // only restarts the servers. The action runs after startServers, so on a fresh main-POS
        // start with ACTION_RESTART_SYNC and new sync enabled, the sync server is started, stopped
        // and started again.
        when (intent?.action) {
            ACTION_RESTART_FIRESTORE -> syncServer.startFirestore(serviceScope)
            ACTION_RESTART_SYNC -> restartSyncServer()
        }
        // START_STICKY asks Android to recreate the service after it is killed for memory.
        return START_STICKY
    }

    override fun onDestroy() {
        Timber.tag(TAG).i("POSService -> onDestroy")
        // The servers are stopped while serviceScope is still active; cancelling it afterwards
        // ends every coroutine launched in it, including both registration flows.
        posServer?.stop()
        posServer = null
        autoRefreshServer.stop()
        syncServer.stop(serviceScope)
        serviceScope.cancel()
        // Resets the static flag so isForegroundStarted reports false once this instance is gone;
        // a new instance sets it again in startInForeground.
        foregroundStarted = false
        super.onDestroy()
    }

    /**
     * Posts the foreground notification with the app's title, message, icon and accent color, then
     * records the foreground state in the static flag.
     */
    private fun startInForeground() {
        val notification = ParrotNotificationManager.createForegroundNotification(
            applicationContext,
            R.string.pos_service_notification_title,
            R.drawable.ic_notification,
            R.string.pos_service_notification_message,
            ContextCompat.getColor(applicationContext, R.color.purpleNoble)
        )
        // From Android 14 (UPSIDE_DOWN_CAKE) a foreground service type must be given, and this
        // service uses the special-use type; older versions get 0, so no type is passed.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        }
        ServiceCompat.startForeground(this, POS_SERVICE_NOTIFICATION_ID, notification, type)
        // This is set only after startForeground returns, so a call that throws leaves the flag
        // false.
        foregroundStarted = true
    }

    /** Starts the local server and the background work once; later starts find them running. */
    private fun startServers() {
        // posServer is non-null only after an earlier call got past start, because also runs start
        // before the assignment; a start that throws leaves it null, and the next command tries
        // again.
        if (posServer != null) return
        Timber.tag(TAG).i("POSService -> start, role=${posConfigManager.role}")
        posServer = createPOSServer().also {
            it.start(serviceScope, cacheImageryInteractor.imagesBaseDir)
        }
        // The network service and print dispatcher run on every role; everything after the role
        // check below needs the main role.
        networkService.start(serviceScope)
        printDispatcher.start(serviceScope, applicationContext)
        if (!posConfigManager.role.isMain()) return

        // Only the main POS announces itself and the store on the network and listens to the
        // cloud; the other devices find it and read from it.
        storeRegistrationManager.registerServicesFlow()
            .onEach { Timber.tag(TAG).i("Store registration: $it") }
            .launchIn(serviceScope)
        discoveryRegistrationManager.registerServicesFlow()
            .onEach { Timber.tag(TAG).i("Discovery registration: $it") }
            .launchIn(serviceScope)
        // Started only on the main POS, in the same scope as the registration flows.
        autoRefreshServer.start(serviceScope)
        startSyncServer()
    }

    /**
     * The role is checked again because restartSyncServer calls this for any role; sync also needs
     * isNewSyncEnabled. For example, on a secondary POS, or with new sync turned off, nothing
     * starts.
     */
    private fun startSyncServer() {
        if (!posConfigManager.role.isMain() || !syncManager.isNewSyncEnabled) return
        firebaseRepository.registerTopic()
        syncServer.start(serviceScope)
    }

    /**
     * Stops the sync unconditionally, then restarts it only if startSyncServer's checks pass; so
     * if isNewSyncEnabled has been turned off, ACTION_RESTART_SYNC leaves the sync stopped.
     */
    private fun restartSyncServer() {
        syncServer.stop(serviceScope)
        startSyncServer()
    }

    /**
     * Builds a new POSServer from the injected dependencies and is called only from startServers,
     * behind the posServer guard; featureConfig is read from featureConfigManager when the server
     * is built, not later.
     */
    private fun createPOSServer() = POSServer(
        posHeaderProvider = posServerHeaderProvider,
        brandRepository = brandRepository,
        catalogRepository = catalogRepository,
        discountUsageRepository = discountUsageRepository,
        eaterRepository = eaterRepository,
        menuRepository = menuRepository,
        orderDetailRepository = orderDetailRepository,
        orderLocalRepository = orderLocalRepository,
        orderPrinterRepository = orderPrinterRepository,
        userRepository = userRepository,
        printersRepository = printersRepository,
        networkDeviceRepository = networkDeviceRepository,
        kitchenAreaRepository = kitchenAreaRepository,
        serviceAreaRepository = serviceAreaRepository,
        settingsRepository = settingsRepository,
        posConfigManager = posConfigManager,
        splitCheckRepository = splitCheckRepository,
        orderNotificationLocalRepository = orderNotificationRepository,
        tableSettingsRepository = tableSettingsRepository,
        tipReportRepository = tipReportRepository,
        menuViewRepository = menuViewRepository,
        eventPayRepository = eventPayRepository,
        transferItemRepository = transferItemRepository,
        kitchenTicketRepository = kitchenTicketRepository,
        timeClockRepository = timeClockRepository,
        storeConfigRepository = storeConfigRepository,
        paySessionLocalRepository = paySessionLocalRepository,
        screenImageRepository = screenImageRepository,
        sessionManager = sessionRepository,
        userFingerprintRepository = userFingerprintRepository,
        deliveryPaymentInformationRepository = paymentInformationRepository,
        posInfoRepository = posInfoRepository,
        preOrderRepository = preOrderRepository,
        brandProviderRepository = brandProviderRepository,
        orderRetentionRepository = orderRetentionRepository,
        cardRewardRepository = cardRewardRepository,
        autoRefreshRepository = autoRefreshRepository,
        areaTableViewRepository = areaTableViewRepository,
        kdsRequestProcessorRepository = kdsRequestProcessorRepository,
        kdsItemUpdateRepository = kdsItemUpdateRepository,
        catalogVersionDataSource = catalogVersionDataSource,
        userFingerprintDataSource = userFingerprintDataSource,
        sslCredentials = sslCredentials,
        loggerManager = loggerManager,
        featureConfig = featureConfigManager.featureConfig,
        dateManager = dateManager,
        multiCashierDataSource = multiCashierDataSource,
        cashierReportRepository = cashierReportRepository,
        payCodeRepository = payCodeRepository,
    )

    companion object {
        private const val TAG = "POSService"
        // Intent actions read by onStartCommand; because they are private, these restarts are
        // requested through restartFirestore and restartSync.
        private const val ACTION_RESTART_FIRESTORE = "io.dradazo.parrot_pos.action.RESTART_FIRESTORE"
        private const val ACTION_RESTART_SYNC = "io.dradazo.parrot_pos.action.RESTART_SYNC"

        // Static, so it outlives any one instance and can be read without a reference to the
        // service; @Volatile makes a write from the main thread visible to readers on other
        // threads.
        @Volatile
        private var foregroundStarted = false

        /** Whether the service is running in the foreground. */
        @JvmStatic
        fun isForegroundStarted(): Boolean = foregroundStarted

        /**
         * Starts the service (or hands a running one a new start). From the background this can
         * throw, e.g. ForegroundServiceStartNotAllowedException; callers handle it.
         */
        @JvmStatic
        fun launch(context: Context) {
            // ContextCompat uses startForegroundService on Android 8 and above and startService
            // below that; the intent has no action, so a running service only re-posts its
            // notification.
            ContextCompat.startForegroundService(context, Intent(context, POSService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            // stopService ends a started service, which then runs onDestroy; it does nothing if
            // the service is not running.
            context.stopService(Intent(context, POSService::class.java))
        }

        /** Restarts the Firestore listener of a running service (or starts the service with it). */
        @JvmStatic
        fun restartFirestore(context: Context) {
            // If the service is not running this creates it, so startServers runs before
            // startFirestore.
            ContextCompat.startForegroundService(
                context,
                Intent(context, POSService::class.java).setAction(ACTION_RESTART_FIRESTORE)
            )
        }

        /** Stops and starts the sync of a running service, e.g. after the sync migration. */
        @JvmStatic
        fun restartSync(context: Context) {
            // As with restartFirestore, a cold start builds the servers before the restart action
            // runs.
            ContextCompat.startForegroundService(
                context,
                Intent(context, POSService::class.java).setAction(ACTION_RESTART_SYNC)
            )
        }
    }
}
