/*
 * Models each step of an authorization flow as a state that the view model publishes and the
 * fragment reacts to. Every state except Idle carries the permissions and request code, so an
 * outcome can be matched to the request that started it.
 */
package io.dradazo.parrot_pos.common.authorization

import android.os.Parcelable
import io.dradazo.parrot_pos.data.repositories.Permission

sealed class AuthorizationState {
    class AuthorizationError(
        val permissions: ArrayList<Permission>,
        val requestCode: Int,
        val authorizationErrorType: AuthorizationErrorType? = null,
        val message: String? = null
    ) : AuthorizationState()

    class Authorized(
        val permissions: ArrayList<Permission>,
        val requestCode: Int,
        val authorizedById: String,
        val target: Parcelable?
    ) : AuthorizationState()

    /**
     * Set after each other state has been handled, so a re-observed value does not replay that
     * state.
     */
    object Idle : AuthorizationState()

    @Suppress("ArrayInDataClass")
    class RequiresPinAuthorization(
        val permissions: ArrayList<Permission>,
        val requestCode: Int,
        val target: Parcelable?,
        val manageFingerprint: Boolean = true
    ) : AuthorizationState()

    @Suppress("ArrayInDataClass")
    class RequiresUserAuthorization(
        val target: Parcelable?,
        val requestCode: Int,
        val permissions: ArrayList<Permission>
    ) : AuthorizationState()
}
