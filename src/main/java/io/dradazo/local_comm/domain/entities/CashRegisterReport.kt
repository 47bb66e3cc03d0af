/*
 * Identifies one cash register in a report and whether it is the main one.
 */
package io.dradazo.local_comm.domain.entities

data class CashRegisterReport(
    val cashRegisterId: String,
    val cashRegisterName: String,
    val isMain: Boolean,
)
