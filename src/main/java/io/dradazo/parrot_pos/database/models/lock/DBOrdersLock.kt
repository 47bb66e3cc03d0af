/*
 * Room entity recording which device holds a lock on an order and until when.
 */
package io.dradazo.parrot_pos.database.models.lock

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import io.dradazo.parrot_pos.database.models.DBOrder
import java.util.Date

/**
 * Deleting an order row cascades to delete its lock rows.
 */
@Entity(
    tableName = "order_lock",
    foreignKeys = [
        ForeignKey(
            entity = DBOrder::class,
            parentColumns = ["id"],
            childColumns = ["orderId"],
            onDelete = ForeignKey.CASCADE
        )
    ])
data class DBOrdersLock (
    @PrimaryKey
    val id: String,

    val orderId: String,

    val deviceId: String,

    val deviceName: String,

    val lockedAt: Date,

    val lockExpiry: Date
)
