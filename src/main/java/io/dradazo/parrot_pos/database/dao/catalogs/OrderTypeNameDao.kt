/*
 * Queries and clears the order_type_name table through Room, on top of the writes inherited from
 * BaseDao; each query returns a list, empty when no row matches.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName
import io.dradazo.parrot_pos.domain.OrderType

@Dao
interface OrderTypeNameDao : BaseDao<DBOrderTypeName> {
    @Query("DELETE FROM order_type_name")
    override fun drop()

    @Query("SELECT * FROM order_type_name")
    fun getAll(): List<DBOrderTypeName>

    @Query("SELECT * FROM order_type_name WHERE isEnabled = :isEnabled")
    fun filterByEnabled(isEnabled: Boolean): List<DBOrderTypeName>

    /**
     * The enum is bound as its constant name, such as DINE_IN, so only rows whose orderType text
     * equals that name are returned.
     */
    @Query("SELECT * FROM order_type_name WHERE orderType = :orderType")
    fun filterByOrderType(orderType: OrderType): List<DBOrderTypeName>
}
