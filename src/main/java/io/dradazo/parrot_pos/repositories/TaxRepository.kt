package io.dradazo.parrot_pos.repositories

import io.dradazo.core.RepositoryResult

/**
 * The store's tax catalog from the cloud API.
 */
interface TaxRepository {

    /** Downloads the store's taxes and replaces the local ones. */
    suspend fun syncTaxes(storeId: String): RepositoryResult<Any>
}
