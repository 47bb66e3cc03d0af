package io.dradazo.version_update.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.version_update.domain.AppUpdate

interface VersionUpdateRepository {
    /**
     * Asks the server which app version this store must run; the result says whether an update is
     * required or forced and where the APK is.
     */
    suspend fun checkAppVersion(storeId: String, packageName: String): RepositoryResult<AppUpdate>
}
