/*
 * Fetches brand providers either as a plain list from the local variant or wrapped in a
 * RepositoryResult from the pos variant.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.BrandProvider

interface BrandProviderRepository{
    suspend fun localGetBrandProvider() : List<BrandProvider>
    suspend fun posGetBrandProvider() : RepositoryResult<List<BrandProvider>>
}
