/*
 * Controls capturing: initialize takes the result listener, start takes a possibly null Reader and
 * reports success.
 */
package io.dradazo.parrot_pos.managers

import com.digitalpersona.uareu.Reader

interface FingerprintCaptureManager {

    fun isRunning(): Boolean

    fun initialize(listener: FingerprintCaptureListener)
    fun start(reader: Reader?): Boolean
    fun stop()
}
