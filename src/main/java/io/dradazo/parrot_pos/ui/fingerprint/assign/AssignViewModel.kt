/*
 * Drives assigning a fingerprint to a user: a first reading is captured and reviewed, a second
 * reading is compared against it, and on a match the first reading is saved through the
 * repository, either as a new record or as an update of the user's existing one. initFlow must run
 * first, because it sets the user, the authorizer and the choice between create and update. Each
 * reader event enters through onCaptureFingerprint, which acts according to the current screen
 * state. Compare and save results come back through setStateScreen, which also advances the step
 * indicator. _imageCapture and _compareResult carry data between these stages.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.design.StepProgress
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertFingerprintToBase64String
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.fingerprint.AssignScreenState
import io.dradazo.parrot_pos.domain.fingerprint.Fingerprint
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.managers.CompareResult
import io.dradazo.parrot_pos.managers.FingerprintCaptureState
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.FingerprintState
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager
import io.dradazo.pos_services.parrot_api.entities.APIFingerprint
import io.dradazo.pos_services.parrot_api.entities.APIFingerprintUpdate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AssignViewModel @Inject constructor(
    private val fingerprintManager: FingerprintManager,
    private var fingerVerify: FingerprintVerifyManager,
    private val resource: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val userFingerprintRepository: UserFingerprintRepository,
    private val dateManager: DateManager,
) : BaseViewModel() {

    /**
     * NUMBER_OF_STEPS is the total shown by the step indicator and NUMBER_OF_STEP is the step it
     * restarts at; ENCODED_STRING is the data-URI prefix placed before the base64 image text.
     */
    private companion object {
        private const val SOURCE = "Assign"
        private const val ENCODED_STRING = "data:image/jpeg;base64,"
        const val NUMBER_OF_STEP = 1
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
        const val NUMBER_OF_STEPS = 3
    }


    /**
     * Holds Error or Warning messages for the UI; setViewState is the only writer, and it never
     * sets Idle again after the start.
     */
    private var _viewState = MutableStateFlow<AssignViewState>(AssignViewState.Idle)
    val viewState: StateFlow<AssignViewState> get() = _viewState

    /**
     * Once NavigationToUsers is set it stays as the value, since nothing in this class resets it.
     */
    private val _navigationEvent = MutableStateFlow<AssignNavigationEvent>(AssignNavigationEvent.Idle)
    val navigationEvent: StateFlow<AssignNavigationEvent> = _navigationEvent
    /**
     * The first reading, later compared against the verification reading and sent as the saved
     * payload.
     */
    private val _imageCapture = MutableStateFlow<Fingerprint?>(null)
    var imageCapture: StateFlow<Fingerprint?> = _imageCapture

    var user: LocalAPIUserWithRole? by mutableStateOf(null)
    var state: AssignScreenState by mutableStateOf(AssignScreenState.CAPTURE)
    var showExit: Boolean by mutableStateOf(false)
    /**
     * Starts at step 1 of 3; a first capture moves it to 2 and a matching verification followed by
     * a successful save moves it to 3.
     */
    var stepProgress: StepProgress by mutableStateOf(StepProgress(NUMBER_OF_STEPS, 1))

    private val _compareResult = MutableStateFlow<CompareResult?>(null)
    var compareResult: StateFlow<CompareResult?> = _compareResult
    /**
     * compareJob and saveJob are checked in onCaptureFingerprint so a new reading cannot start a
     * compare while one is running.
     */
    private var compareJob: Job? = null
    private var saveJob: Job? = null

    var authorizedById: String by mutableStateOf("")
    /**
     * Chosen in initFlow: true when the user already has a fingerprintId, so onRegistration
     * updates instead of creating.
     */
    private var updateFingerprint: Boolean by mutableStateOf(false)

    val fingerprintCaptureState = fingerprintManager.captureState
    /**
     * False until the manager reports Connected, and false again on any other fingerprint state.
     */
    val fingerprintEnabled =
        fingerprintManager.fingerprintState.mapToStateFlow(viewModelScope, false) {
            it is FingerprintState.Connected
        }

    /**
     * Has no upper bound, so every extra CAPTURE_RESULT or matching VERIFICATION_RESULT moves past
     * the total.
     */
    private fun increaseStep() {
        stepProgress = StepProgress(NUMBER_OF_STEPS, stepProgress.currentStep + 1)
    }


    /**
     * Returns the launched Job, which is stored as compareJob; the log records SUCCESS for both
     * outcomes and puts the outcome in the match attribute.
     */
    private fun onCompareResult(captureFingerprint: Fingerprint, verifyFingerprint: Fingerprint) = viewModelScope.launch {
        val result = fingerVerify.compare(captureFingerprint.fmd, verifyFingerprint.fmd)
        _compareResult.value = result
        loggerManager.parrotInfo(
            message = "fingerprint_v2",
            method = "compareFingerprint",
            state = "SUCCESS",
            customAttributes = mapOf(
                "message_error" to result.errorMsg,
                "code" to result.errorCode,
                "state" to state.name,
                "source" to SOURCE,
                "match" to result.match
            ),
            tagKey = "fingerPrintLogs"
        )
        // On a match the step only advances after the save sets VERIFICATION_RESULT; on a mismatch
        // the result screen shows at once, and the step stays the same because match is false.
        if (result.match) {
            onRegistration()
        } else {
            setStateScreen(AssignScreenState.VERIFICATION_RESULT)
        }
    }

    private suspend fun registerFingerprint(imageCapture: Fingerprint) {
        // The image field becomes the data-URI prefix followed by the bitmap's base64 text; userId
        // falls back to an empty string when initFlow has not run.
        val encodeData = imageCapture.bitmap?.convertFingerprintToBase64String()
        val userId = user?.id.orEmpty()
        val myFingerprint = APIFingerprint(
            createdAt = dateManager.getCurrentDate(),
            updatedAt = dateManager.getCurrentDate(),
            ownerUuid = userId,
            authorizedByUuid = authorizedById,
            image = ENCODED_STRING + encodeData,
            fmd64 = imageCapture.fmd
        )
        val response = userFingerprintRepository.posCreateUserFingerprint(myFingerprint)

        // A CONNECTION_ERROR code is shown as the localized server-connection message; any other
        // error shows the repository's own message.
        if (response.isError()) {
            setViewState(
                AssignViewState.Error(
                    message = if (response.error?.code?.equals(CONNECTION_ERROR) == true)
                        resource.convertString(R.string.error_connection_server) else response.requireError.message
                )
            )
            loggerManager.parrotError(
                message = "fingerprint_v2",
                method = "createFingerprint",
                state = "ERROR",
                customAttributes = mapOf(
                    "message_error" to response.requireError.message,
                    "source" to SOURCE,
                    "userId" to user?.id.orEmpty(),
                )
            )
            // REGISTER_ERROR is the only state that turns showExit on.
            setStateScreen(AssignScreenState.REGISTER_ERROR)

        } else {
            loggerManager.parrotInfo(
                message = "fingerprint_v2",
                method = "createFingerprint",
                state = "SUCCESS",
                customAttributes = mapOf(
                    "source" to SOURCE,
                    "userId" to user?.id.orEmpty(),
                ),
                tagKey = "fingerPrintLogs"
            )
            // Because _compareResult holds a match at this point, setStateScreen advances the
            // step, for example from 2 to 3.
            setStateScreen(AssignScreenState.VERIFICATION_RESULT)
        }
    }

    private fun restartStep() {
        stepProgress = StepProgress(NUMBER_OF_STEPS, NUMBER_OF_STEP)
    }

    /**
     * Sets showExit again on every call, so leaving REGISTER_ERROR hides the exit option.
     */
    private fun setStateScreen(stateScreen: AssignScreenState) {
        state = stateScreen
        showExit = state == AssignScreenState.REGISTER_ERROR
        when (state) {
            AssignScreenState.CAPTURE_RESULT -> increaseStep()
            // Advances only if the last comparison matched; with a stored result of match=false
            // the step stays at 2.
            AssignScreenState.VERIFICATION_RESULT -> if (_compareResult.value?.match == true) {
                increaseStep()
            }

            else -> {//nothing
            }
        }
    }

    private fun setViewState(viewState: AssignViewState) {
        _viewState.value = viewState
    }

    private suspend fun updateFingerprint(imageCapture: Fingerprint) {
        // Returns without changing any state when the user has no fingerprintId.
        val userFingerId = user?.fingerprintId ?: return
        val encodeData = imageCapture.bitmap?.convertFingerprintToBase64String()
        val userId = user?.id.orEmpty()
        val updateFingerprint = APIFingerprintUpdate(
            updatedAt = dateManager.getCurrentDate(),
            ownerUuid = userId,
            authorizedByUuid = authorizedById,
            image = ENCODED_STRING + encodeData,
            fmd64 = imageCapture.fmd,
        )
        val response = userFingerprintRepository.posUpdateUserFingerprint(
            fingerprintId = userFingerId,
            fingerprint = updateFingerprint
        )
        // Unlike creation, the error message is shown as returned, with no special text for
        // connection errors.
        if (response.isError()) {
            setViewState(
                AssignViewState.Error(
                    message = response.requireError.message
                )
            )
            setStateScreen(AssignScreenState.REGISTER_ERROR)
            loggerManager.parrotError(
                message = "fingerprint_v2",
                method = "updateFingerprint",
                state = "ERROR",
                customAttributes = mapOf(
                    "message_error" to response.requireError.message,
                    "source" to SOURCE,
                    "userId" to user?.id.orEmpty(),
                )
            )
        } else {
            loggerManager.parrotInfo(
                message = "fingerprint_v2",
                method = "updateFingerprint",
                state = "SUCCESS",
                customAttributes = mapOf(
                    "source" to SOURCE,
                    "userId" to user?.id.orEmpty(),
                ),
                tagKey = "fingerPrintLogs"
            )
            setStateScreen(AssignScreenState.VERIFICATION_RESULT)
        }
    }

    /**
     * Must run before any capture is saved; a null or blank fingerprintId selects creation.
     */
    fun initFlow(user: LocalAPIUserWithRole, authorized: String) {
        this.user = user
        this.authorizedById = authorized
        updateFingerprint = !user.fingerprintId.isNullOrBlank()
    }

    fun onCancelOrExit() {
        _navigationEvent.value = AssignNavigationEvent.NavigationToUsers
    }

    /**
     * The same reader event means different things by screen: the first reading in CAPTURE,
     * nothing new in CAPTURE_RESULT, and a reading to compare in VERIFICATION.
     */
    fun onCaptureFingerprint(fingerprintCaptureState: FingerprintCaptureState.Captured) {
        when (state) {
            AssignScreenState.CAPTURE ->{
                _imageCapture.value = Fingerprint(
                    bitmap = fingerprintCaptureState.bitmap,
                    score = fingerprintCaptureState.score,
                    fmd = fingerprintCaptureState.fmd
                )
                setStateScreen(AssignScreenState.CAPTURE_RESULT)
            }
            AssignScreenState.CAPTURE_RESULT ->{
                // Keeps an existing first reading, so further touches on the review screen do not
                // replace it.
                if(_imageCapture.value == null){
                    _imageCapture.value = Fingerprint(
                        bitmap = fingerprintCaptureState.bitmap,
                        score = fingerprintCaptureState.score,
                        fmd = fingerprintCaptureState.fmd
                    )
                }
            }
            AssignScreenState.VERIFICATION ->{
                // Ignores readings while a compare or save is running, so one finger press cannot
                // start more than one comparison or save.
                if (compareJob?.isActive == true || saveJob?.isActive == true) return
                val verifyFingerprint = Fingerprint(
                    bitmap = fingerprintCaptureState.bitmap,
                    score = fingerprintCaptureState.score,
                    fmd = fingerprintCaptureState.fmd
                )
                // Without a first reading the verification reading is dropped and nothing happens.
                imageCapture.value?.let {
                    compareJob = onCompareResult(captureFingerprint = it, verifyFingerprint = verifyFingerprint)
                }
            }
            else -> {//nothing
            }
        }
    }

    fun onFinish() {
        _navigationEvent.value = AssignNavigationEvent.NavigationToUsers
    }

    fun onRegistration() {
        // Warns and saves nothing when there is no capture to send.
        if (imageCapture.value == null) {
            setViewState(AssignViewState.Warning(resource.convertString(R.string.error_take_fingerprint)))
            return
        }
        // Kept as saveJob so onCaptureFingerprint ignores verification readings until the save
        // finishes.
        saveJob = viewModelScope.launch {
            imageCapture.value?.let { fingerprint ->
                if (updateFingerprint) {
                    updateFingerprint(fingerprint)
                } else {
                    registerFingerprint(fingerprint)
                }
            }
        }
    }

    /**
     * Puts an empty Fingerprint in place of the old capture, returns to CAPTURE, then sets the
     * step back to 1; setStateScreen(CAPTURE) leaves the step as it is, so restartStep is needed.
     */
    fun onRestart() {
        _imageCapture.value = Fingerprint()
        setStateScreen(AssignScreenState.CAPTURE)
        restartStep()
    }

    /**
     * From here the next reader event is treated as the verification reading.
     */
    fun onVerification() {
        setStateScreen(AssignScreenState.VERIFICATION)
    }

}
