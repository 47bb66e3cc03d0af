/*
 * Gives the connected Reader, or null, and reports device state to a FingerProviderListener.
 * removeListener takes no argument.
 */
package io.dradazo.parrot_pos.managers

import com.digitalpersona.uareu.Reader

interface FingerprintProvider {

    fun isConnected(): Boolean
    fun getReader(): Reader?

    fun addListener(listener: FingerProviderListener)
    fun removeListener()

    fun start()

    fun forceRead()

    fun stop()
}
