/*
 * Contract for database maintenance: cleanup progress, gating and backoff checks, outcome
 * recording, batch retry counting, and the cutoff dates for removal.
 */
package io.dradazo.parrot_pos.managers

import java.util.Date
import kotlinx.coroutines.flow.StateFlow

interface MaintenanceManager {
    val cleanupProgress: StateFlow<Float>
    fun updateCleanupProgress(progress: Float)
    suspend fun validateMaintenance(): PosMaintenance?
    suspend fun canRunBackgroundMaintenance(): BackgroundMaintenanceDecision
    fun updateMaintenanceSuccess()
    fun updateMaintenanceFail()
    fun getMaxDateToRemove(): Date
    val maxDateToRemove: Date
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("maxDateToRemoveValue") get() = getMaxDateToRemove()
    fun getForceDateToRemove(): Date?
    val forceDateToRemove: Date?
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("forceDateToRemoveValue") get() = getForceDateToRemove()
    suspend fun isBackoffRequired(): Boolean
    fun incrementBatchRetryCount(): Int
    fun resetBatchRetryCount()
    fun markFirstMaintenanceDone()
}
