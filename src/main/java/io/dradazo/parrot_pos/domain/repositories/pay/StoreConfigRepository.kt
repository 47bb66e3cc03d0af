/*
 * Looks up PosDataUser for a user id; both the input and the result are nullable.
 */
package io.dradazo.parrot_pos.domain.repositories.pay

import io.dradazo.local_comm.domain.requests.PosDataUser

interface StoreConfigRepository {
    suspend fun posDataByUser(idUser: String?): PosDataUser?
}
