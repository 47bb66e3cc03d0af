/*
 * Declares suspending catalog-version operations, each wrapped in RepositoryResult: sending a
 * version list for a device, reading the versions back, and checking one catalog by name.
 */
package io.dradazo.parrot_pos.domain.repositories.catalog

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.domain.catalogs.CatalogName
import io.dradazo.parrot_pos.domain.catalogs.CatalogVersion

interface CatalogVersionRepository {

    /**
     * The star-projected result type gives callers no typed payload to read.
     */
    suspend fun notifyCatalogs(
        dbNetworkDevice: DBNetworkDevice,
        catalogs: List<CatalogVersion>
    ): RepositoryResult<*>

    suspend fun getCatalogVersion(): RepositoryResult<List<CatalogVersion>>

    suspend fun validateCatalog(catalogName: CatalogName): RepositoryResult<*>

}
