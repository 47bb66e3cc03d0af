/*
 * Serves brand data from two sources: the local brand table through BrandDao and the local Parrot
 * API through NetworkInteractor. getBrands wraps the DAO's brand flow in BrandsMappingFlow, so
 * observers receive domain Brand lists. It passes that flow, the configured role and a lambda
 * calling posAllBrands to safeLocalFlow. The image methods read a file path stored on the brand
 * row and decode that file into bytes. The pos methods unwrap a guarded API call into a
 * RepositoryResult or a mapped error.
 */
package io.dradazo.parrot_pos.data.repositories

import android.graphics.BitmapFactory
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.models.DBBrand
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_printers.utils.ImageParser
import io.dradazo.pos_services.parrot_api.ParrotApiService
import kotlinx.coroutines.flow.Flow

class BrandRepositoryImpl(
    private val parrotApiService: ParrotApiService,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val brandDao: BrandDao,
    private val cacheImagery: CacheImageryInteractor,
    private val posConfigManager: POSConfigManager
) : BrandRepository {

    override fun getBrands(): Flow<List<Brand>> =
        safeLocalFlow(posConfigManager.role, BrandsMappingFlow(brandDao.getBrands())) {
            this.posAllBrands()
        }

    override suspend fun localAllBrands(): List<DBBrand> {
        return brandDao.getAll()
    }

    override suspend fun localBrandLogo(brandId: String): ByteArray {
        val brand = brandDao.getById(brandId)
        val imgFilePath = brand?.printerLogoPath ?: ""
        // A missing brand or path yields an empty path. decodeFile returns null when nothing can
        // be decoded, so the logo then falls back to an empty array rather than null.
        val finalImg = BitmapFactory.decodeFile(imgFilePath)?.let {
            ImageParser.run { it.toByteArray() }
        } ?: ByteArray(0)
        return finalImg
    }

    override suspend fun localPromotionalImg(brandId: String): ByteArray? {
        val brand = brandDao.getById(brandId)
        val imgFilePath = brand?.promotionalImgPath ?: ""
        // Unlike the logo, a failed decode here reaches the caller as null.
        val finalImg = BitmapFactory.decodeFile(imgFilePath)?.let {
            ImageParser.run { it.toByteArray() }
        }
        return finalImg
    }

    override suspend fun posAllBrands(): RepositoryResult<List<Brand>> {
        val res = networkInteractor.safeApiCall {
            parrotLocalApi.getBrands()

        }
        // The return inside also exits posAllBrands with the response data, so only a null result
        // falls through to the required error.
        res.result?.also { result ->

            return RepositoryResult(result.data)
        }
        return mapErrorRepositoryResult(res.requiredError)
    }

    override suspend fun posBrandLogo(brandId: String): RepositoryResult<ByteArray> {
        val res = networkInteractor.safeApiCall {
            parrotLocalApi.getBrandLogo(brandId)

        }
        // Same unwrapping as posAllBrands: the API's byte payload on success, otherwise the mapped
        // error.
        res.result?.also { result ->

            return RepositoryResult(result.data)
        }
        return mapErrorRepositoryResult(res.requiredError)
    }


    companion object {
        const val LOGOS_DIRECTORY = "logos"
        const val PROMOTIONAL_DIRECTORY = "promotional"
    }
}
