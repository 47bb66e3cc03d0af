/*
 * Pairs a userId with a list of permission names and carries no pin or fmd64 field.
 */
package io.dradazo.local_comm.domain.requests

data class ValidateUserPermissionsRequest(
    val userId: String,
    val permissions: List<String>
)
