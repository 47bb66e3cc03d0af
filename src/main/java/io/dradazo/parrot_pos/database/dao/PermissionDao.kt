/*
 * Room access to permission_table, where each row ties a permission name to a userId.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dradazo.parrot_pos.database.models.DBPermission

@Dao
interface PermissionDao {
    /**
     * REPLACE overwrites rows whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(permissions: List<DBPermission>)

    @Query("SELECT COUNT(*) FROM permission_table")
    fun getCount(): Int

    @Query("SELECT * FROM permission_table WHERE name in (:permissions)")
    fun getPermissionsByNames(permissions: List<String>): List<DBPermission>

    /**
     * Counts matching rows for one user. If each name has one row, a result equal to the list size
     * means the user holds all the given permissions.
     */
    @Query("SELECT COUNT(*) FROM permission_table WHERE userId = :userId AND name in (:permissions)")
    fun countUserWithPermissions(userId: String, permissions: List<String>): Int

    @Query("DELETE FROM permission_table")
    fun deleteAll()
}
