/*
 * Runs a weekly background job that records an analytics event and then deletes sync events
 * through SyncRepository.deleteDoneEvents. startWork enqueues it as unique periodic work that
 * waits for an unmetered network, and WorkManager calls doWork on each period.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import java.util.concurrent.TimeUnit
import timber.log.Timber

@HiltWorker
class ClearDoneEventsWorker @AssistedInject constructor(
	@Assisted val context: Context,
	@Assisted val params: WorkerParameters,
	private val syncRepository: SyncRepository,
	private val tracking: AnalyticsManager
) : CoroutineWorker(context, params) {

	companion object {
		private const val TAG = "CLEAR_DONE_EVENTS_WORKER"
		private const val REPEAT_INTERVAL_IN_DAYS = 7L
		fun startWork(context: Context) {
			// With UNMETERED, a device that only has a metered connection such as cellular
			// postpones each run until an unmetered network appears.
			val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build()

			val work = PeriodicWorkRequestBuilder<ClearDoneEventsWorker>(
				REPEAT_INTERVAL_IN_DAYS, TimeUnit.DAYS
			).setConstraints(constraints)
				.build()

			// Under KEEP, repeated startWork calls do not replace or restart an existing weekly
			// schedule.
			WorkManager.getInstance(context)
				.enqueueUniquePeriodicWork(
					TAG,
					ExistingPeriodicWorkPolicy.KEEP,
					work
				)
		}
	}

	override suspend fun doWork(): Result {
		Timber.tag("SyncFlow").i("ClearDoneEventsWorker is started")
		// The analytics event is logged before the deletion, so a start is still recorded if
		// deleteDoneEvents throws.
		tracking.logEvent("clear_done_events_worker_start")
		syncRepository.deleteDoneEvents()
		return Result.success()
	}
}
