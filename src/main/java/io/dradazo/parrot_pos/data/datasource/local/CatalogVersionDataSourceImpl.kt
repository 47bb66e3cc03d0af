/*
 * Keeps one version record per catalog in the local database and starts background work from it.
 * Reads and updates fall back to an unsaved version-zero record when no row exists, so an unknown
 * catalog reads as 0 and its first update without a version stores 1. updateCatalogVersion writes
 * the new version with a fresh timestamp and can schedule the notify worker. validateCatalogs
 * compares an incoming list against the stored rows and schedules the download worker for the
 * catalogs that differ or are missing.
 */
package io.dradazo.parrot_pos.data.datasource.local

import android.content.Context
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.local_comm.domain.entities.LocalAPICatalogVersion
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.catalog.DownloadCatalogWorker
import io.dradazo.parrot_pos.background.catalog.NotifyCatalogWorker
import io.dradazo.parrot_pos.database.dao.catalogs.CatalogVersionDao
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogName
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogVersion
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPICatalogVersion
import timber.log.Timber
import java.math.BigDecimal
import java.util.Date

class CatalogVersionDataSourceImpl(
    private val context: Context,
    private val catalogVersionDao: CatalogVersionDao,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
) : BaseDataSource(),
    CatalogVersionDataSource {
    /**
     * A missing row yields a placeholder at version 0 stamped with the current time; this
     * placeholder is not saved.
     */
    override suspend fun getCatalogVersion(catalogName: DBCatalogName): LocalResult<DBCatalogVersion> =
        safeCall {
            catalogVersionDao.getByName(catalogName) ?: DBCatalogVersion(
                name = catalogName,
                version = BigDecimal.ZERO,
                updatedAt = Date(),
            )
        }

    /**
     * Not wrapped in safeCall, so DAO errors reach the caller directly; an empty table gives an
     * empty list.
     */
    override suspend fun getCatalogVersionList(): List<LocalAPICatalogVersion> = catalogVersionDao.getAll().map { it.toLocalAPICatalogVersion() }

    override suspend fun updateCatalogVersion(
        catalogName: DBCatalogName,
        version: BigDecimal?,
        notifyCatalogs: Boolean,
    ): LocalResult<Boolean> =
        safeCall {
            // Same fallback as getCatalogVersion, so a catalog with no row still gets a record to
            // copy and insert.
            val current =
                catalogVersionDao.getByName(catalogName) ?: DBCatalogVersion(
                    name = catalogName,
                    version = BigDecimal.ZERO,
                    updatedAt = Date(),
                )
            // Without an explicit version, the stored one is bumped by one
            val newVersion = version ?: current.version.add(BigDecimal.ONE)
            Timber.tag("CatalogVersion").i("CatalogDataSource ->updateCatalogVersion: $catalogName:old:$version:new:$newVersion")
            loggerManager.parrotInfo(
                message = "catalogVersion",
                method = "updateVersion",
                state = "SUCCESS",
                customAttributes =
                    mapOf(
                        "catalogName" to catalogName,
                        "version" to newVersion,
                    ),
                tagKey = "catalogVersion",
            )
            // Example: stored version 3 with version null writes 4, while a given version 7 writes
            // 7 whatever was stored.
            catalogVersionDao.insert(current.copy(version = newVersion, updatedAt = Date()))
            // The notify worker is scheduled only after the insert, so an insert that throws skips
            // it.
            if (notifyCatalogs) {
                NotifyCatalogWorker.startWork(context)
            }
            true
        }

    /**
     * Not wrapped in safeCall, so DAO or scheduling errors propagate to the caller.
     */
    override suspend fun validateCatalogs(catalogs: List<DBCatalogVersion>) {
        Timber.tag("CatalogVersion").i("CatalogDataSource ->validateCatalogs ${catalogs.joinToString { "${it.name}:${it.version}" }}")
        val localCurrent = catalogVersionDao.getAll()
        val catalogToUpdate = mutableListOf<DBCatalogName>()
        catalogs.forEach {
            // Example: stored MENU:2 with incoming MENU:3 and TAX:1 lists both. Stored catalogs
            // absent from the input are ignored. BigDecimal inequality is scale-sensitive, so 2
            // and 2.0 count as different.
            val current = localCurrent.firstOrNull { current -> current.name == it.name }
            if (current != null) {
                if (current.version != it.version) {
                    catalogToUpdate.add(current.name)
                }
            } else {
                catalogToUpdate.add(it.name)
            }
        }
        // When every catalog matches, nothing is logged or scheduled.
        if (catalogToUpdate.isNotEmpty()) {
            Timber.tag("CatalogVersion").i("CatalogDataSource ->validateCatalogs catalogsToUpdate:$catalogToUpdate")
            loggerManager.parrotInfo(
                message = "catalogVersion",
                method = "validateCatalogs",
                state = "SUCCESS",
                customAttributes =
                    mapOf(
                        "catalogsToUpdate" to catalogToUpdate.joinToString(),
                    ),
                tagKey = "catalogVersion",
            )
            val flags = featureConfig.posSettingFlag
            // Random start delay for the download is only used when the jitter flag is on
            val maxJitter =
                if (flags.settingCatalogSyncJitterEnabled) {
                    flags.settingCatalogSyncJitterMaxSeconds
                } else {
                    0L
                }
            val workManager =
                DownloadCatalogWorker.startWork(
                    context = context,
                    catalogsToUpdate = catalogToUpdate,
                    jitterMaxSeconds = maxJitter,
                )
            // collect suspends until the flow returned by startWork completes, and it only logs
            // each work update.
            workManager.collect { workInfo ->
                Timber.tag("CatalogVersion").i("CatalogDataSource ->validateCatalogs workInfo:$workInfo")
            }
        }
    }
}
