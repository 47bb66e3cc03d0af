/*
 * Wires the app's print path by hand around an in-memory database and a local TCP listener, then
 * checks what bytes reach the listener. Each test asks PrintInteractorImpl to print; the
 * interactor queues tasks through PrintRepositoryImpl, whose collector (started in setUp on its
 * own IO scope) hands them to WorkManager, and the factory in this class builds PrintTaskWorker,
 * PrintTaskReaperWorker and PrinterPingWorker with the same repositories. Every component reads
 * time from one DateManager fake backed by the mutable now, so a test can age the queue. printedBy
 * and pinged wait until the printTask table is empty before reading results.
 */
package io.dradazo.parrot_pos.background.print

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverterImpl
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.domain.PosPrinterFlag
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.CashierSettings
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.local_comm.domain.entities.TicketFontType
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.interactors.NetworkInteractorImpl
import io.dradazo.parrot_pos.data.LocalStore
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.item
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.newOrder
import io.dradazo.parrot_pos.data.answering
import io.dradazo.parrot_pos.data.datasource.local.PrintTaskDataSourceImpl
import io.dradazo.parrot_pos.data.repositories.PrintersRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.cashier.CashierReportRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.print.PrintRepositoryImpl
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.database.models.DBPrinterStatus
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculatorImpl
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.tickets.factory.CashierPosTicketFactoryImpl
import io.dradazo.parrot_pos.domain.tickets.factory.CashierProviderTicketFactoryImpl
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.CashierPosReportTicket_Factory
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.CashierPosReportTicket_Factory_Impl
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.CashierProviderReportTicket_Factory
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.CashierProviderReportTicket_Factory_Impl
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.ConsolidatedPosReportTicket_Factory
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.ConsolidatedPosReportTicket_Factory_Impl
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.ConsolidatedProviderReportTicket_Factory
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.ConsolidatedProviderReportTicket_Factory_Impl
import io.dradazo.parrot_pos.domain.usecases.printer.PrinterPingUseCase
import io.dradazo.parrot_pos.domain.usecases.printer.ProcessPingTaskUseCase
import io.dradazo.parrot_pos.interactors.PrintInteractorImpl
import io.dradazo.parrot_pos.managers.TicketFormatterImpl
import io.dradazo.parrot_pos.managers.impl.POSConfigManagerImpl
import io.dradazo.parrot_pos.mappers.api_local.mapLocalApiOrderWithItemsAndAddons
import io.dradazo.parrot_pos.mappers.domain.mapOrderWithItemsAndAddons
import io.dradazo.parrot_pos.utils.logs.PrintLogger
import io.dradazo.parrot_pos.utils.logs.PrinterLogger
import io.dradazo.pos_printers.data.PrinterResourcesImpl
import io.dradazo.pos_printers.data.TicketResourcesImpl
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.managers.NetworkPrinterScannerImpl
import io.dradazo.pos_printers.managers.PrinterControllerImpl
import io.dradazo.pos_printers.managers.PrintersManagerImpl
import io.dradazo.pos_printers.utils.SystemArpTableReader
import io.dradazo.prefs_storage.PrefsStorage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Print jobs of the main POS on a network printer: the printer is a TCP listener on this machine
 * (127.0.0.1, port 9100 as network ESC/POS printers listen) that keeps the bytes it gets, and the
 * printer's address in the printers table points at it. Tickets are built by the app's formatter,
 * queued in an in-memory copy of the app's database, picked up by the print repository's collector
 * and printed by PrintTaskWorker under WorkManager's test driver.
 */
@RunWith(RobolectricTestRunner::class)
class PrintJobsTest {

    /**
     * LocalStore supplies the context and database that every repository and DAO below shares; its
     * orders, waiter and openCashier build the orders that are then printed.
     */
    private val local = LocalStore()
    private val context: Context = local.context
    private val db = local.db
    /**
     * The store name given here is what the receipt and cashier report tests expect to find in the
     * printed bytes.
     */
    private val posStore = POSStore("50000000-0000-4000-8000-000000000001", "Taquería La Esquina", "s7Qe2LmX9vTa4KcB8nWp3ZrF6hJy1DuG", 101)

    /** The clock of the print queue; the reaper test moves it on. */
    private var now = Date()
    /**
     * Answers getCurrentDate with a fresh Date read from now at call time, so moving now later is
     * seen by the queue, the workers and the reports alike; the lambda gives null for every other
     * method. Returning a copy keeps callers from changing now itself.
     */
    private val dateManager = answering<DateManager> { name, _ -> if (name == "getCurrentDate") Date(now.time) else null }
    /**
     * Task TTL is enabled so the reaper test can expire a task by moving the clock; automatic
     * printer reconnection is off.
     */
    private val featureConfig = FeatureConfig(posPrinterFlag = PosPrinterFlag(printerAutoReconnection = false, printerTaskTtlEnabled = true))
    private val logger = answering<LoggerManager> { _, _ -> null }
    private val resources = ResourceConverterImpl(context)
    /**
     * Preferences live in a DataStore file under filesDir; the manager is given its storage first,
     * then the store the formatter prints and the MAIN role, before any component built below
     * reads it.
     */
    private val posConfig = POSConfigManagerImpl(
        PreferenceDataStoreFactory.create { File(context.filesDir, "print_test.preferences_pb") }
    ).apply {
        initialize(PrefsStorage(context, "print_test"))
        saveStore(posStore)
        role = POSRole.MAIN
    }

    /**
     * One scoped print logger shared by the repository, the interactor and the print worker.
     */
    private val printLogger = ScopedLogger<PrintLogger.Method>(PrintLogger, logger)
    /**
     * The print queue: tasks written through this data source land in the printTask table that the
     * awaits below poll.
     */
    private val prints = PrintRepositoryImpl(context, PrintTaskDataSourceImpl(db.printTaskDao(), dateManager), logger, featureConfig, dateManager, printLogger)
    /**
     * Handed back by the printers repository's kitchen-ticket-config fake below, with the first
     * font BIG and the others NORMAL.
     */
    private val kitchenConfig = KitchenTicketConfig(
        0, 0, 0, TicketFontType.BIG, TicketFontType.NORMAL, TicketFontType.NORMAL, TicketFontType.NORMAL, null,
        orderTypeFontType = TicketFontType.NORMAL
    )
    /**
     * The first fake gives null to every call; the second answers only getKitchenTicketConfig,
     * with kitchenConfig wrapped in a StandardSingleApiResponse. The printers table and the print
     * queue are the real DAOs of the shared database.
     */
    private val printers = PrintersRepositoryImpl(
        context, db.printersDao(), db.printTaskDao(), posConfig, answering { _, _ -> null },
        answering { name, _ -> if (name == "getKitchenTicketConfig") StandardSingleApiResponse(null, kitchenConfig) else null },
        NetworkInteractorImpl(logger, resources, featureConfig), PrinterResourcesImpl(context), prints, featureConfig,
        dateManager, ScopedLogger(PrinterLogger, logger),
    )
    /**
     * Each report-ticket factory is obtained from its provider by hand: two for cashier POS
     * reports and two for provider reports, which the cashier report test prints through.
     */
    private val formatter = TicketFormatterImpl(
        TicketResourcesImpl(context), posConfig, resources, ExchangeRateCalculatorImpl(logger),
        CashierPosTicketFactoryImpl(
            CashierPosReportTicket_Factory_Impl.createFactoryProvider(CashierPosReportTicket_Factory.create()).get(),
            ConsolidatedPosReportTicket_Factory_Impl.createFactoryProvider(ConsolidatedPosReportTicket_Factory.create()).get(),
        ),
        CashierProviderTicketFactoryImpl(
            CashierProviderReportTicket_Factory_Impl.createFactoryProvider(CashierProviderReportTicket_Factory.create()).get(),
            ConsolidatedProviderReportTicket_Factory_Impl.createFactoryProvider(ConsolidatedProviderReportTicket_Factory.create()).get(),
        ),
    )
    /**
     * Analytics calls made while printing are answered with null.
     */
    private val printersManager = PrintersManagerImpl(context, emptyArray(), PrinterControllerImpl(context), answering<AnalyticsManager> { _, _ -> null })
    /**
     * Only three of the fakes give real answers: cashier settings with delivery receipts off, an
     * empty list of foreign payment type names, and one that answers Unit to every call; the
     * others answer null.
     */
    private val printing = PrintInteractorImpl(
        printers, printersManager, formatter, resources, logger,
        answering { name, _ -> if (name == "posCashierSettings") RepositoryResult(CashierSettings(deliveryReceipt = false)) else null },
        answering { _, _ -> null }, answering { _, _ -> null }, prints, featureConfig,
        answering { name, _ -> if (name == "posGetForeignPaymentTypeNames") RepositoryResult(emptyList<Any>()) else null },
        answering { _, _ -> Unit }, printLogger,
    )
    /**
     * Reads cashier sessions, orders, payments and cash movements straight from the shared
     * database, so the payment LocalStore records shows up in the report.
     */
    private val reports = CashierReportRepositoryImpl(
        answering { _, _ -> null }, answering { _, _ -> null }, db.cashierSessionDao(), db.cashSessionDao(), db.cashRegisterDao(),
        db.transferItemDao(), db.cashMovementDao(), db.orderDao(), db.orderPaymentDao(), db.orderItemDao(), db.taxItemUsageDao(),
        db.discountUsageDao(), db.cashMovementViewDao(), db.closingSummaryDao(), db.paymentTypeNameDao(), db.orderRetentionDao(),
        resources, posConfig, dateManager, logger,
    )

    /** What the printers screen's ping runs: the scanner only looks up the printer's MAC address. */
    private val pingTask = ProcessPingTaskUseCase(
        prints, printers,
        PrinterPingUseCase(
            printersManager, printers, NetworkPrinterScannerImpl(context, { Socket() }, SystemArpTableReader(), Dispatchers.IO),
            featureConfig, ScopedLogger(PrinterLogger, logger),
        ),
        ScopedLogger(PrinterLogger, logger),
    )

    /**
     * Hands WorkManager workers built with this test's repositories and clock. Returning null for
     * any other class lets WorkManager fall back to creating that worker by reflection.
     */
    private val workers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                PrintTaskWorker::class.java.name ->
                    PrintTaskWorker(appContext, workerParameters, prints, printers, printing, dateManager, featureConfig, printLogger)
                PrintTaskReaperWorker::class.java.name -> PrintTaskReaperWorker(appContext, workerParameters, prints, printLogger)
                PrinterPingWorker::class.java.name -> PrinterPingWorker(appContext, workerParameters, pingTask)
                else -> null
            }
    }
    /**
     * Set in setUp, once the test WorkManager has been initialized with the factory above.
     */
    private lateinit var workManager: WorkManager
    /**
     * Runs the print repository's collector; its own Job lets tearDown cancel it without touching
     * runBlocking's scope.
     */
    private val collector = CoroutineScope(Dispatchers.IO + Job())

    @Before
    fun setUp() {
        // SynchronousExecutor runs each work request on the thread that enqueues it, so a print
        // runs as soon as the collector enqueues it and the tests only poll the database for the
        // result.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setTaskExecutor(SynchronousExecutor()).setWorkerFactory(workers).build()
        )
        workManager = WorkManager.getInstance(context)
        // What PrintDispatcher starts with the POS service: new and retrying tasks go to PrintTaskWorker.
        collector.launch { prints.startCollect() }
    }

    @After
    fun tearDown() {
        // The collector stops before the database closes, so it does not query a closed database.
        collector.cancel()
        db.close()
    }

    @Test
    fun anOrderTicketPrintsItsLinesAndTotal() = runBlocking {
        val order = newTacoOrder()
        val bytes = printedBy { assertTrue(printing.printOrderReceipt(order, posStore, false, true, false, false, null).isSuccess) }
        // 9000 and 2500 cents print as $90.00 and $25.00, and their sum 11500 as the total
        // $115.00.
        assertHolds(bytes, "Taquería La Esquina", "Tacos al pastor", "Agua de jamaica", "\$90.00", "\$25.00", "\$115.00")
        // GS V, the byte 0x1D followed by 'V', is the ESC/POS paper cut command.
        assertTrue("no paper cut (GS V)", bytes.contains("\u001DV"))
    }

    @Test
    fun aKitchenCommandPrintsTheOrderItems() = runBlocking {
        val order = newTacoOrder()
        val bytes = printedBy {
            assertTrue(
                printing.printOrderKitchen("POS", it, order, order.items, posStore, OrderStage.NEW, false, "Cocina", false, 0, null, null).isSuccess
            )
        }
        // Mesa 4 is expected from the order that newOrder builds, as the table on the kitchen
        // command.
        assertHolds(bytes, "Tacos al pastor", "Agua de jamaica", "Mesa 4")
    }

    @Test
    fun aKitchenCommandForATableWithNoNamePrintsTheOrderType() = runBlocking {
        // A dine-in order at a table that has neither a tab nor a table name.
        val order = newTacoOrder().copy(tabName = null, areaTableId = "mesa-1", areaTableName = null, serviceAreaId = "salon-1")
        val bytes = printedBy {
            assertTrue(
                printing.printOrderKitchen("POS", it, order, order.items, posStore, OrderStage.NEW, false, "Cocina", false, 0, null, null).isSuccess
            )
        }
        // With no tab or table name the command shows the order type's name, and no field may
        // print the literal text null.
        assertHolds(bytes, "Tacos al pastor", "Comer aquí")
        assertFalse("'null' in what the printer got:\n$bytes", bytes.contains("null"))
    }

    @Test
    fun aMainPosWithNoSavedKitchenTicketConfigServesTheDefaultOne() = runBlocking {
        // What the main POS's server answers a kitchen ticket config request with before a config is saved.
        assertEquals(TicketFontType.NORMAL, printers.localKitchenTicketConfig().articleCounterFontType)
    }

    @Test
    fun aCashierReportPrintsTheSessionSales() = runBlocking {
        val order = newTacoOrder()
        // A cash payment of 11500 covers the whole order, 9000 plus 2500, so localCloseIfPaid
        // closes it and the report counts 11500 as sold.
        local.orders.localAddOrderPayments(local.waiter, order.id, listOf(cashPayment(11500)), null)
        local.orders.localCloseIfPaid(local.waiter, null, order.id)
        // The report is looked up by the cashier session the order was created under; !! fails the
        // test if none is found.
        val report = reports.localGetCashierReport(order.cashierSessionId)!!
        val bytes = printedBy { assertTrue(printing.printCashSessionReport(emptyList(), report).isSuccess) }
        assertHolds(bytes, "Taquería La Esquina", "\$115.00")
    }

    @Test
    fun theCashDrawerOpens() = runBlocking {
        val bytes = printedBy {
            // The drawer flag is saved on the printer first; ESC p, the byte 0x1B followed by 'p',
            // is the ESC/POS drawer pulse checked below.
            printers.updatePrinterSupportDrawer(it.copy(supportDrawer = true))
            assertTrue(printing.openCashBox().isSuccess)
        }
        assertTrue("no cash drawer pulse (ESC p)", bytes.contains("\u001Bp"))
    }

    @Test
    fun aFailedPrintIsRetriedThenReaped() = runBlocking {
        // 127.0.0.2 is this machine too, but nothing listens there: every attempt is refused.
        addPrinter("127.0.0.2")
        // Queuing succeeds even though every connection to the printer will be refused; the
        // failure shows only on the task.
        val queued = printing.printOrderReceipt(newTacoOrder(), posStore, false, true, false, false, null)
        assertTrue(queued.isSuccess)
        // Waits until the only task in the queue has ERROR status, after the worker has used up
        // its retries.
        val task = await { db.printTaskDao().getAllPrintTask().singleOrNull()?.takeIf { it.status == DBPrintStatus.ERROR } }
        // Three retries after the first attempt, then the task stays as an error.
        assertEquals(featureConfig.posFeatureFlag.ffPrintMaxRetryPolicy.toInt(), task.retries)

        // Past the tasks' TTL and the error margin, the reaper's startup run removes it.
        now = Date(now.time + (featureConfig.posPrinterFlag.printerTaskTtlMinutes + 31) * 60_000)
        // Enqueues the one-shot reaper under the unique name awaited below; with the synchronous
        // executor it runs at once against the moved clock.
        PrintTaskReaperWorker.runOnceAtStartup(context)
        // Polls until that unique work has finished, whether it succeeded or failed, so the next
        // line can tell which.
        val reaper = await { workManager.getWorkInfosForUniqueWork("PRINT_TASK_REAPER_ONE_SHOT_WORKER").get().singleOrNull()?.takeIf { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, reaper.state)
        // A reaped task is deleted from the table, so reading it by id gives null.
        assertEquals(null, db.printTaskDao().getPrintTask(task.id))
    }

    @Test
    fun anAddedPrinterIsFoundByItsPingAndShownDisconnectedWhenOff() = runBlocking {
        // Binds before the printer is added, so the first ping finds the listener up.
        val socket = bind()
        val accepted = AtomicInteger()
        // Counts each accepted connection and closes it at once, as a ping only needs to connect;
        // the loop ends when closing the socket makes accept throw, which runCatching absorbs.
        val listener = thread { runCatching { while (true) socket.accept().use { accepted.incrementAndGet() } } }
        val printer = addPrinter(PRINTER_ADDRESS)
        try {
            printers.doPrinterPing(listOf(printer.id))
            // The ping runs through the queue and PrinterPingWorker, so the test waits for a
            // connection before reading the status.
            await { accepted.get().takeIf { it > 0 } }
            assertEquals(DBPrinterStatus.CONNECTED, pinged(printer.id))
        } finally {
            socket.close()
            // Waits up to 5 seconds for the listener thread to leave its loop before the port is
            // used again.
            listener.join(5_000)
        }
        // The printer is off: nothing listens at its address any more.
        printers.doPrinterPing(listOf(printer.id))
        assertEquals(DBPrinterStatus.DISCONNECTED, pinged(printer.id))
    }

    /** The printer's status once its PING task has run and left the queue. */
    private fun pinged(printerId: String): DBPrinterStatus {
        // takeIf turns false into null, so await keeps polling until the queue is empty.
        await { db.printTaskDao().getAllPrintTask().isEmpty().takeIf { it } }
        return db.printersDao().get(printerId)!!.status
    }

    private suspend fun newTacoOrder() = run {
        // Each call opens a cashier with a starting amount of 50000, and the order is created
        // under that session.
        val cashier = local.openCashier(startingAmount = 50000)
        val items = listOf(item("i-1", "Tacos al pastor", 9000), item("i-2", "Agua de jamaica", 2500))
        // The order is created through the local order repository, then mapped from its local-API
        // shape to the domain order the print interactor takes.
        mapLocalApiOrderWithItemsAndAddons(local.orders.localCreate(null, newOrder("orden-7", cashier.id, local, items), "POS"))
            .mapOrderWithItemsAndAddons()
    }

    private suspend fun addPrinter(address: String) = run {
        // Adds a TCP printer named Caja at the given address; getPrinter reads it back by that
        // address and !! fails the test if it was not stored.
        printers.addPrinter(address, "Caja", PrinterConnectionType.TCP, emptyList(), null)
        printers.getPrinter(address)!!
    }

    /**
     * Amounts are in cents: 11500 is $115.00.
     */
    private fun cashPayment(amount: Int) = CreateOrderPaymentData(
        state = "CHARGED", source = CreateOrderPaymentSource.POS, paymentType = "CASH", paymentTypeName = "Efectivo",
        paymentTypeNameId = "cash", amount = amount, tip = 0, currencyCode = "MXN", splitCheckId = null, referenceId = null
    )

    /**
     * Runs [job] with the printer listening at its address, and returns what it received (one
     * connection a print) once the job's print tasks are gone from the queue.
     */
    private suspend fun printedBy(job: suspend (Printer) -> Unit): String {
        // Binding first means the printer is already reachable when the job queues its tasks.
        val socket = bind()
        val received = Collections.synchronizedList(mutableListOf<ByteArrayOutputStream>())
        val listener = thread {
            // Each connection is read until the worker closes it, giving one buffer a print;
            // accept throws once the socket closes, ending the loop.
            runCatching { while (true) socket.accept().use { c -> received += ByteArrayOutputStream().also { c.getInputStream().copyTo(it) } } }
        }
        try {
            job(addPrinter(PRINTER_ADDRESS))
            // Both conditions are needed: bytes may arrive before the worker removes the task, and
            // an empty queue alone holds before the first task is queued.
            await { (received.isNotEmpty() && db.printTaskDao().getAllPrintTask().isEmpty()).takeIf { it } }
        } finally {
            socket.close()
            // Waits up to 5 seconds for the listener to finish, so the next test can bind port
            // 9100.
            listener.join(5_000)
        }
        // The printer's default code page, windows-1252, as the ESC/POS text is written in it.
        return received.joinToString("") { String(it.toByteArray(), charset("windows-1252")) }
    }

    /** The printer's port, waiting a little while another test run on this machine holds it. */
    private fun bind(): ServerSocket {
        // Up to 60 tries 500 ms apart, about 30 seconds, then one last bind whose BindException
        // fails the test.
        repeat(60) {
            try {
                return ServerSocket(9100, 5, InetAddress.getByName(PRINTER_ADDRESS))
            } catch (e: BindException) {
                Thread.sleep(500)
            }
        }
        return ServerSocket(9100, 5, InetAddress.getByName(PRINTER_ADDRESS))
    }

    private fun assertHolds(bytes: String, vararg texts: String) =
        texts.forEach { assertTrue("'$it' not in what the printer got:\n$bytes", bytes.contains(it)) }

    /**
     * Polls value every 50 ms until it gives non-null and returns that; with the default 30
     * seconds the deadline is 30000 ms away, after which check throws IllegalStateException with
     * "timed out".
     */
    private fun <T : Any> await(seconds: Int = 30, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(50)
        }
    }

    private companion object {
        /** The printer's address setting: the listener on this machine. */
        const val PRINTER_ADDRESS = "127.0.0.1"
    }
}
