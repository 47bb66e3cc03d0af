/*
 * Carries an item id, an optional modifier group id, and the type and availability as plain
 * strings.
 */
package io.dradazo.local_comm.domain.requests

data class UpdateAvailabilityRequest(
    val itemId: String,
    val modifierGroupId: String?,
    val type: String,
    val availability: String
)
