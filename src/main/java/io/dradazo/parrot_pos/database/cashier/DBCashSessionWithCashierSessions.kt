package io.dradazo.parrot_pos.database.cashier

import io.dradazo.parrot_pos.database.models.money.DBCashierSession

/**
 * Representa una [DBCashSession] junto con sus sesiones de cajero ([DBCashierSession]).
 */
data class DBCashSessionWithCashierSessions(
    val cashSession: DBCashSession,
    val cashierSessions: List<DBCashierSession>
)
