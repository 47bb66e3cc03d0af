/*
 * Reads the tax catalog and keeps the per-order tax usage rows in the local database, with the
 * current date from `dateManager` as the timestamp for voids and updates. Usages can be voided for
 * a whole order or only for some parent ids. Incoming usages are split into updates or inserts by
 * matching them against the order's stored rows on the (parentId, taxId) pair. Lookups for many
 * orders are sent to the DAO in chunks of ids.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.repositories.TaxUsageRepository

internal class TaxUsageRepositoryImpl(
    private val taxDao: TaxDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val dateManager: DateManager,
) : TaxUsageRepository
{
    override suspend fun localAllTaxes(): List<DBTax> =
        taxDao.gelAll()

    // Returns true only when the DAO reports at least one changed row, so an order with no usages,
    // or an unknown order, yields false.
    override suspend fun localCancelAllTaxesByOrderId(orderId: String): Boolean {
        val date = dateManager.getCurrentDate()
        val cancelled = taxItemUsageDao.updateStateByOrderId(
            orderId = orderId,
            state = DBTaxState.VOIDED,
            date = date
        )

        if (cancelled > 0) {
            return true
        }
        return false
    }

    override suspend fun localCancelTaxByParentIds(
        orderId: String,
        parentIds: List<String>
    ): Boolean {
        // An empty id list returns false at once, without reading the clock or querying the
        // database.
        if (parentIds.isEmpty()) {
            return false
        }
        val date = dateManager.getCurrentDate()
        val cancelled = taxItemUsageDao.updateStateByParentId(
            orderId = orderId,
            parentId = parentIds,
            state = DBTaxState.VOIDED,
            date = date
        )

        if (cancelled > 0) {
            return true
        }
        return false
    }

    override suspend fun localInsertOrUpdateTaxItem(orderId: String, taxItems: List<DBTaxItemUsage>) {
        // Stored rows are keyed by the (parentId, taxId) pair; if two stored rows share a pair,
        // `associateBy` keeps the last one.
        val dbItems = taxItemUsageDao.getTaxItemsByOrder(orderId).associateBy { (it.parentId to it.taxId) }
        // Example: incoming (p1,t1) and (p2,t1) against stored (p1,t1) gives matches = [(p1,t1)]
        // and notMatches = [(p2,t1)].
        val (matches, notMatches) = taxItems.partition { dbItems[it.parentId to it.taxId] != null }
        val date = dateManager.getCurrentDate()
        // Matched items get the given orderId and a fresh updatedAt, and keep the sync status they
        // came with; `updateAll` runs even when the list is empty.
        taxItemUsageDao.updateAll(items = matches.map { it.copy(
            orderId = orderId,
            updatedAt = date
        ) })
        // New items are marked SYNC_REQUIRED and keep the orderId and timestamps they arrived
        // with.
        val new = notMatches.map { it.copy(
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
        ) }
        if (new.isEmpty()) return
        taxItemUsageDao.insertAll(new)
    }

    override suspend fun localTaxesByOrderId(orderIds: List<String>): List<DBTaxItemUsage> {
        // `chunkedIds` runs `filterByOrderIds` once for each slice of the id list and joins the
        // results into one list.
        return orderIds.chunkedIds { partition -> taxItemUsageDao.filterByOrderIds(partition) }
    }
}
