/*
 * Order id paired with a total; since it is not a data class, instances compare by reference.
 */
package io.dradazo.parrot_pos.database.models

class DBOrderPaymentToClose(
    val orderId: String,
    val total: Int
)
