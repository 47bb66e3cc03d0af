/*
 * Wraps one hashedPin string; this class itself does no hashing.
 */
package io.dradazo.local_comm.domain.requests

data class LoginPinRequest(
    val hashedPin: String
)
