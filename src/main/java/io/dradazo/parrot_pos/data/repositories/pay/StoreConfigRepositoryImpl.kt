/*
 * Builds the POS data reply for a user id: the configured store mapped to its request model, plus
 * whether that user exists in the local user table.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.local_comm.domain.requests.PosDataUser
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.domain.mappers.toRequestModel
import io.dradazo.parrot_pos.domain.repositories.pay.StoreConfigRepository
import io.dradazo.parrot_pos.managers.POSConfigManager

import javax.inject.Inject

/**
 * Reads the store from POSConfigManager on every call, so each reply reflects the current
 * configuration.
 */
class StoreConfigRepositoryImpl @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val userDao: UserDao,
) : StoreConfigRepository {

    override suspend fun posDataByUser(idUser: String?): PosDataUser {
        // The flag is true only when userDao.getById finds a row; a null id is looked up as an
        // empty string instead.
        val isDeviceAuthorized = userDao.getById(idUser ?: "") != null
        return PosDataUser(
            store = posConfigManager.store.toRequestModel(),
            userWasFound = isDeviceAuthorized
        )
    }
}
