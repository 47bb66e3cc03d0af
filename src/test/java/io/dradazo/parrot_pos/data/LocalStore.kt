/*
 * Builds a LocalStore: an in-memory Room database with the trigger callback installed,
 * repositories and the cashier data source constructed over its DAOs, and eight catalog rows
 * inserted in init. Each test gets its own isolated store. Collaborators are
 * java.lang.reflect.Proxy instances made by answering, which drops any Continuation argument and
 * hands the method name and the remaining arguments to a lambda. unused() makes a proxy that
 * throws UnsupportedOperationException, so an unexpected call fails at once. Properties initialise
 * top to bottom, so each repository is declared after the ones it takes. The tip report's
 * local-server proxy sends its two routes back into the orders and tip report repositories.
 */
package io.dradazo.parrot_pos.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverterImpl
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManagerImpl
import io.dradazo.local_comm.domain.entities.CashierSettings
import io.dradazo.local_comm.domain.requests.CreateCashierData
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.interactors.NetworkInteractorImpl
import io.dradazo.parrot_pos.data.datasource.local.MultiCashierDataSourceImpl
import io.dradazo.parrot_pos.data.repositories.DiscountUsageRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.EaterRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.OrderRetentionRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.OrderRetentionServiceImpl
import io.dradazo.parrot_pos.data.repositories.PermissionRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.ServiceChargeUsageRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.SplitCheckRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.TaxUsageRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.TransferItemRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.VoidEventRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.cashier.CashierReportRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.order.OrderDetailRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.order.OrderLocalRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.order.OrderPOSRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.order.OrderSharedRepositoryImpl
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.database.cashier.DBCashRegister
import io.dradazo.parrot_pos.database.migrations.CREATE_TRIGGERS_CALLBACK
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBRetentionType
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountType
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeType
import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxType
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculatorImpl
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder
import java.lang.reflect.Proxy
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking

/**
 * The main POS's local store on an in-memory database: the order and cashier repositories and
 * data sources wired as the DI modules wire them. Collaborators these jobs never reach (cloud and
 * pay APIs, KDS, printers, settings storage) answer through [unused]; the few answers the jobs
 * read come from [answering].
 */
class LocalStore {
    /**
     * Robolectric provides the application context that Room and ResourceConverterImpl need.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the tests call DAOs directly from the test thread
     * inside runBlocking. The trigger callback runs when the database is created, so its triggers
     * exist in every store.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addCallback(CREATE_TRIGGERS_CALLBACK)
        .allowMainThreadQueries()
        .build()

    /**
     * A logger proxy that answers every call with null.
     */
    private val logger = answering<LoggerManager> { _, _ -> null }
    /**
     * The first collaborator answers false to hasTheTime and null to everything else. A proxy
     * returning null for a primitive return type throws NullPointerException, so null only suits
     * methods returning objects or nothing.
     */
    private val dateManager = DateManagerImpl(
        answering { name, _ -> if (name == "hasTheTime") false else null },
        answering { _, _ -> null }
    )
    private val featureConfig = FeatureConfig()
    private val resources = ResourceConverterImpl(context)

    private val permissions = PermissionRepositoryImpl(db.permissionDao())
    /**
     * Built first because the discount, service charge, tax and order repositories below take it.
     */
    private val orderShared = OrderSharedRepositoryImpl(
        db.discountUsageDao(), db.orderDao(), db.orderItemDao(), db.orderPaymentDao(),
        db.serviceChargeUsageDao(), db.cashierSessionDao(), unused(), unused(), logger, dateManager
    )
    private val discountUsages = DiscountUsageRepositoryImpl(
        unused(), unused(), db.discountDao(), db.discountUsageDao(), orderShared, permissions, dateManager
    )
    private val serviceChargeUsages = ServiceChargeUsageRepositoryImpl(
        db.serviceChargeDao(), db.serviceChargeUsageDao(), orderShared, dateManager
    )
    private val taxUsages = TaxUsageRepositoryImpl(db.taxDao(), db.taxItemUsageDao(), dateManager)
    private val eaters = EaterRepositoryImpl(unused(), unused(), db.eaterDao(), db.eaterLastOrderDao(), dateManager)

    /**
     * The settings proxy answers only the two settings lookups, each with a default-constructed
     * object; any other call throws with the method name. The last proxy answers only
     * posCalculateCashierRetention, with an empty RepositoryResult.
     */
    val cashier = MultiCashierDataSourceImpl(
        unused(),
        answering { name, _ ->
            when (name) {
                "localRetentionSettings" -> RetentionSettings()
                "localCashierSettings" -> CashierSettings()
                else -> throw UnsupportedOperationException(name)
            }
        },
        db.cashSessionDao(), db.cashierSessionDao(), db.cashRegisterDao(), db.cashierConciliationDao(),
        db.cashMovementDao(), db.orderDao(), db.orderPaymentDao(), db.cashMovementViewDao(),
        db.closingSummaryDao(), db.paymentTypeNameDao(), db.cashSessionConciliationDao(), resources,
        ExchangeRateCalculatorImpl(logger),
        answering { name, _ ->
            if (name == "posCalculateCashierRetention") RepositoryResult<Unit>() else throw UnsupportedOperationException(name)
        },
        dateManager, logger
    )

    /**
     * Takes cashier, eaters and the usage repositories, so they must be initialised above it. The
     * KDS collaborator answers Unit to every call.
     */
    val orders = OrderLocalRepositoryImpl(
        unused(), unused(), db.orderDao(), db.orderItemDao(), db.orderRetentionDao(), db.orderPaymentDao(),
        db.taxItemUsageDao(), db.serviceChargeUsageDao(), db.userDao(), db.brandDao(), db.courseMenuDao(),
        db.splitCheckDao(), db.ordersLockDao(), eaters, cashier, discountUsages,
        OrderDetailRepositoryImpl(
            db.brandDao(), db.orderDao(), db.orderItemDao(), db.orderPaymentDao(), db.splitCheckDao(),
            discountUsages, eaters, serviceChargeUsages, db.orderNotificationStatusDao(), db.taxItemUsageDao(),
            db.voidEventDao(), db.courseMenuDao(), db.ordersLockDao(), dateManager, resources, featureConfig
        ),
        orderShared, permissions,
        VoidEventRepositoryImpl(db.voidEventDao(), orderShared, permissions, dateManager),
        serviceChargeUsages, unused(), db.orderNotificationStatusDao(), taxUsages,
        // The KDS records of a new or closed order: no kitchen display in these jobs.
        answering { _, _ -> Unit },
        OrderTaxes(logger, taxUsages, discountUsages, serviceChargeUsages, dateManager),
        logger, featureConfig, dateManager, resources
    )

    /**
     * Both repositories get throwing proxies for their first two collaborators.
     */
    val splitChecks = SplitCheckRepositoryImpl(unused(), unused(), db.splitCheckDao(), dateManager)
    /**
     * Takes orders, so it has to come after it.
     */
    val transferItems = TransferItemRepositoryImpl(unused(), unused(), db.transferItemDao(), orders, dateManager)

    /**
     * The tip report as the screen asks for it: its pos calls go to the local server's routes,
     * answered here by the same local repository calls the server's handlers make.
     */
    private val network = NetworkInteractorImpl(logger, resources, featureConfig)
    /**
     * The lambda names tipReport before its declaration. This works because the lambda only reads
     * tipReport when a call arrives, which is after the store is built. Since answering strips the
     * Continuation, the args indices are the method's declared parameters; note that ownerIds
     * comes from args[0] and providers from args[1].
     */
    private val localServer = answering<ParrotLocalApiService> { name, args ->
        when (name) {
            "searchOrderReport" -> @Suppress("UNCHECKED_CAST") runBlocking {
                // The found orders go through localSearchPayment, are mapped with
                // mapLocalAPIOrder, and are wrapped in a StandardListApiResponse whose other two
                // fields are null.
                val found = orders.localReportSearch(
                    providers = args[1] as List<String>, ownerIds = args[0] as List<String>,
                    orderTypeNameIds = args[2] as List<String>, orderStates = args[3] as List<String>,
                    cashierIds = args[4] as List<String>, page = args[5] as Int, pageSize = args[6] as Int
                )
                StandardListApiResponse(null, orders.localSearchPayment(found).map { mapLocalAPIOrder(it) }, null)
            }
            "getOrdersTipsPaid" -> runBlocking {
                StandardListApiResponse(null, tipReport.localGetTipsPaid(args[0] as String, args[1] as String), null)
            }
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * The tip report reaches localServer both directly and through OrderPOSRepositoryImpl, so both
     * paths end in the proxy above.
     */
    val tipReport: OrderRetentionRepositoryImpl = OrderRetentionRepositoryImpl(
        db.orderRetentionDao(), db.cashierSessionDao(), network, localServer,
        OrderPOSRepositoryImpl(localServer, network, unused(), logger), OrderRetentionServiceImpl(resources),
        unused(), logger, dateManager
    )

    /** The cashier's reports as the local server builds them; their pos calls are not made here. */
    val cashierReports = CashierReportRepositoryImpl(
        unused(), unused(), db.cashierSessionDao(), db.cashSessionDao(), db.cashRegisterDao(), db.transferItemDao(),
        db.cashMovementDao(), db.orderDao(), db.orderPaymentDao(), db.orderItemDao(), db.taxItemUsageDao(),
        db.discountUsageDao(), db.cashMovementViewDao(), db.closingSummaryDao(), db.paymentTypeNameDao(),
        db.orderRetentionDao(), resources, unused(), dateManager, logger
    )

    // Catalog rows the jobs use: a waiter, the main register, IVA, cash and card payment types, an
    // order discount and a fixed service charge.
    val waiter = DBUser(
        "user-1", "ana@example.com", "Ana", "López", null, null, isAdmin = true,
        retentionType = DBRetentionType.NO_RETENTION, retentionAmount = 0.0,
        endSessionOnKitchenOrder = false, updatedAt = Date()
    )
    /**
     * Marked main, so cashier openings with an empty register id resolve to this register, as
     * CashierSessionTest checks.
     */
    val register = DBCashRegister("caja-1", "Caja principal", isMain = true, sortPosition = 1, isDeleted = false, createdAt = Date(), updatedAt = Date())
    /**
     * A 16 percent IVA. OrderTotalsTest expects it to be included in prices, at 16/116 of the
     * total.
     */
    val iva = DBTax("iva", "IVA", DBTaxType.IVA, DBAmountType.PERCENTAGE, 16.0, taxSortPosition = 1, sortPosition = 1)
    val cash = paymentType("cash", "Efectivo", DBOrderPaymentType.CASH, 1)
    val card = paymentType("card", "Tarjeta", DBOrderPaymentType.CREDIT_CARD, 2)
    val orderDiscount = DBDiscount(
        "desc-1", "Cortesía", DBDiscountType.OPEN, DBDiscountAmountType.PRICE, 0f, isEnabled = true,
        isRestricted = false, scope = DBDiscountScope.ORDER, description = null, enableForAssignment = true,
        expirationStart = null, expirationEnd = null
    )
    /**
     * copy keeps every field of the order discount and changes only the id, the title and the
     * scope, which becomes item level.
     */
    val itemDiscount = orderDiscount.copy(id = "desc-2", title = "Promoción", scope = DBDiscountScope.ORDER_ITEM)
    /**
     * A fixed service charge whose amount is the string "1000", taxed with iva.
     */
    val tipCharge = DBServiceCharge("cargo-1", "Servicio", null, emptyList(), DBServiceChargeType.FIXED, "1000", isEnabled = true, taxes = listOf("iva"))

    /**
     * Runs after every property above is initialised. It inserts the eight catalog rows that the
     * sessions, orders and payments in the tests refer to by id.
     */
    init {
        db.userDao().insertAll(listOf(waiter))
        db.cashRegisterDao().insert(register)
        db.taxDao().insert(iva)
        db.paymentTypeNameDao().insert(cash)
        db.paymentTypeNameDao().insert(card)
        db.discountDao().insert(orderDiscount)
        db.discountDao().insert(itemDiscount)
        db.serviceChargeDao().insert(tipCharge)
    }

    /** Opens the day's cash session and the main register's cashier with [startingAmount] cents. */
    suspend fun openCashier(startingAmount: Int) = cashier.localOpenCashier(
        waiter,
        CreateCashierData(
            amount = startingAmount,
            cashSessionId = cashier.localOpenCashSession(waiter, "").id,
            cashRegisterId = register.id,
            cashRegisterName = register.name
        )
    )

    /**
     * Every payment type uses rate 1.0 in MXN, is enabled for reports and assignment, and does not
     * include tips in its amounts.
     */
    private fun paymentType(id: String, name: String, type: DBOrderPaymentType, position: Int) = DBPaymentTypeName(
        id, name, type, isEnabled = true, isParrotPay = false, enabledForReport = true, enableForAssignment = true,
        sortingPosition = position, exchangeRate = 1.0, currencyCode = "MXN", includeTipInAmount = false
    )

    /**
     * The exception message is the interface's simple name, a dot and the called method's name, so
     * a failure shows which collaborator was reached.
     */
    private inline fun <reified T : Any> unused(): T =
        answering { name, _ -> throw UnsupportedOperationException("${T::class.simpleName}.$name") }
}

/** An interface answered by [answer] (method name, arguments); Object's own methods as usual. */
internal inline fun <reified T : Any> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> T::class.simpleName
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> answer(method.name, (args ?: emptyArray()).filter { it !is Continuation<*> }.toTypedArray())
        }
    } as T
