/*
 * Declares reading and updating which menu products are available for a store, with a V1 and a V2
 * variant of each. Reads return APIProductMenuAvailability (V1, optionally narrowed by menuId) or
 * APIPublishedProducts (V2, by brandId). Updates take a provider plus lists of product ids to turn
 * on and off.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailability
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityResponse
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityResponseV1
import io.dradazo.pos_services.parrot_api.entities.APIPublishedProducts

interface ItemAvailabilityRepository {

    /**
     * Marked deprecated in favor of the V2 read, so callers of this method get a compiler warning.
     */
    @Deprecated(
        """this method is deprecated and it should be replaced by 
            posGetProductMenuAvailabilityItemsV2"""
    )
    suspend fun posGetProductMenuAvailabilityItemsV1(
        storeId: String,
        menuId: String? = null
    ): RepositoryResult<APIProductMenuAvailability>

    /**
     * brandId is nullable but has no default, so callers must pass it explicitly, even as null.
     */
    suspend fun posGetProductMenuAvailabilityItemsV2(
        storeId: String,
        brandId: String?
    ): RepositoryResult<APIPublishedProducts>

    suspend fun posUpdateProductMenuAvailabilityItemsV1(
        storeId: String,
        provider: String,
        turnOnProducts: List<String>,
        turnOffProducts: List<String>
    ): RepositoryResult<APIProductMenuAvailabilityResponseV1>

    suspend fun posUpdateProductMenuAvailabilityItemsV2(
        storeId: String,
        provider: String,
        turnOnProducts: List<String>,
        turnOffProducts: List<String>
    ): RepositoryResult<APIProductMenuAvailabilityResponse>

}
