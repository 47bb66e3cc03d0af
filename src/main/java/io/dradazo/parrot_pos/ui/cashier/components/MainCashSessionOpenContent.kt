/*
 * Renders the cashier screen for an open cash session and sends every button press back to the
 * caller through lambda parameters. MainCashSessionOpenContent picks the main cashier session out
 * of cashSession.cashierSessions. Depending on multiCashier, it lays that session out beside a
 * list of secondary registers or on its own, and then adds a divider and the daily-close banner
 * underneath. It keeps no state of its own. The three preview functions build fixed CashSession
 * values from the two private fixture builders to show the empty multi-cashier, populated
 * multi-cashier and single-cashier cases.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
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
 * Lays out the open session in a column where the cashier area takes whatever height is left, with
 * the divider and close banner under it. Callbacks are handed down unchanged, so the caller
 * decides what opening, closing, moving cash or printing actually does.
 */
@Composable
fun MainCashSessionOpenContent(
    modifier : Modifier = Modifier,
    posRole: POSRole,
    cashRegisterName: String,
    cashSession: CashSession,
    cashRegisters: List<CashRegister>,
    cashSessionStatus: CashSessionStatus,
    multiCashier: Boolean,
    onOpenCashier: () -> Unit,
    onCloseCashSession: (fullClose: Boolean) -> Unit,
    onCloseCashier: (CashierSession) -> Unit,
    onCashMovement: (CashierSession, CashMovementType) -> Unit,
    onPrintCashierReport: (CashierSession) -> Unit,
    onPrintCashierReportConsolidated: () -> Unit,
) {
    // The column fills the full width but only 90% of the available height, leaving the bottom
    // tenth empty.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(.9f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this box all the column height not used by the spacers, divider and
        // banner below, which keeps the banner at the bottom. It spans 80% of the width and is
        // centered by the column's horizontal alignment.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(.8f),
        ) {
            // Children are placed xxxlargeSpacing apart, and the group is centered horizontally
            // when it does not fill the row.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(
                    ParrotTheme.dimens.xxxlargeSpacing,
                    Alignment.CenterHorizontally
                ),
            ) {
                // In multi-cashier mode the row splits into two boxes of weight 1f. The main
                // cashier panel and the cashier list each get half of the row width minus the
                // spacing.
                if (multiCashier) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                    ) {
                        // find returns the first session flagged isMain, or null when there is
                        // none. The value is passed on as it is, so MultiCashierContent also
                        // receives the null case.
                        val mainSession = cashSession.cashierSessions.find { it.isMain }
                        MultiCashierContent(
                            modifier =  Modifier
                                .fillMaxWidth(),
                            posRole = posRole,
                            cashRegisterName = cashRegisterName,
                            session = mainSession,
                            cashRegisters = cashRegisters,
                            onOpenCashier = onOpenCashier,
                            onCloseCashier = onCloseCashier,
                            onCashMovement = onCashMovement,
                            onPrintCashierReport = onPrintCashierReport,
                            onPrintCashierReportConsolidated = onPrintCashierReportConsolidated,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                    ) {
                        // Collects the register names of every non-main session in their original
                        // list order. With the secondaries preview this is ["Bar", "Terraza"];
                        // with only a main session it is an empty list.
                        val cashiers =
                            cashSession.cashierSessions.filter { !it.isMain }.map { it.cashRegisterName }
                        CashierListContent(
                            modifier =  Modifier
                                .fillMaxWidth(),
                            cashiers = cashiers,
                        )
                    }
                } else {
                    // Single cashier layout
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(.5f)
                            .align(Alignment.CenterVertically)
                    ) {
                        // Same lookup as the multi-cashier branch: the first isMain session, or
                        // null.
                        val mainSession = cashSession.cashierSessions.find { it.isMain }
                        // With no main session, the closed card shows cashRegisterName and calls
                        // onOpenCashier on click. The return below leaves the whole Column lambda,
                        // not only this Box, so the two spacers are skipped as well.
                        if (mainSession == null) {
                            CashierClosedContent(
                                modifier = Modifier.fillMaxWidth(),
                                userName = cashRegisterName,
                                onClick = onOpenCashier
                            )
                            // Without a main cashier session the divider and closing banner are not shown
                            return@Column
                        } else {
                            // Arguments up to the false flag are positional, so their order must
                            // match CashierContent's parameter order. The remaining callbacks are
                            // named and passed through unchanged.
                            CashierContent(
                                Modifier.fillMaxWidth(),
                                posRole,
                                mainSession,
                                cashRegisters,
                                false,
                                onOpenCashier = onOpenCashier,
                                onCloseCashier = onCloseCashier,
                                onCashMovement = onCashMovement,
                                onPrintCashierReport = onPrintCashierReport,
                                onPrintCashierReportConsolidated = onPrintCashierReportConsolidated
                            )
                        }
                    }
                }
            }
        }
        // Spacer
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        ParrotDashedDivider(color = grayInactive)
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))

        // Only isDalyClosingEnabled from cashSessionStatus reaches the banner. onCloseCashSession
        // is handed over directly, so the fullClose value it receives is whatever the banner
        // passes.
        CashierDailySessionCloseBanner(
            isDalyClosingEnabled = cashSessionStatus.isDalyClosingEnabled,
            onButtonClick = onCloseCashSession
        )
    }
}

/**
 * Multi-cashier case with only the main session, so the filter at the cashier list yields no
 * names. Daily closing is enabled.
 */
@Composable
fun MainCashSessionOpenContentMultiEmptyPreview() {
    val cashSession = CashSession(
        id = "cashSessionId",
        sessionNumber = BigDecimal.ONE,
        state = CashSessionState.OPEN,
        cashierSessions = listOf(previewMainCashierSession()),
        finishedAt = null,
        createdAt = Date(),
        updatedAt = Date()
    )
    // Renders under POSThemeV2 with a medium window width class.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MainCashSessionOpenContent(
            posRole = POSRole.MAIN,
            cashRegisterName = "Principal",
            cashSession = cashSession,
            cashRegisters = emptyList(),
            cashSessionStatus = CashSessionStatus(isDalyClosingEnabled = true, isDalyClosingShown = true),
            multiCashier = true,
            onOpenCashier = {},
            onCloseCashSession = {},
            onCloseCashier = {},
            onCashMovement = { _, _ -> },
            onPrintCashierReport = {},
            onPrintCashierReportConsolidated = {}
        )
    }
}


/**
 * Multi-cashier case with two secondary sessions, which gives the list ["Bar", "Terraza"] beside
 * the main panel.
 */
@Composable
fun MainCashSessionOpenContentMultiWithSecondariesPreview() {
    val cashSession = CashSession(
        id = "cashSessionId",
        sessionNumber = BigDecimal.ONE,
        state = CashSessionState.OPEN,
        cashierSessions = listOf(
            previewMainCashierSession(),
            previewSecondaryCashierSession("Bar"),
            previewSecondaryCashierSession("Terraza")
        ),
        finishedAt = null,
        createdAt = Date(),
        updatedAt = Date()
    )
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MainCashSessionOpenContent(
            posRole = POSRole.MAIN,
            cashRegisterName = "Principal",
            cashSession = cashSession,
            cashRegisters = emptyList(),
            cashSessionStatus = CashSessionStatus(isDalyClosingEnabled = true, isDalyClosingShown = false),
            multiCashier = true,
            onOpenCashier = {},
            onCloseCashSession = {},
            onCloseCashier = {},
            onCashMovement = { _, _ -> },
            onPrintCashierReport = {},
            onPrintCashierReportConsolidated = {}
        )
    }
}

/**
 * Single-cashier case where the main session exists, so CashierContent renders and the spacers,
 * divider and banner follow it.
 */
@Composable
fun MainCashSessionOpenContentSinglePreview() {
    val cashSession = CashSession(
        id = "cashSessionId",
        sessionNumber = BigDecimal.ONE,
        state = CashSessionState.OPEN,
        cashierSessions = listOf(previewMainCashierSession()),
        finishedAt = null,
        createdAt = Date(),
        updatedAt = Date()
    )
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MainCashSessionOpenContent(
            posRole = POSRole.MAIN,
            cashRegisterName = "Principal",
            cashSession = cashSession,
            cashRegisters = emptyList(),
            cashSessionStatus = CashSessionStatus(isDalyClosingEnabled = true, isDalyClosingShown = true),
            multiCashier = false,
            onOpenCashier = {},
            onCloseCashSession = {},
            onCloseCashier = {},
            onCashMovement = { _, _ -> },
            onPrintCashierReport = {},
            onPrintCashierReportConsolidated = {}
        )
    }
}

/**
 * Main-session fixture that is open with isMain true, register id "main" and register name
 * "Principal", the same name the previews pass as cashRegisterName. It has a starting amount of
 * 2000.
 */
private fun previewMainCashierSession(): CashierSession {
    return CashierSession(
        id = "",
        startedById = "",
        startedByName = "",
        finishedById = "",
        finishedByName = "",
        startedAt = Date(),
        finishedAt = null,
        startingAmount = 2000,
        finishingAmount = 0,
        closeType = "SHIFT_CLOSING",
        state = CashierSessionState.OPEN,
        createdAt = Date(),
        updatedAt = Date(),
        cashSessionId = "cashSessionId",
        cashRegisterId = "main",
        cashRegisterName = "Principal",
        isMain = true,
    )
}

/**
 * Secondary-session fixture where the given name serves as id, cashRegisterId and
 * cashRegisterName. For example, passing "Bar" gives all three the value "Bar". isMain is false,
 * so the session lands in the cashier list rather than the main panel, and its starting amount is
 * 1000.
 */
private fun previewSecondaryCashierSession(name: String): CashierSession {
    return CashierSession(
        id = name,
        startedById = "",
        startedByName = "",
        finishedById = "",
        finishedByName = "",
        startedAt = Date(),
        finishedAt = null,
        startingAmount = 1000,
        finishingAmount = 0,
        closeType = "SHIFT_CLOSING",
        state = CashierSessionState.OPEN,
        createdAt = Date(),
        updatedAt = Date(),
        cashSessionId = "cashSessionId",
        cashRegisterId = name,
        cashRegisterName = name,
        isMain = false,
    )
}
