/*
 * Value record naming an order type, flagged when it is the default.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIOrderTypeName(
    val id: String,
    val name: String,
    val orderType: String,
    val isDefault: Boolean
)
