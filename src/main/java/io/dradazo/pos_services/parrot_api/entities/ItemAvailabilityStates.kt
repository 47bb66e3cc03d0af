/*
 * Lists the three states of an item availability update: in progress, failed, or successful.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class ItemAvailabilityStates {
    IN_PROGRESS,
    FAILED,
    SUCCESSFUL
}
