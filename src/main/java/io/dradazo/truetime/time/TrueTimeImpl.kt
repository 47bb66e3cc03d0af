/*
 * Runs SNTP syncs on a background coroutine loop and answers time queries through the shared
 * TimeKeeper. sync keeps at most one active loop. Each pass of the loop calls initialize, reports
 * the next interval and waits syncInterval. initialize walks the host pool and saves the first
 * reply that passes SntpImpl's checks into the TimeKeeper, which now, nowTrueOnly and nowSafely
 * read from. invalidateCacheAndRestart clears the cache, cancels the loop and starts a fresh one.
 */
package io.dradazo.truetime.time

import io.dradazo.truetime.TrueTimeEventListener
import io.dradazo.truetime.sntp.Sntp
import io.dradazo.truetime.sntp.SntpImpl
import java.net.InetAddress
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Syncs over SNTP with the hosts of timeParameters, on a background loop that resyncs every
 * syncInterval, and answers the time through timeKeeper.
 */
class TrueTimeImpl(
    private val timeParameters: TrueTimeParameters,
    private val eventListener: TrueTimeEventListener,
    private val timeKeeper: TimeKeeper,
) : TrueTime {

    /**
     * Uses the configured port rather than always using 123.
     */
    private val sntp: Sntp = SntpImpl(timeParameters.ntpPort)

    /**
     * SupervisorJob keeps the scope usable after a loop fails, the handler reports that failure,
     * and Dispatchers.IO suits the blocking DNS and socket calls in initialize.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, t ->
            eventListener.syncDispatcherException(t)
        }
    )

    private var syncJob: Job? = null

    override fun nowTrueOnly(): Date = timeKeeper.nowTrueOnly()

    override fun nowSafely(): Date = timeKeeper.nowSafely()

    /**
     * The true time when there is one; otherwise the device time if the parameters allow it, else
     * an IllegalStateException.
     */
    override fun now(): Date {
        // With no time yet and returnSafelyWhenUninitialized false, nowTrueOnly is still called,
        // so the caller gets its IllegalStateException.
        return if (timeKeeper.hasTheTime() || !timeParameters.returnSafelyWhenUninitialized) {
            timeKeeper.nowTrueOnly()
        } else {
            timeKeeper.nowSafely()
        }
    }

    override fun hasTheTime(): Boolean = timeKeeper.hasTheTime()

    /**
     * Starts the sync loop, or returns the one already running.
     */
    @Synchronized
    override fun sync(): Job {
        // A cancelled or finished job is not active, so a new loop is launched in its place.
        syncJob?.takeIf { it.isActive }?.let { return it }
        return scope.launch {
            // initialize blocks without suspending, so a cancel takes effect only at delay or at
            // the next isActive check.
            while (isActive) {
                initialize()
                eventListener.nextInitializeIn(timeParameters.syncInterval)
                delay(timeParameters.syncInterval)
            }
        }.also { syncJob = it }
    }

    override fun invalidateCacheAndRestart(reason: String) {
        timeKeeper.invalidateCache(reason)
        // Locks the same monitor as the synchronized sync, so the cancel cannot interleave with a
        // launch; the cancelled job stops being active at once, which lets sync start a new loop.
        synchronized(this) { syncJob?.cancel() }
        sync()
    }

    /**
     * Tries each host of the pool, each address it resolves to, retryCountAgainstSingleIp times,
     * until one answer passes; the first good answer is saved.
     */
    private fun initialize() {
        eventListener.initialize(timeParameters)
        // Holds the latest failure for initializeFailed; with an empty pool, this value is never
        // replaced.
        var lastError: Exception = IllegalStateException("empty NTP host pool")
        for (host in timeParameters.ntpHostPool) {
            // A host that fails to resolve is reported and skipped, and the next host is tried.
            val addresses = try {
                InetAddress.getAllByName(host).toList()
            } catch (e: Exception) {
                eventListener.sntpRequestFailed(e)
                lastError = e
                continue
            }
            eventListener.resolvedNtpHostToIPs(host, addresses)
            for (address in addresses) {
                // With retryCountAgainstSingleIp at 3, two hosts that each resolve to two
                // addresses allow up to 12 requests; a count of 0 makes none.
                repeat(timeParameters.retryCountAgainstSingleIp) { attempt ->
                    if (attempt == timeParameters.retryCountAgainstSingleIp - 1) {
                        // Fires just before the final attempt on this address.
                        eventListener.lastSntpRequestAttempt(address)
                    }
                    try {
                        val result = sntp.requestTime(
                            ntpHostAddress = address,
                            rootDelayMax = timeParameters.rootDelayMax,
                            rootDispersionMax = timeParameters.rootDispersionMax,
                            serverResponseDelayMax = timeParameters.serverResponseDelayMax.inWholeMilliseconds.toInt(),
                            timeoutInMillis = timeParameters.connectionTimeout.inWholeMilliseconds.toInt(),
                            listener = eventListener,
                        )
                        timeKeeper.save(result)
                        eventListener.initializeSuccess(result)
                        // The first passing reply ends the whole search, including any remaining
                        // retries, addresses and hosts.
                        return
                    } catch (e: Exception) {
                        eventListener.sntpRequestFailed(e)
                        lastError = e
                    }
                }
            }
        }
        // Reached only when no request succeeded.
        eventListener.initializeFailed(lastError)
    }
}
