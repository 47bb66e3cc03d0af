/*
 * Pairs a mutable amount with a movement reason, using -1 and null as unset markers; hasData needs
 * both set, and an amount of 0 counts as set.
 */
package io.dradazo.parrot_pos.ui.cashier

import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason

data class CashierAmountAndReason(
    var amount: Int = -1,
    var cashierMovementReason: CashierMovementReason? = null,
) {
    fun hasData() = this.cashierMovementReason != null && this.amount > -1
}
