/*
 * Wraps mapDBVoidReason as a function object that turns a synced API void reason into its database
 * catalog model.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason
import io.dradazo.parrot_pos.mappers.database.mapDBVoidReason
import io.dradazo.pos_services.parrot_api.entities.APIVoidReasonSync

private object VoidReasonMapper : (APIVoidReasonSync) -> DBVoidReason {
    override fun invoke(reason: APIVoidReasonSync): DBVoidReason = mapDBVoidReason(reason)
}
