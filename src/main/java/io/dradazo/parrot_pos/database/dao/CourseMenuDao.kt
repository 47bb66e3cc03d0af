/*
 * Reads course_menu rows by order id, while inserts, updates and deletes come from the inherited
 * BaseDao.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBCourseMenu

@Dao
interface CourseMenuDao : BaseDao<DBCourseMenu> {
    @Query("SELECT * FROM course_menu WHERE orderId = :orderId")
    fun filterByOrder(orderId: String): List<DBCourseMenu>

    /**
     * Batch lookup; an empty list matches nothing.
     */
    @Query("SELECT * FROM course_menu WHERE orderId IN (:orderIds)")
    fun filterByOrderIds(orderIds: List<String>): List<DBCourseMenu>
}
