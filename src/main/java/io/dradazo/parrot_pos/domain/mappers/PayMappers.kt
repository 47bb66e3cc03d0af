/*
 * Converts a stored pay session into the domain PaySession, matching its status by enum constant
 * name. A status name with no PaySessionStatus counterpart maps to UNKNOWN instead of failing the
 * conversion.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.entities.PaySession
import io.dradazo.local_comm.domain.entities.PaySessionStatus
import io.dradazo.parrot_pos.database.models.DBPaySession

fun DBPaySession.toPaySession(): PaySession {
    return PaySession(
        id,
        createdAt,
        updatedAt,
        terminalId,
        orderId,
        try {
            PaySessionStatus.valueOf(status.name)
        } catch (e: Exception) {
            PaySessionStatus.UNKNOWN
        },
        amount,
        tip,
        transactionId,
        paymentId,
        error)
}
