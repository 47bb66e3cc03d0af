/*
 * Runs TrueTime and SntpImpl against an SNTP responder on a loopback DatagramSocket.
 * startResponder serves each request on a daemon thread and stamps the reply with the local clock
 * plus hourAhead; closing the socket in stopResponder ends that thread. One test syncs a full
 * TrueTimeImpl and checks that its clock is an hour ahead to within a second. The other turns the
 * reply's stratum to 0 and expects SntpImpl to reject it.
 */
package io.dradazo.truetime

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.dradazo.core.di.module.TrueTimeModule
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LogLevel
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.truetime.sntp.SntpImpl
import io.dradazo.truetime.time.TrueTimeImpl
import io.dradazo.truetime.time.TrueTimeParameters
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * TrueTime against an SNTP responder on 127.0.0.1 whose clock runs an hour ahead of the device's.
 */
@RunWith(RobolectricTestRunner::class)
class TrueTimeTest {

    private val hourAhead = 3_600_000L
    private val loopback = InetAddress.getByName("127.0.0.1")
    /**
     * Port 0 lets the OS pick a free port; the tests hand socket.localPort to the client.
     */
    private val socket = DatagramSocket(0, loopback)

    /** Answers each request as an NTP server (LI 0, VN 3, mode 4, stratum 1); then [spoil] edits the reply. */
    private fun startResponder(spoil: (ByteArray) -> Unit = {}) {
        Thread {
            // A single 48-byte buffer, the size of the NTP header, is reused for every request.
            val buffer = ByteArray(48)
            while (!socket.isClosed) {
                val request = DatagramPacket(buffer, buffer.size)
                // close() in stopResponder makes receive throw, which ends the thread.
                runCatching { socket.receive(request) }.onFailure { return@Thread }
                val now = ntpTimeStamp(System.currentTimeMillis() + hourAhead)
                val reply = ByteArray(48).apply {
                    // 3 shl 3 is 24, and or 4 gives 28: leap bits 0, version 3 in bits 3–5, mode 4
                    // in the low three bits.
                    this[0] = (3 shl 3 or 4).toByte()
                    this[1] = 1
                    // Copies the request's transmit timestamp (bytes 40–47) into the reply's
                    // originate field at 24, so the client can match the reply to its request.
                    buffer.copyInto(this, 24, 40, 48)
                    // The same instant fills both the receive (32) and transmit (40) fields, so
                    // the server's processing time counts as zero.
                    now.copyInto(this, 32)
                    now.copyInto(this, 40)
                }
                spoil(reply)
                socket.send(DatagramPacket(reply, reply.size, request.socketAddress))
            }
        }.apply { isDaemon = true }.start()
    }

    private fun ntpTimeStamp(millis: Long): ByteArray {
        val seconds = millis / 1000 + 2_208_988_800L
        // The millisecond remainder in units of 2^-32 s: 500 ms gives 500 * 2^32 / 1000 =
        // 0x80000000.
        val fraction = (millis % 1000) * 0x100000000L / 1000
        // Big-endian: bytes 0–3 hold the seconds and bytes 4–7 the fraction, each most significant
        // byte first, as shr 24, 16, 8 and 0 pick them out.
        return ByteArray(8) { i -> ((if (i < 4) seconds else fraction) shr (24 - 8 * (i % 4))).toByte() }
    }

    @After
    fun stopResponder() = socket.close()

    @Test
    fun syncsWithTheServerAndTellsItsTime() {
        startResponder()
        val module = TrueTimeModule()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val loggerManager = LogKitFactory.createLoggerManager(context, object : TagController {
            override fun isTagEnabled(tagKey: String) = true
            override val enabledTags = emptySet<String>()
            override val logLevel = LogLevel.DEBUG
        })
        val listener = module.provideTrueTimeLogEventListener(loggerManager)
        // The module's retry and uninitialized settings, with the local responder as the pool.
        val params = TrueTimeParameters.Builder()
            .ntpHostPool(arrayListOf("127.0.0.1"))
            .ntpPort(socket.localPort)
            .retryCountAgainstSingleIp(TrueTimeModule.RETRIES_AGAINST_SINGLE_IP)
            .returnSafelyWhenUninitialized(false)
            .buildParams()
        val trueTime = TrueTimeImpl(params, listener, module.provideTimeKeeper(listener, module.provideCacheProvider()))

        // sync runs in the background; the loop polls every 20 ms until hasTheTime or 10 s pass,
        // then cancels the job.
        val job = trueTime.sync()
        val deadline = System.currentTimeMillis() + 10_000
        while (!trueTime.hasTheTime() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        job.cancel()

        // The expected time is the device clock plus one hour, so a drift of 300 ms passes and one
        // of 1,000 ms fails.
        val drift = trueTime.now().time - (System.currentTimeMillis() + hourAhead)
        assertTrue("drift $drift ms", abs(drift) < 1_000)
    }

    @Test
    fun refusesAKissOfDeathReply() {
        // Stratum 0 marks a kiss-of-death reply in NTP.
        startResponder { reply -> reply[1] = 0 }

        assertThrows(InvalidNtpServerResponseException::class.java) {
            // Talks to the responder directly through SntpImpl on its port, without TrueTimeImpl.
            SntpImpl(socket.localPort).requestTime(loopback, 100f, 100f, 750, 5_000, NoOpEventListener())
        }
    }
}
