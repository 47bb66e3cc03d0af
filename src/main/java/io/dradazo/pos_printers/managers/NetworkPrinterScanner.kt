package io.dradazo.pos_printers.managers

import io.dradazo.pos_printers.domain.NetworkPrinterInfo
import io.dradazo.pos_printers.domain.NetworkScannerConfig
import io.dradazo.pos_printers.domain.ScanProgress

import kotlinx.coroutines.flow.Flow

/**
 * Network Printer Scanner Interface
 *
 * Defines the contract for scanning the network to discover ESC/POS thermal printers.
 */
interface NetworkPrinterScanner {

    /**
     * Scan for printers and get results incrementally via Flow
     *
     * @param config Scanner configuration
     * @return Flow of ScanProgress events
     */
    fun scanForPrinters(
        config: NetworkScannerConfig = NetworkScannerConfig()
    ): Flow<ScanProgress>

    /**
     * Scan for printers and return the discovered printers as a list
     *
     * @param config Scanner configuration
     * @return Result holding the discovered printers
     */
    suspend fun scanForPrintersList(
        config: NetworkScannerConfig = NetworkScannerConfig()
    ): Result<List<NetworkPrinterInfo>>

    /**
     * Find MAC address for a given IP address
     *
     * @param ip IP address to resolve
     * @return MAC address or null if not found
     */
    fun findMacAddress(ip: String): String?
}
