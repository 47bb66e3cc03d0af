package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.local_comm.domain.entities.PaySession

/**
 * Result of a pay session state request, holding the session on success or an error message on
 * failure.
 */
sealed class StateSessionResult {
    /**
     * Session created successfully.
     *
     * @property paySession The created pay session.
     */
    class Success(val paySession: PaySession) : StateSessionResult()

    /**
     * Session creation failed with an error message.
     *
     * @property error The error message.
     */
    class Error(val error: String) : StateSessionResult()
}
