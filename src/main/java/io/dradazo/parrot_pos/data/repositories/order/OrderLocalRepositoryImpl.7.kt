package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.ValidateUpdateOrders
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrdersLockDao
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.mappers.api_sync.toDBOrderNotificationStatus
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.pos_services.parrot_api.requests.ReadyForPickupRequest
import timber.log.Timber

/**
 * Order operations served to other devices, backed by the local database and the provider API.
 */
class OrderLocalRepositoryImpl(
    private val providerApiService: ProviderApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val ordersLockDao: OrdersLockDao,
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
    private val dateManager: DateManager,
    private val resourceConverter: ResourceConverter
) : OrderLocalRepository {

    override suspend fun localOrderReadyForPickup(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        storeId: String
    ) {
        val result = networkInteractor.safeApiCall { providerApiService.readyForPickup(orderId,storeId,ReadyForPickupRequest(user.id,authorizedBy?.id)) }
        // A failed API call is rethrown as BadRequest, with an empty error code when the server
        // gives none, so no notification statuses are stored.
        if (result.isError()){
            throw ServerException.BadRequest(
                message = result.requiredError.ensureErrorMessage,
                errorCode = result.requiredError.errorCode?:""
            )
        }
        val dbNotificationStatuses = result.requiredResult.data.orderNotificationStatus.map{
            it.toDBOrderNotificationStatus()
        }
        // Statuses are stored only after a successful call; an empty list from the server inserts
        // nothing.
        orderNotificationStatusDao.insertAll(dbNotificationStatuses)

    }



    override suspend fun localOrderValidateUpdate(deviceId: String, validateUpdateOrders: ValidateUpdateOrders) {
        // Validation runs only when the multiple-edition flag is on; with it off, every version
        // and lock check is skipped and the update is accepted.
        if (!featureConfig.posFeatureFlag.ffDisableMultipleEdition){
            return
        }
        for (orderVersion in validateUpdateOrders.ordersVersions){
            // One unknown order id aborts the whole validation with NotFound.
            val dbOrder = orderDao.getById(orderVersion.orderId)?: throw ServerException.NotFound(
                "Order Not Found",
                "order.not_found"
            )
            // Any mismatch rejects the whole batch; orders checked before it are not rolled back
            // because nothing has been written yet.
            if (dbOrder.version != orderVersion.version){
                Timber.tag("updateOrder").i("dbVersion:${dbOrder.version} localVersion:${orderVersion.version}")
                loggerManager.parrotError(
                    "orderTracking",
                    "localOrderValidateUpdate",
                    "ERROR_VERSION",
                    mapOf("PARROT_ORDER_ID" to orderVersion.orderId, "version" to orderVersion.version)
                )
                throw ServerException.BadRequest(
                    resourceConverter.convertString(R.string.err_order_almost_time_limit),
                    "order.conflict",)
            }
        }

        //validate locks
        val ordersIds = validateUpdateOrders.ordersVersions.map { it.orderId }
        // Runs only after every listed order has passed the version check, so a stale version is
        // reported as a conflict before any lock is counted. Locks held by deviceId itself are not
        // counted.
        val placedOrders = ordersLockDao.countActiveLocksByOtherDevices(ordersIds, deviceId, dateManager.currentDate)
        if (placedOrders > 0){
            throw ServerException.Locked(
                "${resourceConverter.convertString(R.string.err_order_almost_time_limit)}", "order.locked", "","")
        }

    }

}
