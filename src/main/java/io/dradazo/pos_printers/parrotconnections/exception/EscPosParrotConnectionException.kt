/*
 * Connection exception with a short message for the base class and an optional detail string.
 */
package io.dradazo.pos_printers.parrotconnections.exception

import com.dantsu.escposprinter.exceptions.EscPosConnectionException

class EscPosParrotConnectionException(
    override val message: String,
    val detailErrorMessage: String? = null
) : EscPosConnectionException(message)
