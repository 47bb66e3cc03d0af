/*
 * Chooses what the secondary cash-register screen shows from the state of its cash session, and
 * ships a sample that renders it. The main composable routes each case to one child composable and
 * forwards the caller's callbacks to it unchanged, so all actions go back up to the caller. The
 * sample builds an open session holding one closed cashier session. That session sends the
 * composable to its fourth branch.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashSessionState
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.ui.cashier.model.CashSessionStatus
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import java.math.BigDecimal
import java.util.Date

/**
 * Only the open-with-cashiers branch receives cashRegisters, cashSessionStatus and most callbacks.
 * cashRegisterName is read only when no cashier session exists yet, and allowClose only reaches
 * the open content as its enabled flag.
 */
@Composable
fun SecondaryCashSessionContent(
    modifier: Modifier = Modifier,
    cashRegisterName: String,
    session: CashSession?,
    cashRegisters: List<CashRegister>,
    cashSessionStatus: CashSessionStatus,
    allowClose: Boolean,
    onOpenCashSession: () -> Unit,
    onCloseCashSession: (Boolean) -> Unit,
    onOpenCashier: () -> Unit,
    onCloseCashier: (CashierSession) -> Unit,
    onCashMovement: (CashierSession, CashMovementType) -> Unit,
    onPrintCashierReport: (CashierSession) -> Unit,
    onPrintCashierReportConsolidated: () -> Unit
) {
    // The caller's modifier sizes this centering column only. Each child gets its own fresh
    // Modifier, so caller padding or tags never reach the children.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Branches are tried top to bottom, and the null case must come first so the later
        // branches can read session.state through the smart cast. If the state matches none of the
        // checks, the column renders empty.
        when {
            // No hay sesión de caja - Mostrar opción de abrir caja
            session == null -> {
                // The second positional argument is passed as null. The child takes 40% of the
                // available width, for example 400 of 1000 pixels.
                CashSessionCloseContent(
                    modifier = Modifier.fillMaxWidth(0.4f),
                    null,
                    onConfirm = onOpenCashSession
                )
            }

            // Sesión de caja cerrada - Mostrar información
            session.state == io.dradazo.parrot_pos.domain.CashSessionState.CLOSED -> {
                SessionClosedSecondaryContent()
            }

            // Sesión abierta pero sin cajeros
            session.state == io.dradazo.parrot_pos.domain.CashSessionState.OPEN &&
                    session.cashierSessions.isEmpty() -> {
                // This branch fires for an open session with an empty cashierSessions list.
                // Pressing it calls onOpenCashier, not onOpenCashSession.
                CashierClosedContent(
                    modifier = Modifier.fillMaxWidth(0.4f),
                    userName = cashRegisterName,
                    onClick = onOpenCashier
                )
            }

            // Hay cajeros en la sesión
            session.state == io.dradazo.parrot_pos.domain.CashSessionState.OPEN &&
                    session.cashierSessions.isNotEmpty() -> {
                // Only list emptiness is checked here, so a session whose cashier sessions are all
                // closed still lands in this branch.
                SecondaryCashSessionOpenContent(
                    modifier = Modifier,
                    cashSession = session,
                    cashRegisters = cashRegisters,
                    cashSessionStatus = cashSessionStatus,
                    enabled = allowClose,
                    onOpenCashier = onOpenCashier,
                    onCloseCashSession = onCloseCashSession,
                    onCloseCashier = onCloseCashier,
                    onCashMovement = onCashMovement,
                    onPrintCashierReport = onPrintCashierReport,
                    onPrintCashierReportConsolidated = onPrintCashierReportConsolidated
                )
            }
        }
    }
}

// ========================================
// PREVIEWS
// ========================================

@Composable
fun SecondaryCashSessionContentPreview() {
    val startedAt = Date()
    // Both timestamps come from Date() called back to back, so they hold essentially the same
    // instant.
    val finishedAt = Date()
    // This is the one cashier session in the sample. It is built in state CLOSED, which makes
    // cashierSessions non-empty.
    val closedCashierSessions =
        listOf(
            CashierSession(
                "",
                "",
                "",
                "",
                "",
                startedAt,
                finishedAt,
                1000,
                1000,
                "SHIFT_CLOSING",
                CashierSessionState.CLOSED,
                Date(),
                Date(),
                "",
                "",
                "Principal",
                true,
            ),
        )
    // The cash session is OPEN with the non-empty list above, which selects the
    // SecondaryCashSessionOpenContent branch.
    val cashSession =
        CashSession(
            "",
            BigDecimal.ONE,
            CashSessionState.OPEN,
            closedCashierSessions,
            Date(),
            Date(),
            Date(),
        )
    // POSThemeV2 supplies ParrotTheme.dimens, and the spacing below needs it. It gets the Medium
    // width class.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With allowClose false, the open content is shown with enabled set to false. Every
            // callback is a no-op.
            SecondaryCashSessionContent(
                cashRegisterName = "Bar",
                session = cashSession,
                cashRegisters = emptyList(),
                cashSessionStatus =
                    CashSessionStatus(
                        isDalyClosingShown = true,
                    ),
                allowClose = false,
                onOpenCashSession = {},
                onCloseCashSession = {},
                onOpenCashier = {},
                onCloseCashier = {},
                onCashMovement = { _, _ -> },
                onPrintCashierReport = {},
                onPrintCashierReportConsolidated = {},
            )
        }
    }
}
