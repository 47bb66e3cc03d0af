/*
 * Wraps mapDBCashMovementReason as a function object that turns a synced API movement reason into
 * its database catalog model without adding logic.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons
import io.dradazo.parrot_pos.mappers.database.mapDBCashMovementReason
import io.dradazo.pos_services.parrot_api.entities.APIMovementReasonSync

private object CashMovementReasonMapper : (APIMovementReasonSync) -> DBMovementReasons {
    override fun invoke(reason: APIMovementReasonSync): DBMovementReasons = mapDBCashMovementReason(reason)
}
