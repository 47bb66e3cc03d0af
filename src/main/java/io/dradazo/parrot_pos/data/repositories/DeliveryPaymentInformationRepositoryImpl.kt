/*
 * Keeps delivery payment details per order in two places: a local DAO, used by the local* methods,
 * and the POS local API, used by the pos* methods through NetworkInteractor.safeApiCall. The local
 * read throws when no row exists. The local upsert writes a record built from its arguments and
 * returns it. Both pos* methods turn the call result into a RepositoryResult, carrying either the
 * response data or error fields.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao
import io.dradazo.parrot_pos.database.models.DBDeliveryPaymentOrderInformation

import javax.inject.Inject

class DeliveryPaymentInformationRepositoryImpl @Inject constructor(
    private val networkInteractor: NetworkInteractor,
    private val parrotLocalApi: ParrotLocalApiService,
    private val deliveryPaymentOrderInformationDao: DeliveryPaymentOrderInformationDao,
) :
    DeliveryPaymentInformationRepository {
    /**
     * A missing row is reported by throwing ServerException.NotFound, not by returning null, so
     * callers must handle the exception.
     */
    override suspend fun localGetDeliveryPaymentOrderInformation(orderId: String): DBDeliveryPaymentOrderInformation {
        return deliveryPaymentOrderInformationDao.getByOrderId(orderId)
            ?: throw ServerException.NotFound(
                "Delivery Payment Not Found",
                "delivery.not_found"
            )
    }

    override suspend fun localUpsertDeliveryPaymentOrderInformation(
        orderId: String,
        deliveryPaymentType: String,
        deliveryPaymentAmount: String?
    ): DBDeliveryPaymentOrderInformation {

        // When a row exists it is copied, so fields other than the three arguments keep their
        // stored values, and id is set to orderId. Otherwise a new record is built from the
        // arguments alone. Both paths pass it to the same DAO update call.
        deliveryPaymentOrderInformationDao.getByOrderId(orderId)?.let {
            val info = it.copy(
                id = orderId,
                deliveryPaymentType = deliveryPaymentType,
                deliveryPaymentAmount = deliveryPaymentAmount
            )

            deliveryPaymentOrderInformationDao.updateDeliveryPaymentOrderInformation(info)

            // Returns the object that was handed to the DAO, not a fresh read from storage.
            return info
        } ?: kotlin.run {

            val info = DBDeliveryPaymentOrderInformation(
                id = orderId,
                deliveryPaymentType = deliveryPaymentType,
                deliveryPaymentAmount = deliveryPaymentAmount
            )
            deliveryPaymentOrderInformationDao.updateDeliveryPaymentOrderInformation(info)
            return info
        }

    }

    override suspend fun posGetDeliveryPaymentOrderInformation(orderId: String): RepositoryResult<DeliveryPaymentOrderInformation> {

        val result = networkInteractor.safeApiCall { parrotLocalApi.getDeliveryOrderPaymentInformation(orderId) }

        // A null error code becomes "", and so does a missing displayable error, so the result
        // never carries null for either field.
        if (result.isError()) {
            return RepositoryResult(
                errorCode = result.requiredError.errorCode ?: "",
                errorMessage = result.requiredError.ensureErrorMessage,
                displayableError = result.networkError?.displayableError ?: ""
            )
        }

        return RepositoryResult(result.requiredResult.data)
    }

    override suspend fun posUpsertDeliveryPaymentOrderInformation(
        orderId: String,
        deliveryPaymentType: String,
        deliveryPaymentAmount: String?
    ): RepositoryResult<DeliveryPaymentOrderInformation> {

        val info = DeliveryPaymentOrderInformation(
            orderId = orderId,
            deliveryPaymentType = deliveryPaymentType,
            deliveryPaymentAmount = deliveryPaymentAmount
        )

        // The order id goes in twice: inside the request body and as a separate call argument.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.updateDeliveryOrderPaymentInformation(
                info,
                info.orderId
            )
        }

        if (result.isError()) {
            return RepositoryResult(
                errorCode = result.requiredError.errorCode ?: "",
                errorMessage = result.requiredError.ensureErrorMessage,
                displayableError = result.networkError?.displayableError ?: ""
            )
        }

        // On success, only the data payload of the response is wrapped.
        return RepositoryResult(result.requiredResult.data)
    }
}
