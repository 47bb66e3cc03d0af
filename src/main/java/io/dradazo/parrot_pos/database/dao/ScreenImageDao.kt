/*
 * Reads screen_image rows, either per section in sortPosition order, counted, or as the whole
 * table. dropAll empties the table.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBImageSection
import io.dradazo.parrot_pos.database.models.DBScreenImage

@Dao
interface ScreenImageDao : BaseDao<DBScreenImage> {
    @Query("DELETE FROM screen_image")
    fun dropAll()

    /**
     * Images with equal sortPosition come back in no defined order.
     */
    @Query("SELECT * FROM screen_image WHERE section = :section ORDER BY sortPosition ASC")
    fun filterBySection(section: DBImageSection): List<DBScreenImage>

    @Query("SELECT COUNT(*) FROM screen_image")
    fun getCount(): Int

    @Query("SELECT `screen_image`.`id` AS `id`, `screen_image`.`sortPosition` AS `sortPosition`, `screen_image`.`section` AS `section`, `screen_image`.`url` AS `url`, `screen_image`.`localUrlPath` AS `localUrlPath`, `screen_image`.`localPath` AS `localPath` FROM screen_image")
    fun getScreenImages(): List<DBScreenImage>
}
