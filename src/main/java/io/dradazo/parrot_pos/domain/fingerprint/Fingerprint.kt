package io.dradazo.parrot_pos.domain.fingerprint

import android.graphics.Bitmap

/** Captured fingerprint sample. */
data class Fingerprint(
    /** Capture preview image; null until a sample is available. */
    val bitmap: Bitmap? = null,

    /** Quality score of the capture; -1 until captured. */
    val score: Int = -1,

    /** Fingerprint template (FMD) string; empty until captured. */
    val fmd: String = ""
) {
    /**
     * Whether [score] is within the accepted range 1..3.
     */
    fun getScoreQuality(): Boolean = score in 1..3
}
