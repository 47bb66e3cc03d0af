package io.dradazo.local_comm.domain.requests

/**
 * The main cash register the main POS keeps when the store moves to multi-cashier.
 */
data class MigrateToMultiCashierData(
    val cashRegisterId: String,
    val cashRegisterName: String,
)
