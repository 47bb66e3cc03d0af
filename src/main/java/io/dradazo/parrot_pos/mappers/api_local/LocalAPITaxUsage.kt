/*
 * Converts a tax item usage row into the local API TaxUsage, renaming name to taxName and
 * currencyCode to currency, and sending itemType and state as enum constant names.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.TaxUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage

fun DBTaxItemUsage.mapToTaxItemUsage(): TaxUsage {
    return TaxUsage(
        id = this.id,
        parentId = this.parentId,
        itemId = this.itemId,
        taxId = this.taxId,
        taxName = this.name,
        itemType = this.itemType.name,
        amount = this.amount,
        sortPosition = this.sortPosition,
        state = this.state.name,
        currency = this.currencyCode,
    )
}
