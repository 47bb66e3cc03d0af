/*
 * Local store of users and their permissions, written and cleared through non-suspending calls.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBPermission
import io.dradazo.parrot_pos.database.models.DBUser

interface UsersDataSource {

    fun saveUsers(users: List<DBUser>)

    fun deleteAll()

    fun savePermissions(permissions: List<DBPermission>)
}
