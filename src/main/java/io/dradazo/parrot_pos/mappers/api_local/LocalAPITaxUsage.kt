package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.TaxUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage

/**
 * Item type and state are sent as enum constant names, and sort position keeps its order without
 * change.
 */
fun DBTaxItemUsage.mapToTaxItemUsage(): TaxUsage {
    val input = this
    return TaxUsage(
        id = input.id,
        parentId = input.parentId,
        itemId = input.itemId,
        taxId = input.taxId,
        taxName = input.name,
        itemType = input.itemType.name,
        amount = input.amount,
        sortPosition = input.sortPosition,
        state = input.state.name,
        currency = input.currencyCode,
    )
}
