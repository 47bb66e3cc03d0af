package io.dradazo.pos_printers.managers

import android.content.Context
import android.net.wifi.WifiManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.dradazo.core.domain.Dispatcher
import io.dradazo.pos_printers.connectors.TcpPrinterConnector
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.NetworkPrinterInfo
import io.dradazo.pos_printers.domain.NetworkScannerConfig
import io.dradazo.pos_printers.domain.ScanProgress
import io.dradazo.pos_printers.utils.ArpTableReader
import io.dradazo.pos_printers.utils.SocketFactory
import java.net.InetSocketAddress
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Implementation of [NetworkPrinterScanner].
 *
 * Discovers POS printers on the local network by:
 * 1. Detecting the device's subnet
 * 2. Probing each IP for TCP connectivity
 * 3. Extracting MAC addresses from the ARP table
 */
@Singleton
class NetworkPrinterScannerImpl
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val socketFactory: SocketFactory,
        private val arpTableReader: ArpTableReader,
        @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    ) : NetworkPrinterScanner {
        private val escPosStatusCommand = byteArrayOf(0x10, 0x04, 0x01) // DLE EOT 1

        companion object {
        /** Prefix length of the scanned /24 subnet */
        private const val SUBNET_MASK = 24

            // Byte array indices for IP parsing
            private const val FIRST_OCTET_INDEX = 0
            private const val SECOND_OCTET_INDEX = 1
            private const val THIRD_OCTET_INDEX = 2

            // Bit shift constants for IP conversion
            private const val SECOND_BYTE_SHIFT = 8
            private const val THIRD_BYTE_SHIFT = 16
            private const val FOURTH_BYTE_SHIFT = 24
            private const val BYTE_MASK = 0xFF

            // External IP detection target
            private const val EXTERNAL_IP_HOST = "8.8.8.8"
            private const val EXTERNAL_IP_PORT = 53

            // IP validation constants
            private const val IP_OCTET_COUNT = 4
            private const val MIN_IP_OCTET_VALUE = 0
            private const val MAX_IP_OCTET_VALUE = 255

            // Buffer sizes
            private const val BANNER_BUFFER_SIZE = 512
            private const val ESCPOS_RESPONSE_BUFFER_SIZE = 4

            // Preview limits
            private const val PREVIEW_IP_COUNT = 5

            // String processing constants
            private const val NEWLINE_COMMAND = "\n"
            private const val REGEX_FIRST_GROUP = 1
            private const val MIN_MODEL_LENGTH = 2
        }

        /**
         * Executes a TCP ping to the specified IP address and port.
         *
         * Creates a temporary TCP connector with a 2 second timeout,
         * attempts to connect, and immediately disconnects.
         *
         * @param ip The IP address to ping
         * @param port The port the printer listens on
         * @return the result of the connection attempt
         */
        private suspend fun doPing(ip: String, port: Int): ConnectionResult {
            val connector =
                TcpPrinterConnector(
                    timeout = 2_000,
                    port = port,
                )
            val result = connector.connect(ip)
            // Disconnect always runs, even when connect failed, so the socket is released either
            // way. The result is read before that.
            connector.disconnect()
            return result
        }

        /**
         * Gets the device's IP address on the current network.
         * Uses an external connection as the primary method,
         * falls back to WifiManager if that fails.
         */
        private fun getDeviceIpAddress(config: NetworkScannerConfig): String =
            try {
                // Primary method: Connect to external IP to determine local address
                socketFactory.createSocket().use { socket ->
                    socket.connect(
                        InetSocketAddress(EXTERNAL_IP_HOST, EXTERNAL_IP_PORT),
                        config.externalIpCheckTimeoutMs,
                    )
                    // The socket is never used to send anything. Its local address is the
                    // interface the OS picked for the outbound route, which is the address on the
                    // LAN.
                    socket.localAddress.hostAddress
                        ?: throw IllegalStateException("Socket local address returned null")
                }
            } catch (e: Exception) {
                Timber.w(e, "Failed to get IP via external connection to $EXTERNAL_IP_HOST:$EXTERNAL_IP_PORT, using WiFi manager fallback")
                // Fallback to WifiManager
                try {
                    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    // dhcpInfo.ipAddress packs the first octet into the lowest byte, so intToIp
                    // reads it low byte first.
                    intToIp(wifiManager.dhcpInfo.ipAddress)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to get IP from WiFi manager")
                    ""
                }
            }

        /**
         * Gets all IP addresses in the device's subnet (assumes /24 subnet).
         *
         * @return List of IP addresses to scan
         */
        private fun getSubnetIpAddresses(config: NetworkScannerConfig): List<String> {
            val deviceIp = getDeviceIpAddress(config)
            Timber.d("Device IP: $deviceIp")

            // Parse the device IP
            val ipParts = deviceIp.split(".")
            if (ipParts.size != IP_OCTET_COUNT) {
                Timber.e("Invalid IP format: $deviceIp (expected $IP_OCTET_COUNT octets)")
                return emptyList()
            }

            val octets =
                ipParts.mapNotNull { part ->
                    part.toIntOrNull()?.takeIf { it in MIN_IP_OCTET_VALUE..MAX_IP_OCTET_VALUE }
                }
            if (octets.size != IP_OCTET_COUNT) {
                Timber.e("Invalid IP octets: $deviceIp")
                return emptyList()
            }

            // Get network base (first 3 octets for /SUBNET_MASK)
            val firstOctet = octets[FIRST_OCTET_INDEX]
            val secondOctet = octets[SECOND_OCTET_INDEX]
            val thirdOctet = octets[THIRD_OCTET_INDEX]
            val networkBase = "$firstOctet.$secondOctet.$thirdOctet"
            Timber.d("Scanning subnet: $networkBase.0/$SUBNET_MASK")

            // Generate IPs based on configuration
            val rangeSize = config.ipRangeEnd - config.ipRangeStart + 1
            val ipList = ArrayList<String>(rangeSize)
            for (i in 0 until rangeSize) {
                val lastOctet = config.ipRangeStart + i
                val ip = "$networkBase.$lastOctet"
                ipList.add(ip)
            }

            // Filter out excluded IPs
            val filteredIps = ipList.filter { it !in config.excludeIps }
            Timber.d("Generated ${filteredIps.size} IPs to scan")
            return filteredIps
        }

        /**
         * Converts an integer IP address (from WifiManager) to dotted-decimal notation.
         */
        private fun intToIp(ip: Int): String {
            val byte0 = ip and BYTE_MASK
            val byte1 = (ip shr SECOND_BYTE_SHIFT) and BYTE_MASK
            val byte2 = (ip shr THIRD_BYTE_SHIFT) and BYTE_MASK
            val byte3 = (ip shr FOURTH_BYTE_SHIFT) and BYTE_MASK
            return "$byte0.$byte1.$byte2.$byte3"
        }

        /**
         * Core scanning logic.
         */
        @Suppress("ReturnCount") // Early returns for different scan states (no IPs, completion, error)
        private suspend fun performScan(
            config: NetworkScannerConfig,
            collector: FlowCollector<ScanProgress>? = null,
            onProgress: ((ScanProgress) -> Unit)? = null,
        ): Result<List<NetworkPrinterInfo>> {
            val startTime = System.currentTimeMillis()
            val foundPrinters = mutableListOf<NetworkPrinterInfo>()
            val seenMacAddresses = mutableSetOf<String>()
            val scannedCount = java.util.concurrent.atomic.AtomicInteger(0)

            // When a collector is given, progress goes only to it and onProgress is ignored.
            // scanForPrintersList passes neither, so its progress is dropped.
            suspend fun emitProgress(progress: ScanProgress) {
                if (collector != null) {
                    collector.emit(progress)
                } else {
                    onProgress?.invoke(progress)
                }
            }

            try {
                Timber.d("Starting network printer scan with config: $config")
                val ipAddresses = getSubnetIpAddresses(config)
                val totalToScan = ipAddresses.size
                // An empty list covers both a bad device IP and a range or exclusion list that
                // leaves nothing to scan. Both are reported as the same error.
                if (totalToScan == 0) {
                    val error = IllegalStateException("Could not determine subnet IPs")
                    emitProgress(ScanProgress.Error(error, 0))
                    return Result.failure(error)
                }

                emitProgress(ScanProgress.Started(totalToScan))
                Timber.d("Scanning $totalToScan IPs: ${ipAddresses.take(PREVIEW_IP_COUNT)}...")

                // Called twice in a row so that a scan cancelled during subnet detection or the
                // Started emit stops before reading the ARP table.
                kotlin.coroutines.coroutineContext
                    .ensureActive()

                // Read ARP table first to populate MAC addresses
                Timber.d("Reading ARP table for MAC address resolution...")
                // The ARP table is read once, before any probing, and the same snapshot is shared
                // by every chunk. Hosts that only enter the table because of this scan's own TCP
                // connects end up with an empty MAC.
                val arpTable = arpTableReader.readArpTable()
                Timber.d("Found ${arpTable.size} ARP entries")

                // Scan IPs in chunks
                for (chunk in ipAddresses.chunked(config.chunkSize)) {
                    kotlin.coroutines.coroutineContext
                        .ensureActive()
                    Timber.v("Scanning chunk of ${chunk.size} IPs")

                    // coroutineScope waits for every probe in the chunk before the loop goes on.
                    // No more than chunkSize connections are open at once, and a failure in one
                    // async cancels its siblings.
                    val chunkResults =
                        coroutineScope {
                            chunk
                                .map { ip ->
                                    async(ioDispatcher) {
                                        val result = scanSingleIp(ip, arpTable, config)
                                        // Incremented from several IO threads at once, which is
                                        // why the counter is atomic. Progress and Cancelled counts
                                        // come from this counter and not from the chunk sizes.
                                        scannedCount.incrementAndGet()
                                        result
                                    }
                                }.awaitAll()
                                .filterNotNull()
                        }

                    // Add found printers to total list
                    for (printer in chunkResults) {
                        // Check for MAC address duplicates (deduplicate by MAC address)
                        // Only deduplicate when MAC address exists (non-empty)
                        // Use a single operation to check and add - Set.add returns false if already present
                        val shouldAdd =
                            if (printer.macAddress.isNotEmpty()) {
                                seenMacAddresses.add(printer.macAddress)
                            } else {
                                // Entries with an empty MAC are always kept. The same host cannot
                                // show up twice in one scan because each IP is generated once, but
                                // two IPs sharing one MAC keep only the first one seen.
                                true // Allow printers without MAC (can't deduplicate)
                            }

                        if (shouldAdd) {
                            foundPrinters.add(printer)
                            emitProgress(ScanProgress.PrinterFound(printer, foundPrinters.size))
                            Timber.d("Found printer: ${printer.ipAddress} (MAC: ${printer.macAddress})")
                        } else {
                            Timber.v("Skipping duplicate printer with MAC: ${printer.macAddress} at IP: ${printer.ipAddress}")
                        }
                    }

                    // Emitted once per chunk, after that chunk's PrinterFound events. The scanned
                    // count it reports reaches the chunk's end, for example 50, 100, ... when
                    // chunkSize is 50.
                    emitProgress(
                        ScanProgress.InProgress(
                            scannedCount.get(),
                            totalToScan,
                            foundPrinters.size,
                        ),
                    )
                }

                val duration = System.currentTimeMillis() - startTime
                emitProgress(ScanProgress.Completed(foundPrinters, scannedCount.get(), duration))
                Timber.d("Scan complete. Found ${foundPrinters.size} printers in ${duration}ms")

                return Result.success(foundPrinters)
            } catch (e: CancellationException) {
                // A cancelled scan still emits Cancelled with the printers found so far. The
                // exception is then rethrown so the coroutine still ends as cancelled and no
                // Result is returned.
                Timber.d("Scan cancelled after scanning ${scannedCount.get()} IPs")
                emitProgress(ScanProgress.Cancelled(scannedCount.get(), foundPrinters))
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Scan failed after scanning ${scannedCount.get()} IPs")
                emitProgress(ScanProgress.Error(e, scannedCount.get()))
                return Result.failure(e)
            }
        }

        /**
         * Scans a single IP address for POS printer presence.
         *
         * Uses two-stage detection:
         * 1. TCP connection test to verify the host is reachable
         * 2. MAC address lookup in the previously read ARP table
         */
        private suspend fun scanSingleIp(
            ip: String,
            arpTable: Map<String, String>,
            config: NetworkScannerConfig,
        ): NetworkPrinterInfo? {
            try {
                kotlin.coroutines.coroutineContext
                    .ensureActive()

                Timber.v("Scanning IP: $ip")

                // Stage 1: raw TCP connectivity check
                val pingResult = doPing(ip, config.printerPort)

                if (pingResult.isError) {
                    // Not a printer or port closed - this is normal for most IPs
                    Timber.v("Ping failed: $ip - ${pingResult.detailErrorMessage}")
                    return null
                }

                // Stage 2: Look up MAC address from ARP table (already read, just lookup)
                val macAddress = arpTable[ip] ?: ""
                Timber.v("MAC lookup for $ip: ${if (macAddress.isNotEmpty()) macAddress else "not found"}")

                return NetworkPrinterInfo(
                    ipAddress = ip,
                    macAddress = macAddress,
                    banner = "",
                    model = "",
                )
            } catch (e: CancellationException) {
                // Re-throw cancellation
                throw e
            } catch (e: Exception) {
                // Return null for any error (ping timeout, connection refused, etc.)
                Timber.w("Error scanning $ip:${config.printerPort} - ${e.javaClass.simpleName}: ${e.message}")
                return null
            }
        }

        override fun findMacAddress(ip: String): String? {
            // Reads the ARP table fresh on each call instead of reusing a scan's snapshot.
            val arpTable = arpTableReader.readArpTable()
            return arpTable[ip]
        }

        override fun scanForPrinters(config: NetworkScannerConfig): Flow<ScanProgress> =
            flow {
                // The Flow itself is the collector, so every progress event is emitted in the
                // collector's context. The Result is discarded and failures show up only as an
                // Error event.
                performScan(config, this)
            }

        override suspend fun scanForPrintersList(config: NetworkScannerConfig): Result<List<NetworkPrinterInfo>> =
            performScan(config)
    }
