/*
 * Reads catalog_version_table rows of name, version and update time, on top of the writes
 * inherited from BaseDao.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogName
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogVersion

@Dao
interface CatalogVersionDao : BaseDao<DBCatalogVersion> {
    @Query("SELECT `catalog_version_table`.`name` AS `name`, `catalog_version_table`.`version` AS `version`, `catalog_version_table`.`updatedAt` AS `updatedAt` FROM catalog_version_table")
    fun getAll(): List<DBCatalogVersion>

    /**
     * Returns null when no row matches. If several rows share the name, only one comes back.
     */
    @Query("SELECT * FROM catalog_version_table where name=:name")
    fun getByName(name: DBCatalogName): DBCatalogVersion?
}
