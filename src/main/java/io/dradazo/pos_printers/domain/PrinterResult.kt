/*
 * Printer operation result with error type, messages and printer identity; by default it reports
 * success with errorType NONE and empty strings.
 */
package io.dradazo.pos_printers.domain

class PrinterResult(
    printTaskId: String = "",
    isSuccess: Boolean = true,
    val errorType: PrinterErrorType = PrinterErrorType.NONE,
    val message: String = "",
    val detailErrorMessage: String? = null,
    val printerConnectionType: String = "",
    val printerName: String = "",
    val printerId: String = ""
) : PrintersBaseResult(isSuccess) {
    /**
     * Returns message, which is empty unless the caller set it.
     */
    fun requiredError(): String = message
}
