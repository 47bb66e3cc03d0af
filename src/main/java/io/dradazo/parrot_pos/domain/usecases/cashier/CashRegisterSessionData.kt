/*
 * Holds the available cash registers together with the current cash session, which may be null.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession

data class CashRegisterSessionData(
    val cashRegisterList: List<CashRegister>,
    val cashSession: CashSession?
)
