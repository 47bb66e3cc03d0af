/*
 * Joins the SNTP and time-keeper callbacks and adds initialization outcomes, host resolution,
 * scheduling of the next initialization and dispatcher errors, so one listener can observe the
 * whole sync process.
 */
package io.dradazo.truetime

import io.dradazo.truetime.sntp.SntpResult
import io.dradazo.truetime.time.TrueTimeParameters
import java.net.InetAddress
import kotlin.time.Duration

interface TrueTimeEventListener : SntpEventListener, TimeKeeperListener {

    fun initialize(params: TrueTimeParameters)

    fun initializeSuccess(ntpResult: SntpResult)

    fun initializeFailed(e: Exception)

    fun nextInitializeIn(delay: Duration)

    fun lastSntpRequestAttempt(ipHost: InetAddress)

    fun resolvedNtpHostToIPs(ntpHost: String, ipList: List<InetAddress>)

    fun sntpRequestFailed(e: Exception)

    fun syncDispatcherException(t: Throwable)

}
