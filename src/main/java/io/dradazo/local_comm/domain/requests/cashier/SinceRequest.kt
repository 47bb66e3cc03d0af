/*
 * Wraps a single timestamp; as a plain class, instances compare by reference.
 */
package io.dradazo.local_comm.domain.requests.cashier

class SinceRequest (
    val since: java.util.Date
)
