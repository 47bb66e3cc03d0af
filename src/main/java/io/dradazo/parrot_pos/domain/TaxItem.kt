/*
 * Immutable record linking one item, by id and type, to its taxes, tax state, proportional price
 * and timestamps.
 */
package io.dradazo.parrot_pos.domain

import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import java.util.Date

data class TaxItem(
    val id: String,
    val itemId: String,
    val itemType: String,
    val proportionalPrice: Double,
    val state: DBTaxState,
    val taxes: List<DBTax>,
    val updatedAt: Date,
    val createdAt: Date
)
