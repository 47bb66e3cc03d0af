package io.dradazo.parrot_pos.managers

import android.content.Context
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.background.sync.workers.DatabaseMaintenanceWorker
import javax.inject.Inject

/**
 * Arranca el trabajo periódico de mantenimiento de base de datos en el **main**.
 * Gateado por rol main + el flag de mantenimiento.
 */
class MaintenanceScheduler @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val featureConfig: FeatureConfig,
) {
    /**
     * The main-role check comes first, so non-main terminals never read the feature flags.
     */
    fun ensurePeriodicScheduled(context: Context) {
        if (!posConfigManager.getRole().isMain()) return

        val flags = featureConfig.posFeatureFlag.ffDatabaseMaintenance
        if (!flags.isEnabled) return

        // The interval comes straight from the flag; its handling of existing work and minimum
        // periods is up to the worker.
        DatabaseMaintenanceWorker.enqueuePeriodicWork(
            context = context,
            repeatIntervalMinutes = flags.periodicIntervalMinutes.toLong(),
        )
    }
}
