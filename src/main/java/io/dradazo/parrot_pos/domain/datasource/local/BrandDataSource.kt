/*
 * Contract for bulk inserting and deleting DBBrand rows, and for turning an optional name into an
 * optional image path.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBBrand

interface BrandDataSource {
    suspend fun insertAll(brandList: List<DBBrand>): Unit
    suspend fun deleteAll(): Unit
    /**
     * Both path lookups accept null and declare a nullable result, so callers must handle a
     * missing path.
     */
    suspend fun getBrandLogoPath(printerLogo: String?): String?
    suspend fun getPromotionalImgPath(promotionalImg: String?): String?
}
