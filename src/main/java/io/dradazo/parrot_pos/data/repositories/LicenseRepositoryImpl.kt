/*
 * Fetches a store's license status from the remote API through safeApiCall, then wraps its data in
 * a RepositoryResult or returns the mapped error.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.repositories.LicenseRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APILicense

class LicenseRepositoryImpl(private val parrotApiService: ParrotApiService, private val networkInteractor: NetworkInteractor) :
    LicenseRepository {
    override suspend fun getLicenseStatus(storeId: String): RepositoryResult<APILicense> {
        val response = networkInteractor.safeApiCall { parrotApiService.getLicenseStatus(storeId) }
        // Checked first so that requiredResult is read only when the response is not an error.
        if (response.isError()) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        return RepositoryResult(response.requiredResult.data)
    }
}
