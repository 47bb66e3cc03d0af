/*
 * Enumerates the four favorite settings a value can take.
 */
package io.dradazo.parrot_pos.domain

enum class FavoriteType {
    FIRST_CATEGORY,
    LAST_CATEGORY,
    HIDDEN,
    NONE
}
