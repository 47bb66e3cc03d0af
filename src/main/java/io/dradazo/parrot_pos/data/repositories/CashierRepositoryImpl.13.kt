package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import java.util.Date

class CashierRepositoryImpl(
    internal val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val cashierSessionDao: CashierSessionDao,
    private val cashierReportRepository: CashierReportRepository,
    private val dateManager: DateManager,
    private val cashierConciliationDao: CashierConciliationDao,
) : CashierRepository {

    companion object

    @AddTrace(enabled = true, name = "posValidateOpenCashier")
    override suspend fun posValidateOpenCashier(): RepositoryResult<Any> {
        val metric = FirebasePerformance.startTrace("posValidateOpenCashier")
        // safeApiCall wraps the local API call, so a failed request comes back as an error
        // response to be mapped into a RepositoryResult rather than as a thrown exception.
        val response = networkInteractor.safeApiCall { parrotLocalApi.validateOpenCashiers() }
        if (response.isError) {
            response.getRequiredError().apply {
                handlerErrorLog(
                    this, "posValidateOpenCashier"
                )
            }.mapErrorRepositoryResult().apply {
                // Each failure path stops the manual trace itself because it returns early; the
                // success path stops it on the returned result instead.
                metric.stop()
                return this
            }
        }
        // On success the response body is not used; an empty RepositoryResult only signals that
        // validation passed.
        return RepositoryResult<Any>().apply { metric.stop() }
    }

    @AddTrace(enabled = true, name = "postGetClosingSummariesCashier")
    override suspend fun postGetClosingSummariesCashier(id: String): RepositoryResult<List<LocalAPICashierClosingSummary>> {
        val metric = FirebasePerformance.startTrace("postGetClosingSummariesCashier")
        val response = networkInteractor.safeApiCall { parrotLocalApi.getClosingSummariesCashierById(id) }
        if (response.isError) {
            response.getRequiredError().apply {
                handlerErrorLog(
                    this, "postGetClosingSummariesCashier"
                )
            }.mapErrorRepositoryResult().apply {
                metric.stop()
                return this
            }
        }
        return RepositoryResult(response.getRequiredResult().data).apply { metric.stop() }
    }

    override suspend fun postGetTipPayments(
        startDate: Date,
        endDate: Date,
        ownerId: String
    ): RepositoryResult<List<LocalAPITipPayMovement>> {
        val response = networkInteractor.safeApiCall {
            // Dates are sent as epoch milliseconds via Date.time, so both bounds carry the
            // caller's exact instants with no rounding to day boundaries.
            parrotLocalApi.getTipsPayment(
                startDate = startDate.time, endDate = endDate.time, ownerId = ownerId
            )
        }
        if (response.isError) {
            response.getRequiredError().apply {
                // The error is logged under the tag "posGetLastOpened", not under this method's
                // name.
                handlerErrorLog(
                    this, "posGetLastOpened"
                )
            }.mapErrorRepositoryResult().apply {
                return this
            }
        }
        return RepositoryResult(response.getRequiredResult().data)
    }

    @AddTrace(enabled = true, name = "updateCashierConciliation")
    override suspend fun updateCashierConciliation(cashierUuid: String): RepositoryResult<Any> {
        val metric = FirebasePerformance.startTrace("updateCashierConciliation")
        // The conciliation row is written with SYNC_REQUIRED and the current date so it is picked
        // up for syncing; updateIgnore leaves the row as it was when the update conflicts.
        cashierConciliationDao.updateIgnore(
            DBCashierConciliation(
                cashierSessionUuid = cashierUuid,
                created = dateManager.getCurrentDate(),
                syncStatus = DBSyncStatus.SYNC_REQUIRED,
            )
        )
        return RepositoryResult<Any>().apply { metric.stop() }
    }

    @AddTrace(enabled = true, name = "localGetTipReport")
    override suspend fun localGetTipReport(
        cashierSessionId: String,
        ownerId: String
    ): TipReport {
        val metric = FirebasePerformance.startTrace("localGetTipReport")
        // The session must exist locally before any orders are read; a missing id throws NotFound
        // with code "cashier.not_found", and the trace is stopped before the throw.
        cashierSessionDao.getById(cashierSessionId) ?: throw ServerException.NotFound(
            "Cashier session not found", "cashier.not_found"
        ).apply { metric.stop() }

        // All orders of the owner in this session feed the report, with no filtering here.
        val allOrders =
            cashierReportRepository.getAllOrdersByOwnerId(cashierSessionUuid = cashierSessionId, ownerId = ownerId)
        return getTipReportInternal(posOrders = allOrders, cashierSessionId = cashierSessionId, ownerId = ownerId).apply { metric.stop() }
    }
}
