/*
 * Shows the cash-session panel for the main point of sale and picks one of three layouts from the
 * current session: none yet, open, or closed. MainCashSessionContent holds no state of its own. It
 * passes each callback on unchanged to a child composable, so the screen that owns it decides what
 * opening, closing, cash movements and printing actually do. The preview at the top builds sample
 * domain objects and draws the open layout.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashSessionState
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.cashier.model.CashSessionStatus
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import java.math.BigDecimal
import java.util.Date

/**
 * Sample data: one main and one non-main cashier session inside an open cash session, with empty
 * registers and no-op callbacks.
 */
@Preview
@Composable
fun CashSessionContentPreview() {
    // This main cashier session is built in the CLOSED state, with isMain set to true.
    val openCashier = CashierSession(
        id = "",
        startedById = "",
        startedByName = "",
        cashRegisterId = "",
        cashRegisterName = "",
        finishedAt = Date(),
        startedAt = Date(),
        startingAmount = 1000,
        finishingAmount = 1000,
        closeType = "SHIFT_CLOSING",
        state = CashierSessionState.CLOSED,
        createdAt = Date(),
        updatedAt = Date(),
        cashSessionId = "cashSessionId",
        finishedById = "",
        finishedByName = "Principal",
        isMain = true
    )
    // This non-main cashier session is built in the OPEN state. Its cashSessionId matches the id
    // of the cash session below.
    val closedCashier = CashierSession(
        id = "",
        startedById = "",
        startedByName = "",
        cashRegisterId = "",
        cashRegisterName = "",
        finishedAt = Date(),
        startedAt = Date(),
        startingAmount = 1000,
        finishingAmount = 1000,
        closeType = "SHIFT_CLOSING",
        state = CashierSessionState.OPEN,
        createdAt = Date(),
        updatedAt = Date(),
        cashSessionId = "cashSessionId",
        finishedById = "",
        finishedByName = "Panaderia",
        isMain = false
    )
    // Because the state is OPEN, the preview goes down the MainCashSessionOpenContent branch, not
    // the closed one.
    var cashSession = CashSession(
        id = "cashSessionId",
        sessionNumber = BigDecimal.ONE,
        state = CashSessionState.OPEN,
        cashierSessions = listOf(openCashier, closedCashier),
        createdAt = Date(),
        updatedAt = Date(),
        finishedAt = Date(),
    )

    // The column spacing reads ParrotTheme.dimens, so it is placed inside the medium-width theme
    // wrapper.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // With isCashierEnabled false, the open content is given multiCashier = false.
            MainCashSessionContent(
                cashRegisterName = "Bar",
                session = cashSession,
                cashRegisters = emptyList(),
                cashSessionStatus = CashSessionStatus(true),
                isCashierEnabled = false,
                onOpenCashSession = {},
                onCloseCashSession = {},
                onOpenCashier = {},
                onCloseCashier = {},
                onCashMovement = { _, _ -> },
                onPrintCashierReport = {},
                onPrintCashSessionReport = {},
                onPrintCashierReportConsolidated = {},
            )
        }
    }
}

/**
 * onOpenCashSession serves two cases: starting a session when there is none, and confirming from
 * the closed layout. The caller's modifier is applied only to the outer column, never to the
 * children.
 */
@Composable
fun MainCashSessionContent(
    modifier: Modifier = Modifier,
    cashRegisterName: String,
    session: CashSession?,
    cashRegisters: List<CashRegister>,
    cashSessionStatus: CashSessionStatus,
    isCashierEnabled: Boolean,
    onOpenCashSession: () -> Unit,
    onCloseCashSession: (Boolean) -> Unit,
    onOpenCashier: () -> Unit,
    onCloseCashier: (CashierSession) -> Unit,
    onCashMovement: (CashierSession, CashMovementType) -> Unit,
    onPrintCashierReport: (CashierSession) -> Unit,
    onPrintCashSessionReport: (CashSession) -> Unit,
    onPrintCashierReportConsolidated: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Here the child gets a fixed modifier of 40% of the available height, so the caller's
        // modifier has no effect on it.
        if (session == null) {
            // No session yet: only offer opening one
            CashSessionCloseContent(
                modifier = Modifier.fillMaxHeight(0.4f),
                session = null,
                onConfirm = onOpenCashSession
            )
        } else {
            // Only OPEN and CLOSED are matched here, and each draws exactly one child.
            when (session.state) {
                CashSessionState.OPEN -> {
                    // The role is always MAIN on this path. onPrintCashSessionReport is not handed
                    // to the open layout, so only cashier-level and consolidated reports can be
                    // printed from it.
                    MainCashSessionOpenContent(
                        modifier = Modifier,
                        posRole = POSRole.MAIN,
                        cashRegisterName = cashRegisterName,
                        cashSession = session,
                        cashRegisters = cashRegisters,
                        cashSessionStatus = cashSessionStatus,
                        multiCashier = isCashierEnabled,
                        onOpenCashier = onOpenCashier,
                        onCloseCashSession = onCloseCashSession,
                        onCloseCashier = onCloseCashier,
                        onCashMovement = onCashMovement,
                        onPrintCashierReport =onPrintCashierReport,
                        onPrintCashierReportConsolidated = onPrintCashierReportConsolidated
                    )
                }
                // A closed session can be printed and can also start a new session through
                // onOpenCashSession.
                CashSessionState.CLOSED -> {
                    CashSessionCloseContent(
                        session = session,
                        onConfirm = onOpenCashSession,
                        onPrint = remember(session, onPrintCashSessionReport) {
                            {
                                // Inside this branch, session has already been checked as
                                // non-null, so the report always gets the session being shown.
                                onPrintCashSessionReport(session)
                            }
                        }
                    )
                }
            }
        }
    }
}
