/*
 * Immutable wrapper carrying a single integer count of unseen orders.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPICountUnseenOrders(
    val count: Int
)
