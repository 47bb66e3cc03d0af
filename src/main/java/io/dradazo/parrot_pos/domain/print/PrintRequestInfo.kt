/*
 * Carries optional details of a print request, with every field nullable and defaulting to null.
 */
package io.dradazo.parrot_pos.domain.print

import java.util.Date

data class PrintRequestInfo(
    val printRequestId: String? = null,
    val source: String? = null,
    val userRequestedAt: Date? = null,
) {
    companion object {
        fun empty(): PrintRequestInfo {
            return PrintRequestInfo()
        }

        fun fromTimestamp(printRequestId: String?, source: String?, userRequestedAt: Long?): PrintRequestInfo {
            // A null timestamp gives a null date; otherwise the Long is read as epoch
            // milliseconds, so 0 becomes the epoch start.
            val date = userRequestedAt?.let { Date(it) }
            return PrintRequestInfo(printRequestId, source, date)
        }
    }
}
