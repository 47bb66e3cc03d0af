/*
 * Holds the same three availability states as a distinct enum type, so its values don't mix with
 * ItemAvailabilityStates.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class ItemAvailabilityStatesV1 {
    IN_PROGRESS,
    FAILED,
    SUCCESSFUL
}
