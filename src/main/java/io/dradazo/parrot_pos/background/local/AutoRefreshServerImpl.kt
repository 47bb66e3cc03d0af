package io.dradazo.parrot_pos.background.local

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class AutoRefreshServerImpl(
    private val autoRefreshRepository: AutoRefreshRepository,
    private val featureConfig: FeatureConfig,
) :
    AutoRefreshServer {
    private var isAutoRefreshServerRunning = false
    private var collectorJob: Job? = null

    override fun start(scope: CoroutineScope) {
        Timber.tag("LocalSync").i("AutoRefreshServer -> Start")
        // The launched job is kept so stop can cancel it; the flag check happens inside the
        // coroutine, not before launching.
        collectorJob = scope.launch {
            // When the feature flag is off, the server stops itself, cancelling this same job and
            // clearing the running flag.
            if (!featureConfig.posFeatureFlag.ffAutoRefresh) {
                stop()
                return@launch
            }

            // A second start while running launches a job that exits at once, but that empty job
            // still replaces the stored one.
            if (isAutoRefreshServerRunning) {
                return@launch
            }
            autoRefreshRepository.startCollect()
            // Set only after startCollect returns, so a collect that suspends for good never marks
            // the server as running.
            isAutoRefreshServerRunning = true
        }
    }

    /**
     * Cancelling the job also cancels a suspended startCollect; the flag is cleared so a later
     * start can collect again.
     */
    override fun stop() {
        Timber.tag("LocalSync").i("AutoRefreshServer -> Stop")
        collectorJob?.cancel()
        isAutoRefreshServerRunning = false
    }
}
