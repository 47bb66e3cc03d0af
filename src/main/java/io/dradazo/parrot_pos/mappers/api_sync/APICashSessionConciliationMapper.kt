/*
 * Builds the API conciliation record for a cash session from its local row and its linked cashier
 * sessions.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.cashier.DBCashSessionWithCashierSessions
import io.dradazo.pos_services.parrot_api.entities.cashier.APICashSessionConciliation

fun mapAPICashSessionConciliation(input: DBCashSessionWithCashierSessions): APICashSessionConciliation{
    // Only the cashier session ids are sent, in input order; no cashier sessions yields an empty
    // list.
    return APICashSessionConciliation(
        uuid = input.cashSession.id,
        state = input.cashSession.state.name,
        cashRegisterSessions = input.cashierSessions.map { it.id }
    )
}
