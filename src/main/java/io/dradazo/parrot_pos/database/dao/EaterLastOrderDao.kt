/*
 * Stores each eater's last order as rows in eater_last_order, which are read and deleted by
 * eaterId. replaceLastOrderForEater deletes and then inserts within one transaction.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder

@Dao
interface EaterLastOrderDao : BaseDao<DBEaterLastOrder> {
    /**
     * An unknown eaterId gives an empty list.
     */
    @Query("SELECT * FROM eater_last_order WHERE eaterId = :eaterId")
    fun getLastOrderByEaterId(eaterId: String): List<DBEaterLastOrder>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLastOrder(items: List<DBEaterLastOrder>)

    @Query("DELETE FROM eater_last_order WHERE eaterId = :eaterId")
    fun deleteByEaterId(eaterId: String)

    /**
     * The eater's last order becomes exactly these items.
     */
    @Transaction
    fun replaceLastOrderForEater(eaterId: String, items: List<DBEaterLastOrder>) {
        // Deleting first removes rows that are missing from the new list, which a REPLACE insert
        // alone would keep.
        deleteByEaterId(eaterId)
        insertLastOrder(items)
    }
}
