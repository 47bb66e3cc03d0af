/*
 * Fetches the app version a store should run from the version API, with the call wrapped in the
 * network interactor's safeApiCall so a failure comes back as an error result. An error is logged
 * with the store and package and returned as a mapped RepositoryResult. A success is copied into
 * the AppUpdate and AppVersion domain types. The feature flag decides whether the store id is sent
 * with the request, while the log records the id that was passed in.
 */
package io.dradazo.version_update.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.mapErrorRepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.version_update.VersionUpdateApiService
import io.dradazo.version_update.domain.AppUpdate
import io.dradazo.version_update.domain.AppVersion

/**
 * The store's id goes with the request only while the checkStoreVersion flag is on; without it the
 * server answers the version for every store.
 */
class VersionUpdateRepositoryImpl(
    private val versionUpdateApiService: VersionUpdateApiService,
    private val networkInteractor: NetworkInteractor,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
) : VersionUpdateRepository {

    override suspend fun checkAppVersion(storeId: String, packageName: String): RepositoryResult<AppUpdate> {
        // takeIf yields null when the flag is off: storeId "s-1" with checkStoreVersion false
        // sends null to getAppVersion.
        val storeUuid = storeId.takeIf { featureConfig.deprecateFeatureConfig.checkStoreVersion }
        val result = networkInteractor.safeApiCall {
            versionUpdateApiService.getAppVersion(storeUuid, packageName)
        }
        if (result.isError) {
            // The log attributes hold the original storeId even when the request sent null, and a
            // missing rawError becomes an empty string so no map value is null.
            loggerManager.parrotError(
                message = "CHECK_APP_VERSION",
                method = "checkAppVersion",
                state = "error",
                customAttributes = mapOf(
                    "storeId" to storeId,
                    "packageName" to packageName,
                    "PARROT_MESSAGE" to (result.requiredError.rawError ?: ""),
                ),
            )
            // Returning here means the mapping below runs only on a result that has
            // requiredResult.
            return mapErrorRepositoryResult(result.requiredError)
        }
        // The API response fields are copied one by one, so callers of this repository get
        // AppVersion and AppUpdate, not the API's own response types.
        val update = result.requiredResult.data
        return RepositoryResult(
            AppUpdate(
                version = AppVersion(
                    uuid = update.version.uuid,
                    versionName = update.version.versionName,
                    versionCode = update.version.versionCode,
                    apkLink = update.version.apkLink,
                    minVersionCodePos = update.version.minVersionCodePos,
                ),
                requiredUpdate = update.optionalUpdate,
                forceUpdate = update.forceUpdate,
            )
        )
    }
}
