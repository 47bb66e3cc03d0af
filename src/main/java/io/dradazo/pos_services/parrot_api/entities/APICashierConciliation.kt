/*
 * Carries a conciliation's uuid and state, with string lists of its orders and cash movements.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APICashierConciliation(
    val uuid: String,
    val state: String,
    val orders: List<String>,
    val cashMovements: List<String>
)
