/*
 * Declares suspend bulk-insert and delete-all operations for two local record types, kitchen areas
 * and kitchen-related rows, each handled as its own pair.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelated

interface KitchenAreaDataSource {
    suspend fun insertAllKitchenArea(kitchenAreaDB: List<DBKitchenArea>)
    suspend fun deleteAllKitchenArea()
    suspend fun insertAllKitchenRelated(kitchenRelatedDB: List<DBKitchenRelated>)
    suspend fun deleteAllKitchenRelated()
}
