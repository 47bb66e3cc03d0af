/*
 * Runs the payment dialog for one quick payment session. It keeps the current state in a LiveData
 * and derives the title, description and visibility flags from it. initFlow stores the session,
 * order, amount and tip, then starts a repeating expiration check and a coroutine that polls the
 * session status once a second. checkQuickPaymentFlowState turns each new status into a view
 * state. The abort, retry, print and close actions call use cases and restart or stop the polling
 * and the timer, which share fetchingStatusJob and the fetchSessionIdStatus flag.
 */
package io.dradazo.parrot_pos.ui.payment.parrot_pay

import android.os.CountDownTimer
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.PaySession
import io.dradazo.local_comm.domain.entities.PaySessionStatus
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.usecases.pay.AbortQuickPaymentSessionResult
import io.dradazo.parrot_pos.domain.usecases.pay.CheckQuickPaymentSessionResult
import io.dradazo.parrot_pos.domain.usecases.pay.CloseUIPayTerminalUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.GetStateQuickPaymentSessionUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.PrintQuickPaymentVoucherUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SendAbortInProgressPaymentNotificationUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SendPaymentTimeOutNotificationUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SendStartPaymentNotificationUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SessionIdResult
import io.dradazo.parrot_pos.domain.usecases.pay.StateSessionResult
import io.dradazo.parrot_pos.domain.usecases.pay.VerifyExpirationQuickPaymentSessionUseCase
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Observers read viewState and the LiveData derived from it. A host starts a session with initFlow
 * and then calls the action methods; nothing polls or times out until initFlow runs.
 */
@HiltViewModel
class ParrotPayPaymentViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
    private val analyticsManager: AnalyticsManager,
    private val loggerManager: LoggerManager,
    private val expirationQuickPaymentSessionUseCase: VerifyExpirationQuickPaymentSessionUseCase,
    private val getStateQuickPaymentSessionUseCase: GetStateQuickPaymentSessionUseCase,
    private val sendStartPaymentNotificationUseCase: SendStartPaymentNotificationUseCase,
    private val sendAbortNotificationUseCase: SendAbortInProgressPaymentNotificationUseCase,
    private val printQuickPaymentVoucherUseCase: PrintQuickPaymentVoucherUseCase,
    private val closeUIPayTerminalUseCase: CloseUIPayTerminalUseCase,
    private val sendPaymentTimeOutNotificationUseCase: SendPaymentTimeOutNotificationUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * An Android CountDownTimer is not tied to viewModelScope, so it keeps running until
     * cancelTimer or localFlowCancel stops it.
     */
    private var expirationPaySessionTimer: CountDownTimer? = null
    /**
     * The polling coroutine in use. Each restart cancels the job held here before storing the new
     * one, so only the newest loop stays referenced.
     */
    private var fetchingStatusJob: Job? = null
    /**
     * The loop condition shared with the polling coroutine. Clearing it ends the loop after its
     * current pass, while cancelling the job ends it at its next suspension.
     */
    private var fetchSessionIdStatus: Boolean = false
    private var startTrackTime: Long = 0
        private set
    /**
     * Set only by initFlow. A retry replaces it with the new session id once that session is
     * created.
     */
    private var paySessionId: String = ""
    private var orderId: String = ""
    private var amount: BigDecimal = BigDecimal.ZERO
    private var tip: BigDecimal = BigDecimal.ZERO
    /**
     * The last status acted on. initFlow resets it to null so the first polled status of a session
     * always updates the view, and statuses repeated on later polls are ignored.
     */
    private var currentStatus: PaySessionStatus? = null
    /**
     * The latest polled session. printVoucher reads its paymentId.
     */
    private var paySession: PaySession? = null

    /**
     * Starts at PayPaymentIdle. That state has no entry of its own in description and gets the
     * completing text from the fallback branch.
     */
    private val mutableViewState = MutableLiveData<ParrotPayPaymentState>(ParrotPayPaymentState.PayPaymentIdle)

    /**
     * Built once when the view model is created, from the store, the POS name and the initial
     * order, session, amount and tip fields. getLoggingAttributes builds the same shape from the
     * current values on each call.
     */
    private val customAttributes: Map<String, Any> = mutableMapOf(
        "EVENT" to "PAY_QUICK_PAYMENT",
        "STORE_ID" to posConfigManager.getStore().id,
        "TRANSACTION_QUICK_PAYMENT" to mapOf(
            "NAME_STORE" to posConfigManager.getStore().name,
            "POS_NAME" to posConfigManager.getPOSName(),
            "ORDER_ID" to orderId,
            "PAY_SESSION" to paySessionId,
            "PAY_SESSION_AMOUNT" to amount,
            "PAY_SESSION_TIP" to tip
        )
    )

    val viewState: LiveData<ParrotPayPaymentState>
        get() = mutableViewState

    /**
     * Because this is a getter, each read maps viewState into a new LiveData. An observer should
     * keep the instance it got rather than read the property again.
     */
    val description: LiveData<String>
        get() = viewState.map { state ->
            resourceConverter.convertString(
                when (state) {
                    // PayPaymentSent, PayPaymentStarted, PayPaymentIdle and any other state not
                    // listed here fall to the completing description in the else branch.
                    ParrotPayPaymentState.PayPaymentPaying -> R.string.payment_paying_description
                    ParrotPayPaymentState.PayPaymentRetrying -> R.string.payment_retrying_description
                    ParrotPayPaymentState.PayPaymentPaid -> R.string.payment_paid_description
                    ParrotPayPaymentState.PayPaymentError -> R.string.payment_error_description
                    is ParrotPayPaymentState.PayPaymentSessionIdExpired -> R.string.payment_session_expired_description
                    ParrotPayPaymentState.PayPaymentVoucherSuccess -> R.string.payment_voucher_printed_description
                    ParrotPayPaymentState.PayPaymentVoucherError -> R.string.payment_voucher_printed_error_description
                    ParrotPayPaymentState.PayPaymentCancelError -> R.string.payment_error_description
                    // Cancelling and the closing state share one description.
                    ParrotPayPaymentState.PayPaymentCanceling,
                    ParrotPayPaymentState.Close -> R.string.payment_canceling_description

                    ParrotPayPaymentState.ConnectionError -> R.string.error_network
                    ParrotPayPaymentState.Completing -> R.string.payment_completing_description
                    ParrotPayPaymentState.PayPaymentTransactionOnGoing -> R.string.payment_abort_transaction_on_going_description
                    ParrotPayPaymentState.PayPaymentFlowAborted -> R.string.payment_aborted_description
                    ParrotPayPaymentState.PayPaymentProviderPaid -> R.string.payment_already_paid_description
                    ParrotPayPaymentState.PayPaymentAbortError -> R.string.payment_abort_error_description
                    // Aborting reuses the completing description, so an abort in progress reads
                    // the same as completion.
                    ParrotPayPaymentState.PayPaymentAborting -> R.string.payment_completing_description
                    ParrotPayPaymentState.PayPaymentSigning -> R.string.payment_signing_description
                    else -> R.string.payment_completing_description
                },
            )
        }

    /**
     * Like description, this maps the state on each read. Paid and both voucher outcomes share the
     * paid title.
     */
    val title: LiveData<String>
        get() = viewState.map { state ->
            resourceConverter.convertString(
                when (state) {
                    ParrotPayPaymentState.PayPaymentSent -> R.string.payment_sent_title
                    ParrotPayPaymentState.PayPaymentStarted -> R.string.payment_started_title
                    ParrotPayPaymentState.PayPaymentPaying -> R.string.payment_processing_title
                    ParrotPayPaymentState.PayPaymentRetrying -> R.string.payment_retrying_title
                    ParrotPayPaymentState.PayPaymentPaid,
                    ParrotPayPaymentState.PayPaymentVoucherSuccess,
                    ParrotPayPaymentState.PayPaymentVoucherError -> R.string.payment_paid_title

                    ParrotPayPaymentState.PayPaymentError -> R.string.payment_error_title
                    ParrotPayPaymentState.PayPaymentCancelError -> R.string.payment_canceling_error_title
                    ParrotPayPaymentState.PayPaymentCanceling,
                    ParrotPayPaymentState.Close -> R.string.payment_canceling_title

                    ParrotPayPaymentState.ConnectionError -> R.string.payment_connection_error_title
                    ParrotPayPaymentState.Completing -> R.string.payment_completing_title
                    ParrotPayPaymentState.PayPaymentTransactionOnGoing -> R.string.payment_abort_transaction_on_going_title
                    ParrotPayPaymentState.PayPaymentFlowAborted -> R.string.payment_aborted_title
                    is ParrotPayPaymentState.PayPaymentSessionIdExpired -> R.string.payment_session_expired_title
                    ParrotPayPaymentState.PayPaymentProviderPaid -> R.string.payment_paid_title
                    ParrotPayPaymentState.PayPaymentAborting -> R.string.payment_aborting_title
                    ParrotPayPaymentState.PayPaymentAbortError -> R.string.payment_aborted_error_title
                    ParrotPayPaymentState.PayPaymentSigning -> R.string.payment_signing_title
                    else -> R.string.payment_completing_description
                },
            )
        }

    /**
     * True only for the aborted flow. A provider-side payment is reported through isPaymentAborted
     * instead.
     */
    val imageVisible: LiveData<Boolean>
        get() = viewState.map { it == ParrotPayPaymentState.PayPaymentFlowAborted }

    /**
     * Covers every state where the outcome is still pending, including a retry and an abort in
     * flight.
     */
    val imageLoadingVisible: LiveData<Boolean>
        get() = viewState.map {
            it == ParrotPayPaymentState.PayPaymentPaying
                    || it == ParrotPayPaymentState.PayPaymentSent
                    || it == ParrotPayPaymentState.PayPaymentAborting
                    || it == ParrotPayPaymentState.PayPaymentStarted
                    || it == ParrotPayPaymentState.PayPaymentSigning
                     || it == ParrotPayPaymentState.PayPaymentRetrying
        }

    /**
     * True for a completed order payment, whether or not the voucher printed.
     */
    val isPaid: LiveData<Boolean>
        get() = viewState.map {
            it == ParrotPayPaymentState.PayPaymentPaid ||
                    it == ParrotPayPaymentState.PayPaymentVoucherSuccess ||
                    it == ParrotPayPaymentState.PayPaymentVoucherError
        }

    /**
     * A session expiry matches by type, so any session id carried by PayPaymentSessionIdExpired
     * counts as an error.
     */
    val isPaymentError: LiveData<Boolean>
        get() = viewState.map {
            it == ParrotPayPaymentState.PayPaymentError
                    || it is ParrotPayPaymentState.PayPaymentSessionIdExpired || it == ParrotPayPaymentState.PayPaymentAbortError
        }

    /**
     * Groups the flow aborted on the terminal with a payment already taken by the provider.
     */
    val isPaymentAborted: LiveData<Boolean>
        get() = viewState.map {
            it == ParrotPayPaymentState.PayPaymentFlowAborted
                    || it == ParrotPayPaymentState.PayPaymentProviderPaid
        }

    /**
     * True for Sent and Started. abortEnabled below is true only for Started, so in Sent this is
     * true while abortEnabled is false.
     */
    val isAbortable: LiveData<Boolean>
        get() = viewState.map {
            it == ParrotPayPaymentState.PayPaymentStarted
                    || it == ParrotPayPaymentState.PayPaymentSent
        }

    val abortEnabled: LiveData<Boolean>
        get() = viewState.map { it == ParrotPayPaymentState.PayPaymentStarted }

    /**
     * Shows Aborting at once, then pauses polling so that no poll runs while the abort
     * notification is in flight. currentStatus is not reset, so after polling resumes the view
     * stays on Aborting until the polled status changes.
     */
    fun abortPayment() {
        sendLogInfo(event = "QUICK PAYMENT ACTION ABORT PAYMENT", method = "abortPayment")
        mutableViewState.value = ParrotPayPaymentState.PayPaymentAborting
        viewModelScope.launch {
            // The flag is cleared before the job is cancelled, so a loop that has just returned
            // from a poll also stops.
            fetchSessionIdStatus = false
            fetchingStatusJob?.cancel()
            val resultAbort = sendAbortNotificationUseCase(paySessionId, getLoggingAttributes())
            when (resultAbort) {
                is AbortQuickPaymentSessionResult.Success -> {
                    fetchSessionIdStatus = true
                    fetchingStatusJob = startFetchingQuickPaymentSessionStatus(paySessionId)
                }
                is AbortQuickPaymentSessionResult.ErrorWithRetry -> {
                    fetchSessionIdStatus = true
                    fetchingStatusJob = startFetchingQuickPaymentSessionStatus(paySessionId)
                    mutableViewState.value = ParrotPayPaymentState.PayPaymentAbortError
                }
                else -> {
                    mutableViewState.value = ParrotPayPaymentState.PayPaymentError
                }
            }
            // Logged after every outcome, including failures.
            analyticsManager.logEvent(CANCEL_PAYMENT_EVENT)
        }
    }

    /**
     * The state becomes Close before the terminal use case runs, so the view does not wait on it.
     * The timer and polling are not stopped here.
     */
    fun closeDialog() {
        sendLogInfo(event = "QUICK PAYMENT ACTION CLOSE DIALOG", method = "closeDialog")
        mutableViewState.value = ParrotPayPaymentState.Close
        viewModelScope.launch {
            closeUIPayTerminalUseCase(paySessionId, getLoggingAttributes())
        }
    }

    /**
     * Stops polling only; the expiration timer keeps running.
     */
    private fun cancelFetchStatus() {
        fetchingStatusJob?.cancel()
        fetchSessionIdStatus = false
    }

    private fun cancelTimer() {
        expirationPaySessionTimer?.cancel()
    }

    /**
     * An Error result stops polling and shows an error but leaves the timer running. A Success
     * result acts only when the status differs from currentStatus. For example, SENT, SENT,
     * STARTED gives two transitions, and a null status right after initFlow equals the reset value
     * and is ignored.
     */
    private fun checkQuickPaymentFlowState(stateSessionResult: StateSessionResult) {
        if (stateSessionResult is StateSessionResult.Error) {
            Timber.e("StateSessionResult: $stateSessionResult")
            cancelFetchStatus()
            mutableViewState.value = ParrotPayPaymentState.PayPaymentError
            return
        }
        if (stateSessionResult is StateSessionResult.Success) {
            paySession = stateSessionResult.paySession
            Timber.e("StateSessionResult Success: ${stateSessionResult.paySession}")
            // currentStatus is updated before the branch runs, so a branch that calls closeDialog
            // or localFlowCancel does not fire again for the same status.
            if (currentStatus != paySession?.status) {
                currentStatus = paySession?.status
                when (paySession?.status) {
                    PaySessionStatus.SENT -> {
                        // Each progress branch logs only when the view is not already in the
                        // matching state, for example after a retry has set Retrying.
                        if (mutableViewState.value != ParrotPayPaymentState.PayPaymentSent) {
                            sendLogInfo(
                                event = "QUICK PAYMENT STATE SENT",
                                method = "checkQuickPaymentFlowState"
                            )
                        }
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentSent
                    }
                    PaySessionStatus.STARTED ->  {
                        if (mutableViewState.value != ParrotPayPaymentState.PayPaymentStarted) {
                            sendLogInfo(
                                event = "QUICK PAYMENT STATE STARTED",
                                method = "checkQuickPaymentFlowState"
                            )
                        }
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentStarted }
                    PaySessionStatus.ABORTED -> {
                        if (mutableViewState.value != ParrotPayPaymentState.PayPaymentFlowAborted) {
                            sendLogInfo(
                                event = "QUICK PAYMENT STATE ABORTED",
                                method = "checkQuickPaymentFlowState"
                            )
                        }
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentFlowAborted
                    }
                    PaySessionStatus.PAYING -> {
                        if (mutableViewState.value != ParrotPayPaymentState.PayPaymentPaying) {
                            sendLogInfo(
                                event = "QUICK PAYMENT STATE PAYING",
                                method = "checkQuickPaymentFlowState"
                            )
                        }
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentPaying
                    }
                    PaySessionStatus.SIGNING -> {
                        if (mutableViewState.value != ParrotPayPaymentState.PayPaymentSigning) {
                            sendLogInfo(
                                event = "QUICK PAYMENT STATE SIGNING",
                                method = "checkQuickPaymentFlowState"
                            )
                        }
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentSigning
                    }

                    // Closes the terminal UI through closeDialog, which already sets Close.
                    // Polling and the timer keep running in this branch.
                    PaySessionStatus.CLOSE_AFTER_CANCEL -> {
                        closeDialog()
                        sendLogInfo(
                            event = "QUICK PAYMENT STATE CLOSE AFTER CANCEL",
                            method = "checkQuickPaymentFlowState"
                        )
                        mutableViewState.value = ParrotPayPaymentState.Close
                    }

                    // Stops the timer and polling before closing. FINISH is a terminal status.
                    PaySessionStatus.FINISH -> {
                        localFlowCancel()
                        sendLogInfo(event = "QUICK PAYMENT STATE FINISH", method = "checkQuickPaymentFlowState")
                        mutableViewState.value = ParrotPayPaymentState.Close
                    }

                    // RETRY, PROVIDER_ERROR and UNKNOWN all stop the flow and show the generic
                    // error, and the user can then start a new session with sendRetry.
                    PaySessionStatus.RETRY -> {
                        localFlowCancel()
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentError
                        sendLogInfo(event = "QUICK PAYMENT STATE RETRY", method = "checkQuickPaymentFlowState")
                    }

                    PaySessionStatus.PROVIDER_ERROR -> {
                        localFlowCancel()
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentError
                        sendLogInfo(event = "QUICK PAYMENT STATE PROVIDER ERROR", method = "checkQuickPaymentFlowState")
                    }

                    // Polling continues after PROVIDER_PAID and ORDER_PAYMENT, so a later status
                    // such as FINISH can still close the dialog.
                    PaySessionStatus.PROVIDER_PAID -> {
                        if (mutableViewState.value != ParrotPayPaymentState.PayPaymentProviderPaid) {
                            sendLogInfo(
                                event = "QUICK PAYMENT STATE PROVIDER PAID",
                                method = "checkQuickPaymentFlowState"
                            )
                        }
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentProviderPaid
                    }

                    PaySessionStatus.ORDER_PAYMENT -> {
                        if (mutableViewState.value != ParrotPayPaymentState.PayPaymentPaid) {
                            sendLogInfo(
                                event = "QUICK PAYMENT STATE ORDER PAYMENT",
                                method = "checkQuickPaymentFlowState"
                            )
                        }
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentPaid
                    }

                    // Carries the stored session id in the expired state. The timer and polling
                    // are stopped first.
                    PaySessionStatus.TIMEOUT -> {
                        localFlowCancel()
                        sendLogInfo(event = "QUICK PAYMENT STATE TIME OUT", method = "checkQuickPaymentFlowState")
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentSessionIdExpired(paySessionId)
                    }
                    PaySessionStatus.UNKNOWN -> {
                        localFlowCancel()
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentError
                        sendLogInfo(
                            event = "QUICK PAYMENT STATE UNKNOWN",
                            method = "checkQuickPaymentFlowState"
                        )
                    }
                    else -> {
                        localFlowCancel()
                        mutableViewState.value = ParrotPayPaymentState.PayPaymentError
                        sendLogInfo(event = "QUICK PAYMENT STATE ERROR", method = "checkQuickPaymentFlowState")
                    }
                }
            }
        }
    }

    /**
     * Wraps onFinish in the given callback. onTick only logs the remaining whole seconds, using
     * integer division: 59500 ms logs 59.
     */
    private fun createExpirationPaySessionTimer(milliseconds: Long, countDownInterval: Long, onFinishTimer: () -> Unit): CountDownTimer {
        return object : CountDownTimer(milliseconds, countDownInterval) {
            override fun onFinish() {
                onFinishTimer()
            }
            override fun onTick(milliseconds: Long) {
                Timber.e("Checking pay session in: ${milliseconds / 1000} seconds")
            }
        }
    }

    /**
     * Rebuilt on every call, so logs and use cases always get the current order, session, amount
     * and tip. Both store lookups call posConfigManager each time.
     */
    private fun getLoggingAttributes(): Map<String, Any> = mapOf(
        "EVENT" to "PAY_QUICK_PAYMENT",
        "STORE_ID" to posConfigManager.getStore().id,
        "TRANSACTION_QUICK_PAYMENT" to mapOf(
            "NAME_STORE" to posConfigManager.getStore().name,
            "POS_NAME" to posConfigManager.getPOSName(),
            "ORDER_ID" to orderId,
            "PAY_SESSION" to paySessionId,
            "PAY_SESSION_AMOUNT" to amount,
            "PAY_SESSION_TIP" to tip
        )
    )

    /**
     * The order of steps matters. currentStatus is reset before polling starts, and the old
     * polling job is cancelled before the new one is stored. The expiration check is launched
     * asynchronously, so its timer starts only after the check use case returns. A null orderId is
     * stored as an empty string.
     */
    fun initFlow(paySessionId: String, orderId: String?, amount: BigDecimal, tip: BigDecimal) {
        startTrackTime = System.currentTimeMillis()
        this.paySessionId = paySessionId
        this.orderId = orderId ?: ""
        this.amount = amount
        this.tip = tip
        currentStatus = null
        // The default of 60000 ms is both the span checked by the use case and the countdown
        // length.
        startQuickPaymentExpirationTimeout(paySessionId, DEFAULT_EXPIRATION_TIME_PAY_SESSION)
        fetchingStatusJob?.cancel()
        fetchingStatusJob = startFetchingQuickPaymentSessionStatus(paySessionId)
    }

    /**
     * Public so the host can stop the timer and polling without closing the dialog. The view state
     * is not changed.
     */
    fun localFlowCancel() {
        sendLogInfo(event = "QUICK PAYMENT ACTION LOCAL FLOW CANCEL", method = "cancel")
        cancelTimer()
        cancelFetchStatus()
    }

    /**
     * Cancels the CountDownTimer, which would otherwise outlive the view model, since only
     * coroutines end with viewModelScope.
     */
    override fun onCleared() {
        localFlowCancel()
    }

    /**
     * Prints with the paymentId of the last polled session, or an empty id if no session has been
     * polled. It then logs the event and closes the dialog whatever the print result.
     */
    fun printVoucher() {
        sendLogInfo(event = "QUICK PAYMENT ACTION PRINT VOUCHER", method = "printVoucher")
        viewModelScope.launch {
            printQuickPaymentVoucherUseCase(paySession?.paymentId.orEmpty(), getLoggingAttributes())
            analyticsManager.logEvent(event = PRINT_VOUCHER_EVENT)
            closeDialog()
        }
    }

    /**
     * A second retry while one is in progress is logged and ignored. From AbortError, a retry
     * repeats the abort instead of starting a new session.
     */
    fun sendRetry() {
        if (mutableViewState.value == ParrotPayPaymentState.PayPaymentRetrying) {
            sendLogInfo(event = "QUICK PAYMENT ACTION RETRY SKIPPED", method = "sendRetry")
            return
        }
        sendLogInfo(event = "QUICK PAYMENT ACTION RETRY", method = "sendRetry")
        if (mutableViewState.value is ParrotPayPaymentState.PayPaymentAbortError) {
            abortPayment()
            return
        }
        // The new session reuses the stored orderId, amount and tip. On creation, initFlow
        // switches every field, the timer and the polling to the new session id.
        mutableViewState.value = ParrotPayPaymentState.PayPaymentRetrying
        analyticsManager.logEvent(event = RETRY_EVENT)
        startNewPaymentSession(
            orderId = orderId, amount = amount, tip = tip
        )
    }

    private fun sendLogInfo(event: String, method: String) {
        loggerManager.parrotInfo("ParrotPayPaymentViewModel", method, event, getLoggingAttributes())
    }

    /**
     * Cancels any earlier timer so that only one countdown runs. When it finishes, it runs the
     * expiration check again with the same duration. With 60000 ms and 1000 ms ticks, that gives
     * about 60 tick logs per cycle, and the cycle repeats until the check stops returning
     * TimerCanStart.
     */
    private fun startCountDownTimer(sessionId: String, expirationTime: Long) {
        expirationPaySessionTimer?.cancel()
        expirationPaySessionTimer = createExpirationPaySessionTimer(
            milliseconds = expirationTime,
            countDownInterval = 1000L
        ) { startQuickPaymentExpirationTimeout(sessionId, expirationTime) }
        expirationPaySessionTimer?.start()
    }

    // Polls the session status once per tick until fetching is switched off
    private fun startFetchingQuickPaymentSessionStatus(paySessionId: String) = viewModelScope.launch {
        // The flag is set inside the new coroutine, so restarting polling turns it back on even
        // after cancelFetchStatus cleared it.
        fetchSessionIdStatus = true
        while (fetchSessionIdStatus) {
            if (isActive) {
                // The session id is the one captured at launch, not the field, so a loop left over
                // from an earlier session would keep polling its own id.
                val stateSessionResult = getStateQuickPaymentSessionUseCase(
                    paySessionId = paySessionId, attributes = getLoggingAttributes()
                )
                // Runs on the main dispatcher of viewModelScope, so the view state it sets is
                // written on the main thread.
                checkQuickPaymentFlowState(stateSessionResult)
                // The wait comes after each poll completes. A poll that takes 300 ms gives about
                // 1.3 s between request starts. A cancel during the wait ends the loop.
                delay(DEFAULT_TICK_TIMER)
            }
        }
    }

    /**
     * Only a created session restarts the flow. Both error results show the generic error and
     * leave the previous timer and polling as they were.
     */
    private fun startNewPaymentSession(orderId: String, amount: BigDecimal, tip: BigDecimal) = viewModelScope.launch {
        val sessionIdResult = sendStartPaymentNotificationUseCase(orderId, amount, tip, getLoggingAttributes())
        when (sessionIdResult) {
            is SessionIdResult.OnSessionIdCreated -> {
                initFlow(sessionIdResult.sessionId.id, orderId, amount, tip)
            }
            is SessionIdResult.OnSessionIdError, is SessionIdResult.OnSessionIdErrorWithCode -> {
                mutableViewState.value = ParrotPayPaymentState.PayPaymentError
            }
        }
    }

    /**
     * TimerCanStart starts a countdown that calls this method again when it ends. TimerCannotStart
     * shows an error. SessionExpired only sends the timeout notification, so after it the view
     * changes through a polled status such as TIMEOUT.
     */
    private fun startQuickPaymentExpirationTimeout(sessionId: String, expirationMilliSeconds: Long) = viewModelScope.launch {
        val result = expirationQuickPaymentSessionUseCase(sessionId, expirationMilliSeconds)
        Timber.e("startQuickPaymentExpirationTimeout: $result")
        when (result) {
            is CheckQuickPaymentSessionResult.TimerCanStart -> {
                startCountDownTimer(sessionId, expirationMilliSeconds)
            }
            is CheckQuickPaymentSessionResult.TimerCannotStart -> {
                mutableViewState.value = ParrotPayPaymentState.PayPaymentError
            }
            is CheckQuickPaymentSessionResult.SessionExpired -> {
                sendPaymentTimeOutNotificationUseCase(sessionId, getLoggingAttributes())
            }
        }
    }

    companion object {
        /**
         * Analytics event names logged for abort, print voucher and retry.
         */
        const val CANCEL_PAYMENT_EVENT = "qp_pos_cancel_payment_command"
        const val PRINT_VOUCHER_EVENT = "qp_pos_print_voucher_command"
        const val RETRY_EVENT = "qp_pos_retry_payment_command"

        /**
         * 1000 * 60 = 60000 ms, one minute per expiration cycle.
         */
        private const val DEFAULT_EXPIRATION_TIME_PAY_SESSION: Long = 1000 * 60L
        /**
         * 1000 ms pause between status polls, also used as the countdown tick.
         */
        private const val DEFAULT_TICK_TIMER: Long = 1000L
    }
}
