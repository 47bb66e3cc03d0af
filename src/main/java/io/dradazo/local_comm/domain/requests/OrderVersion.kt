/*
 * Pairs an orderId with a version held as a String, not a number.
 */
package io.dradazo.local_comm.domain.requests

data class OrderVersion(
    val orderId: String,
    val version: String
)
