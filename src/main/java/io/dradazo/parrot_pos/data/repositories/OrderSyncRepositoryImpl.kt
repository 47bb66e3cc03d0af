/*
 * Applies order actions through the provider API and mirrors each successful outcome into the
 * local order database. Every public method follows the same pattern: it wraps the remote call in
 * networkInteractor.safeApiCall and treats a non-null result as success. On success it writes the
 * new state, local action, current date and an optional cashier session id through orderDao. On
 * failure it logs the error text and converts the error with mapErrorRepositoryResult. The one
 * exception is forceCloseProviderOrdersById, which closes parrotUuids locally before calling the
 * server, whatever the server then answers.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.models.DBOrderAction
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.pos_services.parrot_api.requests.VoidOrderRequest
import io.dradazo.pos_services.sync.entities.ForceCloseOrdersRequest

internal class OrderSyncRepositoryImpl(
    private val providerApiService: ProviderApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val cashierSessionDao: CashierSessionDao,
    private val loggerManager: LoggerManager,
    private val kdsOrderItemRepository: KdsOrderItemRepository,
    private val dateManager: DateManager,
) : OrderSyncRepository {

    companion object {
        /**
         * Maximum number of ids passed to one updateForceClose call; for example, 120 uuids become
         * batches of 50, 50 and 20.
         */
        const val CHUNKED_SIZE = 50
        /**
         * Used as both the first and second logger argument when a void is logged.
         */
        const val ORDER_VOIDED = "OrderVoided"
    }

    override suspend fun forceClose(orderId: String, storeId: String): RepositoryResult<Unit> {
        val result = networkInteractor.safeApiCall {
            providerApiService.forceCloseProviderOrder(orderId, storeId)
        }

        // Success is judged only by a non-null result; on the other branch requiredError is read,
        // so a null result is expected to carry an error.
        return if(result.result != null) {
            // Unlike the other methods, this uses getLastMainOpened; if no session is found, the
            // order and the KDS items get a null cashier id.
            val cashierSession = cashierSessionDao.getLastMainOpened()
            orderDao.updateForceClose(
                listOf(orderId),
                state = DBOrderState.FINISHED,
                cashierId = cashierSession?.id,
                localOrderAction = DBOrderAction.FORCE_CLOSE,
                updateTimestampForLocalAction = dateManager.getCurrentDate()
            )
            // Passes the same session id written to the order, so the KDS items and the order
            // record agree.
            kdsOrderItemRepository.updateCashierIdIfRequired(orderId, cashierSession?.id)
            loggerManager.parrotInfo(
                "ORDER_FORCE_CLOSE",
                "ORDER_FORCE_CLOSE",
                "success",
                mapOf("PARROT_ORDER_ID" to orderId)
            )
            RepositoryResult()
        } else {
            loggerManager.parrotError(
                "ORDER_FORCE_CLOSE",
                "ORDER_FORCE_CLOSE",
                "error",
                mapOf("PARROT_MESSAGE" to result.requiredError.ensureErrorMessage)
            )
            // Returns the mapped server error; the local order is left untouched in this branch.
            result.requiredError.mapErrorRepositoryResult()
        }
    }

    override suspend fun forceCloseProviderOrdersById(
        storeId: String,
        parrotUuids: List<String>,
        otherUuids: List<String>
    ): RepositoryResult<Unit> {
        // Read once so the local batches and the server-confirmed batches are stamped with the
        // same cashier id.
        val lastOpenedCashierSession = cashierSessionDao.getLastOpened()

        // Parrot orders are closed locally right away, in chunks
        if (parrotUuids.isNotEmpty()) {
            // The list chunked returns is discarded; only the DAO writes matter, one per batch of
            // up to CHUNKED_SIZE ids.
            parrotUuids.chunked(CHUNKED_SIZE) {
                orderDao.updateForceClose(
                    it,
                    state = DBOrderState.FINISHED,
                    cashierId = lastOpenedCashierSession?.id,
                    localOrderAction = DBOrderAction.FORCE_CLOSE,
                    updateTimestampForLocalAction = dateManager.getCurrentDate()
                )
            }
        }
        // The call is made even when otherUuids is empty, and the parrot updates above stay in
        // place if it fails.
        val result = networkInteractor.safeApiCall {
            providerApiService.forceCloseProviderOrdersById(
                storeId = storeId,
                request = ForceCloseOrdersRequest(
                    uuids = otherUuids
                )
            )
        }

        // Only the orders the server reports as closed are closed locally
        return result.result?.let { response ->
            response.data.map { it.order.uuid }.chunked(CHUNKED_SIZE) {
                orderDao.updateForceClose(
                    it,
                    state = DBOrderState.FINISHED,
                    cashierId = lastOpenedCashierSession?.id,
                    localOrderAction = DBOrderAction.FORCE_CLOSE,
                    updateTimestampForLocalAction = dateManager.getCurrentDate()
                )
            }
            // Success is reported even when the response lists no orders, because only the
            // non-null result is checked.
            RepositoryResult()
        } ?: result.requiredError.mapErrorRepositoryResult()
    }

    override suspend fun getDeliveryCode(
        orderId: String,
        storeId: String
    ): RepositoryResult<String> {
        // Only reads the code from the server; no local state is changed on either branch.
        val result = networkInteractor.safeApiCall {
            providerApiService.getDeliveryCode(
                orderId = orderId,
                storeId = storeId
            )
        }
        return when {
            result.result != null -> {
                // requiredResult is read only after the null check above, so this branch has a
                // result to unwrap.
                RepositoryResult(
                    result.requiredResult.data.deliveryCode
                )
            }

            else -> {
                loggerManager.parrotError(
                    "provider",
                    "getDeliveryCode",
                    "ERROR",
                    mapOf(
                        "PARROT_ORDER_ID" to orderId,
                        "message_error" to result.requiredError.ensureErrorMessage
                    )
                )
                result.requiredError.mapErrorRepositoryResult()
            }
        }
    }

    override suspend fun voidProviderOrder(
        orderId: String,
        storeId: String,
        reason: String,
        reasonDetail: String?,
        authorizedById: String?
    ): RepositoryResult<String> {
        // The session is read before the network call, so the id comes from the session open at
        // request time.
        val lastOpenedCashierSession = cashierSessionDao.getLastOpened()

        val result = networkInteractor.safeApiCall {
            providerApiService.voidProviderOrder(
                orderId = orderId,
                storeId = storeId,
                voidOrderRequest = VoidOrderRequest(
                    reason = reason,
                    reasonDetail = reasonDetail,
                    authorizedBy = authorizedById,
                )
            )
        }
        return when {
            result.result != null -> {
                // A null reasonDetail is interpolated by Kotlin as the text null in this message.
                loggerManager.parrotInfo(
                    ORDER_VOIDED,
                    ORDER_VOIDED,
                    "error",
                    mapOf("PARROT_MESSAGE" to "$reason $reasonDetail")
                )
                // The local state changes only after the server accepted the void, so a failed
                // call leaves the order as it was.
                orderDao.updateStateCashierAndAction(
                    parrotUuids = listOf(orderId),
                    state = DBOrderState.VOIDED,
                    cashierId = lastOpenedCashierSession?.id,
                    localOrderAction = DBOrderAction.VOID_ORDER,
                    updateTimestampForLocalAction = dateManager.getCurrentDate()
                )
                // The KDS is notified after the order row is updated, so it sees the VOIDED state.
                kdsOrderItemRepository.localNotifyOrderProviderVoided(orderId)
                // The caller gets an empty result; no string comes back from the void.
                RepositoryResult<String>()
            }

            else -> {
                loggerManager.parrotError(
                    ORDER_VOIDED,
                    ORDER_VOIDED,
                    "error",
                    mapOf("PARROT_MESSAGE" to result.requiredError.ensureErrorMessage)
                )
                result.requiredError.mapErrorRepositoryResult()
            }
        }
    }
}
