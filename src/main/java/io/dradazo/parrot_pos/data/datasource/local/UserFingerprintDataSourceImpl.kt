/*
 * Keeps user fingerprints in local storage and caches their images. updateFingerprints swaps the
 * whole table for the given list inside safeCall. deleteAll and insertAll expose the same two
 * steps separately and without the LocalResult wrapper. Images go through the interactor under one
 * fixed directory.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.UserFingerprintDao
import io.dradazo.parrot_pos.database.models.DBUserFingerprint
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor
import io.dradazo.parrot_pos.interactors.CachedImage

class UserFingerprintDataSourceImpl(
    private val cacheImageryInteractor: CacheImageryInteractor,
    private val userFingerprintDao: UserFingerprintDao
) : BaseDataSource(),
    UserFingerprintDataSource {
    override suspend fun updateFingerprints(fingerprints: List<DBUserFingerprint>): LocalResult<Boolean> {
        return safeCall {
            // Clearing before the insert means fingerprints missing from the new list do not
            // survive, and an empty list leaves the table empty.
            userFingerprintDao.dropAll()
            userFingerprintDao.insertAll(fingerprints)
            true
        }
    }

    override suspend fun deleteAll() {
        userFingerprintDao.dropAll()
    }

    /**
     * Passes the DAO result straight through, with no safeCall wrapping.
     */
    override suspend fun getUserFingerprints() = userFingerprintDao.allNotDeleted()

    override suspend fun insertAll(fingerprints: List<DBUserFingerprint>) {
        userFingerprintDao.insertAll(fingerprints)
    }

    override suspend fun cacheImage(url: String): CachedImage {
        return cacheImageryInteractor.execute(url, IMAGE_DIRECTORY)
    }

    companion object {
        /**
         * Subdirectory name passed to the interactor for every cached fingerprint image.
         */
        const val IMAGE_DIRECTORY = "fingerprints"
    }

}
