/*
 * Contract for inserting DBDiscount rows and their DBDiscountOperationTime rows in separate calls,
 * and for deleting all discounts.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime

interface DiscountDataSource {
    suspend fun insertAll(discountDB: List<DBDiscount>): Unit
    suspend fun insertAllDiscountOperationTimes(discountOperationTimes: List<DBDiscountOperationTime>)
    suspend fun deleteAll(): Unit

}
