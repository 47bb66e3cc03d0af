/*
 * Wraps a single phone number string as a one-field payload.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APISharePhone(
    val phone:String
)
