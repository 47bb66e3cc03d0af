package io.dradazo.pos_printers.domain

/**
 * Escaneo de red: eventos en orden típico.
 */
sealed class ScanProgress {
    companion object {
        /**
         * The product is computed before dividing, so the integer division truncates: 1 of 3
         * scanned gives 100 / 3 = 33, and 2 of 3 gives 66. The product stays an Int, so scannedIps
         * must stay below about 21 million.
         */
        private const val PERCENTAGE_MULTIPLIER = 100
        private const val MIN_PROGRESS_PERCENT = 0
        /**
         * Any total of zero or less takes the fallback branch. This avoids a division by zero and
         * keeps a negative total from producing a percentage.
         */
        private const val MIN_TOTAL_IPS = 0
    }

    /** Inicio del barrido (total de IPs a probar). */
    data class Started(val totalIps: Int) : ScanProgress()

    /**
     * Progreso intermedio.
     * @property scannedIps cuántas direcciones ya se probaron
     * @property totalIps total de direcciones del barrido (puede ser 0)
     * @property printersFound cantidad de impresoras ya encontradas
     */
    data class InProgress(
        val scannedIps: Int,
        val totalIps: Int,
        val printersFound: Int,
    ) : ScanProgress() {
        /**
         * Progreso en porcentaje (0-100).
         * Si [totalIps] es 0, devuelve 0.
         */
        val progressPercent: Int
            get() = if (totalIps > MIN_TOTAL_IPS) {
                (scannedIps * PERCENTAGE_MULTIPLIER) / totalIps
            } else {
                // An empty sweep with a total of 0 reports 0 percent, not 100 percent.
                MIN_PROGRESS_PERCENT
            }
    }

    /** Se encontró una impresora durante el escaneo. */
    data class PrinterFound(
        val printer: NetworkPrinterInfo,
        val totalFound: Int,
    ) : ScanProgress()

    /** Fin del escaneo. */
    data class Completed(
        val printers: List<NetworkPrinterInfo>,
        val totalScanned: Int,
        val durationMs: Long,
    ) : ScanProgress()

    /**
     * Se canceló el escaneo.
     * @property printersFound impresoras encontradas antes de cancelar
     */
    data class Cancelled(
        val scannedIps: Int,
        val printersFound: List<NetworkPrinterInfo>,
    ) : ScanProgress()

    /**
     * Error durante el escaneo.
     * @property error excepción que causó el fallo
     * @property scannedIps direcciones procesadas antes del error
     */
    data class Error(
        val error: Throwable,
        val scannedIps: Int,
    ) : ScanProgress()
}
