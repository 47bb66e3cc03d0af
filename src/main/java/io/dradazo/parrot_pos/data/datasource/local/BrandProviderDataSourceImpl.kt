package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.BrandProviderDao
import io.dradazo.parrot_pos.database.models.DBBrandProvider
import io.dradazo.parrot_pos.domain.datasource.local.BrandProviderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult

/**
 * Saves brand providers through safeCall, so an insert failure comes back as a LocalResult error.
 * deleteAll is not wrapped, so its DAO exceptions reach the caller.
 */
class BrandProviderDataSourceImpl(
    private val brandProviderDao: BrandProviderDao
) : BaseDataSource(),BrandProviderDataSource {

    override suspend fun saveItems(brandProviderList: List<DBBrandProvider>): LocalResult<Boolean> {
        return safeCall {
            brandProviderDao.insertAll(objects = brandProviderList)
            // Reached only when insertAll returns without throwing; a failure gives a null result
            // with an error instead.
            true
        }
    }

    override suspend fun deleteAll() {
        // Every stored brand provider is passed to deleteAll.
        val list = brandProviderDao.getAll().toTypedArray()
        brandProviderDao.deleteAll(obj = list)
    }

}
