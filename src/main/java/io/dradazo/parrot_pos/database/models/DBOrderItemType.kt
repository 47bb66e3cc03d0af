/*
 * Separates a main product order item from an add-on item.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderItemType {
    PRODUCT, ADD_ON
}
