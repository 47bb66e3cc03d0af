/*
 * Printer states stored on a row; names must match PrinterStatus.
 */
package io.dradazo.parrot_pos.database.models

enum class DBPrinterStatus {
    CONNECTED,
    DISCONNECTED,
    ERROR,
    PERMISSIONS,
    LOADING,
    AUTO_DISCOVERY
}
