/*
 * Value record of an order's id, provider, total and remaining amount.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIOrderToClose(
    val id: String,
    val provider: String,
    val total: Int,
    val remaining: Int
)
