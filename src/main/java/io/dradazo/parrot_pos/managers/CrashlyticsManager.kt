package io.dradazo.parrot_pos.managers

/**
 * CrashlyticsManager
 * Interface for managing Crashlytics.
 */
interface CrashlyticsManager {
    /**
     * Attaches one string value under the key.
     */
    fun addCustomData(
        key: String,
        data: String,
    )
}
