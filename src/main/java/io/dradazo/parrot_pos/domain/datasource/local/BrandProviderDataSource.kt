/*
 * Contract for saving and deleting all DBBrandProvider rows; only the save call reports its
 * outcome, as a LocalResult.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBBrandProvider

interface BrandProviderDataSource {
    suspend fun saveItems(brandProviderList: List<DBBrandProvider>) : LocalResult<Boolean>
    suspend fun deleteAll() : Unit

}
