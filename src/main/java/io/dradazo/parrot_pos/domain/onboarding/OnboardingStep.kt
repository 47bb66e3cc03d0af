/*
 * Onboarding steps; ordinals follow declaration order, ending at FINISHED.
 */
package io.dradazo.parrot_pos.domain.onboarding

enum class OnboardingStep {
    NAME_SETUP,
    ROLE_SELECTION,
    PRINTER_SETUP,
    INITIAL_SYNC,
    SECONDARY_SYNC,
    FINISHED
}
