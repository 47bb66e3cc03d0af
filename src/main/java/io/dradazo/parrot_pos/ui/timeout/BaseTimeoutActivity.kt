/*
 * Base activity that sends the user to PinActivity after a period with no touches. The countdown
 * starts in onResume, restarts on every dispatched touch and is cancelled in onPause. The single
 * job field holds the pending countdown coroutine. TimeoutViewModel is re-read on each start, so
 * enablement and duration come from current config. After creation it also installs the network
 * alert banner unless a subclass opts out.
 */
package io.dradazo.parrot_pos.ui.timeout

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.ui.main_pos.alerts.installNetworkAlertBanner
import io.dradazo.parrot_pos.ui.pin.PinActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseTimeoutActivity: BaseActivity() {
    private val timeoutViewModel: TimeoutViewModel by viewModels()


    /**
     * Holds the pending countdown. resetTimer cancels it before starting a new one so only one
     * countdown runs.
     */
    private var job: Job? = null

    private fun onTimeout() {
        // Checked again here because the setting may have been switched off while the delay was
        // running.
        if(timeoutViewModel.isTimeoutEnabled.not()) {
            return
        }
        Timber.tag("Timeout").i("TimeoutBaseActivity -> onTimeout ")

        val intentMain = Intent(this, PinActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they clear the whole task,
        // leaving PinActivity as its only activity.
        intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentMain.putExtra("show_timeout_dialog", timeoutViewModel.isTimeoutDialogEnabled)
        startActivity(intentMain)
        finish()
    }

    private fun resetTimer() {
        Timber.tag("Timeout").i("TimeoutBaseActivity -> resetTimer ")
        job?.cancel()
        startTimer()
    }

    private fun startTimer() {
        if(timeoutViewModel.isTimeoutEnabled.not()) {
            return
        }
        Timber.tag("Timeout").i("TimeoutBaseActivity -> startTimer:${timeoutViewModel.activityTimeout}" )
        // The coroutine is tied to lifecycleScope, so destroying the activity also cancels it. For
        // example, with activityTimeout 60000 ms, onTimeout runs 60 s after the last touch.
        job = lifecycleScope.launch {
            delay(timeoutViewModel.activityTimeout)
            onTimeout()
        }
    }


    private fun stopTimer(){
        Timber.tag("Timeout").i("TimeoutBaseActivity -> stopTimer" )
        job?.cancel()
    }

    /**
     * Every touch reaches this method before any child view, so any interaction restarts the
     * countdown. The event is still forwarded unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(timeoutViewModel.isTimeoutEnabled) {
            resetTimer()
        }
        return super.dispatchTouchEvent(ev)
    }

    /** Subclasses can override this to hide the network alert banner. */
    protected open val showsNetworkAlertBanner: Boolean = true

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the activity is not in the foreground, so a backgrounded
        // screen never times out.
        stopTimer()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if(showsNetworkAlertBanner.not()) {
            return
        }

        installNetworkAlertBanner()
    }

    override fun onResume() {
        super.onResume()
        // Starts a full fresh period on each return to the foreground.
        startTimer()
    }
}
