/*
 * Wraps mapDBOrderTypeName as a function object that turns a synced API order type name into its
 * database catalog model.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName
import io.dradazo.parrot_pos.mappers.database.mapDBOrderTypeName
import io.dradazo.pos_services.parrot_api.entities.APIOrderTypeNameSync

private object OrderTypeNameMapper : (APIOrderTypeNameSync) -> DBOrderTypeName {
    override fun invoke(name: APIOrderTypeNameSync): DBOrderTypeName = mapDBOrderTypeName(name)
}
