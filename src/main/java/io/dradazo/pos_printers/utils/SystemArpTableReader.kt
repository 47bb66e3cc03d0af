package io.dradazo.pos_printers.utils

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import timber.log.Timber

/**
 * System implementation of ArpTableReader that reads the Linux ARP table from /proc/net/arp.
 * This provides real device discovery by reading the kernel's ARP cache.
 *
 * The ARP table file is formatted as:
 * ```
 * IP address       HW type     Flags       HW address            Mask     Device
 * 192.168.0.1      0x1         0x2         00:11:22:33:44:55     *        eth0
 * ```
 *
 * @param arpTablePath Path to the ARP table file (default: /proc/net/arp)
 */
class SystemArpTableReader(
    private val arpTablePath: String = ARP_TABLE_PATH
) : ArpTableReader {

    companion object {
        private const val ARP_TABLE_PATH = "/proc/net/arp"
        private const val MIN_COLUMN_COUNT = 6
        private const val COLUMN_IP_ADDRESS = 0
        private const val COLUMN_MAC_ADDRESS = 3

        // Regex to find MAC address pattern (6 colon-separated hex pairs)
        private val MAC_ADDRESS_REGEX = Regex("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")
        /**
         * Matches a dotted IPv4 address with each octet between 0 and 255.
         */
        private val IP_ADDRESS_REGEX = Regex("^((25[0-5]|(2[0-4]|1\\d|[1-9]|)\\d)\\.?\\b){4}$")
    }

    /**
     * Parses a single line from the ARP table.
     *
     * @param line Raw line from /proc/net/arp
     * @return Pair of (IP, MAC) if valid, null otherwise
     */
    private fun parseArpEntry(line: String): Pair<String, String>? {
        // Splits on any run of whitespace. Lines are trimmed first, so no empty leading column
        // shifts the indices.
        val columns = line.split(Regex("\\s+"))

        // A valid entry has at least the six header columns: IP address, HW type, Flags, HW
        // address, Mask and Device.
        if (columns.size < MIN_COLUMN_COUNT) {
            Timber.v("Skipping invalid ARP entry (insufficient columns): $line")
            return null
        }

        val ipAddress = columns[COLUMN_IP_ADDRESS]
        val macAddress = columns[COLUMN_MAC_ADDRESS]

        // Validate IP address
        if (!IP_ADDRESS_REGEX.matches(ipAddress)) {
            Timber.v("Skipping entry with invalid IP: $ipAddress")
            return null
        }

        // Validate MAC address
        if (!MAC_ADDRESS_REGEX.matches(macAddress)) {
            Timber.v("Skipping entry with invalid MAC: $macAddress")
            return null
        }

        // The MAC is uppercased so the same address gives the same value whatever case the file
        // uses.
        return ipAddress to macAddress.uppercase()
    }

    /**
     * Parses ARP table lines from the reader and puts the valid entries into [arpMap].
     */
    internal fun parseArpTableFromReader(reader: BufferedReader, arpMap: MutableMap<String, String>) {
        // Read header
        val header = reader.readLine()
        // The first line must be the header. Without it, no lines are parsed and arpMap is left
        // unchanged.
        if (header == null || !header.contains("IP address", ignoreCase = true)) {
            Timber.w("Invalid ARP table format: unexpected header")
            return
        }

        // Process entries
        reader.lineSequence()
            .map { it.trim() }
            .filter { line -> line.isNotEmpty() }
            .forEach { line ->
                parseArpEntry(line)?.let { (ip, mac) ->
                    Timber.d("Parsed ARP entry: IP=$ip, MAC=$mac")
                    // If an IP appears more than once, the MAC from the last line wins.
                    arpMap[ip] = mac
                }
            }
    }

    override fun readArpTable(): Map<String, String> {
        val arpMap = mutableMapOf<String, String>()

        try {
            val file = File(arpTablePath)

            // A missing or unreadable file yields an empty map instead of an exception.
            if (!file.exists() || !file.canRead()) {
                Timber.w("ARP table not accessible at $arpTablePath (expected on Android 10+)")
                return emptyMap()
            }

            file.bufferedReader().use { reader ->
                parseArpTableFromReader(reader, arpMap)
            }
            Timber.d("Successfully parsed ${arpMap.size} entries from ARP table")

        } catch (e: FileNotFoundException) {
            Timber.w("ARP table not found (expected on Android 10+): $arpTablePath")
        } catch (e: SecurityException) {
            Timber.w("ARP table access denied (expected on Android 10+): ${e.message}")
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error reading ARP table")
        }

        // After a caught exception, any entries parsed before the failure are still returned.
        return arpMap
    }
}
