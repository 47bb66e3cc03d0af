/*
 * Sends one SNTP client packet and checks its single reply. requestTime writes the device's
 * wall-clock time into a 48-byte buffer as the transmit timestamp and sends it. It receives the
 * reply into the same buffer and times the exchange on the monotonic clock. It then parses the
 * header and timestamps and throws InvalidNtpServerResponseException at the first rule the reply
 * breaks; a reply that passes becomes an SntpResult. The listener hears of the request before
 * sending, of success before returning, and of any IOException, which is rethrown.
 */
package io.dradazo.truetime.sntp

import android.os.SystemClock
import io.dradazo.truetime.InvalidNtpServerResponseException
import io.dradazo.truetime.SntpEventListener
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * SNTP (RFC 4330) client: one UDP request to port, one reply, checked against the limits.
 */
internal class SntpImpl(private val port: Int = NTP_PORT) : Sntp {

    /**
     * rootDelayMax and rootDispersionMax are compared with readFixed values in milliseconds, and
     * serverResponseDelayMax with a tick difference in milliseconds, so all limits are in ms, as
     * is timeoutInMillis.
     */
    override fun requestTime(
        ntpHostAddress: InetAddress,
        rootDelayMax: Float,
        rootDispersionMax: Float,
        serverResponseDelayMax: Int,
        timeoutInMillis: Int,
        listener: SntpEventListener
    ): SntpResult {
        listener.sntpRequest(ntpHostAddress)
        try {
            // use closes the socket on every path, including each throw below.
            DatagramSocket().use { socket ->
                socket.soTimeout = timeoutInMillis
                val buffer = ByteArray(NTP_PACKET_SIZE)
                // LI = 0, VN = 3, Mode = 3 (client)
                buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()

                // Wall-clock time goes into the packet, while the elapsedRealtime ticks time the
                // exchange, so a change to the device clock during the request cannot distort the
                // measured delay.
                val requestTime = System.currentTimeMillis()
                val requestTicks = SystemClock.elapsedRealtime()
                writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
                // Copied before sending, because receive reuses this buffer and overwrites these
                // bytes with the reply's own transmit timestamp.
                val requestTimeStamp = buffer.copyOfRange(TRANSMIT_TIME_OFFSET, TRANSMIT_TIME_OFFSET + 8)
                socket.send(DatagramPacket(buffer, buffer.size, ntpHostAddress, port))

                val response = DatagramPacket(buffer, buffer.size)
                // Blocks for up to soTimeout; a timeout arrives as SocketTimeoutException, an
                // IOException, and so reaches sntpRequestFailed.
                socket.receive(response)
                val responseTicks = SystemClock.elapsedRealtime()

                // Bytes are signed, so toInt sign-extends and the masks keep only the wanted bits:
                // 0xE4 is -28, -28 shr 6 is -1, and -1 and 3 is 3.
                val leap = (buffer[0].toInt() shr 6) and 0x3
                val mode = buffer[0].toInt() and 0x7
                // Masking with 0xff reads the byte as unsigned, so 0x80 is stratum 128, not -128.
                val stratum = buffer[1].toInt() and 0xff
                val rootDelay = readFixed(buffer, ROOT_DELAY_OFFSET)
                val rootDispersion = readFixed(buffer, ROOT_DISPERSION_OFFSET)
                val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
                val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
                val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)

                // Leap indicator 3 means the server's clock is not synchronized.
                if (leap == 3) throw InvalidNtpServerResponseException("unsynchronized server")
                if (mode != NTP_MODE_SERVER && mode != NTP_MODE_BROADCAST) {
                    throw InvalidNtpServerResponseException("untrusted mode: $mode")
                }
                // Stratum 0 and anything above 15 are rejected; only 1 through 15 pass.
                if (stratum == 0 || stratum > NTP_STRATUM_MAX) {
                    throw InvalidNtpServerResponseException("untrusted stratum: $stratum")
                }
                // readTimeStamp maps an all-zero timestamp to 0, so this rejects a reply that
                // carries no transmit time.
                if (transmitTime == 0L) throw InvalidNtpServerResponseException("zero transmitTime")
                // The server echoes our transmit timestamp as its originate timestamp.
                if (!buffer.copyOfRange(ORIGINATE_TIME_OFFSET, ORIGINATE_TIME_OFFSET + 8).contentEquals(requestTimeStamp)) {
                    throw InvalidNtpServerResponseException("originateTime does not match the request")
                }
                // Both sides are in milliseconds: a raw root delay of 0x00018000 reads as 1500.0
                // and fails a limit of 1000.
                if (rootDelay > rootDelayMax) {
                    throw InvalidNtpServerResponseException(
                        VIOLATION, "root_delay", rootDelay.toFloat(), rootDelayMax
                    )
                }
                if (rootDispersion > rootDispersionMax) {
                    throw InvalidNtpServerResponseException(
                        VIOLATION, "root_dispersion", rootDispersion.toFloat(), rootDispersionMax
                    )
                }
                // Measured on elapsedRealtime: a request sent at tick 10,000 and answered at tick
                // 10,180 took 180 ms, which fails a limit of 100.
                val serverResponseDelay = responseTicks - requestTicks
                if (serverResponseDelay > serverResponseDelayMax) {
                    throw InvalidNtpServerResponseException(
                        VIOLATION, "server_response_delay", serverResponseDelay.toFloat(),
                        serverResponseDelayMax.toFloat()
                    )
                }

                val result = SntpResult(
                    ntpHostAddress = ntpHostAddress,
                    requestTime = requestTime,
                    requestTicks = requestTicks,
                    responseTicks = responseTicks,
                    originateTime = originateTime,
                    receiveTime = receiveTime,
                    transmitTime = transmitTime,
                )
                listener.sntpRequestSuccessful(ntpHostAddress)
                return result
            }
        } catch (e: IOException) {
            listener.sntpRequestFailed(ntpHostAddress, e)
            throw e
        }
    }

    /**
     * A 16.16 fixed-point number of seconds, in milliseconds.
     */
    private fun readFixed(buffer: ByteArray, offset: Int): Double =
        read32(buffer, offset) / 65536.0 * 1000.0

    /**
     * Reads four bytes big-endian into a Long, and the 0xff mask stops sign extension. For
     * example, bytes 00 01 80 00 give 98304, which readFixed turns into 98304 / 65536 = 1.5 s =
     * 1500.0 ms.
     */
    private fun read32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        return value
    }

    /**
     * An NTP timestamp (seconds since 1900 and a 32-bit fraction) as ms since epoch.
     */
    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        // An all-zero timestamp stays 0 instead of becoming a time before 1970, which the
        // zero-transmitTime check depends on.
        if (seconds == 0L && fraction == 0L) return 0L
        // The fraction counts units of 2^-32 s, so a fraction of 0x80000000 gives 0x80000000 *
        // 1000 / 2^32 = 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        // The inverse of readTimeStamp: a time of 1500 ms gives 1 second plus the 1900 offset and
        // a fraction of 500 * 2^32 / 1000 = 0x80000000.
        val seconds = time / 1000L + OFFSET_1900_TO_1970
        val fraction = (time % 1000L) * 0x100000000L / 1000L
        // Each loop writes the low four bytes in big-endian order; toByte keeps the lowest eight
        // bits of each shift.
        for (i in 0 until 4) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0 until 4) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }

    companion object {
        const val NTP_PORT = 123
        private const val NTP_PACKET_SIZE = 48
        private const val NTP_MODE_CLIENT = 3
        private const val NTP_MODE_SERVER = 4
        private const val NTP_MODE_BROADCAST = 5
        private const val NTP_VERSION = 3
        private const val NTP_STRATUM_MAX = 15
        private const val ROOT_DELAY_OFFSET = 4
        private const val ROOT_DISPERSION_OFFSET = 8
        private const val ORIGINATE_TIME_OFFSET = 24
        private const val RECEIVE_TIME_OFFSET = 32
        private const val TRANSMIT_TIME_OFFSET = 40
        /**
         * 70 years of 365 days plus 17 leap days, in seconds: 25,567 days times 86,400 is
         * 2,208,988,800.
         */
        private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L
        /**
         * Takes the field name, its actual value and its limit, which the three-value exception
         * calls above pass in that order.
         */
        private const val VIOLATION = "Invalid response from NTP server. %s violation. %f [actual] > %f [expected]"
    }
}
