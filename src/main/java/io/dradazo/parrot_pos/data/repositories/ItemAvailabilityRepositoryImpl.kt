/*
 * Reads and updates product availability for a store through the Parrot API, in a V1 and a V2 form
 * for each operation. Every method runs its request inside networkInteractor.safeApiCall. It then
 * returns either the error, mapped with mapErrorRepositoryResult, or the response's data field
 * wrapped in a RepositoryResult. Apart from the injected dependencies, no state is kept between
 * calls.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.repositories.ItemAvailabilityRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailability
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityRequest
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityRequestV1
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityResponse
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityResponseV1
import io.dradazo.pos_services.parrot_api.entities.APIPublishedProducts
import io.dradazo.pos_services.parrot_api.entities.ProductMenuAvailabilityProvider
import io.dradazo.pos_services.parrot_api.entities.PublishedProductsProvider

/**
 * The featureConfig property is public. It is read only by the V2 read call.
 */
class ItemAvailabilityRepositoryImpl(
	private val parrotApiService: ParrotApiService,
	private val networkInteractor:NetworkInteractor,
	val featureConfig: FeatureConfig
):ItemAvailabilityRepository {

	@Deprecated("this method is deprecated and it should be replaced by \n            posGetProductMenuAvailabilityItemsV2")
	override suspend fun posGetProductMenuAvailabilityItemsV1(
		storeId:String,
		menuId:String?
	): RepositoryResult<APIProductMenuAvailability> {
		val result = networkInteractor.safeApiCall {
			parrotApiService.getProductMenuAvailabilityItems(storeId, menuId)
		}

		// On error, requiredResult is never read.
		if(result.isError()) return result.requiredError.mapErrorRepositoryResult<APIProductMenuAvailability>()
		// The V1 endpoint returns a paginated envelope. Only its data is kept, so paging fields are
		// dropped here.
		return RepositoryResult(result.requiredResult.data)
	}

	override suspend fun posGetProductMenuAvailabilityItemsV2(storeId: String,brandId: String?): RepositoryResult<APIPublishedProducts> {
		val result = networkInteractor.safeApiCall {
			// The detail-columns flag is read on every call, so a change in featureConfig applies
			// to the next request. A null brandId is passed through unchanged.
			parrotApiService.getPublishedProducts(storeId,this@ItemAvailabilityRepositoryImpl.featureConfig.posFeatureFlag.ffShowDetailColumnsItemAvailability,brandId)
		}

		// The type argument ties the mapped error to this method's success type.
		if(result.isError()) return result.requiredError.mapErrorRepositoryResult<APIPublishedProducts>()
		return RepositoryResult(result.requiredResult.data)
	}

	/**
	 * Both product lists go into the request body as given, so empty lists are sent as they are.
	 */
	override suspend fun posUpdateProductMenuAvailabilityItemsV1(
		storeId:String,
		provider: String,
		turnOnProducts:List<String>,
		turnOffProducts:List<String>,

	): RepositoryResult<APIProductMenuAvailabilityResponseV1> {
		val result = networkInteractor.safeApiCall {
			// ProductMenuAvailabilityProvider.valueOf needs provider to match a constant name
			// exactly, including case. Otherwise it throws IllegalArgumentException inside the
			// block passed to safeApiCall.
			val request = APIProductMenuAvailabilityRequestV1(ProductMenuAvailabilityProvider.valueOf(provider),turnOnProducts,turnOffProducts)
			parrotApiService.uploadProductMenuAvailabilityItemsV1(storeId, request)
		}

		if(result.isError()) return result.requiredError.mapErrorRepositoryResult<APIProductMenuAvailabilityResponseV1>()
		// Update endpoints return a single, non-paginated envelope.
		return RepositoryResult(result.requiredResult.data)
	}

	override suspend fun posUpdateProductMenuAvailabilityItemsV2(
		storeId:String,
		provider: String,
		turnOnProducts:List<String>,
		turnOffProducts:List<String>,

		): RepositoryResult<APIProductMenuAvailabilityResponse> {
		val result = networkInteractor.safeApiCall {
			// V2 parses the same provider string into PublishedProductsProvider instead, so the
			// string must name a constant of that enum.
			val request = APIProductMenuAvailabilityRequest(PublishedProductsProvider.valueOf(provider),turnOnProducts,turnOffProducts)
			parrotApiService.uploadProductMenuAvailabilityItems(storeId, request)
		}

		if(result.isError()) return result.requiredError.mapErrorRepositoryResult<APIProductMenuAvailabilityResponse>()
		return RepositoryResult(result.requiredResult.data)
	}
}
