/*
 * Carries a user id and the permission names to check for that user.
 */
package io.dradazo.local_comm.domain

data class CheckPermissionsRequest(
    val userId: String,
    val permissions: List<String>
)
