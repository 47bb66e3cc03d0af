/*
 * Serves store table settings from two sources: the configuration held by POSConfigManager, or the
 * local API reached through ParrotLocalApiService. The API call is wrapped by
 * networkInteractor.safeApiCall, so errors come back as a RepositoryResult rather than as a thrown
 * result.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

class TableSettingsRepositoryImpl(
	private val parrotLocalApiService: ParrotLocalApiService,
	private val posConfigManager: POSConfigManager,
	private val networkInteractor: NetworkInteractor
) : TableSettingRepository {
	
	/**
	 * Reads from configuration only and makes no network call, so it returns StoreTableSettings
	 * directly rather than wrapped in a RepositoryResult.
	 */
	override suspend fun localGetStoreTableSettings(): StoreTableSettings =
		posConfigManager.getStoreTableSettings()
	
	override suspend fun posGetStoreTableSettings(): RepositoryResult<StoreTableSettings> {
		val serviceResponse =
			networkInteractor.safeApiCall { parrotLocalApiService.getStoreTableSettings() }
		return if (serviceResponse.isError) serviceResponse.requiredError.mapErrorRepositoryResult()
		else {
			// Only the response's data field is returned. The rest of the response envelope is
			// dropped.
			RepositoryResult(serviceResponse.requiredResult.data)
		}
	}
}
