/*
 * Room access to app_event: the generic BaseDao writes plus a lookup by id, a fetch of the newest
 * row and a full wipe.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query

import io.dradazo.parrot_pos.database.models.events.DBAppEvent

@Dao
interface AppEventDao: BaseDao<DBAppEvent>{
    @Query("SELECT * FROM app_event WHERE :id = id LIMIT 1 ")
    fun read(id:String): DBAppEvent?
    @Query("SELECT * FROM app_event ORDER BY rowid DESC LIMIT 1 ")
    fun readLast(): DBAppEvent?
    @Query("DELETE FROM app_event")
    override fun drop()
}
