/*
 * Two card reward states, applied or cancelled, with no separate string value.
 */
package io.dradazo.pos_services.parrot_api.requests

enum class CardRewardState {
    APPLIED,
    CANCELLED
}
