/*
 * Customer data holding only a name, which may be null.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APICustomer(
    val name: String?,
)
