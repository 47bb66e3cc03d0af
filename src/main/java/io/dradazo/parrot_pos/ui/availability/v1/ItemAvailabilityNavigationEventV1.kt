/*
 * Lists the navigation events the availability screen can emit: a confirmation that carries a
 * title, a message, a provider and the items to turn on and off, a back-without-updates prompt, an
 * idle state and a completion marker.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem

@Deprecated("this method will be removed and replaced by ItemAvailabilityNavigationEvent")
sealed class ItemAvailabilityNavigationEventV1 {
    class NavigateToUpdateConfirmation(
        val title: String,
        val message: String,
        val provider: OrderProvider,
        val turnOn: List<AvailabilityItem>,
        val turnOff: List<AvailabilityItem>,
    ) : ItemAvailabilityNavigationEventV1()
    object NavigateToBackWithNoUpdatesConfirmation : ItemAvailabilityNavigationEventV1()
    object Idle : ItemAvailabilityNavigationEventV1()
    object OnNavigationComplete : ItemAvailabilityNavigationEventV1()
}
