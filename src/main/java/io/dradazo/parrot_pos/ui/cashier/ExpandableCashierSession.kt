/*
 * Wraps a cashier session with the UI state of its list row: which panel is expanded, the typed
 * amount and comment, and which actions are enabled. The close type and print availability are
 * worked out from the session on each read, not stored.
 */
package io.dradazo.parrot_pos.ui.cashier

import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason

data class ExpandableCashierSession(
    val cashierSession: CashierSession,
    var expandedType: ExpandedType = ExpandedType.NONE,
    val showComment: Boolean = false,
    val enableAcceptAction: Boolean = false,
    val amount: String = "",
    val comment: String = "",
    val isReopenActionEnabled: Boolean = true,
    var movementReasonList: List<CashierMovementReason> = arrayListOf(),
    private val printEnable: Boolean = true,
) {

    // Sessions without a stored close type fall back to a type derived from their state
    val getCloseType: DBClosingType
        get() = when {
            cashierSession.closeType.isEmpty() -> {
                if (cashierSession.state == CashierSessionState.CLOSED)
                    DBClosingType.SHIFT_CLOSING
                else
                    DBClosingType.WAITING_CLOSING
            }
            else -> {
                // valueOf throws IllegalArgumentException if the stored text matches no
                // DBClosingType constant.
                DBClosingType.valueOf(cashierSession.closeType)
            }
        }

    fun isPrintEnable(): Boolean {
        // Printing needs both a closed session and the flag given at construction.
        return cashierSession.state == CashierSessionState.CLOSED && printEnable
    }
}
