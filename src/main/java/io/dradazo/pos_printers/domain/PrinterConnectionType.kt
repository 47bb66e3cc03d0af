/*
 * Enumerates the four connection kinds stored in PrinterData.connectionType.
 */
package io.dradazo.pos_printers.domain

enum class PrinterConnectionType {
    BLUETOOTH,
    USB,
    TCP,
    LOGCAT
}
