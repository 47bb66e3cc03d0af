/*
 * Enumerates two discount kinds, FIXED and OPEN, carrying no extra data.
 */
package io.dradazo.parrot_pos.database.models.catalogs

enum class DBDiscountType {
    FIXED, OPEN
}
