/*
 * Unified error codes: PrintersBaseResultKt maps ConnectionError and PrintError onto these, and
 * NONE is PrinterResult's default errorType.
 */
package io.dradazo.pos_printers.domain

enum class PrinterErrorType {
    NOT_FOUND,
    NOT_CONNECTED,
    TIMEOUT,
    CONNECTION_ERROR,
    CONNECTOR_NOT_INITIALIZED,
    DISCONNECTED,
    PARSER_ERROR,
    ENCODING_ERROR,
    BARCODE_ERROR,
    UNKNOWN,
    DELETED,
    UPDATED,
    TASK_ERROR,
    PERMISSIONS,
    NONE
}
