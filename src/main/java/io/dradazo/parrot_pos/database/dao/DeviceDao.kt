/*
 * Room DAO for device rows, using only the operations BaseDao declares.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import io.dradazo.parrot_pos.database.models.DBDevice

@Dao
interface DeviceDao : BaseDao<DBDevice> {
}
