/*
 * Carries five string fields describing a void of an item, immutably.
 */
package io.dradazo.local_comm.domain.requests

data class VoidItemRequest (
    val appliedTo: String,
    val appliedBy: String,
    val authorizedBy: String,
    val scope: String,
    val reason: String
)
