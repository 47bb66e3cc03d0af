/*
 * Gates a cash-register state change: when the session's createdAt is later than dateManager's
 * current date, validateTimeZone must pass first. Otherwise, or once it passes, authorization for
 * CASH_REGISTER_CHANGE_STATE is requested with code 2318.
 */
package io.dradazo.parrot_pos.ui.cashier

import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.CashierSession

import timber.log.Timber

internal suspend fun CashierViewModel.verifyChangeStateCashierSession(cashierSession: CashierSession) {
    Timber.tag("TimeZone").i("verifyChangeStateCashier")
    // A session dated after the current date stops here when validateTimeZone returns false, and
    // no authorization request is made.
    if (cashierSession.createdAt > dateManager.getCurrentDate()) {
        // - Checks if the transaction should be blocked
        if (!validateTimeZone(
                cashierSession.id,
                cashierSession.createdAt, false
            )
        ) return
    }
    verifyAuthorization(
        arrayListOf(Permission.CASH_REGISTER_CHANGE_STATE),
        2318,
        cashierSession
    )
}
