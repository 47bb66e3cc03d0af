/*
 * Groups a userId, an encryptedPin string and a list of permission names, with no defaults.
 */
package io.dradazo.local_comm.domain.requests

data class ValidatePermissionsRequest(
    val userId: String,
    val encryptedPin: String,
    val permissions: List<String>,
)
