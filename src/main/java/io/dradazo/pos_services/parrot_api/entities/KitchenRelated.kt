/*
 * Identifies a kitchen by name and uuid, and canPrint defaults to true when it is omitted.
 */
package io.dradazo.pos_services.parrot_api.entities

data class KitchenRelated(
    val name : String,
    val uuid : String,
    val canPrint : Boolean = true){}
