/*
 * Wraps one payload string in a typed value, not a bare String.
 */
package io.dradazo.local_comm.domain.entities

data class PayActivationCodePayload(
    val payload: String,
)
