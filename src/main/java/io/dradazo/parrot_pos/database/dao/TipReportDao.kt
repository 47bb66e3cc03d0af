/*
 * Room access to the tip_report table: deletes, reads, a row count and a bulk update of the
 * retired flag, with generic writes inherited from BaseDao<DBTipReport>. Rows are grouped by
 * cashierSessionId.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBTipReport

@Dao
interface TipReportDao : BaseDao<DBTipReport> {
    /**
     * A null cashierSessionId binds NULL, and SQL equality with NULL matches no row, so nothing is
     * deleted and 0 is returned.
     */
    @Query("DELETE FROM tip_report WHERE cashierSessionId = :cashierSessionId")
    fun deleteByCashierSessionId(cashierSessionId: String?): Int

    @Query("DELETE FROM tip_report WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int

    @Query("DELETE FROM tip_report")
    fun dropAll()

    @Query("SELECT * FROM tip_report where cashierSessionId = :cashierSessionId")
    fun filterByCashierSessionId(cashierSessionId: String?): List<DBTipReport>

    /**
     * isActive is compared directly to the retired column, so passing true returns only rows whose
     * retired is true.
     */
    @Query("SELECT * FROM tip_report WHERE cashierSessionId IN (:cashierSessionIds) AND retired = :isActive")
    fun filterByCashierSessionIds(cashierSessionIds: List<String>, isActive: Boolean): List<DBTipReport>

    @Query("SELECT `tip_report`.`id` AS `id`, `tip_report`.`cashierSessionId` AS `cashierSessionId`, `tip_report`.`ownerId` AS `ownerId`, `tip_report`.`tipToPay` AS `tipToPay`, `tip_report`.`retentions` AS `retentions`, `tip_report`.`orderIds` AS `orderIds`, `tip_report`.`retired` AS `retired`, `tip_report`.`createdAt` AS `createdAt` FROM tip_report")
    fun getAll(): List<DBTipReport>

    /**
     * COUNT(id) counts only rows with a non-null id.
     */
    @Query("SELECT COUNT(id) FROM tip_report")
    fun getCount(): Int

    @Query("UPDATE tip_report SET retired = :retired WHERE cashierSessionId = :cashierSessionId")
    fun updateRetired(cashierSessionId: String?, retired: Boolean)
}
