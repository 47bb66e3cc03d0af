/*
 * Keeps the POS name typed during onboarding as Compose state and turns its confirmation into
 * saved configuration plus a navigation event. On creation it emits NavigateToPin if the stored
 * onboarding step is FINISHED, and it starts a feature config fetch. onSetClicked stores the name,
 * advances the step to ROLE_SELECTION and emits NavigateToRole through the LiveData returned by
 * getNavigationEvent.
 */
package io.dradazo.parrot_pos.ui.onboarding.namesetup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.design.StepProgress
import io.dradazo.parrot_pos.domain.onboarding.OnboardingStep
import io.dradazo.parrot_pos.managers.QuararaManager
import io.dradazo.parrot_pos.managers.FeatureConfigManager
import io.dradazo.parrot_pos.managers.OnboardingStepManager
import io.dradazo.parrot_pos.managers.POSConfigManager

import javax.inject.Inject

private const val NUMBER_OF_STEP = 1

@HiltViewModel
class NameSetupViewModel @Inject constructor(
    private val tracking: AnalyticsManager,
    private val quarara: QuararaManager,
    private val posConfigManager: POSConfigManager,
    private val featureConfigManager: FeatureConfigManager,
    private val onboardingStepManager: OnboardingStepManager,
) : ViewModel(), LifecycleObserver {

    private val _navigationEvent = MutableLiveData<NameSetupNavigationEvent>()

    var name: String by mutableStateOf("")

    var stepProgress: StepProgress by mutableStateOf(onboardingStepManager.getStepProgress(NUMBER_OF_STEP))
        private set

    /**
     * Property initializers run in declaration order before this block, so _navigationEvent
     * already exists here.
     */
    init {
        // Entry guard: if onboarding is already finished, skip to PIN
        if (posConfigManager.currentOnboardingStep == OnboardingStep.FINISHED) {
            // No Idle follows this event, unlike in onSetClicked, so an observer that attaches
            // later still receives NavigateToPin.
            _navigationEvent.value = NameSetupNavigationEvent.NavigateToPin
        }
        updateFeatureConfig()
    }

    private fun updateFeatureConfig() {
        featureConfigManager.fetchFeatureConfig()
    }

    fun getNavigationEvent(): LiveData<NameSetupNavigationEvent> {
        return _navigationEvent
    }

    /**
     * Any non-empty value counts, including one made only of spaces.
     */
    val validName: Boolean
        get() = name.isNotEmpty()

    fun onSetClicked() {
        tracking.logUser("pos_name", name)
        posConfigManager.currentOnboardingStep = OnboardingStep.ROLE_SELECTION
        posConfigManager.setPOSName(name)
        quarara.addCustomData("pos_name", name)
        _navigationEvent.value = NameSetupNavigationEvent.NavigateToRole
        // Active observers get NavigateToRole and then Idle at once; an observer that attaches
        // later only sees Idle, so the navigation is not replayed.
        _navigationEvent.value = NameSetupNavigationEvent.Idle
    }

    fun refreshStepProgress() {
        stepProgress = onboardingStepManager.getStepProgress(NUMBER_OF_STEP)
    }
}
