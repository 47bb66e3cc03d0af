package io.dradazo.pos_printers.domain

/** Errors that can occur during a connection attempt. */
enum class ConnectionError {
    /** Printer not found. */
    NOT_FOUND,

    /** Printer not connected to the OS. */
    NOT_CONNECTED,

    /** Connection timed out. */
    TIMEOUT,

    /** Required permission is missing. */
    PERMISSION,

    /** Unknown error. */
    UNKNOWN
}
