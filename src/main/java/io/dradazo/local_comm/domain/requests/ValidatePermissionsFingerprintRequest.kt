/*
 * Groups a userId, an fmd64 string and a list of permission names into one value-compared data
 * object.
 */
package io.dradazo.local_comm.domain.requests

data class ValidatePermissionsFingerprintRequest(
    val userId: String,
    val fmd64: String,
    val permissions: List<String>,
)
