/*
 * Runs the login screen: Compose state holds the typed email and password, and each login tap is
 * queued into a single-slot actor so attempts run one at a time. An attempt walks a chain of
 * suspend checks: credentials, at least one store, admin role on the first store, then a
 * forced-update check. It stops at the first failure by publishing an error view state. On success
 * it saves the user and the stores, then emits a one-shot navigation event through LiveData.
 * packageName must be assigned before any attempt reaches the version check.
 */
package io.dradazo.parrot_pos.ui.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.auth.managers.UserManager
import io.dradazo.auth.repositories.AuthRepository
import io.dradazo.auth.repositories.ParrotApp
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.isEmail
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.login.mapLoggedUser
import io.dradazo.parrot_pos.domain.login.mapSimpleStore
import io.dradazo.parrot_pos.domain.login.mapUser
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.domain.usecases.onboarding.SaveAvailableStoresUseCase
import io.dradazo.parrot_pos.managers.QuararaManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.version_update.repositories.VersionUpdateRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.actor

@OptIn(ObsoleteCoroutinesApi::class)
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val tracking: AnalyticsManager,
    private val quarara: QuararaManager,
    private val versionUpdateRepository: VersionUpdateRepository,
    private val authRepository: AuthRepository,
    private val resourceConverter: ResourceConverter,
    private val userManager: UserManager,
    private val posConfigManager: POSConfigManager,
    private val firebaseRepository: FirebaseRepository,
    private val saveAvailableStoresUseCase: SaveAvailableStoresUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Read by attemptLogin for the version check; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packageName: String

    /**
     * Computed once, on the first setVersionCode call, and reused afterwards.
     */
    private val year by lazy { Calendar.getInstance().get(Calendar.YEAR) }

    private val _viewState = MutableLiveData<LoginViewState>()
    private val _loginNavEvent = MutableLiveData<LoginNavigationEvent>()
    private val _versionCode = MutableLiveData<String>()

    var email: String by mutableStateOf("")
    var password: String by mutableStateOf("")
    /**
     * True only while the state is LoginError, so the Loading set at the start of each attempt
     * hides a previous error.
     */
    val displayError: LiveData<Boolean> = viewState.map { it is LoginViewState.LoginError }
    var loginError: String? by mutableStateOf(null)

    /**
     * With capacity 1, one event can wait while another attempt runs, and trySend rejects any
     * further taps until it is taken. The loop belongs to viewModelScope and stops when the
     * ViewModel is cleared.
     */
    private val loginChannel = viewModelScope.actor<AttemptLoginEvent>(capacity = 1) {
        for (event in channel) attemptLogin()
    }

    val enableButtonLogin: Boolean
        get() {
            // Reads Compose state, so a composable using it recomposes as the fields change;
            // validateInput applies the same rule again on click.
            return password.isNotEmpty() && email.isNotEmpty() && email.isEmail()
        }

    private suspend fun attemptLogin() {

        // Set first so displayError turns false while the network calls run.
        _viewState.value = LoginViewState.Loading

        val defMsg = R.string.message_generic_error
        val adminErrorMessage = R.string.not_administrator_user_error_message
        val noStoreErrorMessage = R.string.no_store_login_error_message
        val credentialErrorMessage = R.string.credential_login_error_message
        val notFoundErrorMessage = R.string.not_found_login_error_message

        //authentication with email & password
        val loginResult = authRepository.doLogin(email,password,ParrotApp.POS)

        if (loginResult.isError()){
            tracking.logEvent("pos_login_fail")
            // A "401" or "400" error code means bad credentials. Any other error with a server
            // code shows the not-found message, and the rest show the generic one.
            if (UNAUTHORIZED_LOGIN_CODES.contains(loginResult.requireError.code)) {
                setLoginErrorState(resourceConverter.convertString(credentialErrorMessage))
            } else {
                setLoginErrorState(
                    resourceConverter.convertString(
                        if (loginResult.requireError.hasServerCode) notFoundErrorMessage else defMsg
                    )
                )
            }
            return
        }

        val loginData = loginResult.requireResult

        // Checked before the later first() calls, which would throw on an empty list.
        if (loginData.stores.isEmpty()){
            tracking.logEvent("pos_login_fail")
            setLoginErrorState(resourceConverter.convertString(noStoreErrorMessage))
            return
        }

        //authentication to validate if is admin user
        val userResult = authRepository.getUser(loginData.stores.first().id,loginData.profile.uuid)

        if (userResult.isError()){
            tracking.logEvent("pos_login_fail")
            setLoginErrorState(
                resourceConverter.convertString(
                    if (userResult.requireError.hasServerCode) notFoundErrorMessage else defMsg
                )
            )
            return
        }

        val user = userResult.requireResult

        //if user is not admin return error
        if (!user.isAdmin){
            setLoginErrorState(resourceConverter.convertString(adminErrorMessage))
            return
        }

        //check if app update required
        val isVersionRequired = versionUpdateRepository.checkAppVersion(loginData.stores.first().id,packageName)

        if (isVersionRequired.isError()){
            tracking.logEvent("pos_login_fail")
            setLoginErrorState(
                resourceConverter.convertString(
                    if (isVersionRequired.requireError.hasServerCode) notFoundErrorMessage else defMsg
                )
            )
            return
        }

        val versionError = isVersionRequired.requireResult

        //if an update is required navigate to the app update
        if (versionError.forceUpdate){
            // Setting Idle straight after means active observers receive the navigation value, but
            // a late or re-attached observer sees only Idle, so the navigation does not replay.
            _loginNavEvent.value = LoginNavigationEvent.NavigateToAppUpdate(versionError.version.apkLink)
            _loginNavEvent.value = LoginNavigationEvent.Idle
            return
        }

        val domainUser = mapUser(mapLoggedUser(loginData))

        // The user is saved before the stores, and navigation happens only after both are saved.
        userManager.saveUserData(domainUser)

        quarara.addCustomData("pos_email", domainUser.email)

        //save the stores of the user
        val domainManagerStore = loginData.stores.map { mapSimpleStore(it) }
        // The first store from the login response becomes the current store; the full mapped list
        // is saved as the available stores.
        posConfigManager.saveStore(domainManagerStore.first())
        saveAvailableStoresUseCase.invoke(domainManagerStore)

        navigateToOnboarding()
    }

    fun onLoginClicked() {
        if (validateInput()) {
            // The result of trySend is ignored, so a tap made while the buffer is full is dropped.
            loginChannel.trySend(AttemptLoginEvent)
        }
    }

    private fun validateInput(): Boolean {
        // An invalid input is reported with the credential message and never reaches the actor.
        if ((email.isEmpty() || !email.isEmail()) || password.isEmpty()) {
            setLoginErrorState(resourceConverter.convertString(R.string.credential_login_error_message))
            return false
        }
        return true
    }

    private fun navigateToOnboarding() {
        tracking.logEvent("pos_login")
        tracking.logUser("email", email)
        _loginNavEvent.value = LoginNavigationEvent.NavigateToOnboarding
        _loginNavEvent.value = LoginNavigationEvent.Idle
    }

    private fun setLoginErrorState(message: String? = "") {
        // A null message becomes "" in the view state, while loginError keeps the null.
        _viewState.value = LoginViewState.LoginError(message ?: "")
        loginError = message
    }

    fun selectInitialFlow() {
        // Skips the form when a session and a saved store both exist; unlike the other navigation
        // paths, this one is not followed by Idle.
        if (authRepository.isAuth() && posConfigManager.hasStore()) {
            _loginNavEvent.value = LoginNavigationEvent.NavigateToOnboarding
        }
    }

    val loginNavEvent: LiveData<LoginNavigationEvent>
        get() = _loginNavEvent

    val versionCode: LiveData<String>
        get() = _versionCode

    fun setVersionCode(versionCode: String) {
        // Formats version_name with the given code and the current year.
        _versionCode.value = resourceConverter.convertString(R.string.version_name,
            versionCode, year)
    }

    val viewState: LiveData<LoginViewState>
        get() = _viewState

    private companion object {
        /**
         * Compared as strings against the error's code.
         */
        val UNAUTHORIZED_LOGIN_CODES = listOf("401", "400")
    }
}

/** One queued login attempt; the actor runs them one at a time. */
private object AttemptLoginEvent
