package io.dradazo.parrot_pos.managers

import android.Manifest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Owns the fingerprint-device lifecycle and exposes a [StateFlow] of [FingerprintState] and a
 * [StateFlow] of [FingerprintCaptureState].
 */
interface FingerprintManager {
    /** Device lifecycle. Updated by [initialize] / [start] / [stop]. */
    val fingerprintState: StateFlow<FingerprintState>

    /**
     * Connection status as a flow, separate from the full lifecycle state.
     */
    fun isConnected(): Flow<Boolean>

    /**
     * Result of the most recent capture attempt.
     */
    val captureState: StateFlow<FingerprintCaptureState>

    /**
     * Prepares the fingerprint manager for use.
     */
    fun initialize()

    /**
     * Begin connecting to the reader.
     */
    fun start()

    /**
     * Stop and close any open reader.
     */
    fun stop()

    /**
     * Shared constants for implementations and callers.
     */
    companion object {
        /** Runtime permissions required by the fingerprint manager. */
        val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

        // Error codes for a capture missing its quality score or image.
        const val ERROR_MISSING_QUALITY = "capture.MissingQuality"
        const val ERROR_MISSING_IMAGE = "capture.MissingImage"

        // Log tag for fingerprint output.
        const val TAG = "FingerprintManager"
    }
}
