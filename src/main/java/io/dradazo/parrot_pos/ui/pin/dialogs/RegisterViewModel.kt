/*
 * This view model runs a time-clock register dialog. It turns a validation string into a flow: a
 * user is checked by PIN or fingerprint, or the last time-clock record is loaded for check-out,
 * and then a new register is posted. Compose-observable fields hold what the dialog shows, while
 * viewState carries short events that fall back to Idle. The steps share timeClock, user,
 * registerType and isCheckOutAll: initFlow, onCheckOut or validateRegister fill them, and the
 * confirm methods read them. A confirm made before any record is loaded does nothing, and
 * fingerprint captures reach the UI only after initFlow starts the fingerprint flow.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.TimeClock
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.POSUserWithTimeClock
import io.dradazo.parrot_pos.domain.catalogs.CatalogName
import io.dradazo.parrot_pos.domain.fingerprint.RegisterAction
import io.dradazo.parrot_pos.domain.fingerprint.RegisterScreenState
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository
import io.dradazo.parrot_pos.managers.FingerprintCaptureState
import io.dradazo.parrot_pos.managers.FingerprintDisconnectedType
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.FingerprintState
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.pin.PinError
import io.dradazo.parrot_pos.ui.pin.toPinError
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val resource: ResourceConverter,
    private val tracking: AnalyticsManager,
    private val userRepository: UserRepository,
    private val posConfigManager: POSConfigManager,
    private val timeClockRepository: TimeClockRepository,
    private val catalogVersionRepository: CatalogVersionRepository,
    private val fingerprintManager: FingerprintManager,
    private val loggerManager: LoggerManager
) : BaseViewModel() {
    /**
     * Tags and keys passed to loggerManager for register and check-out failures.
     */
    private companion object {
        const val SOURCE: String = "Register"
        const val CHECK_OUT: String = "onCheckOut"
        const val CREATE_REGISTER = "posCreateRegister"
        const val REGISTER_ERROR = "registerError"
        const val USER_ID: String = "userId"
    }

    /**
     * The record loaded by onCheckOut or validateRegister. posCreateRegister copies it when
     * posting, and its isCheckIn flag chooses labels and error texts.
     */
    private var timeClock: TimeClock? = null
    /**
     * Set only by validateRegister. While it is null, saveUserData does nothing and
     * posCreateRegister falls back to the id of posConfigManager.user.
     */
    var user: POSUser? = null

    private val _viewState = MutableStateFlow<RegisterViewState>(RegisterViewState.Idle)
    val viewState: StateFlow<RegisterViewState> = _viewState

    /**
     * The screen the dialog shows. It stays LOADING until a flow step or a PIN result moves it.
     */
    var state: RegisterScreenState by mutableStateOf(RegisterScreenState.LOADING)

    var action: String by mutableStateOf("")
    var userName: String by mutableStateOf("")
    var hasAccess: Boolean by mutableStateOf(true)
    var activeUsers: Int by mutableStateOf(0)
    var actionError: String by mutableStateOf("")
    var registerType: RegisterAction by mutableStateOf(RegisterAction.PIN)
    /**
     * Set by onCheckOut. It is sent as forceClose on the new record and chooses between the
     * check-out and check-in success messages.
     */
    var isCheckOutAll: Boolean by mutableStateOf(false)
    var messageRegister: String by mutableStateOf("")
    /**
     * The outcome of the last posCreateRegister call. onSuccessfulRegistration saves user data
     * only when this is true.
     */
    var statusRegister: Boolean by mutableStateOf(false)

    /**
     * A plain field, not Compose state. The filter below reads it on each emission, so captures
     * that arrive before initFlow sets it are dropped.
     */
    internal var fingerprintEnabled: Boolean = false

    // Captures are only forwarded once the fingerprint flow has been started
    val fingerprintCaptureState: Flow<FingerprintCaptureState> =
        fingerprintManager.captureState.filter { fingerprintEnabled }

    val fingerprintState = fingerprintManager.fingerprintState

    /**
     * A null argument reuses the current registerType name. A name that is not an enum constant
     * makes valueOf throw, and the catch turns it into PIN, so the result is never null.
     */
    private fun checkAuthTypeRegister(authTypeRegister: String? = null) = try {
        RegisterAction.valueOf(authTypeRegister ?: registerType.name)
    } catch (e: Exception) {
        RegisterAction.PIN
    }


    private fun loginUserSuccess() {
        saveUserData()
        onSuccessfulRegistration()
    }

    /**
     * Maps a repository error to a dialog event. The main-role flag is passed to toPinError, and
     * an invalid PIN always shows the local invalid-PIN text rather than the error's own message.
     */
    private fun mapErrorToPinViewState(error: RepositoryError): RegisterViewState {
        val pinError =
            error.toPinError(resource, posConfigManager.role.isMain())
        return when (pinError) {
            is PinError.Warning -> RegisterViewState.Warning(pinError.message)
            is PinError.InvalidPin -> RegisterViewState.Error(resource.convertString(R.string.pos_invalid_pin))
            is PinError.Error -> RegisterViewState.Error(pinError.message)
        }
    }

    /**
     * registerType is set before the coroutine starts, so a later confirm posts with the requested
     * auth type even while the record is still loading.
     */
    private fun onCheckOut(isForceExit: Boolean = false, authTypeRegister: String? = null) {
        registerType =
            checkAuthTypeRegister(authTypeRegister)
        viewModelScope.launch {
            isCheckOutAll = isForceExit
            action = resource.convertString(R.string.pos_action_check_out_short)
            userName = posConfigManager.user.firstName
            // A forced exit loads the last records of all users. A single check-out loads only the
            // current user's last record.
            val result =
                if (isForceExit) timeClockRepository.posGetUsersLastRecord()
                else timeClockRepository.posLastRecord()
            if (result.isError()) {
                val message = resource.convertString(R.string.pos_error_retrieving_time_clock)
                onViewState(RegisterViewState.Error(message))
                registerError(registerType.name, isCheckOutAll, message)
                return@launch
            }
            timeClock = result.requireResult
            if (isForceExit) {
                // A forced exit needs at least one owner id to close. For example, three ids set
                // activeUsers to 3 for the confirm screen.
                if (timeClock?.ownerIds.isNullOrEmpty()) {
                    val message = resource.convertString(R.string.pos_error_open_workload)
                    onViewState(RegisterViewState.Error(message))
                    registerError(registerType.name, isCheckOutAll, message)
                    return@launch
                }
                activeUsers = timeClock!!.ownerIds.size
            } else if (!timeClock!!.isCheckIn) {
                val message = resource.convertString(R.string.pos_error_working_status_autozen)
                onViewState(RegisterViewState.Error(message))
                registerError(registerType.name, isCheckOutAll, message)
                return@launch
            }
            onRegisterScreenState(
                if (isForceExit) RegisterScreenState.CHECK_OUT_ALL
                else RegisterScreenState.CHECK_OUT
            )
        }
    }

    private fun onRegisterScreenState(registerState: RegisterScreenState) {
        state = registerState
    }

    private fun onValidatePin(confirmedPin: String) {
        viewModelScope.launch {
            val result = userRepository.posValidatePin(confirmedPin)
            if (result.isError()) {
                tracking.logEvent("user_login_error")
                onViewState(mapErrorToPinViewState(result.requireError))
                return@launch
            }
            validateRegister((result.requireResult))
        }
    }


    // Emits a one-shot view state, then falls back to Idle
    private fun onViewState(viewState: RegisterViewState) = viewModelScope.launch {
        _viewState.value = viewState
        // A StateFlow keeps only its latest value, so the event stays visible to collectors for
        // about 100 ms before Idle replaces it.
        delay(100)
        _viewState.value = RegisterViewState.Idle
    }

    /**
     * Posts a copy of the record with the current auth type and force flag, and returns true on
     * success. On failure it stores actionError, emits it as an Error event and logs it with the
     * store and user ids. A record that is checked in yields the check-out error text.
     */
    private suspend fun posCreateRegister(timeClock: TimeClock): Boolean {
        val id = user?.id ?: posConfigManager.user.id
        val result = timeClockRepository.posCreate(
            id,
            timeClock.copy(
                registerType = registerType.name,
                forceClose = isCheckOutAll
            )
        )
        if (result.isError()) {
            actionError = if (timeClock.isCheckIn)
                resource.convertString(R.string.pos_time_clock_error_out) else
                resource.convertString(R.string.pos_error_retrieving_time_clock)
            onViewState(RegisterViewState.Error(actionError))
            loggerManager.parrotError(
                CREATE_REGISTER,
                posConfigManager.store.id,
                "$USER_ID $id",
                mapOf(
                    "message" to actionError,
                    "registerType" to this.registerType
                )
            )
        }
        return !result.isError()
    }

    /**
     * Logs check-out failures under fixed tags, with the message, auth type and force flag as
     * details.
     */
    private fun registerError(registerType: String, isForceExit: Boolean, message: String) {
        loggerManager.parrotError(
            REGISTER_ERROR,
            CHECK_OUT,
            "ERROR",
            mapOf(
                "message_error" to message,
                "registerType" to registerType,
                "forceExit" to isForceExit
            )
        )
    }

    /**
     * Runs only when a user was validated. It identifies the user for analytics, stores the user
     * in config and sets the API user id.
     */
    private fun saveUserData() {
        user?.apply {
            tracking.logIdentify(id)
            tracking.logEvent("user_login")
            posConfigManager.saveUser(this)
            ApiManager.setUser(id)
        }
    }

    /**
     * Stores the text shown after the dialog closes. The choice rests only on the force flag: true
     * gives the check-out success text, false gives the check-in text.
     */
    private fun setRegisterMessage(isForceExit: Boolean) {
        val message =
            if (isForceExit) R.string.pos_check_out_success else R.string.pos_check_in_success
        posConfigManager.saveRegisterMessage(resource.convertString(message))
    }

    /**
     * A null message leaves the screen state untouched.
     */
    private fun validateNotificationMessage(message: String?) {
        message?.let {
            messageRegister = it
            onRegisterScreenState(RegisterScreenState.NOTIFICATION_SUCCESS)
        }
    }

    /**
     * Stores the validated user and record. When showTimeClock is set, the user must confirm, and
     * the action label is the opposite of the current status: a checked-in user sees check-out.
     * Otherwise the current check-in flag is saved and the login finishes at once.
     */
    private fun validateRegister(userWithTimeClock: POSUserWithTimeClock) {
        user = userWithTimeClock.user
        userName = userWithTimeClock.user.firstName
        hasAccess = userWithTimeClock.user.isPOSUser
        timeClock = userWithTimeClock.timeClock
        val isCheckInClick = userWithTimeClock.timeClock.isCheckIn
        if (userWithTimeClock.showTimeClock) {
            action = resource.convertString(
                if (timeClock!!.isCheckIn)
                    R.string.pos_action_check_out_short else R.string.pos_action_check_in
            )
            onRegisterScreenState(RegisterScreenState.AUTH_USER)
        } else {
            posConfigManager.saveRegistered(isCheckInClick)
            loginUserSuccess()
        }
    }

    /**
     * The entry point for the dialog. validation chooses the flow, code is the PIN, message is the
     * notification text, and requestAuthTypeRegister is the auth type recorded on check-out.
     */
    fun initFlow(
        validation: String,
        code: String?,
        message: String?,
        requestAuthTypeRegister: String?
    ) {
        // Any validation string that is not a RegisterAction name falls back to the PIN flow.
        val state = try {
            RegisterAction.valueOf(validation)
        } catch (e: Exception) {
            RegisterAction.PIN
        }
        registerType = state
        when (this.registerType) {
            RegisterAction.PIN -> {
                // A PIN flow with no code starts nothing and leaves the screen LOADING.
                code?.let { onValidatePin(code) }
            }

            RegisterAction.FINGERPRINT -> {
                fingerprintEnabled = true
                val stateFingerPrint = this.fingerprintState.value
                // The reader is started only when it is disconnected with type CLOSED. Any other
                // state leaves it as it is.
                if (stateFingerPrint is FingerprintState.Disconnected && stateFingerPrint.type == FingerprintDisconnectedType.CLOSED) {
                    fingerprintManager.start()
                }
                onRegisterScreenState(RegisterScreenState.FINGERPRINT)
            }

            RegisterAction.CHECK_OUT -> onCheckOut(authTypeRegister = requestAuthTypeRegister)
            RegisterAction.CHECK_OUT_ALL -> {
                onCheckOut(isForceExit = true, authTypeRegister = requestAuthTypeRegister)
            }

            RegisterAction.SHOW_NOTIFICATION -> {
                validateNotificationMessage(message = message)
            }

        }
    }

    fun onCancel() = onViewState(RegisterViewState.Cancel)

    /**
     * On success it marks the user registered and shows the status screen. On failure the screen
     * stays, because posCreateRegister has already emitted the error.
     */
    fun onConfirmRegister() {
        viewModelScope.launch {
            val timeClockRegister = timeClock ?: return@launch
            val isRegistered = posCreateRegister(timeClockRegister)
            statusRegister = isRegistered
            if (isRegistered) {
                posConfigManager.saveRegistered(true)
                onRegisterScreenState(RegisterScreenState.REGISTER_STATUS)
            }
        }
    }

    /**
     * On success it marks the user not registered, saves the success message and finishes. On
     * failure it shows the status screen, where statusRegister is false.
     */
    fun onConfirmRegisterWhitValidation() {
        viewModelScope.launch {
            val timeClockRegister = timeClock ?: return@launch
            val isRegistered = posCreateRegister(timeClockRegister)
            statusRegister = isRegistered
            if (isRegistered) {
                posConfigManager.saveRegistered(false)
                setRegisterMessage(isForceExit = isCheckOutAll)
                onSuccessfulRegistration()
            } else {
                onRegisterScreenState(RegisterScreenState.REGISTER_STATUS)
            }
        }
    }

    fun onRestart() {
        onRegisterScreenState(RegisterScreenState.FINGERPRINT)
    }

    /**
     * Unlike initFlow, this starts the reader whatever its current state.
     */
    fun onRestartFingerprint() {
        fingerprintManager.start()
    }

    fun onRetryFingerprintValidation() {
        onRegisterScreenState(RegisterScreenState.FINGERPRINT)
    }

    /**
     * Users without POS access are dismissed, not logged in. For example, when hasAccess is false
     * the result is Dismiss and no user data is saved, even after a successful register.
     */
    fun onSuccessfulRegistration() {
        if (statusRegister) {
            if(hasAccess) saveUserData()
        }
        val state = if (hasAccess) RegisterViewState.Success else RegisterViewState.Dismiss
        onViewState(state)
    }

    /**
     * Captures are ignored while the error screen is shown, until onRetryFingerprintValidation or
     * onRestart sets FINGERPRINT again. The fingerprint catalog must validate before any match is
     * attempted.
     */
    fun onValidateFingerprint(captured: FingerprintCaptureState.Captured) {
        if (state == RegisterScreenState.FINGERPRINT_VALIDATE_ERROR) return
        viewModelScope.launch {
            val responseCatalog =
                catalogVersionRepository.validateCatalog(CatalogName.USER_FINGERPRINT)
            if (responseCatalog.isError()) {
                loggerManager.parrotError(
                    "catalogVersion",
                    "validateCatalog",
                    "ERROR",
                    mapOf(
                        "message_error" to responseCatalog.requireError.message,
                        "source" to "register_screen"
                    )
                )
                onRegisterScreenState(RegisterScreenState.FINGERPRINT_VALIDATE_ERROR)
                return@launch
            }
            val result = userRepository.posValidateFingerprint(captured.fmd)
            if (result.isError()) {
                tracking.logEvent("user_login_fingerprint_error")
                // The state is switched before the log map is built, so the "state" entry always
                // reads FINGERPRINT_VALIDATE_ERROR.
                onRegisterScreenState(RegisterScreenState.FINGERPRINT_VALIDATE_ERROR)
                val message = mapOf(
                    "score" to captured.score,
                    "state" to state.name,
                    "source" to SOURCE,
                    "ERROR" to result.requireError.message,
                    "reader" to captured.productName
                )
                // An unknown fingerprint is logged as a warning with a SUCCESS status. Every other
                // failure is logged as an error.
                if (result.requireError.code == "user.not_found") {
                    loggerManager.parrotWarn(
                        "fingerprint_v2",
                        "validateFingerprint",
                        "SUCCESS",
                        message,
                        "fingerPrintLogs"
                    )
                } else {
                    loggerManager.parrotError(
                        "fingerprint_v2",
                        "validateFingerprint",
                        "ERROR",
                        message
                    )
                }
                return@launch
            }
            validateRegister((result.requireResult))
        }
    }

    /**
     * Skips the time-clock step: it saves the not-registered flag, then logs the user in as
     * validated.
     */
    fun onWithoutRegistration() {
        posConfigManager.saveRegistered(false)
        loginUserSuccess()
    }
}
