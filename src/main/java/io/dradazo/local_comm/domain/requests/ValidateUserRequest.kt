/*
 * Carries only a required userId string.
 */
package io.dradazo.local_comm.domain.requests

data class ValidateUserRequest(
    val userId: String
)
