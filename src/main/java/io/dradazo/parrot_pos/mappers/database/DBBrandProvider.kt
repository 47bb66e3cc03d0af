/*
 * Maps brand provider records from the API into the database model, and from the database model
 * into the domain BrandProvider.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.entities.BrandProvider
import io.dradazo.parrot_pos.database.models.DBBrandProvider
import io.dradazo.pos_services.parrot_api.entities.APIBrandProvider

import java.util.Date

fun mapBrandProvider(input: DBBrandProvider): BrandProvider {
    return BrandProvider(
        brandUuid = input.brandUuid,
        code = input.code,
        codeExpiredAt = input.codeExpiredAt,
        codeUpdatedAt = input.codeUpdatedAt
    )
}

/**
 * Missing values are filled in so that these database fields never receive null: an empty code,
 * and the current time for either missing date.
 */
fun mapDBBrandProvider(input: APIBrandProvider): DBBrandProvider {
    return DBBrandProvider(
        brandUuid = input.brandUuid,
        code = input.code ?: "",
        codeExpiredAt = input.codeExpiredAt ?: Date(),
        codeUpdatedAt = input.codeUpdatedAt ?: Date()
    )
}

// The same mappers called on the mapped value itself.
@JvmName("mapBrandProviderFromDBBrandProvider")
fun DBBrandProvider.mapBrandProvider() = mapBrandProvider(this)
