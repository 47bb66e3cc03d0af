/*
 * Declares the discount usage operations. Methods prefixed local return database models or a
 * Boolean outcome directly, while pos methods wrap a domain Discount, or no payload, in
 * RepositoryResult. Creation takes the acting user, an optional authorizing user and flags for
 * checking permissions, recalculating the order total and saving, so a usage can be built without
 * being stored.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.domain.catalogs.Discount

interface DiscountUsageRepository {

    suspend fun localFilterByAppliedToIds(appliedToIds: List<String>): List<DBDiscountUsage>

    /**
     * Takes the same kind of id list as localFilterByAppliedToIds, here named orderIds, and
     * reports the outcome as a Boolean.
     */
    suspend fun localCancelAllDiscountsByAppliedToIds(orderIds: List<String>): Boolean

    suspend fun localCreateDiscount(
        user: DBUser,
        authorizedBy: DBUser?,
        appliedToId: String,
        scope: DBDiscountScope,
        createDiscountUsageData: CreateDiscountUsageData,
        validatePermissions: Boolean,
        recalculateOrderTotal: Boolean,
        saveInDB: Boolean,
        cardRewardId: String? = null,
        cardRewardMovementId: String? = null
    ): DBDiscountUsage

    /**
     * As a vararg it accepts any number of usages, including none, and returns a list of the
     * resulting usages.
     */
    suspend fun localCreateOrUpdateDiscounts(
        vararg discountUsages: DBDiscountUsage,
    ): List<DBDiscountUsage>

    suspend fun posGetDiscount(
        discountId: String
    ): RepositoryResult<Discount>

    /**
     * With Nothing as the type argument, the result can carry no payload value, only its success
     * or failure state.
     */
    suspend fun posRemoveDiscount(
        authorizedById: String?,
        discountUsageId: String
    ): RepositoryResult<Nothing>

    suspend fun localGetDiscount(discountId: String): DBDiscount?

    suspend fun localRemoveDiscount(
        user: DBUser,
        authorizedBy: DBUser?,
        discountUsageId: String,
        validatePermissions: Boolean,
        recalculateOrderTotal: Boolean
    ): Boolean

}
