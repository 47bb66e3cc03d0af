package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.managers.POSConfigManager

/**
 * Cashier repository backed by local DAOs, the local API and the network, behind
 * CashierRepository.
 */
class CashierRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val cashMovementDao: CashMovementDao,
    private val cashMovementViewDao: CashMovementViewDao,
    private val cashierSessionDao: CashierSessionDao,
    private val closingSummaryDao: ClosingSummaryDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val cashierReportRepository: CashierReportRepository,
    private val settingsRepository: SettingsRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val resource: ResourceConverter,
    private val tipReportDao: TipReportDao,
    private val dateManager: DateManager,
    private val transferItemDao: TransferItemDao,
    private val cashierConciliationDao: CashierConciliationDao,
    private val featureConfig: FeatureConfig,
    private val orderRetentionRepository: OrderRetentionRepository,
    private val exchangeRateCalculator: ExchangeRateCalculator
) : CashierRepository {

    companion object {
        private const val MAX_OPEN_ORDERS = 0
        private const val TAG = "CashierRepositoryImpl"
        private const val CODE_CASHIER_NOT_FOUND = "cashier.not_found"
        private const val MESSAGE_CASHIER_NOT_FOUND = "Cashier session not found"
        private const val CODE_CASHIER_ALREADY_OPEN = "cashier.already_open"
        private const val MESSAGE_CASHIER_ALREADY_OPEN = "Cashier session already open"
        /**
         * Public so that callers can recognise this error code.
         */
        const val CODE_CASHIER_NO_OPEN = "cashier.no_open"
        private const val MESSAGE_CASHIER_NO_OPEN = "No cashier session open"
        const val CODE_CASHIER_CANNOT_CLOSE = "cashier.cannot_close"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_OPEN = "orders_open"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_PAID = "orders_paid"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_PARTIAL_PAYMENT = "orders_partial_payment"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_EXCEEDING_PAYMENT = "orders_exceeding_payment"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_WITH_PAYMENT_EDIT = "orders_with_payment_edit"
        const val CODE_REPEATED_MOVEMENT = "movement.repeated"
        private const val MESSAGE_REPEATED_MOVEMENT = "Movement is Repeated"
        /**
         * Half-width of the window used to detect repeated movements, in milliseconds.
         */
        private const val THRESHOLD_REPEATED_MS = 2000  // ventana de 2 segundos
        private const val START_TIME = 0
        /**
         * A negative count of days, read as an offset backwards from the current date.
         */
        private const val DEFAULT_DAYS_PENDING_ORDERS = -30
        /**
         * 24 h × 60 min × 60 s × 1000 ms = 86,400,000. It is Long so that multiplying it by a day
         * count does not overflow Int.
         */
        private const val DAY_MILLISECONDS = 86_400_000L // 24 horas
    }

    private fun filterAndSum(
        movements: List<DBCashMovementView>,
        movementReason: DBMovementReason
    ): Int {
        // With no movement of that reason, the sum is 0 rather than an error.
        return movements
            .filter { it.movementReason == movementReason }
            .sumOf { it.amount }
    }

    /**
     * Sums the amounts of movements with the given reason, limited to the given payment types.
     */
    private fun filterAndSumCashMovements(
        movements: List<DBCashMovementView>,
        paymentTypes: List<DBPaymentTypeName>,
        movementReason: DBMovementReason
    ): Int {
        // Only the ids of the given payment types are kept. An empty list matches no movement, so
        // the sum is 0.
        val cashTypeIds = paymentTypes.map { it.id }

        // A movement counts only when both its reason and its payment type match. A matching
        // reason alone is not enough.
        return movements.filter {
            it.movementReason == movementReason && cashTypeIds.contains(it.paymentTypeNameId)
        }.sumOf { it.amount }
    }

    // True when a movement of the same type and amount was stored within the threshold around now.
    private fun findRepeatedMovement(movementType: String, amount: Int): Boolean {
        val now = dateManager.getCurrentDate()

        // The window reaches THRESHOLD_REPEATED_MS on both sides of now, so it spans four seconds
        // in total. With now at 10_000 ms, movements stored from 8_000 to 12_000 are checked.
        val filterRepeated = cashMovementDao.filterInRange(
            rangeStart = now.time - THRESHOLD_REPEATED_MS,
            rangeEnd = now.time + THRESHOLD_REPEATED_MS
        ).filter {
            // The type is matched by the enum constant's name, so callers must pass that exact
            // name. Case and spelling must match, or no movement counts as repeated.
            it.amount == amount && it.movementType.name == movementType
        }

        // Any single match is enough. The number of earlier movements found does not matter.
        return filterRepeated.isNotEmpty()
    }

}
