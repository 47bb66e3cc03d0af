package io.dradazo.parrot_pos.ui.pin

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityPinBinding
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.MaintenanceScheduler
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.presentation.PresentationMode
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the PIN navigation graph (activity_pin). Every session ends here: after onboarding, after a
 * logout from the order screens and after the inactivity timeout (BaseTimeoutActivity), which asks
 * for the timeout notice with the "show_timeout_dialog" extra. The PinViewModel is shared with
 * PinFragment (activityViewModels).
 */
@AndroidEntryPoint
class PinActivity : Hilt_PinActivity() {

    @Inject
    lateinit var presentationManager: PresentationFacadeManager

    @Inject
    lateinit var fingerprintManager: FingerprintManager

    @Inject
    lateinit var maintenanceScheduler: MaintenanceScheduler

    private val viewModel: PinViewModel by viewModels()

    private lateinit var binding: ActivityPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin)

        // Only a first creation shows the notice; a recreated activity keeps the view model's flag.
        if (savedInstanceState == null) {
            viewModel.showTimeoutDialog = intent.getBooleanExtra(EXTRA_SHOW_TIMEOUT_DIALOG, false)
        }

        // The customer display waits while nobody is signed in.
        presentationManager.identifyScreens(this)
        lifecycleScope.launch {
            presentationManager.present(
                presentationManager.providePresentation(PresentationMode.WAITING_MODE)
            )
        }

        // Listens for the fingerprint reader being plugged in; the register dialog starts it.
        fingerprintManager.initialize()
        maintenanceScheduler.ensurePeriodicScheduled(applicationContext)
    }

    override fun onDestroy() {
        fingerprintManager.stop()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SHOW_TIMEOUT_DIALOG = "show_timeout_dialog"
    }
}
