/*
 * Immutable record for one user fingerprint; only authorizedById and deletedAt may be null, and
 * all other fields are required.
 */
package io.dradazo.local_comm.domain.entities.catalog

import java.util.Date

data class LocalAPIUserFingerprint(
    val id: String,
    val ownerId: String,
    val url: String,
    val localPath: String,
    val fmd64: String,
    val authorizedById: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val deletedAt: Date?
)
