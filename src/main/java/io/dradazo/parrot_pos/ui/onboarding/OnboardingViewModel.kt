package io.dradazo.parrot_pos.ui.onboarding

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * View model of [OnboardingActivity]. The onboarding steps keep their own state in their
 * fragments' view models; this one only lives as long as the activity.
 */
class OnboardingViewModel @Inject constructor() : ViewModel()
