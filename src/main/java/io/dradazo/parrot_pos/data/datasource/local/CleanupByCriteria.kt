package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.domain.DatabaseMaintenanceConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.datasource.local.CleanupBatchResult
import java.util.Date
import timber.log.Timber

/**
 * Entry point para limpieza por criterios.
 *
 * Si [DatabaseMaintenanceConfig.useOptimizedStrategy] está activo, delega en
 * [DatabaseMaintenanceSqlStrategy].
 * Si está apagado, usa el flujo legacy:
 *   1. Force delete por fecha, sólo si forceDeleteDate no es null y es anterior a maxDateToRemove.
 *   2. Limpieza de órdenes sin cajero, cajeros sin sesión de caja y sesiones de caja.
 */
internal class CleanupByCriteria(
    private val maxDateToRemove: Date,
    private val forceDeleteDate: Date?,
    private val impl: DataBaseDataSourceImpl,
    private val onProgress: (Float) -> Unit,
) {
    suspend operator fun invoke(): CleanupBatchResult {
        Timber.tag("DBClean").i("DataBaseDataSource -> cleanupByCriteria date:$maxDateToRemove forceDeleteDate:$forceDeleteDate")

        val maintenance = impl.featureConfig.posFeatureFlag.ffDatabaseMaintenance

        // The flag is read on every call, so a config change applies on the next run without
        // rebuilding this object.
        if (maintenance.useOptimizedStrategy) {
            Timber.tag("DBClean").i("DataBaseDataSource -> using optimized SQL strategy")
            impl.loggerManager.parrotInfo(
                "DataBaseMaintenance",
                "cleanupByCriteria",
                "optimizedStrategy",
                mapOf(
                    "batchSize" to maintenance.batchSize,
                    "batchDelayMs" to maintenance.batchDelayMs,
                    "crossOrderKdsCleanupEnabled" to maintenance.enableCrossOrderKdsCleanup,
                ),
            )
            // The optimized path returns early, so the legacy steps below never run in the same
            // call.
            return impl.sqlStrategy.cleanupByCriteria(
                maxDateToRemove,
                forceDeleteDate,
                maintenance.batchSize,
                maintenance.batchDelayMs,
                onProgress,
                maintenance.enableCrossOrderKdsCleanup,
            )
        }

        // Flujo legacy
        forceDeleteDate?.let {
            // Force delete runs only when forceDeleteDate is strictly earlier than
            // maxDateToRemove; an equal or later date skips it.
            if (maxDateToRemove.after(it)) {
                impl.dataBaseMaintenanceForceDeleteStrategy.cleanupByCriteria(it)
            }
        }
        // Orders are cleaned first, then cashiers, then cash sessions, so the later steps see rows
        // already removed by the earlier ones.
        impl.cleanOrdersWithoutCashier(maxDateToRemove)
        impl.cleanCashiersWithoutCashSession(maxDateToRemove)
        impl.cleanCashSessions(maxDateToRemove)

        Timber.tag("DBClean").i("DataBaseDataSource -> cleanupByCriteria finished")
        // The legacy path always reports success once the steps return; it does not inspect their
        // results.
        return CleanupBatchResult(true)
    }
}
