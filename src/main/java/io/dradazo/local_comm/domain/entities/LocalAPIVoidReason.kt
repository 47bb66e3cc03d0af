/*
 * Describes a void reason, its scope, and whether free text is allowed.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIVoidReason(
    val id: String,
    val reason: String,
    val scope: String,
    val allowedOtherText: Boolean
)
