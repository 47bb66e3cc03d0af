/*
 * Serves brand providers from two sources: the local database, where each read also queues a
 * download worker for every entry whose code expiry has passed, and the local POS API. The API
 * call is wrapped by the network interactor, and any failure is mapped into a repository error
 * result.
 */
package io.dradazo.parrot_pos.data.repositories

import android.content.Context
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.BrandProvider
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.background.sync.workers.BrandProviderDownloadWorker
import io.dradazo.parrot_pos.database.dao.BrandProviderDao
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository
import io.dradazo.parrot_pos.mappers.database.mapBrandProvider
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import java.util.Date

internal class BrandProviderRepositoryImpl(
    private val context: Context,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val brandProviderDao: BrandProviderDao
) : BrandProviderRepository {
    override suspend fun localGetBrandProvider(): List<BrandProvider> {
        val all = brandProviderDao.getAll()
        // Schedule a fresh download for every provider whose code has expired
        all.forEach {
            // Compares epoch milliseconds against a new Date per entry, so an expiry exactly equal
            // to now does not trigger a download.
            if (it.codeExpiredAt.time < Date().time) {
                BrandProviderDownloadWorker.startWorkCodeExpired(context, it.brandUuid)
            }
        }
        // Expired entries are still included in the returned list alongside valid ones.
        return all.map { it.mapBrandProvider() }
    }

    override suspend fun posGetBrandProvider(): RepositoryResult<List<BrandProvider>> {
        val posResult =
            networkInteractor.safeApiCall { parrotLocalApi.getBrandProvider() }
        // Only one branch reads its required value, the error on failure or the result otherwise.
        return if (posResult.isError) {
            posResult.requiredError.mapErrorRepositoryResult()
        } else {
            // Only the response's data list is kept and wrapped as a successful result.
            RepositoryResult<List<BrandProvider>>(posResult.requiredResult.data)
        }
    }
}
