/*
 * Lists five units for an order item quantity: by weight, count or volume.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderItemServingUnit {
    GRAMS, PIECES, KILOGRAM, LITRE, MILLILITRE
}
