package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import java.util.Date

/**
 * Movement reasons entity.
 */
@Entity(tableName = "movement_reason")
@TypeConverters(DBMoneyConverters::class)
data class DBMovementReasons(
    /** Identifier for the movement reasons. */
    @PrimaryKey
    val id: String,
    /** Name for the movement reasons. */
    val name: String,
    /** Indicates the type for the movement. */
    val movementType: DBMovementType,
    /** Indicates if the reason is enabled for assignment or not. */
    val enableForAssignment: Boolean,
    /** Date of creation. */
    val createAt: Date,
    /** Date of last update. */
    val updateAt: Date
)
