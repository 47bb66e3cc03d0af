/*
 * Three-state provider status where UNDEFINED makes both isOpen and isClosed false.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class ProviderStatus {
    OPEN,
    CLOSED,
    UNDEFINED;

    val isOpen: Boolean get() = this == OPEN
    val isClosed: Boolean get() = this == CLOSED
    val isUndefined: Boolean get() = this == UNDEFINED
}
