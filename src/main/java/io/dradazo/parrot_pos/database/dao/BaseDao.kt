/*
 * Generic Room writes that typed DAOs inherit. The variants differ only in how a key conflict is
 * handled: REPLACE overwrites the old row, ABORT fails the statement, and IGNORE skips the new
 * row.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj:T):Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAbort(obj:T):Long
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(obj:T):Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreAll(vararg obj:T): List<Long>
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreAll(objects:List<T>): List<Long>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg obj:T): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(objects:List<T>): List<Long>
    @Upsert
    fun upsert(obj: T): Long
    /**
     * Returns the number of rows changed; 0 when no row has that key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: T): Int
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateIgnore(obj: T): Int
    @Delete
    fun delete(obj: T): Int
    @Delete
    fun deleteAll(vararg obj: T): Int

    /**
     * The default does nothing, so a DAO gets a real wipe only by overriding it with a DELETE
     * query, as AppEventDao does.
     */
    fun drop(){}
}
