/*
 * Holds five reusable composable lambdas for the cashier closing screen: a padded action label, a
 * success message, a cash total, and two CloseCashierContent states, one empty and one populated.
 * Every argument is a literal, and each getDisplayValue stub returns DisplayValues(0, 0) whatever
 * it is given.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashGroupSummary
import io.dradazo.parrot_pos.domain.GroupedPaymentSummary
import io.dradazo.parrot_pos.domain.usecases.cashier.DisplayValues
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

internal object ComposableSingletonsCloseCashierScreen {
    /**
     * Uses the same label as the session screen's button, with added horizontal padding of
     * ParrotTheme.dimens.xlargeSpacing on both sides.
     */
    internal val lambda1: @Composable () -> Unit = { ->
        ParrotButtonText(
            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
            text = stringResource(R.string.close_cashier_action),
            color = whiteSmoke,
        )
    }

    /**
     * Both leading flags are true and passed positionally, followed by literal title and
     * description strings.
     */
    internal val lambda2: @Composable () -> Unit = { ->
        CloseCashierSuccessContent(
            true,
            true,
            "Title",
            "Description",
        )
    }

    /**
     * Reported and theoretical cash match at 343800 cents, which is 3,438.00, while the item list
     * is empty and primaryCurrencyReportedCents is 0.
     */
    internal val lambda3: @Composable () -> Unit = { ->
        CashGroupTotalSummary(
            totalsByCurrencyState = CashGroupSummary(
                items = emptyList(),
                reportedCashCents = 343800,
                theoreticalCashCents = 343800,
                primaryCurrencyReportedCents = 0
            ),
            isFullyClosed = false,
        )
    }

    /**
     * Passes an empty group list with every flag false, so the content renders with no payment
     * groups.
     */
    internal val lambda4: @Composable () -> Unit = { ->
        CloseCashierContent(
            false,
            false,
            emptyList(),
            false,
            false,
            getDisplayValue = { _, _ ->
                DisplayValues(
                    valueInt = 0,
                    valueSign = 0
                )
            },
        )
    }

    /**
     * The first group supplies only cashTotal, with 210000 cents reported and theoretical, and the
     * second supplies only an empty items list, so each leaves the other parameter to its default.
     * The second and fifth flags are true here.
     */
    internal val lambda5: @Composable () -> Unit = { ->
        CloseCashierContent(
            false,
            true,
            listOf(
                GroupedPaymentSummary(
                    groupName = "Efectivo",
                    cashTotal = CashGroupSummary(
                        items = emptyList(),
                        reportedCashCents = 210000,
                        theoreticalCashCents = 210000,
                        primaryCurrencyReportedCents = 0
                    )
                ),
                GroupedPaymentSummary(
                    groupName = "Tarjetas",
                    items = emptyList(),
                )
            ),
            false,
            true,
            getDisplayValue = { _, _ ->
                DisplayValues(
                    valueInt = 0,
                    valueSign = 0
                )
            },
        )
    }
}
