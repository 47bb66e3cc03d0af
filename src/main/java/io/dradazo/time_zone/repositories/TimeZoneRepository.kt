/*
 * Declares how an app's time zone is checked, with the answer wrapped in a RepositoryResult.
 */
package io.dradazo.time_zone.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.time_zone.domain.AppTimeZone

interface TimeZoneRepository {
    suspend fun checkAppTimeZone(
        storeId: String?,
        packageName: String? = null
    ): RepositoryResult<AppTimeZone>
}
