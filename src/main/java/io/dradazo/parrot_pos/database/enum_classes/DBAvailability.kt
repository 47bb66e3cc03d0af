/*
 * Two values marking availability: AVAILABLE or UNAVAILABLE.
 */
package io.dradazo.parrot_pos.database.enum_classes

enum class DBAvailability {
    AVAILABLE,
    UNAVAILABLE
}
