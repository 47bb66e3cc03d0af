/*
 * Immutable record of one tax: its id and name, type fields, a Float amount and a sort position.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPITax(
    val id: String,
    val name: String,
    val itemType: String,
    val taxType: String,
    val amountType: String,
    val amount: Float,
    val sortPosition: Int,
    )
