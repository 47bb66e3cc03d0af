package io.dradazo.parrot_pos.ui.onboarding.roleselector

/**
 * Step count for the onboarding flow this screen belongs to; changing it alters the step total
 * shown.
 */
private const val NUMBER_OF_STEP = 2
