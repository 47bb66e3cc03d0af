/*
 * Closed set of navigation states: idle, completion, a back-without-updates confirmation, and an
 * update confirmation that carries its title, message, provider and the items to turn on and off.
 */
package io.dradazo.parrot_pos.ui.availability

import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem

sealed class ItemAvailabilityNavigationEvent {

    object Idle : ItemAvailabilityNavigationEvent()
    object OnNavigationComplete : ItemAvailabilityNavigationEvent()
    object NavigateToBackWithNoUpdatesConfirmation : ItemAvailabilityNavigationEvent()
    class NavigateToUpdateConfirmation(
        val title: String,
        val message: String,
        val provider: OrderProvider,
        val turnOn: List<AvailabilityItem>,
        val turnOff: List<AvailabilityItem>
    ) : ItemAvailabilityNavigationEvent()
}
