/*
 * Keeps a POS device's stored catalog versions in step with the versions reported by the local
 * API. validateCatalog reads the stored version from CatalogVersionDataSource and asks
 * getCatalogVersion for the remote list. When the two differ, it runs a download for that catalog
 * (only user fingerprints have one) and then saves the remote version. notifyCatalogs pushes
 * catalog versions to a peer device at a URL built from the device's address and port. Each step's
 * error is returned as an error RepositoryResult to the caller.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.domain.catalogs.CatalogName
import io.dradazo.parrot_pos.domain.catalogs.CatalogVersion
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.toCatalogVersion
import io.dradazo.parrot_pos.mappers.api_local.toDBCatalogName
import io.dradazo.parrot_pos.mappers.api_local.toDBUserFingerprint
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPICatalogVersion
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

import timber.log.Timber

class CatalogVersionRepositoryImpl(
    private val posConfigManager: POSConfigManager,
    private val networkInteractor: NetworkInteractor,
    private val parrotLocalApi: ParrotLocalApiService,
    private val catalogVersionDataSource: CatalogVersionDataSource,
    private val userFingerprintDataSource: UserFingerprintDataSource,
    private val loggerManager: LoggerManager,
) : CatalogVersionRepository {

    companion object {
        /**
         * The first placeholder takes the device's ipAddress and the second takes its port.
         */
        private const val URL_FORMAT = "https://%s:%s/catalog/notify/"
    }

    /**
     * Fills URL_FORMAT with ipAddress and then port, so a device listening on port 8080 gives a
     * URL ending in ":8080/catalog/notify/".
     */
    private fun createUrlFromDevice(device: DBNetworkDevice): String {
        return String.format(
            URL_FORMAT,
            device.ipAddress,
            device.port,
        )
    }

    /**
     * Fetches all user fingerprints from the local API and passes the whole mapped list to the
     * data source in one call. If the download fails, it returns before storage is touched.
     */
    private suspend fun downloadFingerPrint(): RepositoryResult<Unit> {
        Timber.tag("CatalogVersion").i("CatalogRepository ->downloadFingerPrint: START")
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getUserFingerprints()
        }

        if (result.isError) {
            loggerManager.parrotError(
                message = "catalogVersion",
                method = "downloadUserFingerprint",
                state = "ERROR",
                customAttributes = mapOf("message_error" to result.requiredError.ensureErrorMessage),
            )
            return result.requiredError.mapErrorRepositoryResult()
        }

        val data = result.requiredResult

        val items = data.data.map { it.toDBUserFingerprint() }

        val fingerprintResult = userFingerprintDataSource.updateFingerprints(items)

        if (fingerprintResult.isError) {
            loggerManager.parrotError(
                message = "catalogVersion",
                method = "updateUserFingerprint",
                state = "ERROR",
                customAttributes = mapOf("message_error" to fingerprintResult.getRequiredError().ensureErrorMessage),
            )
            // Data-source errors are a different error type from network errors. Their code and
            // message are copied into a new RepositoryResult instead of going through
            // mapErrorRepositoryResult.
            return RepositoryResult(
                fingerprintResult.getRequiredError().errorCode ?: "",
                fingerprintResult.getRequiredError().ensureErrorMessage
            )
        }

        return RepositoryResult()
    }

    /**
     * Returns every catalog version the local API reports, mapped to domain objects.
     * validateCatalog searches this list by catalog name.
     */
    override suspend fun getCatalogVersion(): RepositoryResult<List<CatalogVersion>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getCatalogVersion()
        }

        if (result.isError) {
            loggerManager.parrotError(
                message = "catalogVersion",
                method = "getCatalogVersion",
                state = "ERROR",
                customAttributes = mapOf("message_error" to result.requiredError.ensureErrorMessage),
            )
            return result.requiredError.mapErrorRepositoryResult()
        }

        val data = result.requiredResult.data
        return RepositoryResult(result = data.map { it.toCatalogVersion() })

    }

    override suspend fun notifyCatalogs(
        dbNetworkDevice: DBNetworkDevice,
        catalogs: List<CatalogVersion>
    ): RepositoryResult<Unit> {
        val url = createUrlFromDevice(dbNetworkDevice)
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.notifyCatalogs(
                url = url,
                catalogs = catalogs.map { it.toLocalAPICatalogVersion() },
            )
        }

        // A failed notify is returned without logging, unlike the other API calls here.
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult()
    }

    override suspend fun validateCatalog(catalogName: CatalogName): RepositoryResult<Unit> {
        Timber.tag("CatalogVersion").i("CatalogRepository ->validateCatalog: $catalogName")
        // The main role skips the check and reports success straight away, so only non-main
        // devices compare versions and download.
        if (posConfigManager.role.isMain()) {
            return RepositoryResult()
        }
        val name = catalogName.toDBCatalogName()
        val result = catalogVersionDataSource.getCatalogVersion(
            catalogName = name,
        )

        if (result.isError) {
            return RepositoryResult(
                result.getRequiredError().errorCode ?: "",
                result.getRequiredError().ensureErrorMessage
            )
        }

        val local = result.getRequiredResult()

        Timber.tag("CatalogVersion")
            .i("CatalogRepository ->validateCatalog: local:${local.version}")

        val resultVersion = this.getCatalogVersion()

        if (resultVersion.isError) {
            return RepositoryResult(resultVersion.requireError.code, resultVersion.requireError.message)
        }

        // If the remote list has no entry for this catalog, remote is null. Its version then
        // counts as null, both in the comparison and in the update below.
        val remote = resultVersion.requireResult.firstOrNull { it.name == catalogName }

        Timber.tag("CatalogVersion")
            .i("CatalogRepository ->validateCatalog: remote:${remote?.version}")

        // Equal versions mean there is nothing to refresh. For example, local 5 and remote 5
        // return here, while local 5 and remote 6 go on to the download.
        if (local.version == remote?.version) {
            return RepositoryResult()
        }

        // Only USER_FINGERPRINT has a download step. Any other catalog goes straight to recording
        // the new version.
        val fetchResult = when (catalogName) {
            CatalogName.USER_FINGERPRINT -> {
                downloadFingerPrint()
            }
            else -> RepositoryResult()
        }

        if (fetchResult.isError) {
            return RepositoryResult(fetchResult.requireError.code, fetchResult.requireError.message)
        }

        // The version is saved only after the fetch succeeds, so a failed download leaves the old
        // version in place and the next call compares again. The result of this update is not
        // checked.
        catalogVersionDataSource.updateCatalogVersion(
            catalogName = name,
            version = remote?.version,
        )

        return RepositoryResult()
    }
}
