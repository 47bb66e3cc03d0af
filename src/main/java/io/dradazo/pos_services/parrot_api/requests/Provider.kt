/*
 * Lists four fixed providers; the store and item availability requests take their provider as
 * plain text rather than this enum.
 */
package io.dradazo.pos_services.parrot_api.requests

enum class Provider {
    UBER_EATS, DIDI_FOOD, RAPPI, ONLINE
}
