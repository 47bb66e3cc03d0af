/*
 * Decides whether a user holds a set of permissions by counting their matches through the
 * permission DAO, and the admin permission overrides that count. The authorization variant checks
 * the user first and then, if that fails, checks a second user who authorized the action. Both
 * methods either return false or throw Unauthorized, depending on the flag.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.ServerException
import io.dradazo.parrot_pos.database.dao.PermissionDao

internal class PermissionRepositoryImpl(
    private val permissionDao: PermissionDao
) : PermissionRepository {

    override suspend fun validatePermissions(
        userId: String,
        vararg permissions: Permission,
        throwException: Boolean
    ): Boolean {
        // A user is treated as admin only when the count for the single admin permission is
        // exactly 1.
        val adminPermission = permissionDao.countUserWithPermissions(
            userId,
            listOf(Permission.ADMIN_PERMISSION.value)
        ) == 1
        val countPermissions = permissionDao.countUserWithPermissions(
            userId,
            permissions.map { it.value }
        )
        // Every requested permission must match. For example, if 3 are requested and 2 are
        // counted, the result is false unless the user is admin.
        val result = adminPermission || countPermissions == permissions.size
        if (!result && throwException) {
            throw ServerException.Unauthorized(
                message = "User does not have permission",
                code = "permissions.not_allowed"
            )
        }
        return result
    }

    @Throws(ServerException.Unauthorized::class)
    override suspend fun validatePermissionsWithAuthorization(
        userId: String,
        authorizedBy: String?,
        vararg permissions: Permission,
        throwException: Boolean
    ): Boolean {
        // Throwing is turned off here so that a failing user does not throw before the authorizer
        // gets checked.
        var result = validatePermissions(userId, *permissions, throwException = false)
        // When authorizedBy is null the check stops at false. Otherwise the authorizer must pass
        // the same admin-or-all-permissions rule.
        if (!result) result = authorizedBy != null && validatePermissions(
            authorizedBy,
            *permissions,
            throwException = false
        )
        if (!result && throwException) {
            throw ServerException.Unauthorized(
                message = "User does not have permission",
                code = "permissions.not_allowed"
            )
        }
        return result
    }

}
