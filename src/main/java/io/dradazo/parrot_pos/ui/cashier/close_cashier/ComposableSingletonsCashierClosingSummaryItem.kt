/*
 * Stores four reusable composable lambdas: two draw single ParrotBody1Text labels, and two draw
 * CashierClosingSummaryItem from a hard-coded CashierClosingSummary. Nothing is computed here,
 * because every summary field is passed through exactly as written and display values come from a
 * stub function.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.runtime.Composable
import io.dradazo.compose.theme.concrete
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.usecases.cashier.DisplayValues
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import java.math.BigDecimal

internal object ComposableSingletonsCashierClosingSummaryItem {
    /**
     * Draws the literal "0.00" in the concrete theme color; the text is fixed and follows no
     * summary value.
     */
    internal val lambda1: @Composable () -> Unit = { ->
        ParrotBody1Text(
            text = "0.00",
            color = concrete,
        )
    }

    /**
     * Draws a bare "$" and passes no color argument, unlike the "0.00" label above.
     */
    internal val lambda2: @Composable () -> Unit = { ->
        ParrotBody1Text(
            text = "$",
        )
    }

    /**
     * Each number, including reported and theoretical both at 15000 and difference at 10, is
     * handed over as written rather than derived from the others. getDisplayValue ignores both of
     * its arguments and always returns DisplayValues(0, 0), so any figure the item asks it for
     * comes back as 0 with sign 0.
     */
    internal val lambda3: @Composable () -> Unit = { ->
        CashierClosingSummaryItem(
            summary = CashierClosingSummary(
                methodId = "b2c08957-b528-42e5-9840-75b8bb74f0dc",
                methodName = "Tarjeta de Crédito",
                methodCode = "CreditCard",
                theoretical = 15000,
                reported = 15000,
                difference = 10,
                displayTheoretical = 3,
                displayTheoreticalSign = 1,
                currencyCode = "MXN",
                isCash = false,
                isForeignCurrency = false,
                isPosMethod = true,
                exchangeRate = 1.0,
                currencyKey = "USD",
                changeDecimal = BigDecimal("750.00"),
                isFullyClosed = true
            ),
            showCurrencyCode = false,
            getDisplayValue = { _, _ ->
                DisplayValues(
                    valueInt = 0,
                    valueSign = 0
                )
            },
        )
    }

    /**
     * Uses the same inputs as lambda3 except isCash = true and isFullyClosed = false, so any
     * difference between the two renders comes from those two flags alone.
     */
    internal val lambda4: @Composable () -> Unit = { ->
        CashierClosingSummaryItem(
            summary = CashierClosingSummary(
                methodId = "b2c08957-b528-42e5-9840-75b8bb74f0dc",
                methodName = "Tarjeta de Crédito",
                methodCode = "CreditCard",
                theoretical = 15000,
                reported = 15000,
                difference = 10,
                displayTheoretical = 3,
                displayTheoreticalSign = 1,
                currencyCode = "MXN",
                isCash = true,
                isForeignCurrency = false,
                isPosMethod = true,
                exchangeRate = 1.0,
                currencyKey = "USD",
                changeDecimal = BigDecimal("750.00"),
                isFullyClosed = false
            ),
            showCurrencyCode = false,
            getDisplayValue = { _, _ ->
                DisplayValues(
                    valueInt = 0,
                    valueSign = 0
                )
            },
        )
    }
}
