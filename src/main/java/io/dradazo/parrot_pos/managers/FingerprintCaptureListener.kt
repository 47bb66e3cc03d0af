/*
 * Callbacks for capture results: a bitmap with a score, fmd string and product name; an error; or
 * readiness.
 */
package io.dradazo.parrot_pos.managers

import android.graphics.Bitmap

interface FingerprintCaptureListener {

    fun capture(bitmap: Bitmap, score: Int, fmd: String, productName: String)
    fun errorCapturing(code: String, msg: String, productName: String)
    fun readyToCapture()
}
