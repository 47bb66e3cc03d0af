/*
 * Converts catalog version and user fingerprint records among local-API entities, database models
 * and domain models through extension functions. Catalog names cross each boundary as the enum
 * constant's name string, so the enum types must share constant names. Fingerprint fields are
 * copied one for one in both directions.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.LocalAPICatalogVersion
import io.dradazo.local_comm.domain.entities.catalog.LocalAPIUserFingerprint
import io.dradazo.parrot_pos.database.models.DBUserFingerprint
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogName
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogVersion
import io.dradazo.parrot_pos.domain.catalogs.CatalogName
import io.dradazo.parrot_pos.domain.catalogs.CatalogVersion

/**
 * CatalogName.valueOf throws IllegalArgumentException when the string matches no constant, for
 * example a lowercase or newly added name; unlike toDBCatalogVersion, this path has no fallback.
 */
fun LocalAPICatalogVersion.toCatalogVersion(): CatalogVersion {
    return CatalogVersion(
        name = CatalogName.valueOf(this.name),
        version = this.version,
        updatedAt = this.updatedAt
    )
}

/**
 * Matches by constant name, so a CatalogName without a same-named DBCatalogName constant throws
 * IllegalArgumentException.
 */
fun CatalogName.toDBCatalogName(): DBCatalogName {
    return DBCatalogName.valueOf(this.name)
}

fun LocalAPICatalogVersion.toDBCatalogVersion(): DBCatalogVersion {
    return DBCatalogVersion(
        // Unknown catalog names fall back to NONE
        name = try {
            DBCatalogName.valueOf(this.name)
        } catch (e: Exception) {
            DBCatalogName.NONE
        },
        version = this.version,
        updatedAt = this.updatedAt
    )
}

fun LocalAPIUserFingerprint.toDBUserFingerprint(): DBUserFingerprint {
    return DBUserFingerprint(
        id = this.id,
        ownerId = this.ownerId,
        url = this.url,
        localPath = this.localPath,
        fmd64 = this.fmd64,
        authorizedById = this.authorizedById,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        deletedAt = this.deletedAt
    )
}


/**
 * Writes the enum constant's name, so a row stored with the fallback goes out as the string NONE.
 */
fun DBCatalogVersion.toLocalAPICatalogVersion(): LocalAPICatalogVersion {
    return LocalAPICatalogVersion(
        name = this.name.name,
        version = this.version,
        updatedAt = this.updatedAt
    )
}

/**
 * Inverse of toDBUserFingerprint; both must list the same fields for a round trip to keep every
 * value.
 */
fun DBUserFingerprint.toLocalAPIUserFingerprint(): LocalAPIUserFingerprint {
    return LocalAPIUserFingerprint(
        id = this.id,
        ownerId = this.ownerId,
        url = this.url,
        localPath = this.localPath,
        fmd64 = this.fmd64,
        authorizedById = this.authorizedById,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        deletedAt = this.deletedAt
    )
}

/**
 * toCatalogVersion parses this name back with valueOf, so the round trip holds for every
 * CatalogName.
 */
fun CatalogVersion.toLocalAPICatalogVersion(): LocalAPICatalogVersion {
    return LocalAPICatalogVersion(
        name = this.name.name,
        version = this.version,
        updatedAt = this.updatedAt
    )
}
