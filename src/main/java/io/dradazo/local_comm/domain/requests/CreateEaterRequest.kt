/*
 * Carries the eater-creation fields, where only email and first name must be non-null.
 */
package io.dradazo.local_comm.domain.requests

data class CreateEaterRequest(
    val email: String,
    val firstName: String,
    val lastName: String?,
    val phoneNumber: String?,
    val address: String?
)
