package io.dradazo.truetime.sntp

import java.net.InetAddress

/**
 * One SNTP exchange. requestTime is the device clock when the request left and requestTicks /
 * responseTicks are the monotonic clock (ms since boot) around it; originateTime, receiveTime and
 * transmitTime are the server's timestamps (ms since epoch).
 */
data class SntpResult(
    val ntpHostAddress: InetAddress,
    val requestTime: Long,
    val requestTicks: Long,
    val responseTicks: Long,
    val originateTime: Long,
    val receiveTime: Long,
    val transmitTime: Long,
) {
    /**
     * The device clock when the response arrived.
     */
    private val responseTime: Long get() = requestTime + (responseTicks - requestTicks)

    /**
     * Time on the wire both ways, less what the server spent between receiving and answering.
     */
    fun roundTripDelay(): Long = (responseTicks - requestTicks) - (transmitTime - receiveTime)

    /**
     * How far the device clock is behind the server's (negative when it is ahead).
     */
    fun clockOffset(): Long = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2

    /**
     * The true time, in ms since epoch, at the moment of responseTicks.
     */
    fun trueTime(): Long = responseTime + clockOffset()
}
