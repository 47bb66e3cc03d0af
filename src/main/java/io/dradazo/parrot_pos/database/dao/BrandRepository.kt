/*
 * Contract for brand data from two sources. Calls prefixed local return stored rows or bytes,
 * possibly null. Calls prefixed pos wrap their result in RepositoryResult. getBrands streams
 * domain brand lists as a Flow.
 */
package io.dradazo.parrot_pos.database.dao

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.parrot_pos.database.models.DBBrand
import io.dradazo.parrot_pos.domain.repositories.base.BaseLocalRepository

import kotlinx.coroutines.flow.Flow

interface BrandRepository : BaseLocalRepository {
    fun getBrands(): Flow<List<Brand>>

    suspend fun localBrandLogo(brandId: String): ByteArray?

    suspend fun localPromotionalImg(brandId: String): ByteArray?

    suspend fun localAllBrands(): List<DBBrand>?

    suspend fun posBrandLogo(brandId: String): RepositoryResult<ByteArray>?

    suspend fun posAllBrands(): RepositoryResult<List<Brand>>?
}
