package io.dradazo.parrot_pos.ui.eater

import io.dradazo.local_comm.domain.requests.CreateEaterData

/**
 * Eventos de navegacion para la pantalla de datos del comensal
 */
sealed class EaterDataNavigationEvent {
    object Idle : EaterDataNavigationEvent()
    /**
     * Carries the entered eater data back to the previous screen instead of saving it here.
     */
    class NavigateBackWithResult(val eaterData: CreateEaterData) : EaterDataNavigationEvent()
    /**
     * Opens the menu keyed only by the eater's phone number.
     */
    class NavigateToMenu(val eaterPhone: String) : EaterDataNavigationEvent()
    object NavigateBack : EaterDataNavigationEvent()
    object NavigateToMain : EaterDataNavigationEvent()
}
