/*
 * Declares eater lookups and creation in two forms: local methods return database models such as
 * DBEater or DBEaterWithLastOrder, and pos methods return domain Eater types inside
 * RepositoryResult. Both creation paths take the same CreateEaterData.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBEaterWithLastOrder
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.EaterWithLastOrder

interface EaterRepository {

    /**
     * Lookup by phone number returns the eater together with its last-order data, or null.
     */
    suspend fun localGetEaterByPhoneNumber(
        phoneNumber: String
    ):DBEaterWithLastOrder?

    suspend fun localCreateOrUpdateEater(
        eaterData: CreateEaterData
    ): DBEater

    suspend fun posGetEaterByPhoneNumber(
        phoneNumber: String
    ): RepositoryResult<EaterWithLastOrder>

    suspend fun posGetEaterById(
        id: String
    ): RepositoryResult<Eater>

    suspend fun posCreateEater(
        eaterData: CreateEaterData
    ): RepositoryResult<Eater>

    suspend fun localGetEaterById(
        id: String,
    ): DBEater?

    suspend fun insertLastOrder(dbEater: DBEater?, orderItems: List<DBOrderItem>)

}
