package io.dradazo.pos_printers.domain

/** Errors that can occur during a print job. */
enum class PrintError {
    /** Printer connector not set to the driver. */
    CONNECTOR_NOT_INITIALIZED,

    /** Printer connection lost during print. */
    DISCONNECTED,

    /** Parser error. */
    PARSER_ERROR,

    /** Encoding error. */
    ENCODING_ERROR,

    /** Barcode error. */
    BARCODE_ERROR
}
