/*
 * Room access to task_execution_table, whose rows carry a name and a nextExecution time.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dradazo.parrot_pos.database.models.DBTaskExecution

@Dao
interface TaskExecutionDao {
    /**
     * Returns tasks due at or before time. For example, time 1000 matches nextExecution 1000 and
     * 900 but not 1001.
     */
    @Query("SELECT * FROM task_execution_table where nextExecution <= :time")
    fun selectNextExecutionLTE(time: Long): List<DBTaskExecution>

    /**
     * Removes every row whose name is in the list; an empty list removes nothing.
     */
    @Query("DELETE FROM task_execution_table where name in (:nameList)")
    fun deleteByNameIn(nameList: List<String>)

    @Query("DELETE FROM task_execution_table")
    fun deleteAll()

    @Query("SELECT * FROM task_execution_table")
    fun getAll(): List<DBTaskExecution>

    @Query("SELECT name FROM task_execution_table")
    fun getAllNames(): List<String>

    /**
     * REPLACE overwrites a row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(taskExecution: DBTaskExecution)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(taskExecution: List<DBTaskExecution>)
}
