/*
 * Publishes a navigation event, logging the logout and resetting identification first when the
 * event is Logout.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import kotlinx.coroutines.delay

internal suspend fun CartViewModel.runNavigateToEvent(navigationEvent: MenuNavigationEvent) {
    if (navigationEvent == MenuNavigationEvent.Logout) {
        tracking.logEvent("user_logout")
        tracking.resetIdentify()
    }
    _navigationEvent.value = navigationEvent
    // Holding the event for 100 ms and then resetting to Idle means a later identical event is
    // again a change of value.
    delay(100)
    _navigationEvent.value = MenuNavigationEvent.Idle
}
