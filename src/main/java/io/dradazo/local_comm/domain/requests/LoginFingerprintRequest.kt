/*
 * Wraps one string field, fmd64, with data-class value equality.
 */
package io.dradazo.local_comm.domain.requests

data class LoginFingerprintRequest(
    val fmd64: String
)
