/*
 * Declares reading a store's brand integrations and updating one provider's status for a store and
 * brand. Both results are nullable at the outer level, and the list inside is nullable too.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem
import io.dradazo.pos_services.parrot_api.entities.ProviderStatus
import io.dradazo.pos_services.parrot_api.requests.Provider

interface IntegrationsRepository {

    suspend fun getIntegrations(
        storeId: String
    ): RepositoryResult<List<BrandIntegrationItem>?>?

    suspend fun updateIntegrationStatus(
        storeId: String,
        brandId: String,
        provider: Provider,
        status: ProviderStatus
    ): RepositoryResult<Any>?

}
