/*
 * The outcome of a connection attempt: success or failure, plus an optional error and detail text.
 */
package io.dradazo.pos_printers.domain

/** Result of a connection attempt. */
class ConnectionResult(
    isSuccess: Boolean = true,
    val error: ConnectionError? = null,
    val detailErrorMessage: String? = null
) : PrintersBaseResult(isSuccess) {

    /**
     * Success is derived from the error. Null gives a successful result, and any error gives a
     * failed one.
     */
    constructor(error: ConnectionError?): this(error == null, error)
    constructor(error: ConnectionError?, detailErrorMessage: String?): this(error == null, error, detailErrorMessage)

    /**
     * Throws when error is null, as on a successful result. Check for failure first.
     */
    fun requiredError(): ConnectionError {
        return error!!
    }

}
