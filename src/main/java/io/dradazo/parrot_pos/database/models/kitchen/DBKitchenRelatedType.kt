/*
 * Marks whether a kitchen-related row refers to a category or a product.
 */
package io.dradazo.parrot_pos.database.models.kitchen

enum class DBKitchenRelatedType {
    CATEGORIES,
    PRODUCTS,
}
