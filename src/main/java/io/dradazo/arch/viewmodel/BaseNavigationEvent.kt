package io.dradazo.arch.viewmodel

/**
 * Navigation events every screen shares; screens add their own by implementing this type.
 */
interface BaseNavigationEvent {
    object Idle : BaseNavigationEvent
    object NavigateBack : BaseNavigationEvent
    object NavigateBackWithConfirmation : BaseNavigationEvent
}
