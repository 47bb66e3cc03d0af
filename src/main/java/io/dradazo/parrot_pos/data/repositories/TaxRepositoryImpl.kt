/*
 * Syncs a store's taxes from the Parrot API into the local tax table. The API returns tax groups,
 * and each group's items are flattened into DBTax rows that carry the group's name and sort
 * position. On success the table is emptied and refilled with these rows. On an API error the
 * method returns the mapped error before the table is touched.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao
import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.mappers.database.mapDBTax
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.repositories.TaxRepository
import io.dradazo.pos_services.parrot_api.ParrotApiService

class TaxRepositoryImpl(
	private val parrotApi: ParrotApiService,
	private val networkInteractor: NetworkInteractor,
	private val taxDao: TaxDao
) : TaxRepository {
	
	override suspend fun syncTaxes(storeId: String): RepositoryResult<Any> {
		val dbTaxes = mutableListOf<DBTax>()
		val response = networkInteractor.safeApiCall { parrotApi.getTaxes(storeId) }
		if (response.isError) return response.requiredError.mapErrorRepositoryResult()
		
		// Two groups holding 3 and 2 items produce 5 rows, and each row repeats its own group's
		// name and sortPosition.
		response.requiredResult.data.apply {
			forEach { taxSync ->
				taxSync.taxItems.map {
					mapDBTax(taxSync.name, taxSync.sortPosition, it)
				}.also {
					dbTaxes.addAll(it)
				}
			}
		}
		
		// The table is fully replaced, not merged, so taxes missing from the response disappear
		// locally. An empty response leaves the table empty.
		taxDao.dropAll()
		taxDao.insertAll(dbTaxes)
		return RepositoryResult()
	}
}
