package io.dradazo.pos_printers.domain

/**
 * Configuration for the network printer scanner.
 *
 * @param printerPort Port to check for ESC/POS printer availability.
 * @param socketTimeoutMs Timeout in milliseconds for establishing a socket connection.
 * @param readTimeoutMs Timeout in milliseconds for reading ESC/POS responses after connecting.
 * @param chunkSize Number of IP addresses to scan concurrently.
 * @param ipRangeStart First host number in the subnet range (e.g., 1 for x.x.x.1).
 * @param ipRangeEnd Last host number in the subnet range (e.g., 254 for x.x.x.254).
 * @param externalIpCheckTimeoutMs Timeout in milliseconds for checking external IP address.
 * @param excludeIps Set of IP addresses to exclude from the scan (e.g., gateway, DNS servers).
 */
data class NetworkScannerConfig(
    val printerPort: Int = DEFAULT_PRINTER_PORT,
    val socketTimeoutMs: Int = DEFAULT_SOCKET_TIMEOUT_MS,
    val readTimeoutMs: Int = DEFAULT_READ_TIMEOUT_MS,
    val chunkSize: Int = DEFAULT_CHUNK_SIZE,
    val ipRangeStart: Int = DEFAULT_IP_RANGE_START,
    val ipRangeEnd: Int = DEFAULT_IP_RANGE_END,
    val externalIpCheckTimeoutMs: Int = DEFAULT_EXTERNAL_IP_CHECK_TIMEOUT_MS,
    val excludeIps: Set<String> = emptySet(),
) {
    /**
     * With the defaults the scan covers hosts 1 to 254, which is 254 addresses. In chunks of 50
     * that is 6 chunks: five of 50 and one of 4.
     */
    companion object {
        /**
         * 9100 is the usual raw TCP port that ESC/POS network printers listen on.
         */
        const val DEFAULT_PRINTER_PORT = 9_100
        const val DEFAULT_SOCKET_TIMEOUT_MS = 1_000
        const val DEFAULT_READ_TIMEOUT_MS = 500
        const val DEFAULT_CHUNK_SIZE = 50
        const val DEFAULT_IP_RANGE_START = 1
        const val DEFAULT_IP_RANGE_END = 254
        const val DEFAULT_EXTERNAL_IP_CHECK_TIMEOUT_MS = 1_000

        /** Fast scan preset: shorter timeouts for quick discovery (may miss slow printers). */
        val FAST = NetworkScannerConfig(
            socketTimeoutMs = 500,
            readTimeoutMs = 250,
            chunkSize = 100,
            ipRangeStart = 1,
            ipRangeEnd = 100
        )

        /** Thorough scan preset: longer timeouts, smaller chunks for better reliability. */
        val THOROUGH = NetworkScannerConfig(
            socketTimeoutMs = 2_000,
            readTimeoutMs = 1_000,
            chunkSize = 30,
            ipRangeStart = 1,
            ipRangeEnd = 254
        )
    }
}
