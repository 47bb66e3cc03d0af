/*
 * Builds the API conciliation record for one cashier session, with its orders and cash movements.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.models.money.DBCashierWithOrders
import io.dradazo.pos_services.parrot_api.entities.APICashierConciliation

fun mapAPICashierConciliation(input: DBCashierWithOrders): APICashierConciliation {

    // The state enum is sent by constant name, so renaming a constant changes the synced value.
    return APICashierConciliation(
        uuid = input.dbCashierSession.id,
        state = input.dbCashierSession.state.name,
        orders = input.dbOrders,
        cashMovements = input.dbCashMovements

    )
}
