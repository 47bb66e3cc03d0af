/*
 * Local store for two catalogs, area tables and service areas, each with its own bulk insert and
 * delete.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBAreaTable
import io.dradazo.parrot_pos.database.models.DBServiceArea

interface ServiceAreaDataSource {
    suspend fun insertAllAreaTable(areaTableDB: List<DBAreaTable>)
    suspend fun deleteAllAreaTable()
    suspend fun insertAllServiceArea(serviceAreaDB: List<DBServiceArea>)
    suspend fun deleteAllServiceArea()
}
