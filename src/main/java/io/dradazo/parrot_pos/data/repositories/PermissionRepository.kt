/*
 * Declares suspend checks of a user's Permission values: a plain one, and one that also takes an
 * optional authorizedBy id and may throw ServerException.Unauthorized.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.ServerException

interface PermissionRepository {
	suspend fun validatePermissions(
		userId: String,
		vararg permissions: Permission,
		throwException: Boolean = true
	): Boolean

	@Throws(ServerException.Unauthorized::class)
	suspend fun validatePermissionsWithAuthorization(
		userId: String,
		authorizedBy: String?,
		vararg permissions: Permission,
		throwException: Boolean = true
	): Boolean
}
