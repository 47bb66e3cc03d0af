/*
 * Gives each cashier or cash-session action a fixed integer code from 1001 to 1007. Each singleton
 * object keeps its code in the shared code property.
 */
package io.dradazo.parrot_pos.ui.cashier.v2

sealed class MultiCashierRequestCode(val code: Int) {
    data object OpenCashier : MultiCashierRequestCode(1001)

    data object CloseCashier : MultiCashierRequestCode(1002)

    data object OpenSession : MultiCashierRequestCode(1003)

    data object CloseSession : MultiCashierRequestCode(1004)

    data object Deposit : MultiCashierRequestCode(1005)

    data object Withdrawal : MultiCashierRequestCode(1006)

    data object Retentions : MultiCashierRequestCode(1007)
}
