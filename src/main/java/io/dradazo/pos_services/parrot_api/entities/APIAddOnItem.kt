/*
 * Names one add-on entry; quantity is nullable, so it may be absent.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIAddOnItem(
    val name: String,
    val quantity: Int?,
)
