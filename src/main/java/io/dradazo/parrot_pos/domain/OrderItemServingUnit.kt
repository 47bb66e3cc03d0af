/*
 * Units an order item can be measured in, each carrying a short symbol string.
 */
package io.dradazo.parrot_pos.domain

enum class OrderItemServingUnit(val symbol: String) {
    PIECES("pza"),
    KILOGRAM("kg"),
    GRAMS("gr"),
    LITRE("l"),
    MILLILITRE("ml"),
}
