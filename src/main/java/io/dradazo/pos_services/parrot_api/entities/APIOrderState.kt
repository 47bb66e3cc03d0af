/*
 * Enumerates five order states: created, accepted, denied, finished and canceled.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class APIOrderState {
    CREATED, ACCEPTED, DENIED, FINISHED, CANCELED
}
