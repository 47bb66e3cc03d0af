/*
 * Runs session operations against the local POS API and wipes local state on logout. getPosStatus
 * and logout wrap their calls in networkInteractor.safeApiCall, which returns a NetworkResult.
 * logout turns that NetworkResult into a RepositoryResult. localLogout clears everything held on
 * the device: background work, the service, configuration, user data, cached files and database
 * tables.
 */
package io.dradazo.parrot_pos.managers

import android.content.Context

import androidx.work.WorkManager

import io.dradazo.auth.managers.UserManager
import io.dradazo.core.RepositoryResult
import io.dradazo.core.di.module.CacheDir
import io.dradazo.local_comm.domain.entities.PosStatus
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.NetworkResult
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.background.POSService
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

import java.io.File

import javax.inject.Inject

class SessionRepositoryImpl @Inject constructor(
    private val appContext: Context,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val appDatabase: AppDatabase,
    private val posConfigManager: POSConfigManager,
    private val userManager: UserManager,
    @param:CacheDir private val cacheDir: File
) : SessionRepository {
    /**
     * Returns the wrapped NetworkResult without turning it into a RepositoryResult, unlike logout.
     */
    override suspend fun getPosStatus(): NetworkResult<StandardSingleApiResponse<PosStatus>> {
        return networkInteractor.safeApiCall { parrotLocalApi.getPosStatus() }
    }

    override suspend fun localClearAllTables() {
        appDatabase.clearAllTables()
    }

    /**
     * Work and the service are stopped first, then the in-memory managers are cleared, then the
     * cache files are removed, and the database tables go last through localClearAllTables.
     */
    override suspend fun localLogout() {
        WorkManager.getInstance(appContext).cancelAllWork()
        POSService.stop(context = appContext)
        posConfigManager.clearAll()
        userManager.clear()
        ApiManager.clear()
        // Removes the cache directory itself, not only its contents.
        cacheDir.deleteRecursively()
        localClearAllTables()
    }

    /**
     * Only asks the server to delete its tables; it does not clear local state, which is done by
     * localLogout.
     */
    override suspend fun logout(): RepositoryResult<Any?> {
        val logoutRequest = networkInteractor.safeApiCall {
            parrotLocalApi.deleteAllTables()
        }
        // A non-null result counts as success and returns an empty RepositoryResult; otherwise
        // requiredError supplies the error that is mapped.
        return if (logoutRequest.result != null) {
            RepositoryResult()
        } else {
            logoutRequest.requiredError.mapErrorRepositoryResult<Any?>()
        }
    }
}
