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
        // The launched job is kept so stop can cancel it; the running flag is checked and set
        // before launching, so a second start keeps the stored job.
        if (isAutoRefreshServerRunning) return
        isAutoRefreshServerRunning = true
        collectorJob = scope.launch {
            // When the feature flag is off, the server stops itself, cancelling this same job and
            // clearing the running flag.
            if (!featureConfig.posFeatureFlag.ffAutoRefresh) {
                stop()
                return@launch
            }

            // A server stopped before this job ran does not collect.
            if (!isAutoRefreshServerRunning) {
                return@launch
            }
            autoRefreshRepository.startCollect()
            // The flag is already set before launching; this keeps it set once startCollect returns.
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
