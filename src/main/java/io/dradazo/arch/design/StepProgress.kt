package io.dradazo.arch.design

/**
 * @desc This Model class store the required value of Step progress
 * @param numberOfSteps value to Store the number of steps progress
 * @param currentStep value to Store the current step progress
 */
data class StepProgress(
    var numberOfSteps : Int,
    var currentStep : Int) {
}
