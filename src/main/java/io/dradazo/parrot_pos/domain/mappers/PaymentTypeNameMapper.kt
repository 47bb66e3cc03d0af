/*
 * Wraps mapDBPaymentTypeName as a function object that turns a synced API payment type name into
 * its database catalog model.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.mappers.database.mapDBPaymentTypeName
import io.dradazo.pos_services.parrot_api.entities.APIPaymentTypeNameSync

private object PaymentTypeNameMapper : (APIPaymentTypeNameSync) -> DBPaymentTypeName {
    override fun invoke(name: APIPaymentTypeNameSync): DBPaymentTypeName = mapDBPaymentTypeName(name)
}
