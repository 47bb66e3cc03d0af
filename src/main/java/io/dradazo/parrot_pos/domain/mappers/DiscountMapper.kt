/*
 * Wraps mapDBDiscount as a function object, so a synced API discount converts to a DBDiscount
 * anywhere a function is expected.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.mappers.database.mapDBDiscount
import io.dradazo.pos_services.parrot_api.entities.APIDiscountSync

private object DiscountMapper : (APIDiscountSync) -> DBDiscount {
    override fun invoke(discount: APIDiscountSync): DBDiscount = mapDBDiscount(discount)
}
