/*
 * Checks permissions for the user held in POSConfigManager by asking UserRepository, then maps the
 * repository's response to a result type. Each method reads the current user id first and passes
 * the permission list as varargs. An error response becomes an Error result; otherwise the content
 * of the answer decides the outcome.
 */
package io.dradazo.parrot_pos.interactors

import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.authorization.VerifyAuthorizationResult
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.util.ArrayList
import javax.inject.Inject

class AuthorizationInteractorImpl @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val userRepository: UserRepository,
) : AuthorizationInteractor {

    override suspend fun verifyAuthorization(
        permissions: ArrayList<Permission>,
        result: (VerifyAuthorizationResult) -> Unit
    ) {
        val currentUserId: String = posConfigManager.user.id
        val validPermissions = userRepository.posCheckUserHasPermissions(
            currentUserId, *permissions.toTypedArray()
        )
        if (!validPermissions.isError) {
            // A true answer yields Authorized carrying the user id; false yields NotAuthorized.
            if (validPermissions.requireResult) {
                result(VerifyAuthorizationResult.Authorized(currentUserId))
            } else {
                result(VerifyAuthorizationResult.NotAuthorized)
            }
        } else {
            result(VerifyAuthorizationResult.Error(validPermissions.requireError))
        }
    }

    /**
     * When omitted, requestCode takes the interface default of -1 and is returned unchanged inside
     * PermissionAuthorized.
     */
    override suspend fun verifyPermissions(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        result: (VerifyPermissionsResult) -> Unit
    ) {
        val currentUserId: String = posConfigManager.user.id
        val options = userRepository.posCheckUserPermissionList(
            currentUserId, *permissions.toTypedArray()
        )
        if (!options.isError) {
            val res = options.requireResult
            // An empty list from the repository maps to NotAuthorized rather than to an empty
            // PermissionAuthorized.
            if (res.isNotEmpty()) {
                result(VerifyPermissionsResult.PermissionAuthorized(res, requestCode))
            } else {
                result(VerifyPermissionsResult.NotAuthorized)
            }
        } else {
            result(VerifyPermissionsResult.Error(options.requireError))
        }
    }

    /**
     * Applies the same mapping as the callback version, but returns the result directly with the
     * request code fixed at -1.
     */
    override suspend fun verifyPermissions(
        permissions: ArrayList<Permission>
    ): VerifyPermissionsResult {
        val currentUserId: String = posConfigManager.user.id
        val options = userRepository.posCheckUserPermissionList(
            currentUserId, *permissions.toTypedArray()
        )
        if (!options.isError) {
            val res = options.requireResult
            if (res.isNotEmpty()) {
                return VerifyPermissionsResult.PermissionAuthorized(res, -1)
            }
            return VerifyPermissionsResult.NotAuthorized
        }
        return VerifyPermissionsResult.Error(options.requireError)
    }
}
