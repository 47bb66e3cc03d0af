package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.domain.entities.CashierReports
import io.dradazo.local_comm.domain.entities.LocalAPICashMovement
import io.dradazo.local_comm.domain.entities.LocalAPICashierSession
import io.dradazo.local_comm.domain.entities.LocalAPITipPayment
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateTipPaymentData
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.toCashMovement
import io.dradazo.parrot_pos.mappers.domain.toCashierSession
import io.dradazo.parrot_pos.utils.POSFormats
import java.util.Date

/**
 * Every public call follows the same sequence: start trace, call the local API, log and map any
 * error, otherwise wrap the data in a RepositoryResult.
 */
class CashierRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val resource: ResourceConverter,
    private val dateManager: DateManager
) : CashierRepository {

    companion object

    @AddTrace(name = "posCreateMovement", enabled = true)
    override suspend fun posCreateMovement(createCashierMovementData: CreateCashierMovementData): RepositoryResult<CashMovement> {
        // Besides the @AddTrace method trace, a manual trace with the same name is started; every
        // return path must stop it, which is why each return ends in .also { myTrace.stop() }.
        val myTrace = FirebasePerformance.startTrace(
            "posCreateMovement"
        )
        // safeApiCall wraps the call so failures come back as result.isError instead of being
        // thrown to the caller.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.createMovement(
                createCashierMovementData
            )
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posCreateMovement")
            // The failure log records the raw error text (empty when absent), reason, formatted
            // amount, current time and the active role, scoped to the current store.
            loggerManager.error(
                category = "CASHIER_MOVEMENT", resource =
                resource.convertString(
                    R.string.interaction_failed,
                    result.requiredError.rawError ?: "",
                    createCashierMovementData.movementReason,
                    POSFormats.formatPrice(createCashierMovementData.amount),
                    POSFormats.formatShortDatetime(Date()),
                    posConfigManager.role.name
                ), storeId = posConfigManager.store.id
            )
            // The trace is stopped only after the error result is built, so the mapping time
            // counts toward the trace.
            return mapErrorRepositoryResult<CashMovement>(result.requiredError)
                .also { myTrace.stop() }
        }
        // The success entry is written before the response body is cast and mapped, so it appears
        // even if that mapping later throws.
        loggerManager.info(
            category = "CASHIER_MOVEMENT", resource =
            resource.convertString(
                R.string.interaction_completed_successfully,
                createCashierMovementData.movementReason,
                POSFormats.formatPrice(createCashierMovementData.amount),
                POSFormats.formatShortDatetime(Date()),
                posConfigManager.role.name
            ), storeId = posConfigManager.store.id
        )
        // The unchecked cast relies on createMovement answering with a single-item envelope; a
        // list-shaped response would fail here with ClassCastException after the success line was
        // already logged.
        return RepositoryResult(
            (result.requiredResult as StandardSingleApiResponse<LocalAPICashMovement>).data.toCashMovement()
        ).also { myTrace.stop() }
    }

    @AddTrace(name = "posCreateTipPayment", enabled = true)
    override suspend fun posCreateTipPayment(searchData: TipReportData, orderIds: List<String>): RepositoryResult<LocalAPITipPayment> {
        val myTrace = FirebasePerformance.startTrace(
            "posCreateTipPayment"
        )
        // The payment is stamped with dateManager.currentDate at request time, not with a date
        // taken from searchData.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.createTipPayment(
                CreateTipPaymentData(
                searchData.sessionId,
                searchData.owner.id,
                searchData.tipToPay,
                searchData.totalRetentions,
                orderIds,
                dateManager.currentDate
            )
            )
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posCreateTipPayment")
            return mapErrorRepositoryResult<LocalAPITipPayment>(result.requiredError)
                .also { myTrace.stop() }
        }
        // Unlike the other calls, the response data is returned as received, with no cast and no
        // mapping to a domain type.
        return RepositoryResult(
            result.requiredResult.data
        ).also { myTrace.stop() }
    }

    @AddTrace(name = "posGetCashierReport", enabled = true)
    override suspend fun posGetCashierReport(cashierSession: CashierSession, closeTypeName: String): RepositoryResult<CashierReports> {
        val myTrace = FirebasePerformance.startTrace(
            "posGetCashierReport"
        )
        val result = networkInteractor.safeApiCall {
            // The session is identified by id only; closeTypeName is passed through unchanged and
            // also appears in the error log.
            parrotLocalApi.getCashierReport(cashierSession.id, closeTypeName)
        }
        if (result.isError) {
            // Report failures go only to loggerManager under their own category; handlerErrorLog
            // is not called on this path.
            loggerManager.error(
                category = "CASHIER_GET_REPORT", resource =
                resource.convertString(
                    R.string.error_on_get_cashier_report,
                    result.requiredError.rawError ?: "",
                    closeTypeName,
                    POSFormats.formatShortDatetime(Date()),
                    posConfigManager.role.name
                ), storeId = posConfigManager.store.id
            )
            return mapErrorRepositoryResult<CashierReports>(result.requiredError)
                .also { myTrace.stop() }
        }
        return RepositoryResult(
            (result.requiredResult as StandardSingleApiResponse<CashierReports>).data
        ).also { myTrace.stop() }
    }

    @AddTrace(name = "posGetCashiers", enabled = true)
    override suspend fun posGetCashiers(): RepositoryResult<List<CashierSession>> {
        val myTrace = FirebasePerformance.startTrace(
            "posGetCashiers"
        )
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getCashiers()
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posGetCashiers")
            return mapErrorRepositoryResult<List<CashierSession>>(result.requiredError)
                .also { myTrace.stop() }
        }
        // Each local session is mapped one by one; an empty list yields an empty successful result
        // rather than an error.
        return RepositoryResult(
            (result.requiredResult as StandardListApiResponse<LocalAPICashierSession>).data.map { it.toCashierSession() }
        ).also { myTrace.stop() }
    }
}
