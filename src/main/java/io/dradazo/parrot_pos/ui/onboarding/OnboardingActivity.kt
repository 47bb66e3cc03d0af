package io.dradazo.parrot_pos.ui.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityOnboardingBinding
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import javax.inject.Inject

/**
 * Hosts the onboarding navigation graph (activity_onboarding): name setup, role selection (main or
 * secondary POS), printer setup and the initial sync. Each step finishes this activity when it
 * opens the PIN screen.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var presentationManager: PresentationFacadeManager

    private val viewModel: OnboardingViewModel by viewModels()

    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        presentationManager.identifyScreens(this)
    }
}
