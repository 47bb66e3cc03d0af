/*
 * Runs printer discovery for one printer id in the background, one request after another.
 * startWorker enqueues a job that carries the id in its input data. doWork reads the id, calls the
 * discovery use case and logs the outcome. Every run ends in success, so each queued discovery
 * proceeds in turn.
 */
package io.dradazo.parrot_pos.background.print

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
import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.usecases.printer.PrinterDiscoveryUseCase
import timber.log.Timber

@HiltWorker
class PrinterDiscoveryWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val printerDiscoveryUseCase: PrinterDiscoveryUseCase,
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "PRINTER_AUTO_DISCOVERY_WORKER"
        private const val PRINTER_ID = "PRINTER_ID"

        /**
         * APPEND_OR_REPLACE adds each request to the end of the existing unique chain, so
         * discoveries for several printers run one at a time. If the chain had failed or been
         * cancelled, a fresh chain is started instead.
         */
        fun startWorker(context: Context, printerId: String) {
            Timber.d("startWorker: printerId:$printerId")
            WorkManager.getInstance(context).beginUniqueWork(
                TAG,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<PrinterDiscoveryWorker>()
                    .addTag(TAG)
                    .setInputData(workDataOf(PRINTER_ID to printerId)).build()
            ).enqueue()
        }
    }

    override suspend fun doWork(): Result {
        // Without a printer id the job ends immediately as successful, without any discovery.
        val printerId = inputData.getString(PRINTER_ID) ?: return Result.success()
        Timber.tag("PrintDispatcher").i("PrinterAutoDiscoveryWorker Started with printerId:$printerId")
        
        // Execute discovery using the use case with explicit printerId
        val result = printerDiscoveryUseCase(printerId)
        
        // The outcome is only logged here; none of the three branches changes the result returned
        // below.
        when (result) {
            is Outcome.Completed -> {
                Timber.tag("PrintDispatcher").i("PrinterAutoDiscoveryWorker -> Auto-discovery completed: $printerId")
            }
            is Outcome.ErrorMessage -> {
                Timber.tag("PrintDispatcher").e("PrinterAutoDiscoveryWorker -> Auto-discovery failed: $printerId - ${result.message}")
            }
            else -> {
                Timber.tag("PrintDispatcher").w("PrinterAutoDiscoveryWorker -> Unexpected outcome type for printer: $printerId")
            }
        }
        
        // Returning success even after an error keeps later requests appended to the chain from
        // being failed along with this one.
        return Result.success()
    }

}
