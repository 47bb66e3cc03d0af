/*
 * Room access to user_table, with lookups by hashed PIN, id, id list or permission name, plus bulk
 * replace, count and wipe.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dradazo.parrot_pos.database.models.DBUser

@Dao
interface UserDao {
    @Query("SELECT * FROM user_table")
    fun getAllUsers(): List<DBUser>

    /**
     * Returns null when no user has that hash; if several match, Room returns the first row read.
     */
    @Query("SELECT * FROM user_table WHERE hashedPin = :hashedPin")
    fun getByHashedPin(hashedPin: String): DBUser?
    @Query("SELECT * FROM user_table WHERE id = :id")
    fun getById(id: String): DBUser?
    @Query("SELECT * FROM user_table WHERE id in (:ids)")
    fun getUsersByIds(ids: List<String>): List<DBUser>

    /**
     * DISTINCT stops a user holding several of the named permissions from appearing more than
     * once.
     */
    @Query("SELECT DISTINCT user_table.* FROM user_table INNER JOIN permission_table ON permission_table.userId = user_table.id WHERE permission_table.name IN (:permissions)")
    fun getUsersByPermissionNames(permissions: List<String>): List<DBUser>

    /**
     * REPLACE overwrites existing users that have the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<DBUser>)

    @Query("DELETE FROM user_table")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM user_table")
    fun getCount(): Int

}
