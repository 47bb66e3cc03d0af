package io.dradazo.parrot_pos.database.models.catalogs

/**
 * Stored by constant name; renaming breaks existing rows.
 */
enum class DBTaxState {
    ACTIVE, // The tax is still valid on the order
    VOIDED, // The tax is no longer valid on the order due to void
}
