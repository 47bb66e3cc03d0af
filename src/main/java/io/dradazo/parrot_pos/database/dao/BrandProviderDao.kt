/*
 * Room data-access interface for brand_provider, with one read that returns each row's brandUuid,
 * code and code timestamps as DBBrandProvider objects.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBBrandProvider

@Dao
interface BrandProviderDao : BaseDao<DBBrandProvider> {
    @Query("SELECT `brand_provider`.`brandUuid` AS `brandUuid`, `brand_provider`.`code` AS `code`, `brand_provider`.`codeExpiredAt` AS `codeExpiredAt`, `brand_provider`.`codeUpdatedAt` AS `codeUpdatedAt` FROM brand_provider")
    fun getAll(): List<DBBrandProvider>
}
