/*
 * Order bundled with its payments and tax usages; taxes default to an empty list.
 */
package io.dradazo.parrot_pos.database.models

data class DBOrderSearch(
    val order: DBOrder,
    val payments: List<DBOrderPayment>,
    val taxes: List<DBTaxItemUsage> = emptyList()
)
