/*
 * Reads and clears the brand table through queries that Room generates. getAll returns a one-off
 * snapshot ordered by sortingPosition. getBrands returns a Flow, which Room queries again and
 * emits again each time the brand table changes. getById, getCount, getAll and dropAll are
 * blocking calls and run on the thread that calls them. Only getBrands observes changes, and only
 * getAll promises an order.
 */
package io.dradazo.parrot_pos.database.dao.menus

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.DBBrand
import kotlinx.coroutines.flow.Flow

@Dao
interface BrandDao : BaseDao<DBBrand> {
    /**
     * Removes every brand row in one statement, with no filter.
     */
    @Query("DELETE FROM brand")
    fun dropAll()

    /**
     * The columns are listed one by one but match the entity fields. Sorting is ascending: a brand
     * at sortingPosition 0 comes before one at 2. Brands with equal positions have no defined
     * relative order.
     */
    @Query("SELECT `brand`.`id` AS `id`, `brand`.`name` AS `name`, `brand`.`logo` AS `logo`, `brand`.`slug` AS `slug`, `brand`.`printerLogo` AS `printerLogo`, `brand`.`printerLogoPath` AS `printerLogoPath`, `brand`.`footer` AS `footer`, `brand`.`header` AS `header`, `brand`.`isInvoicingEnabled` AS `isInvoicingEnabled`, `brand`.`invoicingExpirationType` AS `invoicingExpirationType`, `brand`.`invoicingExpirationDays` AS `invoicingExpirationDays`, `brand`.`phone` AS `phone`, `brand`.`address` AS `address`, `brand`.`latitude` AS `latitude`, `brand`.`longitude` AS `longitude`, `brand`.`createdAt` AS `createdAt`, `brand`.`updatedAt` AS `updatedAt`, `brand`.`sections` AS `sections`, `brand`.`sortingPosition` AS `sortingPosition`, `brand`.`newLineEnabled` AS `newLineEnabled`, `brand`.`isPromotionalImgEnabled` AS `isPromotionalImgEnabled`, `brand`.`promotionalImg` AS `promotionalImg`, `brand`.`promotionalImgPath` AS `promotionalImgPath`, `brand`.`isPromotionalQrEnabled` AS `isPromotionalQrEnabled`, `brand`.`promotionalQr` AS `promotionalQr`, `brand`.`promotionalDescription` AS `promotionalDescription` FROM brand ORDER BY sortingPosition ASC")
    fun getAll(): List<DBBrand>

    /**
     * Same columns as getAll but with no ORDER BY, so collectors must not rely on the order in
     * which brands arrive. A new list is emitted after any insert, update or delete on brand.
     */
    @Query("SELECT `brand`.`id` AS `id`, `brand`.`name` AS `name`, `brand`.`logo` AS `logo`, `brand`.`slug` AS `slug`, `brand`.`printerLogo` AS `printerLogo`, `brand`.`printerLogoPath` AS `printerLogoPath`, `brand`.`footer` AS `footer`, `brand`.`header` AS `header`, `brand`.`isInvoicingEnabled` AS `isInvoicingEnabled`, `brand`.`invoicingExpirationType` AS `invoicingExpirationType`, `brand`.`invoicingExpirationDays` AS `invoicingExpirationDays`, `brand`.`phone` AS `phone`, `brand`.`address` AS `address`, `brand`.`latitude` AS `latitude`, `brand`.`longitude` AS `longitude`, `brand`.`createdAt` AS `createdAt`, `brand`.`updatedAt` AS `updatedAt`, `brand`.`sections` AS `sections`, `brand`.`sortingPosition` AS `sortingPosition`, `brand`.`newLineEnabled` AS `newLineEnabled`, `brand`.`isPromotionalImgEnabled` AS `isPromotionalImgEnabled`, `brand`.`promotionalImg` AS `promotionalImg`, `brand`.`promotionalImgPath` AS `promotionalImgPath`, `brand`.`isPromotionalQrEnabled` AS `isPromotionalQrEnabled`, `brand`.`promotionalQr` AS `promotionalQr`, `brand`.`promotionalDescription` AS `promotionalDescription` FROM brand")
    fun getBrands(): Flow<List<DBBrand>>

    /**
     * A null id binds as SQL NULL, which never equals any id, so the call returns null.
     */
    @Query("SELECT * FROM brand WHERE id = :id")
    fun getById(id: String?): DBBrand?

    @Query("SELECT COUNT(id) FROM brand")
    fun getCount(): Int
}
