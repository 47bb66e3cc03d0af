/*
 * Fetches a cashier session's report from the local API and picks the report kind from the close
 * type name.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.entities.CashierReports
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.domain.CashierSession

private suspend fun CashierRepositoryImpl.fetchCashierReport(
    closeTypeName: String,
    cashierSession: CashierSession
): StandardSingleApiResponse<CashierReports> {
    // Only the exact string SHIFT_CLOSING gets the shift report, and any other name, including an
    // empty one, gets the close-day report.
    return if (closeTypeName == "SHIFT_CLOSING") {
        parrotLocalApi.getCashierReport(cashierSession.id)
    } else {
        parrotLocalApi.getCashierCloseDayReport(cashierSession.id)
    }
}
