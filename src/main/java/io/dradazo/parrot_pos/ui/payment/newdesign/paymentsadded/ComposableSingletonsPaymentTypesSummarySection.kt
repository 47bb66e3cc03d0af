/*
 * Holds composable lambdas: three row-scoped text contents built from resource IDs, and a preview
 * feeding PaymentTypesSummarySection mock payments and empty callbacks.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.paymentsadded

import K0.stringResource
import T.Composable
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import k.RowScope
import o0.Color

object `ComposableSingletons$PaymentTypesSummarySectionKt` {

    /**
     * Passes the resource ID itself, while the other two resolve theirs through stringResource.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        ParrotButtonText(textRes = 2132018526)
        Unit
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            text = stringResource(2132018822),
            color = Color.Companion.a()
        )
        Unit
    }

    /**
     * Matches lambda_2's layout; only the string resource and color accessor differ.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            text = stringResource(2132018821),
            color = Color.Companion.k()
        )
        Unit
    }

    internal val lambda_4 = @Composable {
        val payments = mockPaymentWithChangeList()
        // The leading arguments are positional, so their order must follow the function's
        // parameter list; the rest are named.
        PaymentTypesSummarySection(
            "Pagos realizados",
            {},
            "Cerrar e imprimir",
            "$5000",
            {},
            {},
            {},
            true,
            "$ 500",
            "$ 90 USD",
            null,
            500,
            payments = payments,
            isLoading = false,
            onRemovePayment = {},
            finalTotal = 99000
        )
    }
}
