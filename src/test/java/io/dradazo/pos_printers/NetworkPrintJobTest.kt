/*
 * Drives the printers manager end to end against local TCP listeners and checks what reaches the
 * socket. Each test binds a ServerSocket on its own loopback address and serves it from a
 * background thread. It then builds either a PrintersManagerImpl through printersManager() or a
 * NetworkPrinterScannerImpl with an injected socket. Bytes flow from connect and print through the
 * controller into the listener's buffer, which the test reads only after the listener thread ends
 * or the wait for it times out.
 */
package io.dradazo.pos_printers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.pos_printers.domain.NetworkScannerConfig
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.managers.NetworkPrinterScannerImpl
import io.dradazo.pos_printers.managers.PrinterControllerImpl
import io.dradazo.pos_printers.managers.PrintersManagerImpl
import io.dradazo.pos_printers.utils.ArpTableReader
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An order ticket printed on a network printer: the printer is a TCP listener on this machine (port
 * 9100, as network ESC/POS printers listen) that keeps every byte it gets.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkPrintJobTest {

    @Test
    fun orderTicketReachesTheNetworkPrinterAsEscPosBytesAndOpensTheDrawer() = runBlocking {
        ServerSocket(9100, 1, InetAddress.getByName("127.0.0.1")).use { printer ->
            val received = ByteArrayOutputStream()
            // Accepts a single connection and copies until the client closes it, so the buffer is
            // complete only once the manager closes its socket.
            val listener = thread { printer.accept().use { it.getInputStream().copyTo(received) } }
            val manager = printersManager()

            assertTrue(manager.connect("127.0.0.1", PrinterConnectionType.TCP).isSuccess)
            // "[C]", "[L]", "[R]" and "<b>" are layout markup for the print path; the checks below
            // look only for the text between them, not for how it was laid out.
            val ticket = "[C]<b>Orden #42</b>\n[L]2 Tacos al pastor[R]\$90.00\n[L]1 Agua de jamaica[R]\$25.00\n"
            assertTrue(manager.print(ticket, openCashBox = true, PrinterConfiguration()).isSuccess)

            // Waits at most 5 s for that close; after a timeout the checks run on whatever had
            // arrived.
            listener.join(5_000)
            val bytes = received.toByteArray()
            // ISO-8859-1 maps each byte to exactly one char, so control bytes such as 0x1D and
            // 0x1B survive and contains() can find command sequences; the ASCII ticket text reads
            // back unchanged.
            val text = String(bytes, Charsets.ISO_8859_1)
            listOf("Orden #42", "2 Tacos al pastor", "\$90.00", "1 Agua de jamaica", "\$25.00").forEach {
                assertTrue("'$it' not in what the printer got", text.contains(it))
            }
            // The cut command must appear, and the drawer pulse below is what openCashBox = true
            // asks for.
            assertTrue("no paper cut (GS V)", text.contains("\u001DV"))
            assertTrue("no cash drawer pulse (ESC p)", text.contains("\u001Bp"))
        }
    }

    @Test
    fun reconnectingToThePrinterClosesTheEarlierConnection() = runBlocking {
        ServerSocket(9100, 2, InetAddress.getByName("127.0.9.100")).use { printer ->
            val firstClosed = CountDownLatch(1)
            // Only the first connection is ever accepted; read() returns -1 once the client closes
            // it, which releases the latch. The thread is a daemon so it does not outlive the test
            // if nothing closes.
            thread(isDaemon = true) { printer.accept().use { if (it.getInputStream().read() == -1) firstClosed.countDown() } }
            val manager = printersManager()

            assertTrue(manager.connect("127.0.9.100", PrinterConnectionType.TCP).isSuccess)
            assertTrue(manager.connect("127.0.9.100", PrinterConnectionType.TCP).isSuccess)

            assertTrue("the first connection stayed open", firstClosed.await(5, TimeUnit.SECONDS))
            // Closes the second, never-accepted connection before the server socket closes.
            manager.disconnectPrinter()
        }
    }

    @Test
    fun aScanOnAnotherPortFindsThePrinterListeningOnIt() = runBlocking {
        ServerSocket(9101, 1, InetAddress.getByName("127.0.0.91")).use {
            // The device's address on the network is this machine's 127.0.0.1.
            val device = object : Socket() {
                // connect does nothing, so the scanner learns this socket's local address without
                // touching the network.
                override fun connect(endpoint: SocketAddress, timeout: Int) {}
                override fun getLocalAddress(): InetAddress = InetAddress.getByName("127.0.0.1")
            }
            // An empty ARP table leaves probing the port as the only way to find the printer.
            val arp = object : ArpTableReader { override fun readArpTable() = emptyMap<String, String>() }
            val scanner = NetworkPrinterScannerImpl(ApplicationProvider.getApplicationContext(), { device }, arp, Dispatchers.IO)

            val found = scanner.scanForPrintersList(NetworkScannerConfig(printerPort = 9101, ipRangeStart = 91, ipRangeEnd = 91))
            assertEquals(listOf("127.0.0.91"), found.getOrThrow().map { it.ipAddress })
        }
    }

    private fun printersManager(): PrintersManagerImpl {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Every AnalyticsManager call reaches this handler, which ignores the method and its
        // arguments and returns null.
        val analytics = Proxy.newProxyInstance(
            AnalyticsManager::class.java.classLoader, arrayOf(AnalyticsManager::class.java)
        ) { _, _, _ -> null } as AnalyticsManager
        return PrintersManagerImpl(context, emptyArray(), PrinterControllerImpl(context), analytics)
    }
}
