/*
 * Tells order items that are products apart from add-ons.
 */
package io.dradazo.parrot_pos.domain

enum class OrderItemType {
    PRODUCT,
    ADD_ON,
}
