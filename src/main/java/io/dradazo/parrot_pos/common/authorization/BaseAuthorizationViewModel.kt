/*
 * Holds the authorization state machine that a BaseAuthorizationFragment observes.
 * verifyAuthorization asks the interactor whether the permissions are granted. It then publishes
 * Authorized, RequiresPinAuthorization or a network AuthorizationError. The fragment feeds dialog
 * outcomes back through setAuthorized and setAuthorizationError, then resets the state with
 * setIdle. The open and abstract on* hooks are called by the fragment, not by this class.
 */
package io.dradazo.parrot_pos.common.authorization

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.authorization.VerifyAuthorizationResult
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseAuthorizationViewModel(
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(dispatcher) {
    /**
     * Field-injected, so it must be set before verifyAuthorization runs, or the lateinit access
     * throws.
     */
    @Inject
    internal lateinit var authorizationInteractor: AuthorizationInteractor

    /**
     * Exposed as read-only LiveData, so only this class's setters can change the state.
     */
    val authorizationState: LiveData<AuthorizationState>
        get() = _authorizationState

    private val _authorizationState = MutableLiveData<AuthorizationState>()

    fun setAuthorizationError(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizationErrorType: AuthorizationErrorType
    ) {
        // Assigning value must happen on the main thread. message is left null here, so these
        // errors carry no text.
        _authorizationState.value = AuthorizationState.AuthorizationError(
            permissions = permissions,
            requestCode = requestCode,
            authorizationErrorType = authorizationErrorType
        )
    }

    fun setAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        _authorizationState.value =
            AuthorizationState.Authorized(
                permissions = permissions,
                requestCode = requestCode,
                authorizedById = authorizedById,
                target = target
            )
    }

    fun setIdle() {
        _authorizationState.value = AuthorizationState.Idle
    }

    open fun onAuthorizationError(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizationErrorType: AuthorizationErrorType?,
        message: String?
    ) {

    }

    /**
     * Abstract, so every subclass must handle a grant. The fragment invokes it before its own
     * onAuthorized hook.
     */
    abstract fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    )

    /**
     * Reached only from the RequiresPinAuthorization branch, never from requestUserAuthorization.
     */
    open fun onAuthorizationRequest(permissions: ArrayList<Permission>, requestCode: Int) {

    }

    /**
     * Skips the interactor check and always leads to the USER-mode dialog, asking only for
     * PIN_ACCESS. requestCode defaults to -1, matching verifyAuthorization's default.
     */
    fun requestUserAuthorization(
        requestCode: Int = -1,
        target: Parcelable?,
    ) {
        _authorizationState.value = AuthorizationState.RequiresUserAuthorization(
            target = target,
            requestCode = requestCode,
            permissions = arrayListOf<Permission>(Permission.PIN_ACCESS)
        )
    }

    suspend fun verifyAuthorization(
        permissions: ArrayList<Permission>,
        requestCode: Int = -1,
        target: Parcelable? = null,
        manageFingerprint: Boolean = true
    ) {
        // The callback assigns LiveData values directly, so the interactor must invoke it on the
        // main thread.
        authorizationInteractor.verifyAuthorization(permissions) { result ->
            when (result) {
                is VerifyAuthorizationResult.Authorized -> {
                    setAuthorized(permissions, requestCode, result.userId, target)
                }
                VerifyAuthorizationResult.NotAuthorized -> {
                    // Not yet granted, so this asks the fragment to show the PIN dialog, passing
                    // manageFingerprint through unchanged.
                    _authorizationState.setValue(
                        AuthorizationState.RequiresPinAuthorization(
                            permissions = permissions,
                            requestCode = requestCode,
                            target = target,
                            manageFingerprint = manageFingerprint
                        )
                    )
                }
                is VerifyAuthorizationResult.Error -> {
                    // Every interactor error is mapped to NETWORK_ERROR, which the fragment's
                    // default handler shows as a network message.
                    setAuthorizationError(
                        permissions = permissions,
                        requestCode = requestCode,
                        authorizationErrorType = AuthorizationErrorType.NETWORK_ERROR
                    )
                }
            }
        }
    }
}
