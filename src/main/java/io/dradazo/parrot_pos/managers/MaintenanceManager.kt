package io.dradazo.parrot_pos.managers

import java.util.Date
import kotlinx.coroutines.flow.StateFlow

interface MaintenanceManager {
    val cleanupProgress: StateFlow<Float>
    fun updateCleanupProgress(progress: Float)
    /**
     * Returns null when no maintenance applies.
     */
    suspend fun validateMaintenance(): PosMaintenance?
    suspend fun canRunBackgroundMaintenance(): BackgroundMaintenanceDecision
    fun updateMaintenanceSuccess()
    fun updateMaintenanceFail()
    val maxDateToRemove: Date
    /**
     * Null means no forced cutoff date is set.
     */
    val forceDateToRemove: Date?
    suspend fun isBackoffRequired(): Boolean
    /**
     * Returns the updated count, so callers can compare it against a limit.
     */
    fun incrementBatchRetryCount(): Int
    fun resetBatchRetryCount()
    fun markFirstMaintenanceDone()
}
