/*
 * Validates local catalogs against their versions in a one-time background job. startWork enqueues
 * the job under one unique name with a short randomized delay and passes the catalog names as
 * strings. doWork maps those names back to CatalogName and calls
 * CatalogVersionRepository.validateCatalog for each in turn. Progress is published after each
 * success, the first error ends the work with its message, and stopWork cancels the same unique
 * work.
 */
package io.dradazo.parrot_pos.background.catalog

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogName
import io.dradazo.parrot_pos.domain.catalogs.CatalogName
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlin.random.Random
import timber.log.Timber

@HiltWorker
class DownloadCatalogWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val catalogVersionRepository: CatalogVersionRepository
) : CoroutineWorker(context, params) {

    /**
     * Percent done, from 0 to 100, recomputed after each validated catalog.
     */
    private var progress: Double = 0.0

    override suspend fun doWork(): Result {
        Timber.tag("CatalogVersion").i("DownloadCatalogWorker started")
        val catalogsToUpdate =
            inputData.getStringArray(PARAM_CATALOGS_TO_UPDATE)?.toList()?.ifEmpty {
                null
            }

        // Without requested catalogs, every catalog except NONE is validated
        val catalogs = catalogsToUpdate?.map { catalogName ->
            try {
                // Names are matched as strings, so a name that is not a CatalogName entry becomes
                // NONE instead of failing the work.
                CatalogName.valueOf(catalogName)
            } catch (e: Exception) {
                CatalogName.NONE
            }
        } ?: CatalogName.entries.filter { it.name != "NONE" }
        Timber.tag("CatalogVersion").i("DownloadCatalogWorker catalogs:$catalogs")
        // Catalogs are validated one at a time in list order; the first error returns failure,
        // leaving earlier catalogs already validated and later ones untried.
        catalogs.forEachIndexed { index, catalogName ->
            val response =
                catalogVersionRepository.validateCatalog(catalogName)
            if (response.isError()) {
                Timber.tag("CatalogVersion")
                    .e("DownloadCatalogWorker error:$catalogName")
                return Result.failure(
                    workDataOf(
                        PARAM_ERROR_MESSAGE to response.requireError.message
                    )
                )
            } else {
                // For example, with 4 catalogs, the second success gives (1 + 1) / 4 * 100 = 50.0.
                progress = (index + 1).toDouble() / catalogs.size * 100
                setProgress(workDataOf(PARAM_PROGRESS to progress))
            }

        }
        Timber.tag("CatalogVersion").i("DownloadCatalogWorker success")
        return Result.success()
    }

    companion object {
        /**
         * Base delay in seconds before the work may run.
         */
        private const val DELAY = 5L
        const val TAG: String = "DOWNLOAD_CATALOG_WORKER"
        const val PARAM_ERROR_MESSAGE: String = "error"
        const val PARAM_PROGRESS: String = "Progress"
        const val PARAM_CATALOGS_TO_UPDATE: String = "catalogsToUpdate"

        fun startWork(
            context: Context,
            catalogsToUpdate: List<DBCatalogName> = emptyList(),
            jitterMaxSeconds: Long = 0
        ): Flow<WorkInfo> {
            val jitter = if (jitterMaxSeconds > 0) {
                // nextLong excludes its upper bound, so jitterMaxSeconds = 10 gives 0 to 9 seconds
                // and a total delay of 5 to 14 seconds; zero or a negative value gives no jitter.
                Random.nextLong(0, jitterMaxSeconds)
            } else {
                0L
            }
            val totalDelay = DELAY + jitter
            Timber.tag("CatalogVersion").i("Star DownloadCatalogWorker:$TAG delay:${totalDelay}s (jitter:${jitter}s)")
            // The constraints are empty, so the work does not wait for network or charging.
            // DBCatalogName values travel by name and are read back as CatalogName in doWork, and
            // an empty list reaches doWork as an empty array.
            val workReq = OneTimeWorkRequestBuilder<DownloadCatalogWorker>()
                .addTag(TAG)
                .setConstraints(Constraints.Builder().build())
                .setInitialDelay(totalDelay, TimeUnit.SECONDS)
                .setInputData(workDataOf(PARAM_CATALOGS_TO_UPDATE to catalogsToUpdate.map { it.name }.toTypedArray()))
                .build()
            val workManager = WorkManager.getInstance(context)
            // With KEEP, a request made while work under TAG is still enqueued or running is
            // dropped, so its catalog list and delay are ignored.
            workManager.enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.KEEP,
                workReq
            )
            // This tracks the work kept under TAG, so when KEEP drops this request the flow reports
            // the work that was already enqueued.
            return workManager.getWorkInfosForUniqueWorkFlow(TAG).mapNotNull { it.firstOrNull() }
        }

        fun stopWork(context: Context) {
            Timber.tag("CatalogVersion").i("Stop DownloadCatalogWorker:$TAG")
            val workManager = WorkManager.getInstance(context)
            // Cancels whichever work is held under TAG; a running doWork has its coroutine
            // cancelled.
            workManager.cancelUniqueWork(TAG)
        }

    }
}
