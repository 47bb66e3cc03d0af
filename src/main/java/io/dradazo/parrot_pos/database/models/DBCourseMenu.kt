/*
 * Room entity that groups order item ids under a time value within a single order.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each row's orderId must match an existing DBOrder id, and deleting that order deletes its
 * course_menu rows through the cascade; the orderId index serves those lookups.
 */
@Entity(
    tableName = "course_menu",
    indices = [Index("orderId")],
    foreignKeys = [
        ForeignKey(
            entity = DBOrder::class,
            parentColumns = ["id"],
            childColumns = ["orderId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DBCourseMenu(
    @PrimaryKey val id: String,
    val orderId: String,
    val time: String,
    val orderItemIds: List<String>
)
