/*
 * Acknowledgement response carrying only an optional timestamp, no payload.
 */
package io.dradazo.network.domain

import java.util.Date

data class StandardAckAPIResponse(
    val datetime: Date?
)
