/*
 * Holds one named payment total, and isCash is false unless given.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportPaymentResult(val name: String, val total: Int, val isCash: Boolean = false)
