package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The unique index allows only one row for each userId and name pair.
 */
@Entity(tableName = "permission_table",
    indices = [Index(value = ["userId","name"],unique = true)]
)
data class DBPermission(
    @PrimaryKey (autoGenerate = true)
    val id:Int = 0,
    val userId: String,
    val name: String,
    val updateAt: Date
)
