/*
 * Wraps a list of OrderVersion values, and nothing here stops that list being empty.
 */
package io.dradazo.local_comm.domain.requests

data class ValidateUpdateOrders(val ordersVersions: List<OrderVersion>)
