package io.dradazo.parrot_pos.database.models.catalogs

/**
 * Stored by constant name; renaming breaks existing rows.
 */
enum class DBTaxType {
    IVA, // Impuesto al valor agregado
    IEPS, // Impuesto especial sobre producción y servicios
    OTHER, // Otros impuestos
}
