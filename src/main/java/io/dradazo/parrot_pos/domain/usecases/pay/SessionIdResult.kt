package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.local_comm.domain.entities.PaySession

/**
 * Result of a session ID creation attempt.
 */
sealed class SessionIdResult {
    /**
     * Session ID created successfully.
     *
     * @property sessionId The created session ID.
     */
    class OnSessionIdCreated(val sessionId: PaySession) : SessionIdResult()

    /**
     * Session ID creation failed with an error message.
     *
     * @property message The error message.
     */
    class OnSessionIdError(val message: String) : SessionIdResult()

    /**
     * Session ID creation failed with an error message and a terminal error code.
     *
     * @property message The error message.
     * @property code The error code.
     */
    class OnSessionIdErrorWithCode(val message: String, val code: String) : SessionIdResult()
}
