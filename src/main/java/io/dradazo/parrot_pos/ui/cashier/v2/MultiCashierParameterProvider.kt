/*
 * Feeds Compose preview tooling a fixed list of CashierScreenContentParams, and the tooling
 * renders one preview per entry. The entries cover combinations of POS role, the multi-cashier
 * flag, the main-cashier flag and cash-session state. The private builders at the bottom fill the
 * domain constructors with placeholder blanks, so each entry varies only the fields a preview
 * cares about: session and cashier-session state, register name, main flag, link status and
 * closing status. All values are built once when the provider is created, so their timestamps
 * share that moment.
 */
package io.dradazo.parrot_pos.ui.cashier.v2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashSessionState
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.cashier.model.CashSessionStatus
import io.dradazo.parrot_pos.ui.cashier.model.CashierLinkStatus

import java.math.BigDecimal
import java.util.Date

/**
 * Preview tooling creates this class through its no-argument constructor, which it keeps by
 * declaring no parameters.
 */
class MultiCashierParameterProvider :
    PreviewParameterProvider<CashierScreenContentParams> {
    /**
     * Entries run in three groups. First comes the MAIN role with isMainCashier false, across
     * closed, missing, open, open-with-open-cashier and open-with-closed-cashier sessions. Next is
     * the MAIN role with isMainCashier true over the open variants. Last is a SECONDARY role with
     * multi-cashier disabled: a non-main "Panadería" cashier session, open or closed, then a
     * closed main cashier session with daily closing shown. Only SECONDARY entries set
     * cashierLinkStatus or cashSessionStatus, and the others take the defaults declared by
     * CashierScreenContentParams. sequenceOf evaluates its arguments eagerly, so all thirteen
     * entries are constructed together.
     */
    override val values: Sequence<CashierScreenContentParams> =
        sequenceOf(
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = false,
                cashSession = getCashSession(CashSessionState.CLOSED),
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = false,
                cashSession = null,
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = false,
                cashSession = getCashSession(CashSessionState.OPEN),
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = false,
                cashSession = getCashSession(
                    CashSessionState.OPEN,
                    listOf(getCashierSession(CashierSessionState.OPEN))
                ),
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = false,
                cashSession = getCashSession(
                    CashSessionState.OPEN,
                    listOf(getCashierSession(CashierSessionState.CLOSED))
                ),
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = false,
                cashSession = getCashSession(CashSessionState.CLOSED),
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = false,
                cashSession = null,
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = true,
                cashSession = getCashSession(CashSessionState.OPEN),
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = true,
                cashSession = getCashSession(
                    CashSessionState.OPEN,
                    listOf(getCashierSession(CashierSessionState.OPEN))
                ),
            ),
            CashierScreenContentParams(
                posRole = POSRole.MAIN,
                cashRegisterName = "Salon (POS principal)",
                posName = "",
                isMultiCashierEnabled = true,
                isMainCashier = true,
                cashSession = getCashSession(
                    CashSessionState.OPEN,
                    listOf(getCashierSession(CashierSessionState.CLOSED))
                ),
            ),
            CashierScreenContentParams(
                posRole = POSRole.SECONDARY,
                cashRegisterName = "Mezanine (POS secundario)",
                posName = "",
                isMultiCashierEnabled = false,
                isMainCashier = true,
                cashSession = getCashSession(
                    CashSessionState.OPEN,
                    listOf(
                        getCashierSession(
                            CashierSessionState.OPEN,
                            cashRegisterName = "Panadería",
                            isMain = false
                        )
                    )
                ),
                cashierLinkStatus = getCashierLinkStatus("Asignar", isLinkCashierAvailable = true)
            ),
            CashierScreenContentParams(
                posRole = POSRole.SECONDARY,
                cashRegisterName = "Mezanine (POS secundario)",
                posName = "",
                isMultiCashierEnabled = false,
                isMainCashier = true,
                cashSession = getCashSession(
                    CashSessionState.OPEN,
                    listOf(
                        getCashierSession(
                            CashierSessionState.CLOSED,
                            cashRegisterName = "Panadería",
                            isMain = false
                        )
                    )
                ),
                cashierLinkStatus = getCashierLinkStatus("Asignar", isLinkCashierAvailable = true)
            ),
            CashierScreenContentParams(
                posRole = POSRole.SECONDARY,
                cashRegisterName = "Mezanine (POS secundario)",
                posName = "",
                isMultiCashierEnabled = false,
                isMainCashier = false,
                cashSession = getCashSession(
                    CashSessionState.OPEN,
                    listOf(
                        getCashierSession(
                            CashierSessionState.CLOSED,
                            isMain = true
                        )
                    )
                ),
                cashSessionStatus = getCashSessionStatus(
                    isDalyClosingShown = true
                ),
                cashierLinkStatus = getCashierLinkStatus("Asignar", isLinkCashierAvailable = true)
            ),
        )

    /**
     * Builds a cash session whose session number is always BigDecimal.ONE, with the given state.
     * cashierSessions defaults to an empty list, which the entries without cashiers rely on.
     * finishedAt, createdAt and updatedAt all take the current time, even when the state is OPEN.
     */
    private fun getCashSession(
        state: CashSessionState = CashSessionState.CLOSED,
        cashierSessions: List<CashierSession> = listOf(),
    ) = CashSession(
        "",
        sessionNumber = BigDecimal.ONE,
        state = state,
        cashierSessions = cashierSessions,
        finishedAt = Date(),
        createdAt = Date(),
        updatedAt = Date(),
    )

    /**
     * Fills the CashierSession constructor positionally with 17 arguments. Only the eleventh
     * (state), the sixteenth (cashRegisterName) and the last (isMain) vary; the rest are fixed
     * blanks, nulls, a zero and the current time. Because the arguments are unnamed, reordering
     * that constructor's same-typed parameters would silently shift values here. The defaults give
     * an OPEN main session named "Principal", which the last preview keeps when it overrides only
     * state and isMain.
     */
    private fun getCashierSession(
        state: CashierSessionState = CashierSessionState.OPEN,
        cashRegisterName: String = "Principal",
        isMain: Boolean = true,
    ) =
        CashierSession(
            "",
            "",
            "",
            null,
            null,
            Date(),
            null,
            0,
            null,
            "",
            state,
            Date(),
            Date(),
            null,
            "",
            cashRegisterName,
            isMain,
        )

    /**
     * Wraps CashierLinkStatus with all-off defaults. The previews pass only text and availability,
     * so every entry that sets a link status has it available while isLinkCashierEnabled stays
     * false.
     */
    private fun getCashierLinkStatus(
        linkCashierText: String = "",
        isLinkCashierEnabled: Boolean = false,
        isLinkCashierAvailable: Boolean = false,
    ) = CashierLinkStatus(
        linkCashierText = linkCashierText,
        isLinkCashierEnabled = isLinkCashierEnabled,
        isLinkCashierAvailable = isLinkCashierAvailable,
    )

    /**
     * Wraps CashSessionStatus. Only the last preview calls it, setting isDalyClosingShown true
     * while isDalyClosingEnabled keeps its false default.
     */
    private fun getCashSessionStatus(
        isDalyClosingShown: Boolean = false,
        isDalyClosingEnabled: Boolean = false,
    ) = CashSessionStatus(
        isDalyClosingShown = isDalyClosingShown,
        isDalyClosingEnabled = isDalyClosingEnabled,
    )
}
