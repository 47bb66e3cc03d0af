/*
 * Runs a one-off, delayed conciliation task for a sync Channel once the device has a network
 * connection. startWork enqueues one unique request per channel and passes the channel name as
 * input data. doWork turns that name back into a Channel and asks ChannelTaskFactory for the
 * matching task. It then executes the task and maps the response to a success or failure result,
 * logging the outcome through LoggerManager.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.domain.sync.Channel
import java.util.concurrent.TimeUnit
import timber.log.Timber

@HiltWorker
class ConciliationWorker @AssistedInject constructor(
	@Assisted val context: Context,
	@Assisted val params: WorkerParameters,
	private val taskFactory: ChannelTaskFactory,
	private val loggerManager: LoggerManager,
	private val featureConfig: FeatureConfig
) : CoroutineWorker(context, params) {

	companion object {
		private const val TAG = "CONCILIATION_WORKER"
		private const val CHANNEL_KEY = "CHANNEL_KEY"
		private const val CASH_SESSION_DELAY_MINUTES = 2L
		private const val CASHIER_SESSION_DELAY_MINUTES = 1L
		fun startWork(context: Context, channel: Channel) {
			Timber.tag("SyncFlow").i("Start ConciliationWorker:${channel} ")
			val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
			// The work name depends on the channel, for example CASH_SESSION_CONCILIATION_WORKER.
			// Under KEEP, calls made while that channel's request is pending or running are
			// dropped, but other channels are not blocked.
			WorkManager.getInstance(context)
				.beginUniqueWork(
					"${channel.name}_$TAG",
					ExistingWorkPolicy.KEEP,
					OneTimeWorkRequestBuilder<ConciliationWorker>()
						.setInputData(workDataOf(CHANNEL_KEY to channel.name))
						.setInitialDelay(
							when (channel) {
								// CASH_SESSION waits 2 minutes, and every other channel waits 1
								// minute.
								Channel.CASH_SESSION -> CASH_SESSION_DELAY_MINUTES
								else -> CASHIER_SESSION_DELAY_MINUTES
							}, TimeUnit.MINUTES
						)
						.setConstraints(constraints)
						.build()
				).enqueue()
		}
	}

	override suspend fun doWork(): Result {
		val channelString = inputData.getString(CHANNEL_KEY) ?: "NOT_DEFINED"
		// valueOf throws for a name that no Channel constant matches. The task then still runs,
		// with Channel.NOT_DEFINED.
		val channel = try {
			Channel.valueOf(channelString)
		} catch (e: Exception) {
			Channel.NOT_DEFINED
		}
		Timber.tag("SyncFlow").i("ConciliationWorker is started :$channel")
		val conciliationTask = taskFactory.getConciliationTask(channel)
		val response = conciliationTask.execute(channel)
		return if (response.isSuccess()) {
			Timber.tag("SyncFlow").i("ConciliationWorker success :${channel}")
			// Success is sent to the remote log only when logSyncFull is set, whereas errors below
			// are always logged.
			if (featureConfig.posLogFlag.logSyncFull) {
				loggerManager.parrotInfo(
					"sync_api_v2",
					"cashier_conciliation_task",
					"success",
					mapOf(
						"sync_version" to "SyncV2",
						"channel" to channel,
						"event_type" to "conciliation"
					)
				)
			}
			Result.success()
		} else {
			Timber.tag("SyncFlow").e("ConciliationWorker :$channel error:$response")
			loggerManager.parrotError(
				"sync_api_v2",
				"cashier_conciliation_task",
				"error",
				mapOf(
					"sync_version" to "SyncV2",
					"channel" to channel,
					"error" to response.toString(),
					"event_type" to "conciliation"
				)
			)
			// Returning failure rather than retry means WorkManager does not rerun this request,
			// so another conciliation needs a new startWork call.
			Result.failure()
		}
	}
}
