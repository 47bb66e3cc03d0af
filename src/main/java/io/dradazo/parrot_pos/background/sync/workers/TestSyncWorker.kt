/*
 * Runs one Firestore check in the background through an injected data source and reports success
 * once it returns. startWork enqueues it as unique work, so at most one such request is pending or
 * running at a time.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource

@HiltWorker
class TestSyncWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val firestoreDataSource: FirestoreDataSource,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Any exception from this call is not caught here and leaves doWork; success is returned
        // only when it completes.
        firestoreDataSource.testFirestore()
        return Result.success()
    }

    companion object {
        private const val TAG = "TEST_SYNC_WORKER"
        /**
         * With KEEP, calling this while the earlier request is still unfinished adds nothing new.
         */
        fun startWork(context: Context) {
            val myWork = OneTimeWorkRequestBuilder<TestSyncWorker>().build()
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    myWork
                )
                .enqueue()
        }
    }

}
