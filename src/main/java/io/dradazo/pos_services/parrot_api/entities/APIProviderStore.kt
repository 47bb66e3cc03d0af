/*
 * Reports a provider store's name and availability state, plus a closed reason that may be null.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIProviderStore(val name: String, val availabilityState: String, val closedReason: String?)
