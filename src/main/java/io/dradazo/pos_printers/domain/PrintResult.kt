/*
 * Outcome of a print job with an optional PrintError; the one-argument constructor derives
 * isSuccess from whether that error is null.
 */
package io.dradazo.pos_printers.domain

class PrintResult(
    isSuccess: Boolean = true,
    val error: PrintError? = null,
) : PrintersBaseResult(isSuccess) {

    /**
     * Throws NullPointerException when error is null, so call it only when an error was supplied.
     */
    fun requiredError(): PrintError = error!!

    constructor(error: PrintError?) : this(
        isSuccess = error == null,
        error = error
    )

}
