/*
 * Stores discount usages, which are applications of a catalog discount to an order or an order
 * item, in the local database, and reads or deletes discounts through the local POS API. The local
 * methods check the catalog discount, check permissions for restricted discounts when asked, write
 * or cancel usage rows stamped by DateManager, and can recalculate the owning order's total. The
 * pos methods wrap API calls in NetworkInteractor.safeApiCall and turn failures into
 * RepositoryResult errors through mapErrorRepositoryResult.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.LocalAPIDiscount
import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.mappers.domain.mapDiscount
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

import java.util.UUID

class DiscountUsageRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val discountDao: DiscountDao,
    private val discountUsageDao: DiscountUsageDao,
    private val orderSharedRepository: OrderSharedRepository,
    private val permissionRepository: PermissionRepository,
    private val dateManager: DateManager,
) : DiscountUsageRepository {
    /**
     * Resolves the order that owns a usage target. For ORDER scope, appliedToId is already the
     * order id. For ORDER_ITEM scope, it is an item id, which is looked up to get its parent
     * order. For example, an ORDER_ITEM target "i1" yields the orderId of item i1. The annotation
     * declares ServerException.NotFound to callers.
     */
    @Throws(ServerException.NotFound::class)
    private fun findOrderIdForScope(scope: DBDiscountScope, appliedToId: String): String {
        // This when is an expression over the enum, so it must cover every scope, and a new
        // DBDiscountScope value needs its own branch here.
        return when (scope) {
            DBDiscountScope.ORDER -> appliedToId
            DBDiscountScope.ORDER_ITEM -> orderSharedRepository.getOrderItemWithOrderId(appliedToId).orderId
        }
    }

    override suspend fun localCancelAllDiscountsByAppliedToIds(
        orderIds: List<String>,
    ): Boolean {
        // The ids are matched against each usage's appliedToId, and every match is set to CANCELED
        // with the current date. The DAO result is treated as a row count, so zero updated rows
        // returns false.
        val result = discountUsageDao.updateStateByAppliedToIds(orderIds, DBDiscountState.CANCELED, dateManager.getCurrentDate())
        return result > 0
    }

    override suspend fun localCreateDiscount(
        user: DBUser,
        authorizedBy: DBUser?,
        appliedToId: String,
        scope: DBDiscountScope,
        createDiscountUsageData: CreateDiscountUsageData,
        validatePermissions: Boolean,
        recalculateOrderTotal: Boolean,
        saveInDB: Boolean,
        cardRewardId: String?,
        cardRewardMovementId: String?,
    ): DBDiscountUsage {
        // A missing catalog discount is reported as BadRequest with the discounts.not_found key.
        val discount = discountDao.getById(createDiscountUsageData.discountId)
            ?: throw ServerException.BadRequest("Discount not found", "discounts.not_found")

        // The caller's scope must equal the catalog discount's scope, so an ORDER_ITEM discount
        // cannot be applied with ORDER scope.
        if (discount.scope != scope) {
            throw ServerException.BadRequest("Discount not applicable", "discounts.not_applicable")
        }
        // Permissions are checked only when the caller asks for it and the discount is restricted.
        // A null authorizedBy passes a null authorizer id.
        if (validatePermissions && discount.isRestricted) {
            permissionRepository.validatePermissionsWithAuthorization(
                user.id,
                authorizedBy?.id,
                Permission.DISCOUNTS_APPLY,
            )
        }

        // amountType comes from the catalog discount, not from the request, and a null request
        // amount becomes 0. The row starts APPLIED and flagged SYNC_REQUIRED so it is picked up
        // for syncing.
        val discountUsage = DBDiscountUsage(
            id = UUID.randomUUID().toString(),
            discountId = discount.id,
            discountAmount = createDiscountUsageData.discountAmount,
            discountAmountType = discount.amountType,
            appliedToId = appliedToId,
            appliedById = user.id,
            appliedByName = user.getFullName(),
            authorizedById = authorizedBy?.id,
            authorizedByName = authorizedBy?.getFullName(),
            scope = scope,
            amount = createDiscountUsageData.amount ?: 0,
            title = createDiscountUsageData.title,
            state = DBDiscountState.APPLIED,
            createdAt = dateManager.getCurrentDate(),
            updatedAt = dateManager.getCurrentDate(),
            syncRequired = true,
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
            comment = createDiscountUsageData.comment,
            cardRewardId = cardRewardId,
            cardRewardMovementId = cardRewardMovementId,
        )
        // When saveInDB is false, the usage is built and returned without being stored.
        if (saveInDB)
            discountUsageDao.insert(discountUsage)

        // The total is recalculated only after the optional insert has run, using the order
        // resolved from the scope.
        if (recalculateOrderTotal) {
            val orderId = findOrderIdForScope(scope, appliedToId)
            orderSharedRepository.recalculateTotal(orderId, updateState = true, "createDiscount")
        }

        return discountUsage
    }

    override suspend fun localCreateOrUpdateDiscounts(
        vararg discountUsages: DBDiscountUsage,
    ): List<DBDiscountUsage> {
        // Every incoming usage keeps its other fields but gets createdAt reset to now, state
        // APPLIED and sync status DONE, so these rows are not marked for syncing. An empty vararg
        // gives an empty list.
        val result = discountUsages.map {
            it.copy(createdAt = dateManager.getCurrentDate(), state = DBDiscountState.APPLIED, dbSyncStatus = DBSyncStatus.DONE)
        }
        discountUsageDao.insertAll(result)
        return result
    }

    /**
     * The DAO returns usages in every state, and only APPLIED ones are kept here, which drops
     * canceled usages.
     */
    override suspend fun localFilterByAppliedToIds(appliedToIds: List<String>): List<DBDiscountUsage> {
        return discountUsageDao.filterByAppliedToIds(appliedToIds)
            .filter { it.state == DBDiscountState.APPLIED }
    }

    override suspend fun localGetDiscount(discountId: String): DBDiscount {
        return discountDao.getById(discountId)
            ?: throw ServerException.BadRequest("Discount not found", "discounts.not_found")
    }

    override suspend fun localRemoveDiscount(
        user: DBUser,
        authorizedBy: DBUser?,
        discountUsageId: String,
        validatePermissions: Boolean,
        recalculateOrderTotal: Boolean,
    ): Boolean {
        // Despite its name, discount holds the usage row, not the catalog discount.
        val discount = discountUsageDao.getById(discountUsageId)
            ?: throw ServerException.BadRequest("Discount not found", "discounts.not_found")
        // If the catalog discount is missing, isRestricted evaluates to null, which is not true,
        // so the permission check is skipped.
        if (validatePermissions && discountDao.getById(discount.discountId)?.isRestricted == true) {
            permissionRepository.validatePermissionsWithAuthorization(
                user.id,
                authorizedBy?.id,
                Permission.DISCOUNTS_APPLY,
            )
        }
        // Removal is a soft cancel: the row stays, with state CANCELED and an updated date.
        val result = discountUsageDao.updateState(discountUsageId, DBDiscountState.CANCELED, dateManager.getCurrentDate())
        if (recalculateOrderTotal.not())
            return result > 0

        // The order total is recalculated even when no row was updated.
        val orderId = findOrderIdForScope(discount.scope, discount.appliedToId)
        orderSharedRepository.recalculateTotal(orderId, updateState = true, "removeDiscount")
        return result > 0
    }

    override suspend fun posGetDiscount(
        discountId: String,
    ): RepositoryResult<Discount> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getDiscount(discountId)
        }
        if (result.isError()) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }
        val data = result.getRequiredResult()
        // The response body carries the discount under data, which is mapped to the domain
        // Discount.
        return RepositoryResult(data.data.mapDiscount())
    }

    override suspend fun posRemoveDiscount(
        authorizedById: String?,
        discountUsageId: String,
    ): RepositoryResult<Nothing> {
        val networkResult = networkInteractor.safeApiCall {
            parrotLocalApi.deleteDiscount(authorizedById, discountUsageId)
        }

        // Success is judged by a non-null result, and an empty RepositoryResult signals success
        // with no value.
        if (networkResult.result != null) {
            return RepositoryResult()
        } else {
            return mapErrorRepositoryResult(networkResult.getRequiredError())
        }
    }
}
