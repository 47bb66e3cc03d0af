/*
 * Schedules and runs a recurring background job that asks DiagnosticRepository to delete older
 * diagnostic records. startWork enqueues the request from buildRequest under a unique name, and
 * WorkManager later calls doWork to do the deletion. The job repeats every two days, and its first
 * run is delayed by whole hours worked out from the current clock hour.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timber.log.Timber

@HiltWorker
class CleanupLogsWorker @AssistedInject constructor(
	@Assisted val context: Context, @Assisted val workerParams: WorkerParameters,
	private val diagnosticRepository: DiagnosticRepository
) : CoroutineWorker(context, workerParams) {

	companion object {
		private const val TAG = "CLEANUP_LOGS_WORKER"
		private const val REPEAT_INTERVAL_IN_DAYS = 2L
		/**
		 * This is an hour on the 24-hour clock, because getDelay compares it with
		 * Calendar.HOUR_OF_DAY.
		 */
		private const val DESIRED_HOUR_OF_THE_DAY_FOR_WORK = 8L

		// Hours left until the desired hour today, or no delay once it has passed
		private fun getDelay(): Long {
			val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toLong()
			// At 05:40 currentHour is 5, so the delay is 3 hours. Minutes are ignored, so the
			// first run lands near 08:40 rather than 08:00.
			return if (currentHour < DESIRED_HOUR_OF_THE_DAY_FOR_WORK) {
				DESIRED_HOUR_OF_THE_DAY_FOR_WORK - currentHour
			} else {
				0
			}
		}

		fun buildRequest(): PeriodicWorkRequest {
			val constraints = Constraints.Builder().build()
			return PeriodicWorkRequestBuilder<CleanupLogsWorker>(
				REPEAT_INTERVAL_IN_DAYS, TimeUnit.DAYS
			).setInitialDelay(getDelay(), TimeUnit.HOURS)
				.setConstraints(constraints)
				.build()
		}

		fun startWork(context: Context) {
			// KEEP leaves an already enqueued request with this name untouched. Calling this on
			// every start therefore neither resets the schedule nor recomputes the delay.
			WorkManager.getInstance(context)
				.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, buildRequest())
		}

	}

	override suspend fun doWork(): Result {
		Timber.tag("CleanupLogsWorker").i("Started")
		diagnosticRepository.deleteOlder()
		return Result.success()
	}
}
