/*
 * Chooses what the multi-cashier view shows: when a session exists it renders CashierContent with
 * that session and the fifth argument set to true, otherwise CashierEmptyContent.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.onboarding.POSRole

/**
 * The consolidated-report callback defaults to a no-op, so callers may omit it; all other
 * callbacks are passed through unchanged.
 */
@Composable
fun MultiCashierContent(
    modifier: Modifier = Modifier,
    posRole: POSRole,
    cashRegisterName: String,
    session: CashierSession?,
    cashRegisters: List<CashRegister>,

    onOpenCashier: () -> Unit,
    onCloseCashier: (CashierSession) -> Unit,
    onCashMovement: (CashierSession, CashMovementType) -> Unit,
    onPrintCashierReport: (CashierSession) -> Unit,
    onPrintCashierReportConsolidated: () -> Unit = {},
) {
    // A null session skips this branch and falls to run.
    session?.let {
        CashierContent(
            modifier,
            posRole,
            it,
            cashRegisters,
            true,
            onOpenCashier,
            onCloseCashier,
            onCashMovement,
            onPrintCashierReport,
            onPrintCashierReportConsolidated,
        )
    } ?: run {
        // This branch receives only the register name and the open callback.
        CashierEmptyContent(
            modifier,
            cashRegisterName,
            onOpenCashier,
        )
    }
}
