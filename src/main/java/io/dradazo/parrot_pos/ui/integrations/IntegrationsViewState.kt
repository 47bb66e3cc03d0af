/*
 * States IntegrationsViewModel publishes: fetch progress and outcome, a row redraw request, and an
 * update failure carrying a user message.
 */
package io.dradazo.parrot_pos.ui.integrations

sealed class IntegrationsViewState {
    object Loading : IntegrationsViewState()
    object Refreshing : IntegrationsViewState()
    object ItemsUpdate : IntegrationsViewState()
    object UpdateIntegrationsAdapter : IntegrationsViewState()
    object FetchItemsError : IntegrationsViewState()
    class IntegrationUpdateError(val message: String) : IntegrationsViewState()
}
