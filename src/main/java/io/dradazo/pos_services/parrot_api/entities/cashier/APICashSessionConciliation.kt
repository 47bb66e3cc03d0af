/*
 * Links one conciliation, by uuid and state, to a list of cash register session strings.
 */
package io.dradazo.pos_services.parrot_api.entities.cashier

data class APICashSessionConciliation(
    val uuid:                 String,
    val state:                String,
    val cashRegisterSessions: List<String>,
)
