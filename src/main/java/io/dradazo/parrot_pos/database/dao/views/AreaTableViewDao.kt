/*
 * Room data-access interface that reads service areas, tables and their orders through database
 * views. It exposes suspend one-shot queries plus a Flow that Room re-emits whenever order_table
 * changes. Every query marked @Transaction runs its read inside a single database transaction.
 */
package io.dradazo.parrot_pos.database.dao.views

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.sync.DBChangeObject
import io.dradazo.parrot_pos.database.views.DBAreaWithTable
import io.dradazo.parrot_pos.database.views.DBOrderTableDataView
import io.dradazo.parrot_pos.database.views.DBServiceAreaDataView
import io.dradazo.parrot_pos.database.views.DBTableWithOrder
import kotlinx.coroutines.flow.Flow

@Dao
interface AreaTableViewDao {
    @Transaction
    @Query("SELECT * FROM DBServiceAreaDataView ORDER BY sortingPosition ASC")
    suspend fun getAllServiceArea(): List<DBServiceAreaDataView>

    /**
     * No ORDER BY is given, so rows come back in whatever order the database returns them.
     */
    @Query("SELECT * FROM DBOrderTableDataView where areaTableId =:areaTableId ")
    suspend fun getDBOrderTableDataViewList(areaTableId: String): List<DBOrderTableDataView>

    @Transaction
    @Query("SELECT * FROM DBAreaTableDataView WHERE id=:tableId")
    suspend fun getDBTableView(tableId: String): DBTableWithOrder

    @Transaction
    @Query("SELECT * FROM DBServiceAreaDataView WHERE id=:id")
    suspend fun getServiceArea(id: String): DBAreaWithTable

    // Changes of dine-in orders assigned to a table, filtered by the given states
    @Query(
        "SELECT id,updatedAt FROM order_table WHERE orderType = 'DINE_IN' " +
            "AND (areaTableId IS NOT NULL AND areaTableId != '') " +
            "AND state in (:states) "
    )
    /**
     * States default to OrderDao.getOpenStates(). A row also needs a non-null, non-empty
     * areaTableId. Only id and updatedAt are selected, and they are mapped into DBChangeObject.
     */
    fun getOrderTableFlow(
        states: List<DBOrderState> = OrderDao.getOpenStates()
    ): Flow<List<DBChangeObject>>
}
