/*
 * Runs the store's sync workers end to end under Robolectric. Each test schedules work through a
 * worker's own start helper, releases it with WorkManager's test driver, then reads back three
 * places: the in-memory Room database, the local cloud server over plain HTTP, and what the fake
 * Firestore source recorded. JUnit builds a new instance for each test, so every field is fresh
 * per test, and the task factory and worker factory wire real tasks and data sources to the same
 * db, posConfig, syncApi and events. setUp must run before any worker is scheduled, and tearDown
 * closes the database and stops the server.
 */
package io.dradazo.parrot_pos.background.sync

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.core.ResourceConverterImpl
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManagerFactory
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractorImpl
import io.dradazo.parrot_pos.background.notification.PushNotificationServices
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.background.sync.task.SyncTask
import io.dradazo.parrot_pos.background.sync.task.UploadSyncTask
import io.dradazo.parrot_pos.background.sync.task.conciliation.ConciliationTask
import io.dradazo.parrot_pos.background.sync.task.download.FullOrderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.MenuDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderTypeDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.PaymentTypeDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.SettingsDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.TaxesDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.UsersDownloadTask
import io.dradazo.parrot_pos.background.sync.task.upload.CashierUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.FullOrderUploadTask
import io.dradazo.parrot_pos.background.sync.workers.DeliveryWorker
import io.dradazo.parrot_pos.background.sync.workers.DownloadWorker
import io.dradazo.parrot_pos.background.sync.workers.ForceDownloadWorker
import io.dradazo.parrot_pos.background.sync.workers.UploadWorker
import io.dradazo.parrot_pos.data.datasource.local.CashMovementDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashierConciliationDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashierDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.ClosingSummaryDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.DiscountUsageDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.EaterDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.FirestoreEventDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.KdsCommandsDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.KdsOrderItemDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderItemDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderPaymentDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderTaxDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderTypeDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.PaymentTypeDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.ServiceChargeUsageDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.SettingsDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.SplitCheckDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.TaxesDataSourcesImpl
import io.dradazo.parrot_pos.data.datasource.local.UsersDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.remote.SyncApiDataSourceImpl
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.migrations.CREATE_TRIGGERS_CALLBACK
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.sync.DBChannel
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventType
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.SyncStatusName
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.managers.impl.POSConfigManagerImpl
import io.dradazo.parrot_pos.managers.impl.SyncManagerImpl
import io.dradazo.parrot_pos.mappers.database.mapDBOrder
import io.dradazo.pos_services.sync.SyncApi
import io.dradazo.prefs_storage.PrefsStorage
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cloud sync of one store against the cloud API stand-in: the workers run under WorkManager's
 * test driver, over an in-memory copy of the app's database, with the real sync tasks, data
 * sources and the sync API client.
 */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {

    /**
     * The same id is saved as the store in setUp and sent as store_uuid by cloudChannel and by the
     * taxes post, so reads and writes address one store.
     */
    private val storeId = "50000000-0000-4000-8000-000000000001"
    /**
     * The server starts at construction, so it is running before setUp. Several tests call stop on
     * it so that requests fail, and tearDown calls stop again.
     */
    private val cloud = CloudStubServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The database is in memory, so nothing survives the test instance. allowMainThreadQueries
     * lets the assertions and helpers call DAOs directly on the test thread, and the
     * CREATE_TRIGGERS_CALLBACK callback is registered at build time.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addCallback(CREATE_TRIGGERS_CALLBACK)
        .allowMainThreadQueries()
        .build()

    /**
     * A proxy built by fake: every LoggerManager call returns null.
     */
    private val logger = fake<LoggerManager>()
    private val featureConfig = FeatureConfig()
    /**
     * Every date the tasks, the workers and the helper rows use comes from this one manager with a
     * fixed zone.
     */
    private val dateManager = DateManagerFactory.getDateManagerForZone("America/Mexico_City")
    /**
     * Backed by a preferences file under the app's files directory plus a PrefsStorage named
     * sync_test; initialize runs here, before setUp writes the store and role.
     */
    private val posConfig = POSConfigManagerImpl(
        PreferenceDataStoreFactory.create { File(context.filesDir, "sync_test.preferences_pb") }
    ).apply { initialize(PrefsStorage(context, "sync_test")) }
    /**
     * This shares posConfig with everything else; setUp turns on its new sync migration flag
     * before any worker runs.
     */
    private val syncManager = SyncManagerImpl(posConfig)
    /**
     * This one client goes to every task and to ForceDownloadWorker, so all worker HTTP traffic
     * passes through it.
     */
    private val syncApi = SyncApiDataSourceImpl(
        syncApiService = SyncApi(false, logger, dateManager).service,
        networkInteractor = NetworkInteractorImpl(logger, ResourceConverterImpl(context), featureConfig),
        loggerManager = logger,
        posConfigManager = posConfig,
        featureConfig = featureConfig,
    )
    /**
     * This is the local event table the download tasks receive. Tests insert DBFirestoreEvent rows
     * through its dao and read their status back by id.
     */
    private val events = FirestoreEventDataSourceImpl(firestoreEventDao = db.firestoreEventDao())

    /** The events the workers mark done on the server (the Firestore side has no stand-in here). */
    private val remoteEventUpdates = mutableListOf<SyncEvent>()
    /**
     * Only updateSyncEvent has an answer: its first argument is cast to SyncEvent and recorded,
     * and every other call returns null. After the taxes event test the list holds one event with
     * id event-1, and after the failed menu download it stays empty.
     */
    private val firestore = fake<FirestoreDataSource>(
        "updateSyncEvent" to { args: Array<Any?> -> remoteEventUpdates += args[0] as SyncEvent }
    )

    /**
     * One order source is shared by the full order upload task and the delivery download task,
     * over the same DAOs as the assertions.
     */
    private val orders = OrderDataSourceImpl(
        orderDao = db.orderDao(), orderItemDao = db.orderItemDao(), taxItemUsageDao = db.taxItemUsageDao(),
        orderPaymentDao = db.orderPaymentDao(), discountUsageDao = db.discountUsageDao(),
        serviceChargeUsageDao = db.serviceChargeUsageDao(), orderNotificationStatusDao = db.orderNotificationStatusDao(),
        cashierSessionDao = db.cashierSessionDao(), brandDao = db.brandDao(), eaterDao = db.eaterDao(),
        splitCheckDao = db.splitCheckDao(), kdsOrderCommandDao = db.kdsOrderCommandDao(),
        kdsOrderItemDao = db.kdsOrderItemDao(), courseMenuDao = db.courseMenuDao(), dateManager = dateManager,
    )

    /**
     * The task builders are functions, not fields, so each factory call builds a new task over the
     * shared sources.
     */
    private fun settingsTask() = SettingsDownloadTask(SettingsDataSourceImpl(posConfig), syncApi, events, firestore, syncManager)
    private fun taxesTask() = TaxesDownloadTask(TaxesDataSourcesImpl(taxDao = db.taxDao()), syncApi, events, firestore, syncManager)
    /**
     * The factory returns this list for force download. The initial sync test checks the four
     * tables these tasks fill: taxes, payment type names, order type names and users.
     */
    private fun catalogTasks(): List<SyncTask> = listOf(
        taxesTask(),
        PaymentTypeDownloadTask(PaymentTypeDataSourceImpl(paymentTypeNameDao = db.paymentTypeNameDao()), syncApi, events, firestore, syncManager),
        OrderTypeDownloadTask(OrderTypeDataSourceImpl(orderTypeNameDao = db.orderTypeNameDao()), syncApi, events, firestore, syncManager),
        UsersDownloadTask(UsersDataSourceImpl(userDao = db.userDao(), permissionDao = db.permissionDao()), dateManager, syncApi, events, firestore, syncManager),
    )

    /**
     * This builds the upload task for FULL_ORDER from a source for each part of an order (items,
     * taxes, discounts, service charges, payments, split checks, eaters, KDS items and commands),
     * plus the shared orders source.
     */
    private fun fullOrderUploadTask() = FullOrderUploadTask(
        OrderItemDataSourceImpl(orderItemDao = db.orderItemDao()), OrderTaxDataSourceImpl(taxItemUsageDao = db.taxItemUsageDao()),
        DiscountUsageDataSourceImpl(discountUsageDao = db.discountUsageDao()),
        ServiceChargeUsageDataSourceImpl(serviceChargeUsageDao = db.serviceChargeUsageDao(), taxItemUsageDao = db.taxItemUsageDao()),
        OrderPaymentDataSourceImpl(orderPaymentDao = db.orderPaymentDao()), SplitCheckDataSourceImpl(splitCheckDao = db.splitCheckDao()),
        orders, EaterDataSourceImpl(eaterDao = db.eaterDao(), eaterLastOrderDao = db.eaterLastOrderDao()),
        KdsOrderItemDataSourceImpl(kdsOrderItemDao = db.kdsOrderItemDao()), KdsCommandsDataSourceImpl(orderCommandDao = db.kdsOrderCommandDao()),
        featureConfig, syncApi, syncManager, Dispatchers.IO,
    )

    /**
     * This builds the upload task for CASH_REGISTER_SESSION; its cashier sources read the same
     * session, movement and summary tables the helpers write.
     */
    private fun cashierUploadTask() = CashierUploadTask(
        CashMovementDataSourceImpl(cashMovementDao = db.cashMovementDao()),
        ClosingSummaryDataSourceImpl(closingSummaryDao = db.closingSummaryDao()),
        CashierDataSourceImpl(cashierSessionDao = db.cashierSessionDao(), cashMovementDao = db.cashMovementDao(), closingSummaryDao = db.closingSummaryDao()),
        CashierConciliationDataSourceImpl(
            cashierSessionDao = db.cashierSessionDao(), cashierConciliationDao = db.cashierConciliationDao(),
            cashMovementDao = db.cashMovementDao(), orderDao = db.orderDao(), dateManager = dateManager,
        ),
        featureConfig, syncApi, syncManager, Dispatchers.IO,
    )

    /**
     * Two of the collaborators are fakes, so any call on them returns null.
     */
    private fun deliveryTask() = FullOrderDownloadTask(
        context, Dispatchers.IO, logger, orders, posConfig, dateManager, fake(), fake(),
        KdsCommandsDataSourceImpl(orderCommandDao = db.kdsOrderCommandDao()),
        KdsOrderItemDataSourceImpl(kdsOrderItemDao = db.kdsOrderItemDao()),
        syncApi, events, firestore, syncManager,
    )

    /** The store's channels as ChannelTaskFactoryImpl hands them out, for the channels used here. */
    private val tasks = object : ChannelTaskFactory {
        // The factory builds a new settings task on every call.
        override fun getSettingTask(): SyncTask = settingsTask()
        override fun getForceDownloadTasks(): List<SyncTask> = catalogTasks()
        // Only TAXES and MENU have a download task here; any other channel makes error throw
        // IllegalStateException inside the worker.
        override fun getDownloadTask(channel: Channel): SyncTask = when (channel) {
            Channel.TAXES -> taxesTask()
            // The menu source is a fake, and the only menu test stops the server before the worker
            // runs.
            Channel.MENU -> MenuDownloadTask(fake(), syncApi, events, firestore, syncManager)
            else -> error("no download task for $channel here")
        }
        // Only FULL_ORDER and CASH_REGISTER_SESSION have an upload task; any other channel throws.
        override fun getUploadTask(channel: Channel): UploadSyncTask = when (channel) {
            Channel.FULL_ORDER -> fullOrderUploadTask()
            Channel.CASH_REGISTER_SESSION -> cashierUploadTask()
            else -> error("no upload task for $channel here")
        }
        // This and the remaining members throw IllegalStateException when called, so a worker that
        // asks for one fails.
        override fun getDeleteTask(channel: Channel): SyncTask = error("not used")
        override fun getConciliationTask(channel: Channel): ConciliationTask = error("not used")
        override fun getForceUploadChannels(): List<Channel> = error("not used")
        override fun getPOSMigrationUploadChannels(): Map<Channel, List<SyncStatusName>> = error("not used")
        override fun getUpdateMainChannelTask(channel: Channel): SyncTask = error("not used")
    }

    /**
     * WorkManager asks this factory for every worker by class name. The four sync workers get the
     * test's shared collaborators, and for any other class null is returned, which makes
     * WorkManager fall back to its default reflective creation.
     */
    private val workers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                ForceDownloadWorker::class.java.name -> ForceDownloadWorker(
                    appContext, workerParameters, tasks, logger, posConfig, dateManager, Dispatchers.IO, syncApi, featureConfig
                )
                // Besides the shared tasks, the upload worker gets a fake in fourth place, so
                // calls on it return null.
                UploadWorker::class.java.name -> UploadWorker(appContext, workerParameters, tasks, fake(), logger, featureConfig)
                DownloadWorker::class.java.name -> DownloadWorker(appContext, workerParameters, tasks, logger, featureConfig)
                // Each run attempt creates a new worker through this factory, so a retried
                // delivery also gets a newly built download task.
                DeliveryWorker::class.java.name -> DeliveryWorker(appContext, workerParameters, deliveryTask(), logger, featureConfig)
                else -> null
            }
    }

    /**
     * This is assigned in setUp; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        // The session manager gets its own preferences, separate from the sync_test ones used by
        // posConfig.
        ParrotApiSessionManager.initialize(PrefsStorage(context, "sync_test_session"))
        // The store is saved with storeId; the other three values are passed as given.
        posConfig.saveStore(POSStore(storeId, "Taquería La Esquina", "s7Qe2LmX9vTa4KcB8nWp3ZrF6hJy1DuG", 101))
        // The role and the migration flag are set before WorkManager exists, so every worker sees
        // them from its first run.
        posConfig.role = POSRole.MAIN
        syncManager.setNewSyncMigration(true)
        // Both executors are synchronous, so WorkManager's bookkeeping runs on the calling thread.
        // Work that has constraints or an initial delay still waits until the test driver releases
        // it, which is why runScheduled and the pending download test call the driver.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            Configuration.Builder()
                .setExecutor(SynchronousExecutor())
                .setTaskExecutor(SynchronousExecutor())
                .setWorkerFactory(workers)
                .build()
        )
        // After the test initialization, getInstance returns the test WorkManager.
        workManager = WorkManager.getInstance(context)
    }

    @After
    fun tearDown() {
        // The in-memory content is dropped with the database. stop also runs when a test has
        // already stopped the server.
        db.close()
        cloud.stop()
    }

    @Test
    fun theInitialSyncDownloadsTheStoreCatalogIntoTheDatabase() {
        // No driver call releases this work; awaitWork just polls until it ends or 30 seconds
        // pass.
        val id = ForceDownloadWorker.startForceDownloadWork(context, isInitialSync = true)

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(id).state)
        // The names are sorted before comparing, so insertion order does not matter. CREDIT_CARD
        // and DEBIT_CARD each appear twice in the expected payment types.
        assertEquals(listOf("IEPS 8%", "IVA 16%"), db.taxDao().gelAll().map { it.name }.sorted())
        assertEquals(listOf("CASH", "CREDIT_CARD", "CREDIT_CARD", "DEBIT_CARD", "DEBIT_CARD"), db.paymentTypeNameDao().getAll().map { it.paymentType.toString() }.sorted())
        assertEquals(3, db.orderTypeNameDao().getAll().size)
        // The filter keeps only users named Ana, so other users do not affect the check, and
        // exactly one Ana must exist.
        assertEquals(listOf("Ana"), db.userDao().getAllUsers().map { it.firstName }.filter { it == "Ana" })
    }

    @Test
    fun aDownloadAskedForWhileOneIsPendingFollowsThatOneToItsEnd() {
        // Nothing releases this work until the driver call below, so it stays pending while the
        // second request is made.
        val pending = ForceDownloadWorker.startForceDownloadWork(context)
        val followed = mutableListOf<WorkInfo?>()
        // observeForever collects every WorkInfo the LiveData emits; idling the main looper
        // delivers the updates already posted.
        ForceDownloadWorker.startWork(context, "pin").observeForever { followed += it }
        shadowOf(Looper.getMainLooper()).idle()

        // Only the first work's constraints are released; the second request gets no driver call
        // of its own.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(pending)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(pending).state)
        // LiveData posts to the main looper, so the loop keeps idling it until the last observed
        // info is finished or 5 seconds pass.
        val deadline = System.currentTimeMillis() + 5_000
        while (followed.lastOrNull()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(WorkInfo.State.SUCCEEDED, followed.lastOrNull()?.state)
        // The observed id must equal the pending one, which shows the second request followed the
        // existing work instead of starting its own.
        assertEquals(pending, followed.last()?.id)
    }

    @Test
    fun ordersAndCashierSessionsMadeOfflineAreUploaded() {
        // The session is created first because the order stores its id.
        val session = openCashierSessionOffline()
        val order = createOrderOffline(session.id)

        // Each call schedules unique work whose name ends with the channel, and runScheduled later
        // looks it up by that name.
        UploadWorker.startWork(context, Channel.FULL_ORDER)
        UploadWorker.startWork(context, Channel.CASH_REGISTER_SESSION)

        assertEquals(WorkInfo.State.SUCCEEDED, runScheduled("UPLOAD_WORKER_FULL_ORDER").state)
        assertEquals(WorkInfo.State.SUCCEEDED, runScheduled("UPLOAD_WORKER_CASH_REGISTER_SESSION").state)

        // This reads back through the download endpoint; the uuid of each record must equal the
        // local row id.
        assertEquals(listOf(order), cloudChannel("full_order").map { it.getString("uuid") })
        assertEquals(listOf(session.id), cloudChannel("cash_register_session").map { it.getString("uuid") })
        // After a successful upload the test expects both rows in PROCESSING, not in a finished
        // status.
        assertEquals(DBSyncStatus.PROCESSING, db.orderDao().getById(order)!!.dbSyncStatus)
        assertEquals(DBSyncStatus.PROCESSING, db.cashierSessionDao().getById(session.id)!!.dbSyncStatus)
    }

    @Test
    fun anOrderUploadTheCloudDoesNotTakeFailsAndTheOrderStaysPending() {
        val order = createOrderOffline(openCashierSessionOffline().id)
        // Stopping the server before the worker runs makes the upload request fail.
        cloud.stop()

        UploadWorker.startWork(context, Channel.FULL_ORDER)

        // The worker must end FAILED, with no retry state.
        assertEquals(WorkInfo.State.FAILED, runScheduled("UPLOAD_WORKER_FULL_ORDER").state)
        // The row keeps SYNC_REQUIRED, so the next upload still sends it.
        assertEquals(DBSyncStatus.SYNC_REQUIRED, db.orderDao().getById(order)!!.dbSyncStatus)
    }

    @Test
    fun aServerEventBringsTheChangedCatalogIntoTheDatabase() {
        // Another device of the store changes the taxes; the server records a download event.
        post("/api/v1/sync/taxes/upload/?store_uuid=$storeId", JSONArray().put(
            JSONObject().put("name", "ISH").put("sortPosition", 2).put("items", JSONArray().put(
                JSONObject().put("uuid", "d0000000-0000-4000-8000-000000000003").put("name", "ISH 3%")
                    .put("type", "PERCENTAGE").put("value", 3.0).put("sortPosition", 0)
            ))
        ))
        // This is a PENDING download event for TAXES, inserted straight into the local table as a
        // fetched event would be.
        db.firestoreEventDao().insert(
            DBFirestoreEvent("event-1", DBChannel.TAXES, DBSyncEventStatus.PENDING, Date(), DBSyncEventType.DOWNLOAD, null, null)
        )

        DownloadWorker.startWork(context, Channel.TAXES)

        // The download must succeed and bring in the tax posted above.
        assertEquals(WorkInfo.State.SUCCEEDED, runScheduled("DOWNLOAD_WORKER_TAXES").state)
        assertTrue(db.taxDao().gelAll().any { it.name == "ISH 3%" })
        // The event is marked DONE both locally and on the Firestore side, which this test sees as
        // one recorded update.
        assertEquals(DBSyncEventStatus.DONE, db.firestoreEventDao().getFirestoreEventById("event-1")!!.status)
        assertEquals(listOf("event-1"), remoteEventUpdates.map { it.id })
    }

    @Test
    fun aMenuChangeThatCannotBeDownloadedStaysPendingForTheNextSync() {
        // The menu event carries a list with one id, menu-9.
        db.firestoreEventDao().insert(
            DBFirestoreEvent("menu-1", DBChannel.MENU, DBSyncEventStatus.PENDING, Date(), DBSyncEventType.DOWNLOAD, null, listOf("menu-9"))
        )
        // The server is stopped, so the download request fails.
        cloud.stop()

        DownloadWorker.startWork(context, Channel.MENU)

        assertEquals(WorkInfo.State.FAILED, runScheduled("DOWNLOAD_WORKER_MENU").state)
        // A failed download leaves the event PENDING and reports nothing remotely.
        assertEquals(DBSyncEventStatus.PENDING, db.firestoreEventDao().getFirestoreEventById("menu-1")!!.status)
        assertEquals(emptyList<String>(), remoteEventUpdates.map { it.id })
    }

    @Test
    fun aPushMessageForSyncEventsSchedulesTheirFetch() {
        // Robolectric builds the service without the app's injection, so the three fields it uses
        // are set by hand. The restart dispatcher gets a fake second collaborator.
        val service = org.robolectric.Robolectric.buildService(PushNotificationServices::class.java).get().apply {
            loggerManager = logger
            posConfigManager = posConfig
            firestoreRestartDispatcher = FirestoreRestartDispatcher(posConfig, fake())
        }

        // This sends a data message whose event key is SYNC.
        service.onMessageReceived(RemoteMessage.Builder("store").setData(mapOf("event" to "SYNC")).build())

        // single throws unless exactly one work exists under that name; it stays ENQUEUED because
        // nothing releases it.
        val fetch = workManager.getWorkInfosForUniqueWork("FETCH_EVENTS_WORKER").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, fetch.state)
    }

    @Test
    fun aDeliveryDownloadThatHitsANetworkErrorIsRetried() {
        // This is a PENDING DELIVERY download event naming one order id, order-9.
        db.firestoreEventDao().insert(
            DBFirestoreEvent("delivery-1", DBChannel.DELIVERY, DBSyncEventStatus.PENDING, Date(), DBSyncEventType.DOWNLOAD, null, listOf("order-9"))
        )
        cloud.stop()

        // The unique name is DELIVERY_WORKER_ followed by the event id, as the next lookup shows.
        DeliveryWorker.startWork(context, "delivery-1")
        val work = workManager.getWorkInfosForUniqueWork("DELIVERY_WORKER_delivery-1").get().single()

        // The wait ends when the work is back in ENQUEUED after an attempt, meaning the worker
        // asked for a retry. If it ends FAILED instead, the wait times out after 30 seconds and
        // the assertions fail.
        val info = awaitWork(work.id) { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // Exactly one attempt must have been counted when the retry state is seen.
        assertEquals(1, info.runAttemptCount)
    }

    @Test
    fun theSyncServerPingsFirebaseWhenItsScopeRunsTheJobsAtOnce() {
        // A local var is captured by the lambda below, so ping calls increment this counter.
        var pings = 0
        // isFirebaseAuth answers false, and ping counts the call and returns Unit; every other
        // call returns null.
        val firebase = fake<FirebaseRepository>("isFirebaseAuth" to { _ -> false }, "ping" to { _ -> pings++; Unit })
        // Unconfined runs launched coroutines on the calling thread until their first suspension,
        // so start's jobs run before stop is called.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The first collaborator is a fake whose calls return null.
        val server = SyncServer(fake(), firebase, logger)

        server.start(scope)
        server.stop(scope)

        // Exactly one ping is expected from the start and stop pair.
        assertEquals(1, pings)
    }

    // ---- helpers

    private fun openCashierSessionOffline(): DBCashierSession {
        // As CashierRepositoryImpl.localOpenCashier opens one with no connection.
        val now = dateManager.getCurrentDate()
        // The session is OPEN with a random id and marked SYNC_REQUIRED, so it counts as unsent;
        // startingAmount is passed as given.
        val session = DBCashierSession(
            id = UUID.randomUUID().toString(), sessionNumber = 1,
            startedById = "a0000000-0000-4000-8000-000000000001", startedByName = "Ana Robles",
            finishedById = null, finishedByName = null, startedAt = now, finishedAt = null,
            startingAmount = 50000, finishingAmount = 0, expectedAmount = 0, closingType = null,
            state = DBCashierSessionState.OPEN, createdAt = now, updatedAt = now, ordersCount = 0L,
            cashSessionId = "cash-session-1", cashRegisterName = "Caja 1", cashRegisterId = "cash-register-1",
            isMain = true, dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        // The session is written straight through the DAO, with no repository in between.
        db.cashierSessionDao().insert(session)
        return session
    }

    /**
     * Only the new order's id is returned; the tests look the row up again to read its status.
     */
    private fun createOrderOffline(cashierSessionId: String): String {
        val id = UUID.randomUUID().toString()
        val now = dateManager.getCurrentDate()
        // The order has no items, payments or discounts, only the header fields and the cashier
        // session link.
        val data = CreateOrderData(
            orderId = id, state = "OPEN", orderType = "DINE_IN", orderTypeName = "Comer aquí", orderTypeNameId = "ot-1",
            tabName = "Mesa 1", currencyCode = "MXN", deliverAddress = null, specialInstructions = null, eaterData = null,
            discountUsageData = null, cardRewardsData = null, servicesChargesData = null, itemsData = emptyList(),
            paymentsData = null, brandId = null, areaTableId = null, areaTableName = null, serviceAreaId = null,
            serviceAreaName = null, customerCount = 2, ownerId = "a0000000-0000-4000-8000-000000000001",
            ownerName = "Ana Robles", managedAction = "NOT_ACTION", startedAt = now.time, courseMenuData = null,
            cashierSessionId = cashierSessionId, cashRegisterId = "cash-register-1",
        )
        // mapDBOrder turns the create data into a row with the given dates and SYNC_REQUIRED
        // status.
        db.orderDao().insert(
            mapDBOrder(
                id, 1, "A-1", data.ownerId, data.ownerName, null, null, null, 0, 0, null, data, now, now, now,
                DBSyncStatus.SYNC_REQUIRED,
            )
        )
        return id
    }

    /** Lets the unique work run now (network there, initial delay over) and waits for its end. */
    private fun runScheduled(uniqueName: String): WorkInfo {
        // single throws unless exactly one work exists under the unique name.
        val work = workManager.getWorkInfosForUniqueWork(uniqueName).get().single()
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // Both the constraints and the initial delay are released, so the work can run whichever
        // of them it was scheduled with.
        driver.setAllConstraintsMet(work.id)
        driver.setInitialDelayMet(work.id)
        return awaitWork(work.id)
    }

    /** Waits (a bounded time) for the work to finish, or to reach the given point. */
    private fun awaitWork(id: UUID, reached: (WorkInfo) -> Boolean = { it.state.isFinished }): WorkInfo {
        // After 30 seconds the last info is returned instead of throwing, so the caller's state
        // assertion reports the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            // get blocks on the future; the result is null for an unknown id, which !! turns into
            // an exception.
            val info = workManager.getWorkInfoById(id).get()!!
            if (reached(info) || System.currentTimeMillis() > deadline) return info
            // The loop polls every 50 milliseconds.
            Thread.sleep(50)
        }
    }

    /** What the cloud API stand-in holds for a sync channel of the store. */
    private fun cloudChannel(channel: String): List<JSONObject> {
        // This is a plain GET with no session; the response must be a JSON object holding a data
        // array.
        val body = (URL("${cloud.url}/api/v1/sync/$channel/download/?store_uuid=$storeId").openConnection() as HttpURLConnection)
            .inputStream.reader().readText()
        val data = JSONObject(body).getJSONArray("data")
        // Each array element becomes one JSONObject, so a data array of length 1 gives a
        // one-element list.
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    private fun post(path: String, body: Any) {
        // This writes straight to the server, not through the app's client, and fails the test
        // unless it answers 200.
        val connection = URL("${cloud.url}$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // use closes the output stream after writing the JSON text of body.
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /**
     * An implementation of interface T for collaborators outside what a test looks at: named
     * methods run the given function with the call's arguments, any other returns null.
     */
    private inline fun <reified T : Any> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
        // Answers are keyed by method name only, so every overload of a name shares one answer.
        val map = answers.toMap()
        // args is null for methods with no parameters, so the answer gets an empty array instead.
        // toString, hashCode and equals are answered so a proxy can be logged or kept in
        // collections, and equals holds only for the same proxy instance.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                in map -> map.getValue(method.name)(args ?: emptyArray())
                "toString" -> T::class.java.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.firstOrNull()
                else -> null
            }
        } as T
    }
}
