/*
 * Contract giving a total step count and progress for one step number.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.arch.design.StepProgress

interface OnboardingStepManager {
    fun getTotalSteps(): Int
    fun getStepProgress(currentStep: Int): StepProgress
}
