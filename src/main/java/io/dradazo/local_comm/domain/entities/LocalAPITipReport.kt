/*
 * Pairs a cashier session id with an Int retention amount.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPITipReport(val cashierSessionId: String, val retentions: Int) {
}
