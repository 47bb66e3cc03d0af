/*
 * Choice between two kitchen ticket formats: STANDARD or SEPARATIONS.
 */
package io.dradazo.parrot_pos.managers

enum class KitchenTicketFormatType {
    STANDARD,
    SEPARATIONS,
}
