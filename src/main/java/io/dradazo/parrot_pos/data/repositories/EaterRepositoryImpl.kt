/*
 * Keeps eater records in a local database and fetches or creates them through a local API. The
 * local methods read and write through EaterDao and EaterLastOrderDao, and key eaters by phone
 * number. Every eater written locally is marked SYNC_REQUIRED. The remote methods wrap each call
 * in networkInteractor.safeApiCall. They return early with a mapped error result, or map the
 * response data to a domain type.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.EaterDao
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder
import io.dradazo.parrot_pos.database.models.DBEaterWithLastOrder
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.EaterWithLastOrder
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.mappers.domain.mapEater
import io.dradazo.parrot_pos.mappers.domain.mapEaterWithLastOrder
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import java.util.UUID

/**
 * The current date for updatedAt and createdAt comes from the injected dateManager, not from the
 * system clock directly.
 */
class EaterRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val eaterDao: EaterDao,
    private val eaterLastOrderDao: EaterLastOrderDao,
    private val dateManager: DateManager,
) : EaterRepository {

    // LOCAL DATABASE METHODS

    override suspend fun insertLastOrder(
        dbEater: DBEater?,
        orderItems: List<DBOrderItem>
    ) {
        // A null eater makes this call a no-op, so nothing is written.
        if(dbEater != null) {
            // Each order item becomes one row tied to dbEater.id, so three items give three rows;
            // a null productId or category is stored as an empty string.
            val items = orderItems.map {
                DBEaterLastOrder(
                    productId = it.productId ?: "",
                    eaterId = dbEater.id,
                    category = it.category ?: "",
                )
            }
            // The whole list goes to the DAO in one call with the eater id, and an empty
            // orderItems list still makes this call.
            eaterLastOrderDao.replaceLastOrderForEater(dbEater.id, items)
        }
    }

    override suspend fun localCreateOrUpdateEater(eaterData: CreateEaterData): DBEater {
        // A phone number match reuses that eater's id and createdAt, so the written row keeps its
        // identity; without a match a new random UUID and the current date are used.
        val existingEater = eaterDao.getUniqueByPhoneNumber(eaterData.phoneNumber)
        val eaterWithChanges = DBEater(
            id = existingEater?.eater?.id ?: UUID.randomUUID().toString(),
            email = eaterData.email,
            firstName = eaterData.firstName,
            lastName = eaterData.lastName,
            phoneNumber = eaterData.phoneNumber,
            street = eaterData.street,
            externalNum = eaterData.externalNum,
            interiorNumber = eaterData.interiorNumber,
            zipCode = eaterData.postalCode,
            district = eaterData.district,
            inBetweenStreets = eaterData.inBetweenStreets,
            reference = eaterData.reference,
            updatedAt = dateManager.getCurrentDate(),
            createdAt = existingEater?.eater?.createdAt ?: dateManager.getCurrentDate(),
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        // The eater is always written with dbSyncStatus SYNC_REQUIRED, whether it was created or
        // updated.
        eaterDao.insert(eaterWithChanges)
        // For a matched eater, its already loaded last order, if present, is written again after
        // the eater row; a new eater has none.
        if(existingEater != null) {
            existingEater.lastOrder?.let {
                eaterLastOrderDao.insertLastOrder(it)
            }
        }
        return eaterWithChanges
    }

    override suspend fun localGetEaterById(id: String): DBEater? {
        return eaterDao.getById(id)
    }

    override suspend fun localGetEaterByPhoneNumber(phoneNumber: String): DBEaterWithLastOrder? {
        return eaterDao.getUniqueByPhoneNumber(phoneNumber)
    }

    // POS SYNC METHODS

    override suspend fun posCreateEater(eaterData: CreateEaterData): RepositoryResult<Eater> {
        // On error this returns the mapped error at once; otherwise requiredResult's data is
        // mapped to an Eater.
        val result = networkInteractor.safeApiCall { parrotLocalApi.createEater(eaterData) }
        if(result.isError) return result.requiredError.mapErrorRepositoryResult()
        return RepositoryResult(result.requiredResult.data.mapEater())
    }

    override suspend fun posGetEaterById(id: String): RepositoryResult<Eater> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getEaterById(id) }
        if(result.isError) return result.requiredError.mapErrorRepositoryResult()
        return RepositoryResult(result.requiredResult.data.mapEater())
    }

    override suspend fun posGetEaterByPhoneNumber(phoneNumber: String): RepositoryResult<EaterWithLastOrder> {
        // This follows the same error path, but the data maps to an EaterWithLastOrder.
        val result = networkInteractor.safeApiCall { parrotLocalApi.getEaterByPhoneNumber(phoneNumber) }
        if(result.isError) return result.requiredError.mapErrorRepositoryResult()
        return RepositoryResult(result.requiredResult.data.mapEaterWithLastOrder())
    }

}
