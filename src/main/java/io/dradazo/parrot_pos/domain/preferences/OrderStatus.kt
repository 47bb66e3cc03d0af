/*
 * Enumerates order states; NONE is the first entry, so its ordinal is zero.
 */
package io.dradazo.parrot_pos.domain.preferences

enum class OrderStatus{
    NONE,
    STARTED,
    CREATED,
    MODIFIED,
    TRANSFERRED,
    SPLITTED,
    JOINED,
}
