/*
 * Callbacks about a fingerprint device: it is detected, ready under a name, or disconnected, plus
 * two permission results.
 */
package io.dradazo.parrot_pos.managers

interface FingerProviderListener {

    fun deviceReady(name: String)
    fun deviceDisconnected()
    fun deviceDetected()
    fun hasDevicePermission(hasPermission: Boolean)
    fun hasCameraStoragePermission(hasPermission: Boolean)
}
