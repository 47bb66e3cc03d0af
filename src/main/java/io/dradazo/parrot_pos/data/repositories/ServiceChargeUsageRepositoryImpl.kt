/*
 * Creates and cancels service-charge usages for orders in the local database. Creating a usage
 * looks up the catalog charge, copies its data into a new record marked SYNC_REQUIRED, then
 * optionally inserts it and recalculates the order total through the shared order repository.
 * Cancelling marks every usage of an order as canceled. The vararg overload stores usages it is
 * given as already synced.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.common.ext.toStr
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.ServiceChargeUsageData
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import java.util.UUID

internal class ServiceChargeUsageRepositoryImpl(
    private val serviceChargeDao: ServiceChargeDao,
    private val serviceChargeUsageDao: ServiceChargeUsageDao,
    private val orderSharedRepository: OrderSharedRepository,
    private val dateManager: DateManager
) : ServiceChargeUsageRepository {
    override suspend fun localFilterByAppliedToIds(appliedToIds: List<String>): List<DBServiceChargeUsage> =
        serviceChargeUsageDao.filterByOrdersIds(appliedToIds)

    override suspend fun localCreateServiceCharge(
        user: DBUser, authorizedBy: DBUser?, orderId: String,
        createServiceChargeUsageData: ServiceChargeUsageData,
        recalculateOrderTotal: Boolean,
        saveInDB: Boolean
    ): DBServiceChargeUsage {
        // Throws BadRequest for an unknown catalog charge id before anything is built or written.
        val serviceCharge = createServiceChargeUsageData.run {
            serviceChargeDao.getById(serviceChargeId)
                ?: throw ServerException.BadRequest(
                    "Service Charge not found", "service_charge.not_found"
                )
        }

        // Name, type and taxes are copied from the catalog charge at creation, while the amount
        // comes from the request data.
        val serviceChargeUsage = DBServiceChargeUsage(
            id = UUID.randomUUID().toString(),
            orderId = orderId,
            serviceChargeId = serviceCharge.id,
            serviceChargeName = serviceCharge.name,
            chargeAmount = createServiceChargeUsageData.amount.toStr(),
            type = serviceCharge.type,
            appliedById = user.id,
            authorizedById = authorizedBy?.id,
            state = DBServiceChargeState.APPLIED,
            taxes = serviceCharge.taxes,
            createdAt = dateManager.currentDate,
            updatedAt = dateManager.currentDate,
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
        )

        // With saveInDB false the usage is only built and returned, so persisting it is left to
        // the caller.
        if (saveInDB) {
            serviceChargeUsageDao.insert(serviceChargeUsage)
        }

        // This runs after the optional insert; when saveInDB is false, the new usage is not in the
        // database at recalculation time.
        if (recalculateOrderTotal) {
            orderSharedRepository.recalculateTotal(
                orderId = orderId,
                updateState = true,
                source = "createServiceCharge"
            )
        }

        return serviceChargeUsage
    }

    override suspend fun localCancelAllChargesByOrderId(orderId: String): Boolean {
        val result =
            serviceChargeUsageDao.updateStateByOrderId(
                orderId, DBServiceChargeState.CANCELED,
                dateManager.currentDate
            )

        // True when at least one row changed, so an order with no usages returns false.
        return result > 0
    }

    override suspend fun localCreateServiceCharge(vararg serviceChargeUsages: DBServiceChargeUsage): List<DBServiceChargeUsage> {
        serviceChargeUsageDao.insertAll(
            serviceChargeUsages.toList().map {
                // The stored copies get a fresh updatedAt and DONE sync status.
                it.copy(
                    updatedAt = dateManager.currentDate,
                    dbSyncStatus = DBSyncStatus.DONE
                )
            }
        )

        // Returns the arguments as passed, not the stamped copies that were inserted.
        return serviceChargeUsages.toList()
    }
}
