package io.dradazo.parrot_pos.ui.onboarding.namesetup

/**
 * Navigation events for the name setup flow
 */
sealed class NameSetupNavigationEvent {
    /**
     * Navigate to role selection screen
     */
    object NavigateToRole : NameSetupNavigationEvent()
    
    /**
     * Navigate to the PIN screen
     */
    object NavigateToPin : NameSetupNavigationEvent()
    
    /**
     * Navigate back
     */
    object NavigateBack : NameSetupNavigationEvent()
    
    /**
     * No pending navigation
     */
    object Idle : NameSetupNavigationEvent()
}
