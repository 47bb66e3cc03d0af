package io.dradazo.parrot_pos.managers.impl

import io.dradazo.arch.design.StepProgress
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.managers.OnboardingStepManager
import io.dradazo.parrot_pos.managers.POSConfigManager

import javax.inject.Inject

/**
 * Implementación del gestor de pasos de onboarding.
 *
 * Usa un conteo fijo basado en el ROL del usuario:
 * - Primario: 6 pasos
 * - Secundario: 7 pasos
 */
class OnboardingStepManagerImpl @Inject constructor(
	private val posConfigManager: POSConfigManager,
) : OnboardingStepManager {
	/**
	 * Totals depend only on the role; the current step is passed through unchecked.
	 */
	private companion object {
		const val TOTAL_STEPS_PRIMARY = 6
		const val TOTAL_STEPS_SECONDARY = 7
	}

	override fun getStepProgress(currentStep: Int): StepProgress =
		StepProgress(getTotalSteps(), currentStep)

	override fun getTotalSteps(): Int =
		when (posConfigManager.role) {
			// Any role other than SECONDARY, including null, gets the primary total.
			POSRole.SECONDARY -> TOTAL_STEPS_SECONDARY
			else -> TOTAL_STEPS_PRIMARY
		}
}
