/*
 * Lays out the screen a secondary device shows while a cash session is open. It places a centered
 * cashier panel for the session's first cashier session and, when the status asks for it, a
 * daily-closing banner below a dashed divider. Every user action is passed unchanged to the caller
 * through the callback parameters, and the composable keeps no state of its own. Two previews
 * render it in POSThemeV2 with one open, non-main cashier session and differ only in whether daily
 * closing is enabled.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.theme.grayInactive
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
 * Main content screen to interact with cashier session during day
 * @param modifier Modifier to be applied to the root layout
 * @param onOpenCashier Function of opening cashier session in secondary cashier session
 * @param onCloseCashier Function of closing cashier session in secondary cashier session
 * @param onCloseCashSession Function of closing whole cash session aka day
 * @param cashRegisters List of available cash registers to select and open with
 * @param cashSession Object of currently open cash session
 * @param cashSessionStatus Status of open cash session
 */
@Composable
internal fun SecondaryCashSessionOpenContent(
    modifier: Modifier = Modifier,
    cashSession: CashSession,
    cashRegisters: List<CashRegister>,
    cashSessionStatus: CashSessionStatus,
    enabled: Boolean,
    onOpenCashier: () -> Unit,
    onCloseCashSession: (Boolean) -> Unit,
    onCloseCashier: (CashierSession) -> Unit,
    onCashMovement: (CashierSession, CashMovementType) -> Unit,
    onPrintCashierReport: (CashierSession) -> Unit,
    onPrintCashierReportConsolidated: () -> Unit,
) {
    // The column fills the full width but only 90% of the height it is given, and it centers its
    // children horizontally.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the cashier panel all the height left after the optional closing
        // section, which keeps the banner at the bottom. The panel is 40% of the column's width,
        // for example 400 of 1000 px. With propagateMinConstraints false, the child is not forced
        // up to the box's minimum size, so it keeps its own height and stays centered.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(0.4f),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
        ) {
            // Only the first cashier session is shown, with the role fixed to SECONDARY. first()
            // throws NoSuchElementException on an empty cashierSessions list, so callers must pass
            // at least one session. The enabled flag reaches CashierContent as
            // isMultiCashierEnabled.
            CashierContent(
                modifier = Modifier.fillMaxWidth(),
                posRole = POSRole.SECONDARY,
                cashierSession = cashSession.cashierSessions.first(),
                cashRegisters = cashRegisters,
                onOpenCashier = onOpenCashier,
                onCloseCashier = onCloseCashier,
                isMultiCashierEnabled = enabled,
                onCashMovement = onCashMovement,
                onPrintCashierReport = onPrintCashierReport,
                onPrintCashierReportConsolidated = onPrintCashierReportConsolidated,
            )
        }
        // When isDalyClosingShown is false, no spacer, divider or banner is composed, and the
        // weighted Box takes the whole 90% height.
        if (cashSessionStatus.isDalyClosingShown) {
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
            ParrotDashedDivider(
                color = grayInactive,
            )
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
            // The banner gets its enabled flag separately from the shown flag, so it can be
            // visible yet disabled. Its click passes the Boolean it reports straight to
            // onCloseCashSession.
            CashierDailySessionCloseBanner(
                isDalyClosingEnabled = cashSessionStatus.isDalyClosingEnabled,
                onButtonClick = onCloseCashSession,
            )
        }
    }
}

/**
 * Disabled version of the [SecondaryCashSessionOpenContent]
 */
@PreviewLightDark
@Composable
internal fun SecondaryCashSessionOpenContentDisabledPreview() {
    // Builds an OPEN cash session holding one secondary cashier session, which meets the non-empty
    // list that the composable reads with first().
    val cashSession = CashSession(
        id = "cashSessionId",
        sessionNumber = BigDecimal.ONE,
        state = CashSessionState.OPEN,
        cashierSessions = listOf(previewSecondarySession()),
        finishedAt = null,
        createdAt = Date(),
        updatedAt = Date(),
    )

    POSThemeV2(WindowWidthSizeClass.Medium) {
        // Shown true with enabled-closing false gives a visible but disabled banner. The enabled
        // parameter stays true, so "disabled" here refers only to the banner.
        SecondaryCashSessionOpenContent(
            cashSession = cashSession,
            cashRegisters = emptyList(),
            cashSessionStatus = CashSessionStatus(isDalyClosingShown = true, isDalyClosingEnabled = false),
            enabled = true,
            onOpenCashier = {},
            onCloseCashSession = {},
            onCloseCashier = {},
            onCashMovement = { _, _ ->},
            onPrintCashierReport = {},
            onPrintCashierReportConsolidated = {},
        )
    }
}

/**
 * Enabled version of the [SecondaryCashSessionOpenContent]
 */
@PreviewLightDark
@Composable
internal fun SecondaryCashSessionOpenContentEnabledPreview() {
    val cashSession = CashSession(
        id = "cashSessionId",
        sessionNumber = BigDecimal.ONE,
        state = CashSessionState.OPEN,
        cashierSessions = listOf(previewSecondarySession()),
        finishedAt = null,
        createdAt = Date(),
        updatedAt = Date(),
    )

    POSThemeV2(WindowWidthSizeClass.Medium) {
        // Uses the same inputs as the disabled preview except isDalyClosingEnabled is true, so the
        // banner is shown and enabled.
        SecondaryCashSessionOpenContent(
            cashSession = cashSession,
            cashRegisters = emptyList(),
            cashSessionStatus = CashSessionStatus(isDalyClosingShown = true, isDalyClosingEnabled = true),
            enabled = true,
            onOpenCashier = {},
            onCloseCashSession = {},
            onCloseCashier = {},
            onCashMovement = { _, _ ->},
            onPrintCashierReport = {},
            onPrintCashierReportConsolidated = {},
        )
    }
}

/**
 * Shared preview data: an OPEN cashier session with isMain false, a starting amount of 1000 and a
 * finishing amount of 0, linked to the previews' cashSessionId.
 */
private fun previewSecondarySession() = CashierSession(
    id = "secondary",
    startedById = "",
    startedByName = "",
    finishedById = "",
    createdAt = Date(),
    updatedAt = Date(),
    finishedByName = null,
    startingAmount = 1000,
    finishingAmount = 0,
    closeType = "SHIFT_CLOSING",
    state = CashierSessionState.OPEN,
    startedAt = Date(),
    finishedAt = Date(),
    cashSessionId = "cashSessionId",
    cashRegisterId = "bar",
    cashRegisterName = "Bar",
    isMain = false,
)
