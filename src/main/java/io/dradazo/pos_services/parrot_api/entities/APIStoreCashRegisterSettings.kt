/*
 * A store's cash register flags, where sections alone may be null.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIStoreCashRegisterSettings(
    val blindClosing: Boolean,
    val closingWithOpenOrders: Boolean,
    val sections: List<String>?,
    val storeReceipt: Boolean,
    val deliveryReceipt: Boolean,
)
