/*
 * Forwards point-of-sale pay session actions to the local pay session API service. Each method
 * except posGetSession writes a START log entry, runs one service call inside
 * NetworkInteractor.safeApiCall, then writes an ERROR entry with the error code or a SUCCESS
 * entry. An error outcome is turned into a RepositoryResult by mapErrorRepositoryResult. A success
 * becomes an empty RepositoryResult, or one that wraps the response data. Only posStartPayment
 * reads other state: the POS id from the config manager and a cached quick payment from the device
 * repository.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.PaySession
import io.dradazo.local_comm.domain.requests.pay_session.POSPrintPaymentRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSStartPaymentRequest
import io.dradazo.local_comm.services.ParrotLocalPaySessionApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import io.dradazo.parrot_pos.managers.POSConfigManager

import java.math.BigDecimal

import kotlinx.coroutines.flow.firstOrNull

/**
 * Data layer implementation of [PaySessionPOSRepository] that delegates to
 * [ParrotLocalPaySessionApiService] through [NetworkInteractor].
 */
class PaySessionPOSRepositoryImpl: PaySessionPOSRepository {
    private val networkInteractor: NetworkInteractor
    private val networkDeviceRepository: NetworkDeviceRepository
    /**
     * These two dependencies are internal and so visible across the module, while the other three
     * stay private to this class.
     */
    internal val apiService: ParrotLocalPaySessionApiService
    internal val posConfigManager: POSConfigManager
    private val loggerManager: LoggerManager

    constructor(networkInteractor: NetworkInteractor, networkDeviceRepository: NetworkDeviceRepository, apiService: ParrotLocalPaySessionApiService, posConfigManager: POSConfigManager, loggerManager: LoggerManager, ) {
        this.networkInteractor = networkInteractor
        this.networkDeviceRepository = networkDeviceRepository
        this.apiService = apiService
        this.posConfigManager = posConfigManager
        this.loggerManager = loggerManager
    }

    /**
     * Builds the detail map only from non-null arguments, so missing identifiers are left out
     * rather than written as empty values. For example, a failed posPrintPayment logs only
     * paymentId and error. Every entry goes through parrotInfo under LOG_TAG, whatever its state.
     */
    private fun createLog(method: String, methodState: String, sessionId: String? = null, error: String? = null, paymentId: String? = null, orderId: String? = null) {
        val map = mutableMapOf<String,String>()
        if (sessionId != null) { map["sessionId"] = sessionId }
        if (error != null) { map["error"] = error }
        if (paymentId != null) { map["paymentId"] = paymentId }
        if (orderId != null) { map["orderId"] = orderId }
        loggerManager.parrotInfo(LOG_TAG, method, methodState, map)
    }

    /**
     * Marks the entry with state ERROR. If error is null, the map gets no error key.
     */
    private fun logError(method: String, sessionId: String? = null, error: String?, paymentId: String? = null, orderId: String? = null) {
        createLog(method = method, methodState = "ERROR", sessionId = sessionId, error = error, paymentId = paymentId, orderId = orderId)
    }

    /**
     * Called before the service call, so every attempt is logged even if the call never returns a
     * result.
     */
    private fun logStart(method: String, sessionId: String? = null, paymentId: String? = null, orderId: String? = null) {
        createLog(method = method, methodState = "START", sessionId = sessionId, paymentId = paymentId, orderId = orderId)
    }

    private fun logSuccess(method: String, sessionId: String? = null, paymentId: String? = null, orderId: String? = null) {
        createLog(method = method, methodState = "SUCCESS", sessionId = sessionId, paymentId = paymentId, orderId = orderId)
    }

    /**
     * Succeeds with a RepositoryResult that carries no data. The response body, if there is one,
     * is not read.
     */
    override suspend fun posCancelPayment(sessionId: String): RepositoryResult<Unit> {
        val method = "posCancelPayment"
        logStart(method = method, sessionId = sessionId)
        val result = networkInteractor.safeApiCall {
            apiService.cancelPayment(sessionId)
        }
        // requiredError is read only on this branch, where isError is true, and its errorCode goes
        // into the log before the error is mapped.
        if (result.isError) {
            logError(method = method, sessionId = sessionId, error = result.requiredError.errorCode)
            return result.requiredError.mapErrorRepositoryResult()
        } else {
            logSuccess(method = method, sessionId = sessionId)
            return RepositoryResult()
        }
    }

    /**
     * Same log, call and map sequence as posCancelPayment, but targets the service's
     * close-after-cancel endpoint for the given session.
     */
    override suspend fun posCloseAfterCancel(sessionId: String): RepositoryResult<Unit> {
        val method = "posCloseAfterCancel"
        logStart(method = method, sessionId = sessionId)
        val result = networkInteractor.safeApiCall {
            apiService.closeAfterCancel(sessionId)
        }
        if (result.isError) {
            logError(method = method, sessionId = sessionId, error = result.requiredError.errorCode)
            return result.requiredError.mapErrorRepositoryResult()
        } else {
            logSuccess(method = method, sessionId = sessionId)
            return RepositoryResult()
        }
    }

    /**
     * Same sequence again, for closing a session whose payment has been paid.
     */
    override suspend fun posClosePaidPayment(sessionId: String): RepositoryResult<Unit> {
        val method = "posClosePaidPayment"
        logStart(method = method, sessionId = sessionId)
        val result = networkInteractor.safeApiCall {
            apiService.closePaidPayment(sessionId)
        }
        if (result.isError) {
            logError(method = method, sessionId = sessionId, error = result.requiredError.errorCode)
            return result.requiredError.mapErrorRepositoryResult()
        } else {
            logSuccess(method = method, sessionId = sessionId)
            return RepositoryResult()
        }
    }

    /**
     * Writes no log entries at all. On success it returns the data field of the response, and on
     * error it returns the mapped error.
     */
    override suspend fun posGetSession(sessionId: String): RepositoryResult<PaySession> {
        val result = networkInteractor.safeApiCall {
            apiService.getPaySession(sessionId)
        }
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        } else {
            return RepositoryResult(result.requiredResult.data)
        }
    }

    /**
     * Keyed by paymentId rather than by a session id, so the log entries carry only paymentId.
     */
    override suspend fun posPrintPayment(paymentId: String): RepositoryResult<Unit> {
        val method = "posPrintPayment"
        logStart(method = method, paymentId = paymentId)
        val result = networkInteractor.safeApiCall {
            // The id is wrapped in a POSPrintPaymentRequest body instead of being passed on its
            // own.
            apiService.printPayment(POSPrintPaymentRequest(paymentId = paymentId))
        }
        if (result.isError) {
            logError(method = method, error = result.requiredError.errorCode, paymentId = paymentId)
            return result.requiredError.mapErrorRepositoryResult()
        } else {
            logSuccess(method = method, paymentId = paymentId)
            return RepositoryResult()
        }
    }

    override suspend fun posStartPayment(orderId: String, amount: BigDecimal, tip: BigDecimal): RepositoryResult<PaySession> {
        val method = "posStartPayment"
        logStart(method = method, orderId = orderId)
        // firstOrNull collects only the first value the cache flow emits and then stops. If the
        // flow completes without emitting, the request carries null. This read runs before, and
        // outside, safeApiCall.
        val cachedQuickPayment = networkDeviceRepository.localGetQuickPaymentFromCache().firstOrNull()
        // getPosId is evaluated inside the lambda, so it is read when safeApiCall runs the block.
        val result = networkInteractor.safeApiCall {
            apiService.startPayment(
                POSStartPaymentRequest(
                    posId = posConfigManager.getPosId(),
                    orderId = orderId,
                    amount = amount,
                    tip = tip,
                    cachedQuickPayment = cachedQuickPayment
                )
            )
        }
        // Start-payment log entries identify the attempt by orderId alone. The new session's id is
        // not logged.
        if (result.isError) {
            logError(method = method, error = result.requiredError.errorCode, orderId = orderId)
            return result.requiredError.mapErrorRepositoryResult()
        } else {
            logSuccess(method = method, orderId = orderId)
            return RepositoryResult(result.requiredResult.data)
        }
    }

    override suspend fun posTimeoutSession(sessionId: String): RepositoryResult<PaySession> {
        val method = "posTimeoutSession"
        // Positional arguments are used here. sessionId lands in the second parameter of logStart,
        // logError and logSuccess, which is their sessionId.
        logStart(method, sessionId)
        val result = networkInteractor.safeApiCall {
            apiService.statusTimeout(sessionId)
        }
        if (result.isError) {
            logError(method, sessionId, error = result.requiredError.errorCode)
            return result.requiredError.mapErrorRepositoryResult()
        } else {
            logSuccess(method, sessionId)
            // Unlike the cancel and close methods, this one returns the PaySession data from the
            // response.
            return RepositoryResult(result.requiredResult.data)
        }
    }

    private companion object {
        /**
         * Shared tag for every log entry this class writes.
         */
        const val LOG_TAG = "POSPaySession"
    }
}
