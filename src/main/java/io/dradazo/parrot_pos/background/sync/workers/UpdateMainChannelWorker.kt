/*
 * Runs a one-time background job, allowed only while a network is connected, that executes the
 * update task for a single sync channel. startWork puts the channel's enum name into the work
 * input and enqueues it as unique work per channel after a 5-second delay. When WorkManager later
 * calls doWork, the name is turned back into a Channel and the factory supplies the matching task.
 * The task's outcome becomes the worker Result, and analytics events are sent at the start and at
 * the end.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.domain.sync.Channel
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class UpdateMainChannelWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val tracking: AnalyticsManager
): CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // If the key is absent, the fallback name resolves to Channel.NOT_DEFINED, so an absent
        // key and a name that no constant matches both end on the same channel.
        val channelName = inputData.getString(CHANNEL_KEY) ?: "NOT_DEFINED"
        val channel = try {
            // Enum valueOf throws IllegalArgumentException for an unknown name, which the catch
            // turns into the fallback instead of crashing the worker.
            Channel.valueOf(channelName)
        } catch (ex: Exception) {
            Channel.NOT_DEFINED
        }

        Timber.tag("SyncFlow").i("Update Worker:$channel is Started")

        tracking.logProperties(
            "worker",
            AnalyticsJsonBuilder()
                .add(mapOf("channel" to channel, "type" to "upload", "status" to "start"))
        )

        var task =  channelTaskFactory.getUpdateMainChannelTask(channel)
        Timber.tag("SyncFlow").i("Update Task:$task")

        val res = task.execute(channel)

        return if (res.isSuccess) {
            tracking.logProperties(
                "worker",
                AnalyticsJsonBuilder()
                    .add(mapOf("channel" to channel, "type" to "upload", "status" to "success"))
            )
            Result.success()
        } else {
            tracking.logProperties(
                "worker",
                AnalyticsJsonBuilder()
                    .add(mapOf("channel" to channel, "type" to "upload", "status" to "error"))
            )
            // A failure result is final for this request, because WorkManager does not retry it;
            // another startWork call is needed to try again.
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "UPDATE_WORKER_"
        private const val CHANNEL_KEY = "CHANNEL_KEY"

        fun startWork(context: Context, channel: Channel) {
            // There is one unique-work name per channel, so a channel named X gets UPDATE_WORKER_X
            // and different channels queue independently.
            val workerTag = "${TAG}${channel.name}"
            Timber.tag("SyncFlow").i("Star Update Worker:$workerTag")
            val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val task = OneTimeWorkRequest.Builder(UpdateMainChannelWorker::class.java)
                .setInputData(workDataOf(CHANNEL_KEY to channel.name))
                .setConstraints(constraint)
                .setInitialDelay(5, TimeUnit.SECONDS)
                .build()

            // REPLACE cancels any pending or running update for the same channel and enqueues this
            // one. Repeated calls therefore restart the 5-second delay, and only the latest
            // request runs.
            WorkManager.getInstance(context)
                .beginUniqueWork(workerTag, ExistingWorkPolicy.REPLACE, task)
                .enqueue()
        }
    }
}
