/*
 * Pushes the locally stored catalog versions to every available secondary POS device in the
 * background. startWork enqueues one uniquely named one-time request with a five-second delay, and
 * a newer call replaces any earlier one. When WorkManager runs it, doWork reads the stored
 * versions and the known network devices, sends the mapped versions to each matching device
 * through the repository, and collects the ids that failed. Any failure goes to validateRetry,
 * which chooses between another attempt and giving up.
 */
package io.dradazo.parrot_pos.background.catalog

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.parrot_pos.database.enum_classes.DBAvailability
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository
import io.dradazo.parrot_pos.mappers.api_local.toCatalogVersion
import java.util.concurrent.TimeUnit
import timber.log.Timber

@HiltWorker
class NotifyCatalogWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val catalogVersionRepository: CatalogVersionRepository,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val catalogVersionDataSource: CatalogVersionDataSource
) : CoroutineWorker(context, params) {
    /**
     * Retries only on run attempts 0 and 1, since runAttemptCount starts at 0, so the third failed
     * run (count 2) ends the work as failed.
     */
    private fun validateRetry(): Result {
        return if (runAttemptCount < MAX_ATTEMPT_RETRY) {
            Timber.tag("CatalogVersion").i("NotifyCatalogWorker retry")
            Result.retry()
        } else {
            Result.failure()
        }
    }

    companion object {
        const val TAG = "NOTIFY_CATALOG_WORKER"
        private const val MAX_ATTEMPT_RETRY = 2L
        /**
         * In seconds; it is both the initial delay and the base of the linear backoff between
         * retries.
         */
        private const val DELAY = 5L

        fun startWork(context: Context) {
            Timber.tag("CatalogVersion").i("Star NotifyCatalogWorker:$TAG")
            val notifyCatalogBuilder = OneTimeWorkRequest.Builder(
                NotifyCatalogWorker::class.java
            ).addTag(TAG).setConstraints(Constraints.Builder().build())
                .setInitialDelay(
                    DELAY, TimeUnit.SECONDS
                ).setBackoffCriteria(
                    BackoffPolicy.LINEAR, DELAY, TimeUnit.SECONDS
                )
            val notifyCatalogRequest = notifyCatalogBuilder.build()
            val manager = WorkManager.getInstance(context)
            // REPLACE under the shared TAG name keeps at most one notification request queued and
            // cancels an earlier one.
            manager.enqueueUniqueWork(
                TAG, ExistingWorkPolicy.REPLACE, notifyCatalogRequest
            )
        }
    }

    override suspend fun doWork(): Result {
        Timber.tag("CatalogVersion").i("NotifyCatalogWorker started")
        val localCatalogVersions = catalogVersionDataSource.getCatalogVersionList()
        val networkDevices = networkDeviceRepository.localGetNetworkDevices()
        // Only available secondary devices get notified
        val networkDevicesList = networkDevices.filter {
            it.posRole == "SECONDARY" && it.status == DBAvailability.AVAILABLE
        }
        val deviceIdsError = mutableListOf<String>()
        networkDevicesList.forEach { catalogNetworkDevice ->
            val catalogVersions = localCatalogVersions.map { it.toCatalogVersion() }
            val resultNotifyCatalog = catalogVersionRepository.notifyCatalogs(
                catalogNetworkDevice, catalogVersions
            )
            if (resultNotifyCatalog.isError) {
                Timber.tag("CatalogVersion").e("NotifyCatalogWorker error:${catalogNetworkDevice.deviceId}")
                deviceIdsError.add(catalogNetworkDevice.deviceId)
            }
        }
        // One failed device makes the whole run retry, and the next run notifies every matching
        // device again, including those that already succeeded; with no matching devices the loop
        // does nothing and the work succeeds.
        if (deviceIdsError.isNotEmpty()) {
            return validateRetry()
        }
        Timber.tag("CatalogVersion").i("NotifyCatalogWorker success")
        return Result.success()
    }
}
