/*
 * Local catalog of order type names that can only be bulk inserted or cleared, outside sync.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName

interface OrderTypeDataSource {
    suspend fun insertAll(orderTypesDB: List<DBOrderTypeName>)
    suspend fun deleteAll()
}
