/*
 * Declares the internal contract for one SNTP request to a resolved host, bounded by root delay,
 * root dispersion, response delay and timeout limits, reporting events to a listener.
 */
package io.dradazo.truetime.sntp

import io.dradazo.truetime.SntpEventListener
import java.io.IOException
import java.net.InetAddress

internal interface Sntp {

    /**
     * Requests the time from the given NTP host.
     */
    @Throws(IOException::class)
    fun requestTime(
        ntpHostAddress: InetAddress,
        rootDelayMax: Float,
        rootDispersionMax: Float,
        serverResponseDelayMax: Int,
        timeoutInMillis: Int,
        listener: SntpEventListener
    ): SntpResult
}
