package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge
import io.dradazo.parrot_pos.domain.mappers.mapDBServiceCharge
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeSync

/**
 * Delegates to mapDBServiceCharge from this package, unlike siblings which import from the
 * database mappers package.
 */
private object ServiceChargeMapper : (APIServiceChargeSync) -> DBServiceCharge {
    override fun invoke(charge: APIServiceChargeSync): DBServiceCharge =
        mapDBServiceCharge(charge)
}
