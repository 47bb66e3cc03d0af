/*
 * Translates connection-layer and print-layer error enums into PrinterErrorType; JvmName fixes the
 * Java class name so Java callers reach these extensions as static methods of
 * PrintersBaseResultKt.
 */
@file:JvmName("PrintersBaseResultKt")

package io.dradazo.pos_printers.domain

/**
 * Maps constants to same-named values, except PERMISSION, which becomes PERMISSIONS; the else
 * branch sends any unlisted constant to UNKNOWN.
 */
fun ConnectionError.toPrinterErrorType(): PrinterErrorType {
    return when (this) {
        ConnectionError.NOT_FOUND -> PrinterErrorType.NOT_FOUND
        ConnectionError.NOT_CONNECTED -> PrinterErrorType.NOT_CONNECTED
        ConnectionError.TIMEOUT -> PrinterErrorType.TIMEOUT
        ConnectionError.UNKNOWN -> PrinterErrorType.UNKNOWN
        ConnectionError.PERMISSION -> PrinterErrorType.PERMISSIONS
        else -> PrinterErrorType.UNKNOWN
    }
}

/**
 * With no else branch, this when must cover every PrintError constant, so a new constant without a
 * branch stops compilation.
 */
fun PrintError.toPrinterErrorType(): PrinterErrorType {
    return when (this) {
        PrintError.CONNECTOR_NOT_INITIALIZED -> PrinterErrorType.CONNECTOR_NOT_INITIALIZED
        PrintError.DISCONNECTED -> PrinterErrorType.DISCONNECTED
        PrintError.PARSER_ERROR -> PrinterErrorType.PARSER_ERROR
        PrintError.ENCODING_ERROR -> PrinterErrorType.ENCODING_ERROR
        PrintError.BARCODE_ERROR -> PrinterErrorType.BARCODE_ERROR
    }
}
