/*
 * Reads and clears the service_charge table through Room, adding lookups by id, by enabled flag,
 * and by a LIKE match on orderTypes to the writes inherited from BaseDao.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge

@Dao
interface ServiceChargeDao : BaseDao<DBServiceCharge> {
    @Query("DELETE FROM service_charge")
    override fun drop()

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM service_charge WHERE id = :id")
    fun getById(id: String): DBServiceCharge?

    @Query("SELECT * FROM service_charge WHERE isEnabled = :isEnabled")
    fun filterByEnabled(isEnabled: Boolean): List<DBServiceCharge>

    /**
     * orderType is a LIKE pattern matched against the stored order type list.
     */
    @Query("SELECT * FROM service_charge WHERE isEnabled = :isEnabled AND orderTypes LIKE :orderType")
    fun filterByEnabledAndOrderType(isEnabled: Boolean, orderType: String): List<DBServiceCharge>
}
