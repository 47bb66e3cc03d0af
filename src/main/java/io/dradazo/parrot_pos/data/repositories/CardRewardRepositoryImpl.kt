/*
 * Card reward operations go through three routes: a local DAO for discount usages, the remote API
 * keyed by the configured store id, and the local POS API. Network calls are wrapped in
 * networkInteractor.safeApiCall. Most failures are logged through the scoped card reward logger
 * and turned into RepositoryResult errors by mapErrorRepositoryResultCardReward. The two appliedTo
 * lookups skip logging and use the generic mapErrorRepositoryResult, and localUpdateCardRewards
 * throws instead. After a successful movement update, posUpdateCardRewardMovement also deletes the
 * discount usage through posCancelDiscountUsage.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.UpdateCardReward
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.di.modules.CardRewardLoggerScope
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.cardreward.CardRewardError
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapDiscountUsage
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapOrderWithItemsAndAddons
import io.dradazo.parrot_pos.utils.logs.CardRewardLogger
import io.dradazo.parrot_pos.utils.logs.CardRewardLoggingData
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APICardReward
import io.dradazo.pos_services.parrot_api.entities.APICardRewardMovement
import io.dradazo.pos_services.parrot_api.requests.CardRewardRequest
import io.dradazo.pos_services.parrot_api.requests.CardRewardState

class CardRewardRepositoryImpl(
    private val networkInteractor: NetworkInteractor,
    private val discountUsageDao: DiscountUsageDao,
    private val parrotApiService: ParrotApiService,
    private val parrotLocalApi: ParrotLocalApiService,
    private val orderLocalRepository: OrderLocalRepository,
    private val posConfigManager: POSConfigManager,
    @CardRewardLoggerScope
    private val cardRewardLogger: ScopedLogger<CardRewardLogger.Method>,
    private val resourceConverter: ResourceConverter,
) : CardRewardRepository {

    companion object {
        /**
         * Used as the code when a network error carries no errorCode, so the result still has a
         * code. The CardRewardError lookup then finds no match unless an entry uses this code.
         */
        private const val DEFAULT_ERROR_CODE = "N/A"
    }

    override suspend fun localByAppliedToExists(appliedToId: String): Boolean =
        discountUsageDao.cardRewardByAppliedToIdExists(appliedToId = appliedToId)

    override suspend fun localFilterByAppliedToId(appliedToId: String): DBDiscountUsage? =
        discountUsageDao.filterCardRewardByAppliedToId(appliedToId = appliedToId)

    /**
     * Sends every card reward usage to the remote bulk endpoint first, and saves the order locally
     * only after that succeeds. On failure it throws rather than returning an error result. Either
     * updateOrderData or createOrderData must be set; if neither is, it throws NotFound, and this
     * happens after the remote movements were already accepted.
     */
    override suspend fun localUpdateCardRewards(
        authorizedBy: DBUser?,
        updateCardReward: UpdateCardReward,
    ): DBOrderFull {

        // Builds one request per usage, in the same positional order as
        // posUpdateCardRewardMovement: id, amount, status, authorizing user id, order id, movement
        // id. A null authorizedBy sends an empty user id. toInt() drops any fractional amount, so
        // 12.9 would be sent as 12.
        val cardRewardRequests = updateCardReward.cardRewardUsage.map {
            CardRewardRequest(
                it.id,
                it.amount.toInt(),
                it.status,
                authorizedBy?.id.orEmpty(),
                updateCardReward.orderId,
                it.movementId
            )
        }

        val result = networkInteractor.safeApiCall {
            parrotApiService.bulkCardRewardMovements(
                storeId = posConfigManager.store.id,
                request = cardRewardRequests,
            )
        }

        // The log entry carries the order id and every request that was sent. It is written before
        // the throw, so the failure is recorded even if the caller swallows the exception.
        if (result.isError()) {
            cardRewardLogger.e(
                method = CardRewardLogger.Method.BulkCardReward(
                    updateCardReward.orderId,
                    cardRewardRequests.map { CardRewardLoggingData.fromCardRewardRequest(request = it) }
                ),
                message = result.requiredError.ensureErrorMessage
            )
            // The exception message is the mapped result's displayableError, or empty when that is
            // null. It is never the raw NetworkError object.
            throw Exception(mapErrorRepositoryResultCardReward<Any>(result.requiredError).requireError.displayableError.orEmpty())
        }

        val updatedRewards = result.requiredResult.data
        // The elvis binds looser than orEmpty(). updateOrderData's list wins when present. If
        // updateOrderData or its cardRewardsData is null, createOrderData's list is used, and an
        // empty list is used when both are missing.
        val cardRewardsToUse = updateCardReward.updateOrderData?.cardRewardsData ?: updateCardReward.createOrderData?.cardRewardsData.orEmpty()

        // Update the cardRewardMovementId only for successfully processed card rewards
        val cardRewardsData = cardRewardsToUse.map { createDiscountUsageData ->
            if (updatedRewards.successUuids.contains(createDiscountUsageData.cardRewardId)) {
                // Each successful reward gets the generated movement of its own card reward; null
                // when none was generated for it.
                val updatedMovement = updatedRewards.generatedMovements
                    .firstOrNull { it.cardRewardId == createDiscountUsageData.cardRewardId }
                createDiscountUsageData.copy(
                    cardRewardMovementId = updatedMovement?.cardRewardMovementId
                )
            } else {
                // Rewards missing from successUuids keep whatever cardRewardMovementId they
                // already had.
                createDiscountUsageData
            }
        }

        // An update is preferred over a create, matching the list choice above. A created order is
        // saved with the "CARD_REWARD" source tag. Both branches receive the list that now carries
        // the new movement ids.
        return updateCardReward.updateOrderData?.copy(cardRewardsData = cardRewardsData)
            ?.let { orderData ->
                orderLocalRepository.localUpdate(
                    authorizedBy,
                    orderData,
                )
            } ?: updateCardReward.createOrderData?.copy(cardRewardsData = cardRewardsData)?.let { createData ->
                orderLocalRepository.localCreate(
                    authorizedBy,
                    createData,
                    "CARD_REWARD",
                )
            } ?: throw ServerException.NotFound("Order not found", "order.not_found")
    }

    /**
     * Builds an error result from a NetworkError. The first argument is the code. The second is
     * the localized text of the CardRewardError entry whose code matches, falling back to the
     * error's displayableError or empty. The third is always the raw displayableError. For
     * example, errorCode null gives code "N/A", and the message falls back to displayableError
     * unless an entry has code "N/A".
     */
    fun <T> mapErrorRepositoryResultCardReward(input: NetworkError): RepositoryResult<T> {
        val code = input.errorCode ?: DEFAULT_ERROR_CODE
        return RepositoryResult(
            code,
            CardRewardError.values()
                .firstOrNull { enumCode -> enumCode.code == code }
                ?.let { resourceConverter.convertString(it.resourceError) }
                ?: input.displayableError.orEmpty(),
            input.displayableError.orEmpty()
        )
    }

    /**
     * Asks the local POS API whether a card reward is applied to the id. A present result is
     * wrapped as data; otherwise the generic error mapping is used and nothing is logged.
     */
    override suspend fun posByAppliedToExists(appliedToId: String): RepositoryResult<Boolean> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.cardRewardByAppliedToExists(appliedToId = appliedToId)
        }
        return result.result?.let { RepositoryResult(it.data) }
            ?: mapErrorRepositoryResult(result.requiredError)
    }

    /**
     * The delete is authorized by the user currently held in posConfigManager, not by
     * discountUsage.authorizedById. Success returns an empty RepositoryResult with no data.
     */
    override suspend fun posCancelDiscountUsage(
        discountUsage: DiscountUsage,
        cashierSessionId: String
    ): RepositoryResult<*> {
        val authorizedById = posConfigManager.user.id
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.deleteDiscount(
                authorizedById,
                discountUsage.id
            )
        }

        return if (result.isError()) {
            cardRewardLogger.e(
                method = CardRewardLogger.Method.CancelDiscountUsage(discountUsage.id),
                message = result.requiredError.ensureErrorMessage
            )
            mapErrorRepositoryResultCardReward<Any>(result.requiredError)
        } else {
            RepositoryResult<Any>()
        }
    }

    /**
     * Creates a movement on the remote API for the given reward within the configured store.
     * Success returns the API's movement entity unchanged.
     */
    override suspend fun posCreateCardRewardMovement(
        cardReward: CardRewardRequest,
        cardRewardId: String,
        cashierSessionId: String
    ): RepositoryResult<APICardRewardMovement> {
        val result = networkInteractor.safeApiCall {
            parrotApiService.cardRewardMovement(
                cardRewardId = cardRewardId,
                storeId = posConfigManager.store.id,
                cardReward = cardReward
            )
        }

        return if (result.isError()) {
            cardRewardLogger.e(
                method = CardRewardLogger.Method.CreateCardReward(cardRewardId),
                message = result.requiredError.ensureErrorMessage
            )
            mapErrorRepositoryResultCardReward(result.requiredError)
        } else {
            RepositoryResult(result.requiredResult.data)
        }
    }

    /**
     * Looks the usage up on the local POS API and converts the response with mapDiscountUsage
     * before wrapping it.
     */
    override suspend fun posFilterByAppliedToId(appliedToId: String): RepositoryResult<DiscountUsage> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getCardRewardByAppliedTo(appliedToId = appliedToId)
        }
        return result.result?.let { RepositoryResult(mapDiscountUsage(it.data)) }
            ?: mapErrorRepositoryResult(result.requiredError)
    }

    /**
     * Looks up a reward by its code for the configured store. Failures are logged as
     * ValidateCardReward with that code, since this lookup validates a code the cashier entered.
     */
    override suspend fun posGetCardReward(
        code: String,
        cashierSessionId: String,
    ): RepositoryResult<APICardReward> {
        val result = networkInteractor.safeApiCall {
            parrotApiService.getCardReward(code, storeId = posConfigManager.store.id)
        }

        return if (result.isError()) {
            cardRewardLogger.e(
                method = CardRewardLogger.Method.ValidateCardReward(code),
                message = result.requiredError.ensureErrorMessage
            )
            mapErrorRepositoryResultCardReward(result.requiredError)
        } else {
            RepositoryResult(result.requiredResult.data)
        }
    }

    override suspend fun posUpdateCardRewardMovement(
        discountUsage: DiscountUsage,
        cashierSessionId: String,
        state: CardRewardState
    ): RepositoryResult<*> {

        // The request id is left empty; the reward is addressed by cardRewardId in the path below.
        // The state's enum name becomes the status, and appliedToId is sent as the order id. The
        // existing movement id identifies which movement to change.
        val cardReward = CardRewardRequest(
            "",
            discountUsage.amount,
            state.name,
            discountUsage.authorizedById.orEmpty(),
            discountUsage.appliedToId,
            discountUsage.cardRewardMovementId,
        )
        val storeId = posConfigManager.store.id

        val result = networkInteractor.safeApiCall {
            // A null cardRewardId is sent as an empty path value.
            parrotApiService.cardRewardMovement(
                discountUsage.cardRewardId.orEmpty(),
                storeId = storeId,
                cardReward = cardReward
            )
        }

        return if (result.isError()) {
            cardRewardLogger.e(
                method = CardRewardLogger.Method.UpdateCardReward(
                    orderId = discountUsage.appliedToId,
                    listOf(CardRewardLoggingData.fromDiscountUsage(discountUsage))
                ),
                message = result.requiredError.ensureErrorMessage
            )
            mapErrorRepositoryResultCardReward<Any>(result.requiredError)
        } else {
            // Runs only after the remote movement update succeeds. Its returned result is not
            // used: a failed delete is logged inside posCancelDiscountUsage, while this method
            // still returns an empty success result.
            posCancelDiscountUsage(
                discountUsage = discountUsage,
                cashierSessionId = cashierSessionId
            )
            RepositoryResult<Any>()
        }
    }

    /**
     * Sends the whole UpdateCardReward to the local POS API. On success the returned order, with
     * its items and addons, is mapped to the domain Order. On failure every usage is logged under
     * the order id.
     */
    override suspend fun posUpdateCardRewards(updateCardReward: UpdateCardReward): RepositoryResult<Order> {
        val result =
            networkInteractor.safeApiCall { parrotLocalApi.updateCardRewards(updateCardReward = updateCardReward) }
        return if (result.isError()) {
            cardRewardLogger.e(
                method = CardRewardLogger.Method.UpdateCardReward(
                    updateCardReward.orderId,
                    updateCardReward.cardRewardUsage.map { CardRewardLoggingData.fromCardRewardUsage(usage = it) }
                ),
                message = result.requiredError.ensureErrorMessage
            )
            mapErrorRepositoryResultCardReward(result.requiredError)
        } else {
            val order = result.requiredResult.data.mapOrderWithItemsAndAddons()
            RepositoryResult(order)
        }
    }
}
