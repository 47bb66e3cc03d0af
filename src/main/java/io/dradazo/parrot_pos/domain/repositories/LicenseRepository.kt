/*
 * Declares one call that fetches a store's license status as an APILicense wrapped in
 * RepositoryResult.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.pos_services.parrot_api.entities.APILicense

interface LicenseRepository {

    suspend fun getLicenseStatus(storeId: String): RepositoryResult<APILicense>

}
