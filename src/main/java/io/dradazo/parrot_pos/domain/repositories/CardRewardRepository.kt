/*
 * Declares card-reward and discount-usage operations, split into local methods that return
 * database models or plain values and pos methods that return RepositoryResult. Several pos calls
 * also take a cashierSessionId, so callers need one before calling them. localUpdateCardRewards is
 * the only method declared to throw, with ServerException.BadRequest or NotFound, and its
 * authorizedBy user may be null.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.UpdateCardReward
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.pos_services.parrot_api.entities.APICardReward
import io.dradazo.pos_services.parrot_api.entities.APICardRewardMovement
import io.dradazo.pos_services.parrot_api.requests.CardRewardRequest
import io.dradazo.pos_services.parrot_api.requests.CardRewardState

interface CardRewardRepository {
    suspend fun localByAppliedToExists(appliedToId : String) : Boolean
    /**
     * Nullable, so callers must handle a missing discount usage.
     */
    suspend fun localFilterByAppliedToId(appliedToId: String) : DBDiscountUsage?
    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    suspend fun localUpdateCardRewards(authorizedBy: DBUser?, updateCardReward: UpdateCardReward) : DBOrderFull
    suspend fun posByAppliedToExists(appliedToId: String) : RepositoryResult<Boolean>
    /**
     * Returns RepositoryResult<*>, so only the outcome is usable and no typed value comes back.
     */
    suspend fun posCancelDiscountUsage(discountUsage: DiscountUsage, cashierSessionId: String) : RepositoryResult<*>

    suspend fun posCreateCardRewardMovement(
        cardReward: CardRewardRequest,
        cardRewardId: String,
        cashierSessionId: String,
    ) : RepositoryResult<APICardRewardMovement>

    suspend fun posFilterByAppliedToId(appliedToId: String) : RepositoryResult<DiscountUsage>

    suspend fun posGetCardReward(code: String, cashierSessionId: String) : RepositoryResult<APICardReward>

    /**
     * state defaults to CardRewardState.CANCELLED, so a call that leaves it out requests
     * CANCELLED; pass another CardRewardState to request a different one.
     */
    suspend fun posUpdateCardRewardMovement(discountUsage: DiscountUsage, cashierSessionId: String, state : CardRewardState = CardRewardState.CANCELLED) : RepositoryResult<*>

    /**
     * Unlike localUpdateCardRewards, which returns a DBOrderFull, this returns the domain Order
     * inside a RepositoryResult.
     */
    suspend fun posUpdateCardRewards(updateCardReward: UpdateCardReward) : RepositoryResult<Order>
}
