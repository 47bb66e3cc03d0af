package io.dradazo.parrot_pos.managers

import android.graphics.Bitmap

/**
 * States for one capture attempt.
 */
sealed class FingerprintCaptureState {
    /**
     * No capture attempt has produced a result yet.
     */
    data object Idle : FingerprintCaptureState() {
        override fun toString(): String = "Idle"
    }

    /**
     * Successful capture.
     *
     * @property bitmap      Captured image, if one is available.
     * @property score       Quality score of the capture.
     * @property fmd         Captured fingerprint template.
     * @property productName Reader product name.
     */
    class Captured(
        val bitmap: Bitmap?,
        val score: Int,
        val fmd: String,
        val productName: String,
    ) : FingerprintCaptureState() {
        /**
         * Returns a fixed label, so logs never include the bitmap or template.
         */
        override fun toString(): String = "Captured"
    }

    /**
     * Failed capture; the code may be one of the FingerprintManager error constants.
     */
    class Error(
        val code: String,
    ) : FingerprintCaptureState() {
        override fun toString(): String = "Error: $code"
    }
}
