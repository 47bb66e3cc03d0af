/*
 * Room entity for one row of the service_charge table, keyed and uniquely indexed by id. Its two
 * string lists and its charge type go through DBServiceChargeConverters, so each is stored in a
 * single text column.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(
    tableName = "service_charge",
    indices = [Index(value = ["id"], unique = true)],
)
@TypeConverters(DBServiceChargeConverters::class)
class DBServiceCharge(
    @PrimaryKey val id: String,
    val name: String,
    val description: String?,
    val orderTypes: List<String>,
    val type: DBServiceChargeType,
    val chargeAmount: String,
    val isEnabled: Boolean,
    val taxes: List<String>,
)
