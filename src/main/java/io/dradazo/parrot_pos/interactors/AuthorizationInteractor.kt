/*
 * Declares checks of the current user's permissions. One reports authorization through a callback;
 * two report which permissions are granted, either by a callback that carries a request code or as
 * a returned result.
 */
package io.dradazo.parrot_pos.interactors

import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.authorization.VerifyAuthorizationResult
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult
import java.util.ArrayList

interface AuthorizationInteractor {
    suspend fun verifyAuthorization(
        permissions: ArrayList<Permission>,
        result: (VerifyAuthorizationResult)->Unit
    )
    suspend fun verifyPermissions(
        permissions: ArrayList<Permission>,
        requestCode: Int = -1,
        result: (VerifyPermissionsResult)->Unit
    )

    suspend fun verifyPermissions(
        permissions: ArrayList<Permission>
    ): VerifyPermissionsResult
}
