/*
 * Stores and clears brands through the DAO and resolves cached image file paths for printer logos
 * and promotional images. A null image reference returns null without calling the cache
 * interactor. Either path is also null when the interactor's result has no image file.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.models.DBBrand
import io.dradazo.parrot_pos.domain.datasource.local.BrandDataSource
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor

class BrandDataSourceImpl(
    private val brandDao: BrandDao,
    private val cacheImagery: CacheImageryInteractor,
) : BrandDataSource {

    override suspend fun getBrandLogoPath(printerLogo: String?): String? {
        if(printerLogo == null)
            return null
        // The second argument separates logos from promotional images in the cache; the path comes
        // from the returned imageFile.
        return cacheImagery.execute(printerLogo,"logos").imageFile?.path
    }

    override suspend fun getPromotionalImgPath(promotionalImg: String?): String? {
        if(promotionalImg == null)
            return null
        return cacheImagery.execute(promotionalImg,"promotional").imageFile?.path
    }

    override suspend fun deleteAll() {
        brandDao.drop()
    }

    override suspend fun insertAll(brandList: List<DBBrand>) {
        brandDao.insertAll(brandList)
    }

}
