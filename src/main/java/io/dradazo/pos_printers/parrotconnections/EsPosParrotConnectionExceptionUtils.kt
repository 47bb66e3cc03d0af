/*
 * Returns the cause's non-blank message, else the exception's own, else its full stack trace.
 */
package io.dradazo.pos_printers.parrotconnections

object EsPosParrotConnectionExceptionUtils {
    @JvmStatic
    fun getErrorDetail(e: Exception) =
        e.cause?.message?.takeIf { it.isNotBlank() }
            ?: e.message?.takeIf { it.isNotBlank() }
            ?: e.stackTraceToString()
}
