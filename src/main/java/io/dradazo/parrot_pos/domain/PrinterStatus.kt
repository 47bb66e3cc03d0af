/*
 * Lists printer states, and Printer derives its permission and maintenance flags from them.
 */
package io.dradazo.parrot_pos.domain

enum class PrinterStatus {
    CONNECTED,
    DISCONNECTED,
    ERROR,
    PERMISSIONS,
    LOADING,
    AUTO_DISCOVERY
}
