/*
 * Writes users and their permissions to local storage through two DAOs. Nothing is wrapped in a
 * result type, so any DAO exception reaches the caller directly.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.PermissionDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.models.DBPermission
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.datasource.local.UsersDataSource

class UsersDataSourceImpl(
    private val userDao: UserDao,
    private val permissionDao: PermissionDao
) : UsersDataSource {

    override fun deleteAll() {
        // Both tables are cleared in one call. If the user delete throws, the permission delete
        // never runs.
        userDao.deleteAll()
        permissionDao.deleteAll()
    }

    override fun savePermissions(permissions: List<DBPermission>) {
        permissionDao.insertAll(permissions)
    }

    override fun saveUsers(users: List<DBUser>) {
        userDao.insertAll(users)
    }
}
