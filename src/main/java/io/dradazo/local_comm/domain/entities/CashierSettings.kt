/*
 * Holds cashier options with defaults; an instance built with no arguments prints store and
 * delivery receipts and leaves sections null.
 */
package io.dradazo.local_comm.domain.entities

data class CashierSettings(
    val blindClosing:Boolean = false,
    val closingWithOpenOrders:Boolean = false,
    val sections:List<String>? = null,
    val storeReceipt:Boolean=true,
    val deliveryReceipt:Boolean=true,
    val printShiftClosing:Boolean=false
)
