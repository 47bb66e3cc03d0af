/*
 * Plain data holder with no Room annotations, bundling a discount, its operation-time rows and an
 * onTime flag.
 */
package io.dradazo.parrot_pos.database.views

import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime

data class DBDiscountWithOperationAndOnTime(
    val discount: DBDiscount,
    val operationTimes: List<DBDiscountOperationTime>,
    val onTime: Boolean
)
