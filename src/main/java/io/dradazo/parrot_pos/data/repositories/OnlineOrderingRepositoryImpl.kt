/*
 * Sends order actions to the provider API through the network interactor, and turns any failure
 * into a logged, mapped repository result. Sharing an order posts a pickup notice with the phone
 * number. Updating a notification status posts the status name, and only when that call succeeds
 * does it send the same name to the local API. Both calls read the store id from the config
 * manager each time they run.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.requests.OrderNotificationStatusRequest
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.pos_services.parrot_api.entities.APINotificationStatus
import io.dradazo.pos_services.parrot_api.entities.APISharePhone

internal class OnlineOrderingRepositoryImpl(
    private val providerApiService: ProviderApiService,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager
) : OnlineOrderingRepository {

    override suspend fun posShareOrder(orderId: String, phoneNumber: String): RepositoryResult<Any> {
        // The result carries either a success or an error. Its isError flag picks the branch
        // below.
        val result = networkInteractor.safeApiCall { providerApiService.pickupNotice(orderId, posConfigManager.store.id, APISharePhone(phoneNumber)) }
        return if (result.isError) {
            // The log records the raw error text, or an empty string when rawError is null. The
            // error is then mapped into the returned result.
            loggerManager.parrotError(
                "ORDER_SHARED",
                "ORDER_SHARED",
                "error",
                mapOf("PARROT_MESSAGE" to (result.requiredError.rawError ?: ""))
            )
            result.requiredError.mapErrorRepositoryResult()
        } else {
            // Success returns an empty RepositoryResult, and the response body is dropped.
            RepositoryResult()
        }
    }

    override suspend fun posUpdateOrderNotificationStatus(
        orderId: String,
        status: DBNotificationStatus
    ): RepositoryResult<Any> {
        val result =
            networkInteractor.safeApiCall { providerApiService.updateOrderStatus(posConfigManager.store.id, APINotificationStatus(orderId = orderId, status = status.name)) }
        return if (result.isError) {
            loggerManager.parrotError(
                "ORDER_NOTIFICATION_STATUS_UPDATED",
                "ORDER_NOTIFICATION_STATUS_UPDATED",
                "error",
                mapOf("PARROT_MESSAGE" to (result.requiredError.rawError ?: ""))
            )
            result.requiredError.mapErrorRepositoryResult()
        } else {
            // This runs only after the remote update succeeds, so a remote failure leaves the
            // local side unchanged. Its outcome is not checked, and success is returned
            // regardless.
            parrotLocalApi.updateOrderNotificationStatus(orderId, OrderNotificationStatusRequest(status.name))
            RepositoryResult()
        }
    }
}
