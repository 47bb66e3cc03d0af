/*
 * Backs a screen that lists users and lets staff assign, change or delete each user's fingerprint.
 * refreshUsers fills userList from the repository. The debounced search text is combined with that
 * list to produce the filtered searchResult and the noSearchResults flag. Assign and delete
 * requests first check the reader connection or the user's fingerprint. They then pass through the
 * base class's permission authorization, whose onAuthorized callback routes the approved request
 * code to a navigation event or a delete dialog. View states and navigation events are held for
 * 100 ms and then reset to Idle.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.ext.toStateFlow
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.fingerprint.StatusReader
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.managers.FingerprintDisconnectedType
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.FingerprintState
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
internal class UserViewModel @Inject constructor(
    fingerprintManager: FingerprintManager,
    private val resourceConverter: ResourceConverter,
    private val userRepository: UserRepository,
    private val userFingerprintRepository: UserFingerprintRepository,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager
) : BaseAuthorizationViewModel() {

    private companion object {
        /**
         * REFRESH_USERS and DELETE_USER are tags passed to the logger; CONNECTION_ERROR is
         * compared against a failed fetch's error code.
         */
        const val REFRESH_USERS = "refreshUsers"
        const val STATUS_READER = "statusReader"
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
        const val DELETE_USER = "deleteUserFingerprint"

        /**
         * Request codes travel through verifyAuthorization and come back in onAuthorized, telling
         * it which action the authorization approved.
         */
        private const val REQUEST_CHANGE_OR_ASSIGN_FINGERPRINT = 1001
        private const val REQUEST_DELETE_FINGERPRINT = 1002
    }

    private var _viewState: MutableStateFlow<UserViewState> = MutableStateFlow(UserViewState.Idle)
    val viewState: StateFlow<UserViewState> = _viewState

    private val _navigationEvent: MutableStateFlow<UserNavigationEvent> =
        MutableStateFlow(UserNavigationEvent.Idle)
    val navigationEvent: StateFlow<UserNavigationEvent> = _navigationEvent

    private fun onNavigationEvent(event: UserNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = event
        // Holding the event for 100 ms lets the collector see it past StateFlow's conflation;
        // resetting it to Idle then makes each event one-shot, so a collector that resubscribes
        // does not replay a navigation.
        delay(100)
        _navigationEvent.value = UserNavigationEvent.Idle
    }

    /**
     * Source list for searching: it is emptied when a refresh starts and, on success, holds the
     * fetched users sorted by full name.
     */
    private var userList: MutableStateFlow<List<LocalAPIUserWithRole>> = MutableStateFlow(emptyList())

    // Search
    private var _searchText = MutableStateFlow<String?>(null)
    /**
     * The 500 ms debounce means fast typing filters only once, after a pause. Until the first
     * debounced value arrives, the state reads "", which like null shows the full list.
     */
    var searchText: StateFlow<String?> = _searchText
        .debounce(500L)
        .toStateFlow(viewModelScope, "")

    fun onSearchUser(text: String) = viewModelScope.launch {
        _searchText.value = text
    }

    /**
     * Matching is a case-insensitive substring test on the full name, so "ana" matches "Mariana".
     */
    private fun onSearch(text: String?): List<LocalAPIUserWithRole> {
        return if (text.isNullOrEmpty()) {
            userList.value
        } else {
            userList.value.filter { it.getFullName().contains(text, true) }
        }
    }

    /**
     * The combine lambda discards the list and onSearch reads userList.value, but combine still
     * re-emits on every list change, so a refresh re-applies the current search text.
     */
    val searchResult: StateFlow<List<LocalAPIUserWithRole>> = searchText
        .combine(userList) { text, _ -> text }
        .map { onSearch(it) }
        .toStateFlow(viewModelScope, emptyList())

    /**
     * Also true while a refresh has emptied the list, not only when the search text matches
     * nobody.
     */
    var noSearchResults = searchResult
        .mapToStateFlow(viewModelScope, false) { it.isEmpty() }

    var isRefreshing: Boolean by mutableStateOf(false)

    /**
     * Starts as false until the fingerprint manager emits, so an assign request made before then
     * shows the not-connected warning.
     */
    var checkReaderConnection = fingerprintManager.isConnected()
        .toStateFlow(viewModelScope, false)

    /**
     * The user is passed as the authorization target and comes back as target in onAuthorized; the
     * required permission is FINGERPRINT_REGISTRATION.
     */
    private fun verifyPermission(requestCode: Int, user : LocalAPIUserWithRole) {
        viewModelScope.launch {
            verifyAuthorization(
                arrayListOf(Permission.FINGERPRINT_REGISTRATION), requestCode, user, false
            )
        }
    }

    fun validateChangeOrAssign(user: LocalAPIUserWithRole) {
        if (checkReaderConnection.value) verifyPermission(REQUEST_CHANGE_OR_ASSIGN_FINGERPRINT, user)
        else setViewState(
            UserViewState.Warning(
                resourceConverter.convertString(R.string.fingerprint_reader_not_connected)
            )
        )
    }

    fun checkDeletion(user: LocalAPIUserWithRole) {
        // A user without a fingerprint gets an error straight away, with no authorization prompt.
        if (!user.hasFingerprint)
            setViewState(
                UserViewState.Error(
                    message = resourceConverter.convertString(R.string.user_does_not_have_fingerprint)
                )
            )
        else verifyPermission(REQUEST_DELETE_FINGERPRINT, user)
    }

    fun initFlow() = refreshUsers()

    private fun setViewState(state: UserViewState) = viewModelScope.launch {
        // The same emit-then-reset pattern as navigation: the state lives 100 ms, so the
        // collector sees it, and warnings, errors and dialogs are not shown again after
        // recomposition.
        _viewState.value = state
        delay(100)
        _viewState.value = UserViewState.Idle
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        // Unknown request codes are ignored, and a target that is not a LocalAPIUserWithRole
        // silently does nothing.
        when(requestCode) {
            REQUEST_CHANGE_OR_ASSIGN_FINGERPRINT -> (target as? LocalAPIUserWithRole)?.let {
                userId -> onNavigationEvent(UserNavigationEvent.NavigateToAssignFingerprint(userId, authorizedById))
            }
            REQUEST_DELETE_FINGERPRINT -> (target as? LocalAPIUserWithRole)?.let {
                // Deletion is not performed here; the dialog carries the user and authorizer id so
                // that the confirmation can call onDelete.
                userId -> setViewState(UserViewState.ShowDialogDelete(userId, authorizedById))
            }
        }
    }

    fun onDelete(user: LocalAPIUserWithRole, authorizedById: String) {
        viewModelScope.launch {
            // A null fingerprintId ends the coroutine with no state change and no error shown.
            val deleteResult = userFingerprintRepository.posDeleteUserFingerprint(user.fingerprintId ?: return@launch, authorizedById)
            if (deleteResult.isError) {
                setViewState(UserViewState.Error(
                    deleteResult.requireError.message
                ))
                // The failure is logged together with the current store's id.
                loggerManager.parrotError(DELETE_USER, posConfigManager.getStore().id, deleteResult.error?.message ?: "")
            } else {
                setViewState(UserViewState.Success(
                    resourceConverter.convertString(R.string.delete_fingerprint_success_warning)
                ))
                // Refreshing after success reloads users, so the deleted user's fingerprint status
                // updates in the list.
                refreshUsers()
            }
        }
    }

    fun refreshUsers() {
        viewModelScope.launch {
            isRefreshing = true
            // Clearing the list before fetching empties searchResult while the request runs.
            userList.value = emptyList()
            val userResult = userRepository.fetchUsers()
            if (userResult.isError) {
                userList.value = emptyList()
                setViewState(
                    UserViewState.Error(
                        if (userResult.requireError.code == CONNECTION_ERROR)
                            userResult.requireError.displayableError ?: resourceConverter.convertString(R.string.connection_error)
                        else
                            userResult.requireError.message
                    )
                )
                loggerManager.parrotError(userResult.error?.message ?: "", REFRESH_USERS, "ERROR")
                // isRefreshing must be reset here because the early return skips the reset at the
                // end.
                isRefreshing = false
                return@launch
            }
            userList.value = userResult.requireResult.sortedBy { it.getFullName() }
            isRefreshing = false
        }
    }

    fun readerValidation() {
    }

    // Utilities
    private fun FingerprintState.toStatusReader(): StatusReader {
        // A reader that is disconnected only for lack of permission, either general or USB, is
        // reported as connected without permissions. Any other disconnection or state counts as
        // disconnected.
        return when(this) {
            is FingerprintState.Connected -> StatusReader.CONNECTED
            is FingerprintState.Disconnected -> when(type) {
                FingerprintDisconnectedType.PERMISSION_REQUIRED,
                FingerprintDisconnectedType.USB_PERMISSION_REQUIRED -> StatusReader.CONNECTED_WITHOUT_PERMISSIONS
                else -> StatusReader.DISCONNECTED
            }
            else -> StatusReader.DISCONNECTED
        }
    }

    /**
     * Reads DISCONNECTED until the fingerprint manager's state first emits.
     */
    val statusReader = fingerprintManager.fingerprintState.mapToStateFlow(
        viewModelScope, StatusReader.DISCONNECTED
    ) { it.toStatusReader() }

}
