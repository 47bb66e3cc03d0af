/*
 * Groups APIPrice amounts: total and subTotal are required, while fee and discount may be null.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIPayment(
    val total: APIPrice,
    val subTotal: APIPrice,
    val fee: APIPrice?,
    val discount: APIPrice?
)
