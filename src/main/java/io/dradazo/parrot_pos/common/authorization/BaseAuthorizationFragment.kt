/*
 * Handles the screen side of the authorization flow. It observes the view model's state and shows
 * a PIN dialog when authorization is needed. It then turns the dialog's fragment result back into
 * Authorized or AuthorizationError states on the view model. For every handled state, the view
 * model's hook runs first, then this fragment's open hook, and the state is then reset to Idle.
 * The result listener is registered in onCreate under requestKey, which is also the key handed to
 * the dialog, so the two always match.
 */
package io.dradazo.parrot_pos.common.authorization

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.setFragmentResultListener
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.ext.observe
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationMode
import io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationPinDialogFragment
import io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.handleAuthorizationPinDialogResult

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseAuthorizationFragment : BaseFragment() {
    /**
     * Defaults to the runtime subclass's class name, so different fragment types get different
     * keys. The same value is given to the dialog and to setFragmentResultListener.
     */
    open val requestKey: String = javaClass.name
    /**
     * Holds the authType from the last successful dialog result. A failed result does not clear
     * it.
     */
    var authTypeRegister: String? = null

    abstract val authViewModel: BaseAuthorizationViewModel
    /**
     * Dispatches each published state. Every non-Idle branch ends with setIdle, because LiveData
     * re-delivers its last value to a new observer, for example after the fragment is recreated.
     * Without the reset, that re-delivery would show the dialog again or repeat a callback.
     */
    private fun onAuthorizationState(authorizationState: AuthorizationState) {
        when (authorizationState) {
            is AuthorizationState.AuthorizationError -> {
                authViewModel.onAuthorizationError(
                    authorizationState.permissions,
                    authorizationState.requestCode,
                    authorizationState.authorizationErrorType,
                    authorizationState.message
                )
                onAuthorizationError(
                    authorizationState.permissions,
                    authorizationState.requestCode,
                    authorizationState.authorizationErrorType,
                    authorizationState.message
                )
                authViewModel.setIdle()
            }
            is AuthorizationState.Authorized -> {
                authViewModel.onAuthorized(
                    authorizationState.permissions,
                    authorizationState.requestCode,
                    authorizationState.authorizedById,
                    authorizationState.target
                )
                onAuthorized(
                    authorizationState.permissions,
                    authorizationState.requestCode,
                    authorizationState.authorizedById,
                    authorizationState.target
                )
                authViewModel.setIdle()
            }
            is AuthorizationState.RequiresPinAuthorization -> {
                authViewModel.onAuthorizationRequest(
                    authorizationState.permissions,
                    authorizationState.requestCode
                )
                // The dialog tag is requestKey followed by requestCode. For example, a key ending
                // in Fragment with code 3 gives a tag ending in Fragment3, so requests with
                // different codes get different tags.
                AuthorizationPinDialogFragment.instance(
                    requestKey,
                    authorizationState.permissions,
                    authorizationState.requestCode,
                    authorizationState.target,
                    manageFingerprint = authorizationState.manageFingerprint
                )
                    .show(
                        parentFragmentManager,
                        requestKey + authorizationState.requestCode
                    )
                authViewModel.setIdle()
            }
            is AuthorizationState.RequiresUserAuthorization -> {
                // Unlike the PIN branch, this branch does not call onAuthorizationRequest. It
                // opens the dialog in USER mode and leaves manageFingerprint at the dialog's
                // default.
                AuthorizationPinDialogFragment.instance(
                    requestKey,
                    authorizationState.permissions,
                    authorizationState.requestCode,
                    authorizationState.target,
                    mode = AuthorizationMode.USER
                )
                    .show(
                        parentFragmentManager,
                        requestKey + authorizationState.requestCode
                    )
                authViewModel.setIdle()
            }
            AuthorizationState.Idle -> Unit // Do nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(authViewModel.authorizationState, ::onAuthorizationState)
        // The key must equal the requestKey passed to the dialog above, otherwise the dialog's
        // result is never received here.
        setFragmentResultListener(requestKey) { _, bundle ->
            bundle.handleAuthorizationPinDialogResult { permissions, authorizationResult, target ->
                if (authorizationResult.isSuccess)  {
                    // Stored before setAuthorized, because setting the LiveData can dispatch to
                    // the observer immediately, and onAuthorized overrides may read this field.
                    authTypeRegister = authorizationResult.authType
                    authViewModel.setAuthorized(permissions, authorizationResult.requestCode, authorizationResult.requiredAuthorizedById, target)
                } else {
                    // Every non-success result is reported as DISMISSED, whatever its cause, and
                    // the default onAuthorizationError ignores that type.
                    authViewModel.setAuthorizationError(permissions, authorizationResult.requestCode, AuthorizationErrorType.DISMISSED)
                }
            }
        }
    }

    /**
     * By default, shows a network error message on the view if one exists, and ignores DISMISSED
     * and null types. A subclass that overrides this loses the message unless it calls super.
     */
    open fun onAuthorizationError(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizationErrorType: AuthorizationErrorType?,
        message: String?
    ) {
        when (authorizationErrorType) {
            AuthorizationErrorType.NETWORK_ERROR -> {
                view?.showError(R.string.error_network)
            }
            else -> Unit // Do nothing
        }
    }

    /**
     * Empty by default. It runs after the view model's onAuthorized for the same state and before
     * the reset to Idle.
     */
    open fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {

    }
}
