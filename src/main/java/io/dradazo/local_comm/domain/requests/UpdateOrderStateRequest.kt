/*
 * Carries a required state string and two nullable strings, orderAction and orderEditionState,
 * which callers may leave null.
 */
package io.dradazo.local_comm.domain.requests

data class UpdateOrderStateRequest(
    val state: String,
    val orderAction: String?,
    val orderEditionState: String?
)
