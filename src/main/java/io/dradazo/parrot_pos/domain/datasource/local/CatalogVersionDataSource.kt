/*
 * Contract for reading, updating and validating stored catalog versions keyed by DBCatalogName,
 * and for listing all versions as LocalAPICatalogVersion.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.local_comm.domain.entities.LocalAPICatalogVersion
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogName
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogVersion
import java.math.BigDecimal

interface CatalogVersionDataSource {
    suspend fun getCatalogVersion(catalogName: DBCatalogName): LocalResult<DBCatalogVersion>

    suspend fun getCatalogVersionList(): List<LocalAPICatalogVersion>
    /**
     * With only catalogName given, version defaults to null and notifyCatalogs to false.
     */
    suspend fun updateCatalogVersion(
        catalogName: DBCatalogName, version: BigDecimal? = null,
        notifyCatalogs: Boolean = false
    ): LocalResult<Boolean>


    suspend fun validateCatalogs(catalogs: List<DBCatalogVersion>)

}
