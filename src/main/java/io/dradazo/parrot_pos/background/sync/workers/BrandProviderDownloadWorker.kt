/*
 * Runs a one-time WorkManager job that downloads brand-provider data for one brand and reports the
 * outcome. The companion's startWork or startWorkCodeExpired enqueues the job as unique work keyed
 * by the brand UUID and stores that UUID in the input data. doWork reads the UUID back and calls
 * BrandProviderDownloadTask.execute for the BRAND_PROVIDER channel with isStartup set. It then
 * maps the result's isSuccess to Result.success or Result.failure. Success is logged remotely only
 * when full sync logging is enabled, while errors are always logged.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.download.BrandProviderDownloadTask
import io.dradazo.parrot_pos.domain.sync.Channel
import timber.log.Timber

@HiltWorker
class BrandProviderDownloadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val brandProviderDownloadTask: BrandProviderDownloadTask,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig
) : CoroutineWorker(context, params) {

    private val channel = Channel.BRAND_PROVIDER

    override suspend fun doWork(): Result {
        Timber.tag("SyncFlow").i("BrandProviderDownloadWorker is started")
        // getString returns null when the key is missing, and that null is passed on both as uuid
        // and as the object_id log attribute.
        val brandUuid = inputData.getString(BRAND_UUID_KEY)
        return brandProviderDownloadTask.execute(
            channel = channel,
            isStartup = true,
            uuid = brandUuid
        ).run {
            // Inside run, this is the execute result, so its toString is what the error logs
            // record.
            if (isSuccess) {
                Timber.tag("SyncFlow").i("BrandProviderDownloadWorker success")
                if (featureConfig.posLogFlag.logSyncFull) {
                    loggerManager.parrotInfo(
                        message = "sync_api_v2",
                        method = "brand_provider_task",
                        state = "success",
                        customAttributes = mapOf(
                            "sync_version" to "SyncV2",
                            "channel" to channel,
                            "event_type" to "download",
                            "object_id" to brandUuid
                        ),
                        tagKey = "syncApi"
                    )
                }
                Result.success()
            } else {
                Timber.tag("SyncFlow").e("BrandProviderDownloadWorker error:$this")
                loggerManager.parrotError(
                    message = "sync_api_v2",
                    method = "brand_provider_task",
                    state = "error",
                    customAttributes = mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "error" to this.toString(),
                        "event_type" to "download",
                        "object_id" to brandUuid
                    )
                )
                // Returning failure ends the request without a retry. Because the unique work is
                // then finished, a later startWork call with the same UUID enqueues afresh.
                Result.failure()
            }
        }

    }

    companion object {
        private const val BRAND_UUID_KEY = "BRAND_UUID_KEY"

        const val TAG = "BRAND_PROVIDER_WORKER_"
        private const val TAG_EXPIRED = "CODE_EXPIRED_WORKER_"
        fun startWork(context: Context, brandUuid: String) {
            Timber.tag("SyncFlow")
                .i("Start BrandProviderDownloadWorker EventId:$brandUuid")
            // KEEP ignores this request while work with the same name is still pending or running.
            // For example, brand "abc" becomes the unique name "BRAND_PROVIDER_WORKER_abc".
            WorkManager.getInstance(context).beginUniqueWork(
                "$TAG$brandUuid",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<BrandProviderDownloadWorker>()
                    .setInputData(workDataOf(BRAND_UUID_KEY to brandUuid))
                    .build()
            ).enqueue()
        }

        fun startWorkCodeExpired(context: Context, brandUuid: String) {
            Timber.tag("SyncFlow")
                .i("Start BrandProviderDownloadWorker CodeExpired EventId:$brandUuid")
            // A separate name prefix lets a code-expired run for a brand be queued even while a
            // normal run for that brand is still active.
            WorkManager.getInstance(context).beginUniqueWork(
                "$TAG_EXPIRED$brandUuid",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<BrandProviderDownloadWorker>()
                    .setInputData(workDataOf(BRAND_UUID_KEY to brandUuid))
                    .build()
            ).enqueue()
        }
    }
}
