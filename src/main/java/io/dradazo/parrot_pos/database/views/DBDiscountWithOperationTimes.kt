/*
 * Room loads a discount together with every operation-time row whose discountId equals the
 * discount's id, which gives an empty list when none match.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.Embedded
import androidx.room.Relation
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime

data class DBDiscountWithOperationTimes(
    @Embedded val discount: DBDiscount,
    @Relation(
        entityColumn = "discountId",
        parentColumn = "id"
    )
    val operationTimes: List<DBDiscountOperationTime>
)
