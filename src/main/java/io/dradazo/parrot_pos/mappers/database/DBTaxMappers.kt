package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType
import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.domain.TaxItem
import io.dradazo.pos_services.parrot_api.entities.APIRelatedTaxSync
import java.util.Date
import java.util.UUID

/**
 * Maps an APIRelatedTaxSync (API DTO) to a DBTaxItemUsage record.
 */
fun mapDBTaxItemUsage(
    orderId: String,
    input: APIRelatedTaxSync,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBTaxItemUsage = DBTaxItemUsage(
    id = input.id,
    orderId = orderId,
    parentId = input.parentId,
    itemId = input.itemId,
    taxId = input.taxId,
    name = input.taxName,
    itemType = try {
        // An unknown item type falls back to OTHER instead of throwing. A null amount is stored as
        // 0.0.
        DBItemType.valueOf(input.itemType)
    } catch (ex: Exception) {
        DBItemType.OTHER
    },
    amount = input.amount?.toDouble() ?: 0.0,
    state = try {
        // An unknown or mismatched state string is stored as VOIDED.
        DBTaxState.valueOf(input.state)
    } catch (ex: Exception) {
        DBTaxState.VOIDED
    },
    sortPosition = input.sortPosition,
    currencyCode = input.currencyCode,
    updatedAt = input.updatedAt,
    createdAt = input.createdAt,
    dbSyncStatus = dbSyncStatus,
)

/**
 * Maps taxes associated with an item to a TaxItem domain model.
 * @param id The ID of the tax item usage.
 * @param itemId The ID of the item.
 * @param itemType The type of the item.
 * @param proportionalPrice The proportional price.
 * @param state The state of the tax.
 * @param taxes The list of taxes associated with the item.
 * @param createdAt The order creation date.
 * @param updatedAt The updated date.
 * @return A TaxItem domain model.
 */

fun mapItemTax(
    id: String,
    itemId: String,
    itemType: String,
    proportionalPrice: Double,
    state: DBTaxState,
    taxes: List<DBTax>?,
    createdAt: Date,
    updatedAt: Date,
) = TaxItem(
    id = id,
    itemId = itemId,
    itemType = itemType,
    proportionalPrice = proportionalPrice,
    state = state,
    taxes = taxes ?: emptyList(),
    createdAt = createdAt,
    updatedAt = updatedAt,
)

/**
 * Maps TaxItem domain object to DBTaxItemUsage database record.
 * @param orderId The unique identifier of the order.
 * @param taxId The unique identifier of the tax.
 * @param name The name of the tax.
 * @param amount The tax amount applied.
 * @param sortPosition The sorting position in lists.
 * @param currencyCode The currency code.
 * @param dbSyncStatus The database synchronization status (default: DONE).
 * @return A DBTaxItemUsage database record.
 */
fun TaxItem.toDBTaxItemUsage(
    orderId: String,
    taxId: String,
    name: String,
    amount: Double,
    sortPosition: Int,
    currencyCode: String,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBTaxItemUsage = DBTaxItemUsage(
    id = UUID.randomUUID().toString(),
    orderId = orderId,
    parentId = id,
    itemId = itemId,
    taxId = taxId,
    name = name,
    itemType = DBItemType.entries.firstOrNull { it.name == itemType } ?: DBItemType.OTHER,
    amount = amount,
    state = state,
    sortPosition = sortPosition,
    currencyCode = currencyCode,
    createdAt = createdAt,
    updatedAt = updatedAt,
    dbSyncStatus = dbSyncStatus,
)
