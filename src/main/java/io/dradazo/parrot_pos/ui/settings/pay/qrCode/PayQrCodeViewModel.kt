/*
 * Drives a screen that shows a payment QR code valid for one minute while watching for a new pay
 * terminal to register. generateNewQrCode first loads the terminal list, then requests the QR
 * bitmap, and on success starts a countdown that ticks every second. Each tick publishes the time
 * left and, on every tenth second, reloads the terminals. If the reloaded list is longer and
 * differs, the countdown stops and the state becomes DeviceSynced; if the countdown runs out, the
 * state becomes QrCodeExpired. The loading, error and time-text flows are derived from _viewState
 * and _qrValidTimeLeft, so only those two are written directly.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.compareBySameIndexedContentWith
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PayCodeRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PayQrCodeViewModel @Inject constructor(
    private val payCodeRepository: PayCodeRepository,
    private val resourceConverter: ResourceConverter,
    private val dateManager: DateManager,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val loggerManager: LoggerManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher) {

    /**
     * Single source of screen state; the loading flag and the error image, title and message all
     * map from it.
     */
    private val _viewState = MutableStateFlow<PayQrCodeViewState>(PayQrCodeViewState.Loading)
    val viewState: StateFlow<PayQrCodeViewState> get() = _viewState

    private val _navigationEvent =
        MutableStateFlow<PayQrCodeNavigationEvent>(PayQrCodeNavigationEvent.None)
    val navigationEvent: StateFlow<PayQrCodeNavigationEvent> get() = _navigationEvent

    private val _qrCodeBitmap = MutableStateFlow<Bitmap?>(null)
    val qrCodeBitmap: StateFlow<Bitmap?> get() = _qrCodeBitmap

    private val _qrValidTimeLeft = MutableStateFlow(ZERO_SECONDS)
    val qrValidTimeLeft: StateFlow<Long> get() = _qrValidTimeLeft

    /**
     * Starts as true, matching the initial Loading state, so the screen shows progress before the
     * first emission.
     */
    val loading: StateFlow<Boolean> = viewState.mapToStateFlow(viewModelScope, true) {
        it == PayQrCodeViewState.Loading
    }
    val qrCodeErrorImage: StateFlow<Int?> = viewState.mapToStateFlow(viewModelScope, null) {
        if (it is PayQrCodeViewState.QrCodeError) {
            // Only ConnectionError gets the wifi-off image; ServerError and any other QrCodeError
            // get the generic one. The title and message below follow the same split.
            if (it == PayQrCodeViewState.QrCodeError.ConnectionError) {
                R.drawable.ic_wifi_off
            } else {
                R.drawable.ic_generic_error
            }
        } else {
            null
        }
    }
    val qrCodeErrorTitle: StateFlow<String?> = viewState.mapToStateFlow(viewModelScope, null) {
        if (it is PayQrCodeViewState.QrCodeError) {
            resourceConverter.convertString(
                if (it == PayQrCodeViewState.QrCodeError.ConnectionError) {
                    R.string.common_error_title_error_connection
                } else {
                    R.string.common_error_title_generic
                }
            )
        } else {
            null
        }
    }
    val qrCodeErrorMessage: StateFlow<String?> = viewState.mapToStateFlow(viewModelScope, null) {
        if (it is PayQrCodeViewState.QrCodeError) {
            resourceConverter.convertString(
                if (it == PayQrCodeViewState.QrCodeError.ConnectionError) {
                    R.string.common_error_message_error_connection
                } else {
                    R.string.common_error_message_generic
                }
            )
        } else {
            null
        }
    }
    /**
     * Seeded with the zero value so the text has a value before the countdown's first tick.
     */
    val qrValidTimeLeftFormatted: StateFlow<String> =
        qrValidTimeLeft.mapToStateFlow(
            viewModelScope,
            dateManager.countDownFormat(ZERO_SECONDS)
        ) { qrValidTimeLeft ->
            dateManager.countDownFormat(qrValidTimeLeft)
        }
    /**
     * Kept sorted by terminalId, as the refreshed list is, so the two can be paired index by index
     * in areListsEqualByContent.
     */
    private var currentTerminals: List<PayNetworkDevice> = listOf()

    /**
     * The terminal list must load before the QR is requested; a failure at either step ends in an
     * error state, and no countdown is started.
     */
    fun generateNewQrCode() = viewModelScope.launch {
        _viewState.value = PayQrCodeViewState.Loading
        // Stops an earlier countdown so it cannot expire the state or refresh terminals while a
        // new code is loading.
        stopCountDown()
        networkDeviceRepository.posGetPayNetworkDevices().let { result ->
            if (result.isError) {
                handleError(result.requireError)
                return@launch
            }
            currentTerminals = result.requireResult.sortedBy { it.terminalId }
        }
        payCodeRepository.generateQrCode().let {
            if (it.isError) {
                handleError(it.requireError)
                return@launch
            }
            // Restarts the full one-minute countdown before the new bitmap is published.
            startCountDown()
            _qrCodeBitmap.value = it.requireResult
            _viewState.value = PayQrCodeViewState.QrCodeReady
        }
    }

    /**
     * A server-supplied code means the backend answered, so it maps to ServerError; anything else
     * is treated as a connectivity failure.
     */
    private fun handleError(error: RepositoryError) {
        _viewState.value = if (error.hasServerCode) {
            PayQrCodeViewState.QrCodeError.ServerError
        } else {
            PayQrCodeViewState.QrCodeError.ConnectionError
        }
    }

    fun navigateBack() {
        navigateTo(PayQrCodeNavigationEvent.Back)
    }

    private fun navigateTo(navigationEvent: PayQrCodeNavigationEvent) {
        // The event stays set: the screen leaves on Back, and this view model goes with it.
        _navigationEvent.value = navigationEvent
    }

    /**
     * Runs for one minute and ticks about once a second; onFinish sets QrCodeExpired unless
     * stopCountDown cancelled it first.
     */
    var timer: CountDownTimer =
        object : CountDownTimer(COUNTDOWN_TIME_IN_MILLIS, COUNTDOWN_INTERVAL_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                _qrValidTimeLeft.value = millisUntilFinished
                // Called on every tick; refreshPayTerminals itself decides whether this tick
                // triggers a reload.
                refreshPayTerminals(millisUntilFinished)
            }

            override fun onFinish() {
                _viewState.value = PayQrCodeViewState.QrCodeExpired
            }
        }

    fun refreshPayTerminals(millisUntilFinished: Long) =
        viewModelScope.launch {
            // Integer division truncates, so 50 400 ms gives 50 s, and 50 rem 10 is 0, which
            // reloads; 49 400 ms gives 49 s, and 49 rem 10 is 9, which skips.
            if (millisUntilFinished.div(MILLIS_IN_SECOND)
                    .rem(REFRESH_TERMINALS_INTERVAL_SECONDS) != ZERO_SECONDS
            ) {
                return@launch
            }
            networkDeviceRepository.posGetPayNetworkDevices().let { result ->
                if (result.isError) {
                    // ignore error and wait until next refresh
                    return@launch
                }
                onTerminalsChanged(result.requireResult.sortedBy { it.terminalId })
            }
        }

    /**
     * Both the countdown and this check run only while a code is shown, because generateNewQrCode
     * sets the baseline list before starting the countdown.
     */
    private fun onTerminalsChanged(newPayDevices: List<PayNetworkDevice>) {
        // All three conditions must hold: the list grew, no sync has been reported yet, and the
        // contents differ from the baseline.
        if (currentTerminals.size < newPayDevices.size
            && _viewState.value != PayQrCodeViewState.DeviceSynced
            && !areListsEqualByContent(newPayDevices, currentTerminals)
        ) {
            stopCountDown()
            _viewState.value = PayQrCodeViewState.DeviceSynced
            // Logs the first device flagged as first sync; if none is flagged, the logged values
            // are null.
            newPayDevices.firstOrNull { it.isFirstSync }.let {
                loggerManager.parrotInfo(
                    "register_device",
                    "onTerminalsChanged",
                    "SUCCESS",
                    mapOf(
                        "TERMINAL_SN" to it?.serialNumber,
                        "TERMINAL_IP" to it?.ipAddress,
                        "TERMINAL_NAME" to it?.posName,
                    )
                )
            }
            return
        }
    }

    /**
     * The lambda is true when a same-index pair differs in deviceId, serialNumber, terminalId,
     * createdAt or posName; ipAddress and isFirstSync are not compared.
     */
    private fun areListsEqualByContent(
        newList: List<PayNetworkDevice>,
        oldList: List<PayNetworkDevice>
    ): Boolean = newList.compareBySameIndexedContentWith(oldList) { newItem, oldItem ->
        newItem.deviceId != oldItem.deviceId ||
                newItem.serialNumber != oldItem.serialNumber ||
                newItem.terminalId != oldItem.terminalId ||
                newItem.createdAt != oldItem.createdAt ||
                newItem.posName != oldItem.posName
    }

    /**
     * Cancelling first drops any pending ticks, so only one tick chain runs and it starts from the
     * full minute.
     */
    private fun startCountDown() {
        timer.cancel()
        timer.start()
    }

    private fun stopCountDown() {
        timer.cancel()
    }

    /**
     * Cancels the timer so its ticks stop writing state after the view model is cleared.
     */
    override fun onCleared() {
        stopCountDown()
    }

    companion object {
        private val COUNTDOWN_TIME_IN_MILLIS: Long = TimeUnit.MINUTES.toMillis(1)
        private val COUNTDOWN_INTERVAL_IN_MILLIS: Long = TimeUnit.SECONDS.toMillis(1)
        private const val MILLIS_IN_SECOND: Long = 1000
        private const val ZERO_SECONDS: Long = 0
        /**
         * A reload happens on whole seconds divisible by this value, for example 50, 40 and 30.
         */
        private const val REFRESH_TERMINALS_INTERVAL_SECONDS: Long = 10
    }
}
