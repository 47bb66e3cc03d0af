/*
 * Implements every TrueTime event callback with an empty body, so events sent to it have no
 * effect. Because the class is open, a subclass can override only the events it needs. It covers
 * both sntpRequestFailed overloads: the one with an address comes from SntpEventListener and the
 * address-less one from TrueTimeEventListener.
 */
package io.dradazo.truetime

import io.dradazo.truetime.sntp.SntpResult
import io.dradazo.truetime.time.TrueTimeParameters
import java.net.InetAddress
import java.util.Date
import kotlin.time.Duration

open class NoOpEventListener : TrueTimeEventListener {

    override fun initialize(params: TrueTimeParameters) {}

    override fun initializeSuccess(ntpResult: SntpResult) {}

    override fun initializeFailed(e: Exception) {}

    override fun nextInitializeIn(delay: Duration) {}

    override fun returningTrueTime(trueTime: Date) {}

    override fun returningDeviceTime() {}

    override fun invalidateCacheOnRebootDetection() {}

    override fun storingTrueTime(ntpResult: SntpResult) {}

    override fun cacheInvalidated(reason: String) {}

    override fun gettingTimeZoneOffset(timezoneId: String, offset: String) {}

    override fun lastSntpRequestAttempt(ipHost: InetAddress) {}

    override fun sntpRequest(address: InetAddress) {}

    override fun sntpRequestSuccessful(address: InetAddress) {}

    override fun sntpRequestFailed(e: Exception) {}

    override fun sntpRequestFailed(address: InetAddress, e: Exception) {}

    override fun resolvedNtpHostToIPs(ntpHost: String, ipList: List<InetAddress>) {}

    /**
     * Dispatcher exceptions that reach this listener are dropped, neither logged nor rethrown.
     */
    override fun syncDispatcherException(t: Throwable) {

    }

}
