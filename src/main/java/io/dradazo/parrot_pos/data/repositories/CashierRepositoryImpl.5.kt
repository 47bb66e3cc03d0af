package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.CashierReports
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.CashierRepository

class CashierRepositoryImpl(
    private val cashierSessionDao: CashierSessionDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val tipReportDao: TipReportDao,
    private val cashMovementViewDao: CashMovementViewDao,
    private val cashierReportRepository: CashierReportRepository,
    private val closingSummaryDao: ClosingSummaryDao,
) : CashierRepository {

    /**
     * Returns cashier reports for a given session.
     *
     * @param cashierSessionId The ID of the cashier session.
     * @return [CashierReports] containing the generated reports.
     */
    @AddTrace(enabled = true, name = "localGetCashierReport")
    override suspend fun localGetCashierReport(cashierSessionId: String): CashierReports {
        // A missing session throws NotFound with the message key "cashier.not_found" instead of
        // returning an empty report.
        val session =
            cashierSessionDao.getById(cashierSessionId) ?: throw ServerException.NotFound(
                "Cashier session not found", "cashier.not_found"
            )
        // The single session is wrapped in a list so generateReport can take the same shape as the
        // multi-session Z report.
        val sessions = listOf(session)

        val orders = cashierReportRepository.getAllOrdersBySession(
            cashierSessionId
        )

        val cashMovements = cashMovementViewDao.filterByCashier(listOf(cashierSessionId))

        val orderIds: List<String> = orders.map { it.id }
        val orderPayments =
            orderIds.chunkedIds { cashierReportRepository.getOrderPaymentsByOrderIds(it) }

        // Payments are first made distinct by exchange rate; a payment type maps to true
        // when more than one of those payments remains for it.
        val orderPaymentMap = orderPayments.distinctBy { it.exchangeRate }.groupBy {
            it.paymentTypeNameId
        }.mapValues {
            // A type maps to true only when two or more payments with different exchange rates
            // remain for it. A type with one remaining payment maps to false.
            it.value.size > 1
        }

        val summaries = closingSummaryDao.filterByCashier(cashierSessionId)

        // Only active payment type names are used, so inactive cash types are left out of the
        // report.
        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            isActive = true, paymentTypes = listOf("CASH")
        )
        // Credit, debit and third-party types count as card types. Only active payment type names
        // are included.
        val cardPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            isActive = true, paymentTypes = listOf(
                "CREDIT_CARD",
                "DEBIT_CARD",
                "THIRD_PARTY"
            )
        )

        // Only active tip reports for this one session are included.
        val tipReports = tipReportDao.filterByCashierSessionIds(
            cashierSessionIds = listOf(cashierSessionId),
            isActive = true,
        )

        val cashierReport = generateReport(
            sessions = sessions,
            orders = orders,
            cashMovements = cashMovements,
            summaries = summaries,
            cashPaymentTypes = cashPaymentTypes,
            cardPaymentTypes = cardPaymentTypes,
            type = ReportType.REPORT_X,
            tipReports = tipReports,
            orderPaymentMap = orderPaymentMap,
        )
        // Only the shift report is set here. The daily closing report is added by
        // localGetCashierDailyClosingReport.
        return CashierReports(reportShiftClosing = cashierReport)
    }

    /**
     * Returns a list of cashiers from local storage.
     *
     * @return List of [DBCashierSession] ordered by creation date.
     */
    @AddTrace(enabled = true, name = "localGetCashiers")
    override suspend fun localGetCashiers(): List<DBCashierSession> {
        val cashiers = cashierSessionDao.getAllSortByCreatedAt()
        return cashiers
    }

    /**
     * Generates a cashier report for the daily closing.
     *
     * This function collects all relevant data (sessions, orders, payments, etc.)
     * and generates a REPORT_Z type report. The shift report of the given session
     * is returned alongside it.
     *
     * @param cashierSessionId The ID of the cashier session.
     * @return [CashierReports] containing the shift report and the generated Z-report.
     */
    @AddTrace(enabled = true, name = "localGetCashierDailyClosingReport")
    override suspend fun localGetCashierDailyClosingReport(
        cashierSessionId: String,
    ): CashierReports {
        // This throws NotFound with "cashier.not_found" before any daily-closing query runs. The
        // session itself is not kept.
        cashierSessionDao.getById(
            cashierSessionId,
        ) ?: throw ServerException.NotFound(
            "Cashier session not found", "cashier.not_found"
        )

        // The shift report covers only this session. Everything below builds the Z report over the
        // sessions chosen for the daily closing.
        val cashierReport = this.localGetCashierReport(cashierSessionId)
        // Every query below is keyed by these session ids, so orders, movements, summaries and
        // tips share the same session set.
        val sessions = this.getCashierSessionForDailyClosing(cashierSessionId)

        val orders = cashierReportRepository.getAllOrdersBySessions(
            sessions.map { session -> session.id },
        )

        val cashMovements = cashMovementViewDao.filterByCashier(
            cashierSessionIds = sessions.map { session -> session.id },
        )

        val summaries = closingSummaryDao.filterByCashierSessionIds(
            cashierSessionIds = sessions.map { session -> session.id },
        )

        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            isActive = true,
            paymentTypes = listOf(
                "CASH",
            ),
        )

        val cardPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            isActive = true, paymentTypes = listOf(
                "CREDIT_CARD",
                "DEBIT_CARD",
                "THIRD_PARTY",
            )
        )

        val tipReports = tipReportDao.filterByCashierSessionIds(
            cashierSessionIds = sessions.map { session -> session.id },
            isActive = true,
        )

        // No orderPaymentMap is passed here, so the Z report uses generateReport's default for it,
        // unlike the shift report.
        val dailyClosingCashierReport = generateReport(
            sessions = sessions,
            orders = orders,
            cashMovements = cashMovements,
            summaries = summaries,
            cashPaymentTypes = cashPaymentTypes,
            cardPaymentTypes = cardPaymentTypes,
            type = ReportType.REPORT_Z,
            tipReports = tipReports,
        )

        return CashierReports(
            reportShiftClosing = cashierReport.reportShiftClosing,
            reportDailyClosing = dailyClosingCashierReport,
        )
    }

}
