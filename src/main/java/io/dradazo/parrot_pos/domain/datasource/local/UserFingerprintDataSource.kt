/*
 * Local store of user fingerprints that can be inserted, read, updated or cleared, plus an image
 * cache keyed by URL whose result may be null.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBUserFingerprint
import io.dradazo.parrot_pos.interactors.CachedImage

interface UserFingerprintDataSource {
    suspend fun insertAll(fingerprints: List<DBUserFingerprint>)
    suspend fun deleteAll()
    suspend fun getUserFingerprints(): List<DBUserFingerprint>
    suspend fun updateFingerprints(fingerprints: List<DBUserFingerprint>): LocalResult<Boolean>
    suspend fun cacheImage(url: String): CachedImage?
}
