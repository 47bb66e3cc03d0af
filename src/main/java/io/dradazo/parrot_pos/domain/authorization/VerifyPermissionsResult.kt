/*
 * Closed set of permission check outcomes: the granted Permission list plus its request code, a
 * repository error, or not authorized.
 */
package io.dradazo.parrot_pos.domain.authorization

import io.dradazo.core.RepositoryError
import io.dradazo.parrot_pos.data.repositories.Permission

sealed class VerifyPermissionsResult {

    class PermissionAuthorized(val permissionList: List<Permission>, val requestCode: Int) : VerifyPermissionsResult()
    class Error(val error: RepositoryError) : VerifyPermissionsResult()
    object NotAuthorized : VerifyPermissionsResult()
}
