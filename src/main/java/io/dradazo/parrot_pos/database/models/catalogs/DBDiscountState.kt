/*
 * Enumerates the two discount states, APPLIED and CANCELED, as plain constants.
 */
package io.dradazo.parrot_pos.database.models.catalogs

enum class DBDiscountState {
    APPLIED,
    CANCELED
}
