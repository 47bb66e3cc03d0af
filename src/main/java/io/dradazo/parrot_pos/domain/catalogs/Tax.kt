/*
 * Holds one tax catalog entry, typed by the database enums for item, tax and amount kind, with a
 * numeric amount and sort position.
 */
package io.dradazo.parrot_pos.domain.catalogs

import io.dradazo.parrot_pos.database.models.catalogs.DBAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxType

data class Tax(
    val id: String,
    val name: String,
    val itemType: DBItemType,
    val taxType: DBTaxType,
    val amountType: DBAmountType,
    val amount: Float,
    val sortPosition: Int
)
