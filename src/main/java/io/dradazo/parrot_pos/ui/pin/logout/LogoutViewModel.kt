/*
 * Runs a logout form on the PIN screen. An administrator's email and password are first checked
 * locally, then checked again by a real login, after which this POS device is logged out remotely
 * and the local session is cleared. Compose state fields feed the form, and navigation is pushed
 * to observers through a LiveData. logout() runs validateInput() right away, then in a coroutine
 * runs validateCredentials(), posLogout and sessionRepository.logout() in that order, stopping at
 * the first failure with an error message. validateMainPos() separately decides whether to raise
 * the confirm dialog, depending on whether this POS has the main role.
 */
package io.dradazo.parrot_pos.ui.pin.logout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.auth.repositories.AuthRepository
import io.dradazo.auth.repositories.ParrotApp
import io.dradazo.core.RepositoryErrorType
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.isEmail
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.PosStatus
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SessionRepository
import io.dradazo.parrot_pos.ui.pin.PinNavigationEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val deviceManager: DeviceManager,
    private val loggerManager: LoggerManager,
    private val resource: ResourceConverter,
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository
) : BaseViewModel() {

    /**
     * Backing LiveData, so only this class can emit navigation events.
     */
    private val _navigationEvent = MutableLiveData<PinNavigationEvent>()

    var email: String by mutableStateOf("")
    var password: String by mutableStateOf("")
    var loginError: String? by mutableStateOf<String?>(null)
    var showLoading: Boolean by mutableStateOf(false)
    var optionalConfirmDialogState: Boolean by mutableStateOf(false)
    val enableButtonLogin: Boolean
        get() = password.isNotEmpty() && email.isNotEmpty() && email.isEmail()

    val navigationEvent: LiveData<PinNavigationEvent>
        get() = _navigationEvent

    /**
     * Hides the spinner and shows the message. The default "" leaves loginError non-null but
     * blank, which differs from the null that clearData() sets.
     */
    private fun setLoginErrorState(message: String = "") {
        showLoading = false
        loginError = message
        Timber.tag("register_pos").e(message)
    }

    /**
     * Sends a structured error to the remote logger under "register_pos", always with type
     * NOT_DEFINED, before updating the UI state.
     */
    private fun setLoginErrorStateAndLogs(message: String = "", path: String) {
        loggerManager.parrotError(
            "register_pos",
            AuthRepository::class.java.simpleName,
            "error",
            mapOf(
                "type" to RepositoryErrorType.NOT_DEFINED,
                "path" to path,
                "error" to message
            )
        )
        setLoginErrorState(message)
    }

    /**
     * The order is fixed because getUser needs the store id and profile uuid that come from the
     * login result. Each failure sets a message and returns false.
     */
    private suspend fun validateCredentials(): Boolean {
        val loginRequest = authRepository.doLogin(
            email, password, ParrotApp.POS
        )
        if (loginRequest.isError) {
            // The codes are compared as strings. "401" or "400" gives the credentials message, and
            // any other code gives the generic one, both logged with path "bad_credentials".
            if (loginRequest.requireError.code in UNAUTHORIZED_LOGIN_CODES) {
                setLoginErrorStateAndLogs(
                    resource.convertString(
                        R.string.register_login_register_store_info_err
                    ),
                    path = "bad_credentials"
                )
            } else {
                setLoginErrorStateAndLogs(
                    resource.convertString(R.string.register_login_err_unknown),
                    path = "bad_credentials"
                )
            }
            return false
        }
        val userInfoResult = loginRequest.requireResult


        if (userInfoResult.stores.isEmpty()) {
            setLoginErrorStateAndLogs(
                resource.convertString(
                    R.string.register_login_no_stores_available
                ),
                path = "stores_empty"
            )
            return false
        }

        // Only the first store is used for the admin check.
        val storeId = userInfoResult.stores.first().id
        val uuid = userInfoResult.profile.uuid
        val userResult = authRepository.getUser(
            storeId, uuid
        )

        if (userResult.isError) {
            // Unlike the other failures, this one is not sent to loggerManager.
            setLoginErrorState(resource.convertString(R.string.register_login_err_unknown))
            return false
        }

        val user = userResult.requireResult
        if (user.isAdmin.not()) {
            setLoginErrorStateAndLogs(
                resource.convertString(R.string.pin_logut_validate_permissions),
                "invalid_permissions"
            )
            return false
        }

        return true
    }

    private fun validateInput(): Boolean {
        // Repeats the enableButtonLogin rule, so logout() also refuses input the button would have
        // blocked.
        if (email.isEmpty() || email.isEmail().not() || password.isEmpty()) {
            setLoginErrorStateAndLogs(
                message = resource.convertString(R.string.register_login_register_store_info_err),
                path = "bad_credentials"
            )

            return false
        }
        return true
    }

    fun clearData() {
        email = ""
        password = ""
        loginError = null
    }

    fun logout() {
        // Set before validation; every failure path resets it through setLoginErrorState.
        showLoading = true
        if (validateInput().not()) return

        viewModelScope.launch {
            if (!validateCredentials()) return@launch

            // The store and device ids come from the local configuration, not from the login
            // result.
            val storeId = posConfigManager.getStore().id
            val deviceId = deviceManager.getDeviceId()

            val result = authRepository.posLogout(
                storeId = storeId,
                deviceId = deviceId
            )

            if (result.isError) {
                // The backend error code is passed as the format argument of the message.
                val errorMessage = resource.convertString(
                    R.string.pos_logout_err_posting_logout,
                    result.requireError.code
                )
                setLoginErrorState(errorMessage)
                return@launch
            }

            // The local session is cleared only after the remote logout has succeeded.
            sessionRepository.logout()
            loggerManager.parrotInfo(
                "register_pos",
                LogoutViewModel::class.java.simpleName,
                "success"
            )
            // setValue dispatches right away to active observers, so they receive NavigateToLogin.
            // The LiveData is then left holding Idle, so an observer that attaches later does not
            // navigate again.
            _navigationEvent.value = PinNavigationEvent.NavigateToLogin
            _navigationEvent.value = PinNavigationEvent.Idle
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the check.
     */
    fun validateMainPos(): Job = viewModelScope.launch {
        // A non-main POS asks the session repository for its status and raises the dialog only
        // when the status is DISABLE. An error ends the check silently.
        if (posConfigManager.getRole().isMain().not()) {
            val posResult = sessionRepository.getPosStatus()
            if (posResult.isError) return@launch

            if (posResult.requiredResult.data == PosStatus.DISABLE)
                optionalConfirmDialogState = true

            return@launch
        }

        val storeId = posConfigManager.getStore().id
        val role = posConfigManager.getRole().name
        val devicesResult = authRepository.getDevices(storeId, role)

        if (devicesResult.isError) return@launch

        val devices = devicesResult.requireResult

        // Another device is registered for this store and role: this one gets disabled
        val myDevice = devices.all { it.deviceId == deviceManager.getDeviceId() }
        // all() is true for an empty list, so having no devices also returns here. For example,
        // devices [A, B] with this device being A gives false, so this device is disabled.
        if (myDevice) return@launch

        // The status is stored locally before the dialog is raised.
        posConfigManager.setPosStatus(PosStatus.DISABLE)
        optionalConfirmDialogState = true
    }

    private companion object {
        /**
         * Kept as strings because they are matched against requireError.code.
         */
        val UNAUTHORIZED_LOGIN_CODES = listOf("401", "400")
    }
}
