/*
 * Room entity holding one product and its category per row of an eater's last order.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting an eater cascades to these rows, and the eaterId index serves that cascade and eater
 * lookups.
 */
@Entity(
    tableName = "eater_last_order",
    foreignKeys = [ForeignKey(
        entity = DBEater::class,
        parentColumns = ["id"],
        childColumns = ["eaterId"],
        onDelete = ForeignKey.CASCADE,
    )],
    indices = [Index("eaterId")]
)
data class DBEaterLastOrder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val productId: String,
    val eaterId: String,
    val category: String,
)
