/*
 * Value record of an order's id, provider, total and items total.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIOrderWithTotal(
    val id: String,
    val total: Int,
    val itemsTotal: Int,
    val provider: String
)
