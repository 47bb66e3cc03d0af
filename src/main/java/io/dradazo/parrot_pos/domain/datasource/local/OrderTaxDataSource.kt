/*
 * Syncable local store of tax item usages, queried per order id.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBTaxItemUsage

interface OrderTaxDataSource : SyncDataSource<DBTaxItemUsage> {
    suspend fun getOrderTaxes(orderId: String): List<DBTaxItemUsage>
}
