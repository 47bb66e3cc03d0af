package io.dradazo.parrot_pos.repositories

import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBTax

/**
 * Local tax catalog and the taxes applied to an order's items, parents being items or service
 * charges.
 */
interface TaxUsageRepository {

    suspend fun localAllTaxes(): List<DBTax>

    /** Voids every tax of the order; true when at least one was voided. */
    suspend fun localCancelAllTaxesByOrderId(orderId: String): Boolean

    /** Voids the taxes of the given parents in the order; true when at least one was voided. */
    suspend fun localCancelTaxByParentIds(orderId: String, parentIds: List<String>): Boolean

    /** Updates the order's taxes that already exist (same parent and tax) and inserts the rest. */
    suspend fun localInsertOrUpdateTaxItem(orderId: String, taxItems: List<DBTaxItemUsage>)

    suspend fun localTaxesByOrderId(orderIds: List<String>): List<DBTaxItemUsage>
}
