/*
 * Starts print background work once per instance: it schedules the report worker, schedules or
 * cancels the task reaper according to a feature flag, and launches two coroutines in the caller's
 * scope. One collects print tasks from the repository, the other enqueues printer ping tasks at a
 * fixed interval. Both jobs are kept in fields, and a running flag stops a repeated start from
 * launching duplicates.
 */
package io.dradazo.parrot_pos.background.print

import android.content.Context

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.managers.PrinterPingManager

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class PrintDispatcher @Inject constructor(
    private val printRepository: PrintRepository,
    private val printerPingManager: PrinterPingManager,
    private val featureConfig: FeatureConfig,
) {
    private var isDispatcherRunning = false
    private var collectorJob: Job? = null

    private var pingJob: Job? = null

    /**
     * Read once at construction; a flag value of 5 gives five minutes between ping rounds.
     */
    val pingInterval =
        featureConfig.posPrinterFlag.printerPingIntervalMinutes.toDuration(
            DurationUnit.MINUTES
        )

    private suspend fun startPrinterPing() {
        coroutineScope {
            while (isActive) {
                // A failed round is logged and the loop still waits and tries again, ending only
                // when the coroutine is cancelled.
                try {
                    printerPingManager.enqueuePingTasks()
                } catch (e: Exception) {
                    // Log errors that might occur during the kickoff of ping tasks.
                    Timber.tag(TAG).e(e, "Error during printer ping")
                }

                delay(pingInterval)
            }
        }
    }


    fun start(scope: CoroutineScope, context: Context) {
        if (isDispatcherRunning) {
            return
        }
        PrintReportWorker.startWorker(context = context)
        // With TTL enabled, the reaper is scheduled and also run once immediately; otherwise any
        // scheduled reaper is cancelled.
        if (featureConfig.posPrinterFlag.printerTaskTtlEnabled) {
            PrintTaskReaperWorker.startWork(context = context)
            PrintTaskReaperWorker.runOnceAtStartup(context = context)
        } else {
            PrintTaskReaperWorker.cancelWork(context = context)
        }
        val tag = "PrintDispatcher"
        Timber.tag(tag)
            .i("$tag -> start")

        collectorJob = scope.launch {
            printRepository.startCollect()
        }

        // Runs in its own coroutine so pinging proceeds alongside the collector.
        pingJob = scope.launch {
            startPrinterPing()
        }
        isDispatcherRunning = true
    }

    companion object {
        private const val TAG = "PrintDispatcher"

        const val TAG_UNIQUE_WORK = "PRINT_WORKER"
    }
}
