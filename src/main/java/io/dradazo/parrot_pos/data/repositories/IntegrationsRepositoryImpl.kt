/*
 * Reads a store's brand integrations and changes one provider's integration status through the
 * Parrot API. Both calls go through NetworkInteractor.safeApiCall and turn any error into a result
 * with mapErrorRepositoryResult. A status change is allowed only when the provider settings held
 * by POSConfigManager say the provider can be acted on. Those settings are written again only
 * after the API accepts the change.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem
import io.dradazo.parrot_pos.domain.repositories.IntegrationsRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapIntegration
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.pos_services.parrot_api.entities.ProviderStatus
import io.dradazo.pos_services.parrot_api.requests.IntegrationStatusRequest
import io.dradazo.pos_services.parrot_api.requests.Provider

class IntegrationsRepositoryImpl(
    private val parrotApiService: ParrotApiService,
    private val networkInteractor: NetworkInteractor,
    private val resourceConverter: ResourceConverter,
    private val posConfigManager: POSConfigManager,
    private val providerApiService: ProviderApiService
) : IntegrationsRepository {
    override suspend fun getIntegrations(storeId: String): RepositoryResult<List<BrandIntegrationItem>?>? {
        // safeApiCall catches failures of the service call, so result must be checked with isError
        // before requiredResult is read.
        val result = networkInteractor.safeApiCall {
            parrotApiService.getIntegrations(storeId)
        }
        // Returning here keeps requiredResult from being read when the call failed.
        if (result.isError) return mapErrorRepositoryResult(
            result.requiredError
        )
        // Each item from the response becomes a BrandIntegrationItem, in the same order as the
        // response.
        return RepositoryResult(
            result.requiredResult.data.map {
                it.mapIntegration()
            }
        )
    }

    override suspend fun updateIntegrationStatus(
        storeId: String,
        brandId: String,
        provider: Provider,
        status: ProviderStatus
    ): RepositoryResult<Any>? {
        // These settings decide whether the change may be made; the save below reads them again
        // once the answer is in, so another provider's change saved meanwhile is kept.
        val providerSettings = posConfigManager.getProviderSettings()
        // A provider that cannot be acted on is refused here without any network call, and the
        // error is typed UNKNOWN_ERROR with the localized provider_not_actionable text as its raw
        // error.
        if (!providerSettings.isProviderActionable(provider.name)) return mapErrorRepositoryResult(
            NetworkError(
                type = NetworkErrorType.UNKNOWN_ERROR,
                rawError = resourceConverter.convertString(R.string.provider_not_actionable)
            )
        )
        val result = networkInteractor.safeApiCall {
            providerApiService.updateIntegrationStatus(
                storeId,
                IntegrationStatusRequest(brand = brandId, provider = provider, status = status)
            )
        }
        // When the API call fails, the method returns here and the saved provider settings stay as
        // they were.
        if (result.isError) return mapErrorRepositoryResult(result.requiredError)
        posConfigManager.saveProviderSettings(
            posConfigManager.getProviderSettings().newProviderSettings(provider.name)
        )
        // A success result is built with no arguments, so the caller gets no response data back
        // from the status change.
        return RepositoryResult()
    }


}
