package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.pos_services.parrot_api.entities.APIGETDiscountUsageSync

import java.util.Date

/** API → DB mapper for [DBDiscountUsage].
 *
 * The title falls back to the discount's own title when the usage has none.
 */
fun mapDBDiscountUsage(
    input: APIGETDiscountUsageSync,
    syncRequired: Boolean,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBDiscountUsage = DBDiscountUsage(
    input.uuid,
    input.discountId,
    input.discount.amount,
    DBDiscountAmountType.valueOf(input.discount.amountType),
    input.appliedToId,
    input.appliedById,
    "",
    input.authorizedById,
    null,
    DBDiscountScope.valueOf(input.scope),
    input.amount,
    input.title ?: input.discount.title,
    DBDiscountState.valueOf(input.state),
    Date(input.updatedAt.time),
    Date(input.createdAt.time),
    syncRequired,
    dbSyncStatus,
    input.comment,
    input.cardRewardId,
    input.cardRewardMovementId
)
