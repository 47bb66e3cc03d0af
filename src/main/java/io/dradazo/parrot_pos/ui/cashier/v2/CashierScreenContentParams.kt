/*
 * Bundles into one value, with read-only properties, the inputs for the cashier screen content:
 * POS role and names, the current cash session, feature flags, link and session status, the
 * register list and a loading flag.
 */
package io.dradazo.parrot_pos.ui.cashier.v2

import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.cashier.model.CashSessionStatus
import io.dradazo.parrot_pos.ui.cashier.model.CashierLinkStatus

/**
 * Only posRole, posName, isMainCashier, isMultiCashierEnabled and cashSession must be passed, and
 * cashSession may be null. Every other field has a default: Boolean flags start false and
 * cashRegisters starts empty.
 */
data class CashierScreenContentParams(
    val posRole: POSRole,
    val posName: String,
    val cashRegisterName: String = "Bar",
    val isMainCashier: Boolean,
    val isMultiCashierEnabled: Boolean,
    val cashSession: CashSession?,
    val cashierLinkStatus: CashierLinkStatus = CashierLinkStatus("", false, false),
    val isLinkCashierEnabled: Boolean = false,
    val isCashBoxEnabled: Boolean = false,
    val isTipReportEnabled: Boolean = false,
    val visibleTipReport: Boolean = false,
    val cashSessionStatus: CashSessionStatus = CashSessionStatus(false, false),
    val cashRegisters: List<CashRegister> = emptyList(),
    val isLoading: Boolean = false,
)
