/*
 * Runs an authorization dialog that checks a typed PIN or a captured fingerprint either against a
 * list of permissions or against the user logged into the POS. initFlow must run first: it stores
 * the permissions and mode, resets the view state and loads whether fingerprint authorization is
 * shown. pinConfirmed and fingerprintCaptured call the user repository, then send the result to
 * validatePermissionResult or validateUserResult according to the mode; both turn it into a
 * viewState. Reader state from fingerprintManager is reduced to a three-value connection state,
 * from which the status text, icon and closed flag are derived.
 */
package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.catalogs.CatalogName
import io.dradazo.parrot_pos.domain.fingerprint.RegisterAction
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository
import io.dradazo.parrot_pos.managers.FingerprintCaptureState
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.FingerprintState
import io.dradazo.parrot_pos.managers.POSConfigManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AuthorizationViewModel @Inject constructor(
    private val fingerprintManager: FingerprintManager,
    private val posConfigManager: POSConfigManager,
    private val userRepository: UserRepository,
    private val userFingerprintRepository: UserFingerprintRepository,
    private val catalogVersionRepository: CatalogVersionRepository,
    private val resource: ResourceConverter,
    private val loggerManager: LoggerManager
) :
    BaseViewModel() {

    companion object {
        const val EMPTY_STRING = ""
        const val SEPARATOR_STRING = ", "
        const val FIRST_INDEX = 0
        private const val SOURCE = "Authorization"

        private const val MESSAGE_USER_NOT_FOUND = "User Fingerprint Not Found"

        private const val PIN_MINIMUM_LENGTH = 3

        /**
         * Error codes that become a PinError shown on the PIN field; any other code becomes a
         * general Error with the repository message, unless that message equals
         * MESSAGE_USER_NOT_FOUND.
         */
        private val INVALID_PERMISSION_CODES: List<String> = listOf(
            "404",
            "401",
            "permissions.not_allowed",
            "user.not_found"
        )
    }

    /**
     * Replaced by initFlow; read when building the description and passed as vararg to both
     * repository validations.
     */
    var permissions: ArrayList<Permission> = arrayListOf()

    private val _fingerprintEnabled = MutableLiveData<Boolean>(false)
    val fingerprintEnabled: LiveData<Boolean>
        get() = _fingerprintEnabled

    /**
     * Disconnected and Idle both count as CLOSE, so the UI sees only three states whatever detail
     * the manager reports.
     */
    private val fingerprintConnectionState: StateFlow<AuthFingerprintConnection> =
        fingerprintManager.fingerprintState.mapToStateFlow(
            scope = viewModelScope,
            initialValue = AuthFingerprintConnection.CLOSE
        ) {
            when (it) {
                is FingerprintState.Connected -> AuthFingerprintConnection.OPEN
                is FingerprintState.Disconnected,
                FingerprintState.Idle,
                    -> AuthFingerprintConnection.CLOSE
                is FingerprintState.Initializing -> AuthFingerprintConnection.OPENING
            }
        }

    val fingerprintConnectionMsg: StateFlow<Int> =
        fingerprintConnectionState.mapToStateFlow(
            scope = viewModelScope,
            initialValue = R.string.open_reader_status_close
        ) {
            when (it) {
                AuthFingerprintConnection.OPEN -> R.string.open_reader_status_open
                AuthFingerprintConnection.OPENING -> R.string.open_reader_status_connecting
                AuthFingerprintConnection.CLOSE -> R.string.open_reader_status_close
            }
        }


    val fingerprintConnectionIcon: StateFlow<Int> =
        fingerprintConnectionState.mapToStateFlow(
            scope = viewModelScope,
            initialValue = R.drawable.ic_baseline_cloud_off_24
        ) {
            when (it) {
                AuthFingerprintConnection.OPEN -> R.drawable.ic_baseline_cloud_done_24
                AuthFingerprintConnection.OPENING -> R.drawable.ic_outline_cloud_sync_24
                AuthFingerprintConnection.CLOSE -> R.drawable.ic_baseline_cloud_off_24
            }
        }

    /**
     * True only while the connection state is CLOSE.
     */
    val checkReaderConnection: StateFlow<Boolean> =
        fingerprintConnectionState.mapToStateFlow(
            scope = viewModelScope,
            initialValue = false
        ) {
            it == AuthFingerprintConnection.CLOSE
        }

    private val _viewState = MutableLiveData<AuthorizationPinViewState>()
    val viewState: LiveData<AuthorizationPinViewState>
        get() = _viewState


    /**
     * Holds the typed PIN; validPin derives from it on each change.
     */
    val pin = MutableLiveData<String>("")

    /**
     * Emits the string resource only for PinError and null for every other state, so a new state
     * clears the field error.
     */
    val pinError = viewState.map {
        if (it is AuthorizationPinViewState.PinError) {
            it.text
        } else {
            null
        }
    }

    val validPin = pin.map {
        isPinValid(it)
    }

    /**
     * Backed by Compose state so composables reading authType recompose; each PIN or fingerprint
     * attempt sets it before validating.
     */
    private val authTypeDelegate = mutableStateOf<RegisterAction>(RegisterAction.PIN)

    var authType: RegisterAction by authTypeDelegate

    private var authorizationMode = MutableLiveData<AuthorizationMode>(AuthorizationMode.PERMISSION)

    /**
     * Recomputed when the mode changes. Permission text is read at that moment, which is why
     * initFlow assigns permissions before setting the mode.
     */
    val description = authorizationMode.map {
        if (it == AuthorizationMode.PERMISSION) getPermissionsText() else getUserText()
    }

    val fingerprintCaptureState: StateFlow<FingerprintCaptureState> =
        fingerprintManager.captureState

    /**
     * Joins the converted text of each permission with ", " and no leading separator; two
     * permissions converting to A and B give "A, B", inserted into the authorization message. An
     * empty list inserts an empty string.
     */
    private fun getPermissionsText(): String {
        var permissionsText = EMPTY_STRING
        permissions.forEachIndexed { index, permission ->
            val separator = if (index > 0) SEPARATOR_STRING else EMPTY_STRING
            val permissionText = resource.convertString(permission.text)
            permissionsText += separator + permissionText
        }
        return resource.convertString(R.string.authorization_for_permissions, permissionsText)
    }

    private fun getUserText(): String {
        return resource.convertString(R.string.validate_by_user)
    }

    /**
     * On a configuration error the view state becomes Error and fingerprintEnabled keeps its
     * previous value.
     */
    fun initFlow(permissionsToValidate: ArrayList<Permission>, mode: AuthorizationMode) {
        permissions = permissionsToValidate
        _viewState.value = AuthorizationPinViewState.Idle
        authorizationMode.value = mode
        viewModelScope.launch {
            val fingResult = userFingerprintRepository.posUserFingerprintConfiguration()

            if (fingResult.isError) {
                _viewState.value =
                    AuthorizationPinViewState.Error(fingResult.requireError.message)
                return@launch
            }
            // postValue delivers the flag on the main thread later, unlike the direct value
            // assignments used for viewState.
            _fingerprintEnabled.postValue(fingResult.requireResult.displayAuthFingerprint)
            if (fingResult.requireResult.displayAuthFingerprint) {
                return@launch
            } else {
                return@launch
            }
        }
    }

    /**
     * Example: "12" fails the 3-character minimum, "123" passes, and "   " fails as blank even
     * though its length is 3.
     */
    private fun isPinValid(pin: String?): Boolean {
        return !pin.isNullOrBlank() && pin.length >= PIN_MINIMUM_LENGTH
    }

    /**
     * Success dismisses with the returned user. A failure whose code is outside
     * INVALID_PERMISSION_CODES and whose message is not the not-found text shows that message.
     * Otherwise "401" or "permissions.not_allowed" maps to not authorized, and "404",
     * "user.not_found" or the not-found message maps to user not found.
     */
    private fun validatePermissionResult(result: RepositoryResult<POSUser>) {
        if (!result.isError) {
            _viewState.value = AuthorizationPinViewState.DismissWithUser(result.requireResult)
        } else if (result.requireError.code !in INVALID_PERMISSION_CODES && result.requireError.message != MESSAGE_USER_NOT_FOUND) {
            _viewState.value = AuthorizationPinViewState.Error(result.requireError.message)
        } else {
            val errorResource = when (result.requireError.code) {
                "permissions.not_allowed", "401" ->
                    R.string.error_user_not_authorized
                else -> R.string.error_user_not_found
            }
            _viewState.value = AuthorizationPinViewState.PinError(errorResource)
        }
    }

    /**
     * Same error mapping as validatePermissionResult, but a successful lookup dismisses only when
     * the returned id equals the POS user's id; any other user gets the not-found PinError.
     */
    private fun validateUserResult(result: RepositoryResult<POSUser>) {
        val userId = posConfigManager.user.id
        if (!result.isError) {
            // Only the user logged into the POS may authorize in user mode
            _viewState.value = if (userId == result.result?.id) {
                AuthorizationPinViewState.DismissWithUser(result.requireResult)
            } else {
                AuthorizationPinViewState.PinError(R.string.error_user_not_found)
            }
        } else if (result.requireError.code !in INVALID_PERMISSION_CODES && result.requireError.message != MESSAGE_USER_NOT_FOUND) {
            _viewState.value = AuthorizationPinViewState.Error(result.requireError.message)
        } else {
            val errorResource = when (result.requireError.code) {
                "permissions.not_allowed", "401" ->
                    R.string.error_user_not_authorized
                else -> R.string.error_user_not_found
            }
            _viewState.value = AuthorizationPinViewState.PinError(errorResource)
        }
    }

    /**
     * Returns to Idle, which also clears pinError.
     */
    fun resetError() {
        _viewState.value = AuthorizationPinViewState.Idle
    }

    /**
     * Lets the dialog close with no authorized user.
     */
    fun dismissWithUnauthorizedResult() {
        _viewState.value = AuthorizationPinViewState.DismissUnauthorized
    }

    /**
     * A PIN that fails the local length check shows the not-found error without calling the
     * repository.
     */
    fun pinConfirmed(pin: String) {
        authType = RegisterAction.PIN
        if (!isPinValid(pin)) {
            _viewState.value = AuthorizationPinViewState.PinError(R.string.error_user_not_found)
            return
        }

        // The user id is read before the coroutine starts; the mode is read only after the
        // repository returns, so a mode change during the call picks the validator.
        val userId = posConfigManager.user.id
        viewModelScope.launch {
            // Validating is set inside the coroutine, after the local check has passed.
            _viewState.value = AuthorizationPinViewState.Validating
            val userResult = userRepository.posValidateAgainstPermissions(userId, pin, *permissions.toTypedArray())
            if (authorizationMode.value == AuthorizationMode.PERMISSION) {
                validatePermissionResult(userResult)
            } else {
                validateUserResult(userResult)
            }
        }
    }

    /**
     * Wraps the reader's error code in the open-reader error message, with an empty string as its
     * first argument.
     */
    fun errorCapturing(code: String) {
        _viewState.value = AuthorizationPinViewState.Error(resource.convertString(R.string.open_reader_error,  EMPTY_STRING, code))
    }

    /**
     * authType switches to FINGERPRINT even if validation later fails.
     */
    fun fingerprintCaptured(fmd64: String) {
        authType = RegisterAction.FINGERPRINT

        val userId = posConfigManager.user.id
        viewModelScope.launch {
            _viewState.value = AuthorizationPinViewState.Validating


            // The user fingerprint catalog must validate first; on failure the error is logged, a
            // not-found PinError is shown and the fingerprint is never sent for matching.
            val catalogValidation = catalogVersionRepository.validateCatalog(CatalogName.USER_FINGERPRINT)
            if (catalogValidation.isError) {
                loggerManager.parrotError("catalogVersion", "validateCatalog", "ERROR", mapOf("message_error" to catalogValidation.requireError.message, "source" to "permissions_screen"))
                _viewState.value = AuthorizationPinViewState.PinError(R.string.error_user_not_found)
                return@launch
            }


            // The captured template is validated together with the same permissions used for PIN
            // checks.
            val validateFingerprint = userRepository.posValidatePermissionsFingerprint(
                userId = userId,
                fmd64 = fmd64,
                permissions = *permissions.toTypedArray()
            )

            if (authorizationMode.value == AuthorizationMode.PERMISSION) {
                validatePermissionResult(validateFingerprint)
            } else {
                validateUserResult(validateFingerprint)
            }
        }
    }

    /**
     * Starts the reader the same way startFingerprint does.
     */
    fun readerValidation() {
        fingerprintManager.start()
    }

    fun startFingerprint() {
        fingerprintManager.start()
    }

    /**
     * Stops the reader; the connection flows follow the manager's reported state.
     */
    fun stopFingerprint() {
        fingerprintManager.stop()
    }



}
