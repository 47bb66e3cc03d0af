/*
 * Holds ready-made composable lambdas, grouped in nested objects by the screen they belong to, so
 * each use shares one stored instance. Lambdas with an x0_2 receiver are content blocks, while
 * those with no arguments build whole dialogs or screens from fixed sample values. In
 * PaymentSectionsContentKt they build on each other: lambda_3 wraps lambda_2, and lambda_5 reads
 * lambda_3 and lambda_4 at the moment it runs.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import T.g_2

import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.e_2

import H.D2
import H.F_2
import H.m1_2
import H.v4

import K0.d_2
import K0.h_2

import P.k2
import P.r4
import P.u0_2

import P0.Y0_2

import T0.r_2

import a1.j_2

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.ui.payment.newdesign.paymentsadded.mockPaymentWithChange
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

import k.o0_2
import k.x0_2

import o0.s0_2

// Composable lambdas shared by the payment screens and their previews.
internal object ComposableSingletons {
    object PayTerminalsDialogKt {
        /**
         * Builds one call from several fixed parts: a resource string chosen by numeric id,
         * normalSpacing padding, a color, an h2-sized font with a set weight and an alignment.
         */
        internal val lambda_1: @g_2 x0_2.() -> Unit = {
            r4.j(
                h_2.c(2132017179),
                w_2.n(e_2.a_4, ParrotTheme.dimens.normalSpacing),
                s0_2.b.k(),
                style = Y0_2(
                    fontSize = ParrotTheme.typography.h2.l(),
                    fontWeight = r_2.b.e()
                ),
                textAlign = j_2.h(j_2.b.a())
            )
        }
        /**
         * Passes only the text argument, so every other parameter keeps its default.
         */
        internal val lambda_2: @g_2 x0_2.() -> Unit = {
            r4.j(
                text = h_2.c(2132017183)
            )
        }
        /**
         * The color comes from u0_2.a().current cast to s0_2, and the cast throws
         * ClassCastException if that value has any other type.
         */
        internal val lambda_3: @g_2 x0_2.() -> Unit = {
            r4.j(
                text = h_2.c(2132018797),
                color = (u0_2.a().current as s0_2).z()
            )
        }
        /**
         * openDialog is fixed to true and every other parameter is left at its default.
         */
        internal val lambda_4: @g_2 () -> Unit = {
            PayTerminalConfirmSelectionDialog(
                openDialog = true
            )
        }

        /**
         * Uses a fixed terminal name as sample input.
         */
        internal val lambda_5: @g_2 () -> Unit = {
            PayTerminalVerificationContent(
                terminal = "Blue Terraza"
            )
        }
    }

    object DialogCashAsTipKt {
        /**
         * The button label is passed as a raw numeric id rather than a resolved string.
         */
        internal val lambda_1: @g_2 x0_2.() -> Unit = {
            ParrotButtonText(buttonText = 2132017208)
        }

        internal val lambda_2: @g_2 x0_2.() -> Unit = {
            ParrotButtonText(buttonText = 2132018831)
        }

        /**
         * The amount arrives already formatted as text, and both callbacks are no-ops, so
         * interactions change nothing.
         */
        internal val lambda_3: @g_2 () -> Unit = {
            DialogCashAsTip("$1,900.99", {}, {})
        }
    }

    object PaymentSectionsContentKt {
        /**
         * Passes d_2.c's result with contentDescription set to null, then a ParrotH3Text limited
         * to one line with spacing16 horizontal and spacing8 vertical padding.
         */
        internal val lambda_1: @g_2 x0_2.() -> Unit = {
            m1_2.c(
                d_2.c(2131231046),
                contentDescription = null
            )
            ParrotH3Text(
                text = h_2.c(2132018817),
                modifier = w_2.o(
                    e_2.a_4,
                    horizontal = ParrotTheme.dimens.spacing16,
                    vertical = ParrotTheme.dimens.spacing8
                ),
                maxLines = 1
            )
        }

        internal val lambda_2: @g_2 () -> Unit = {
            v4.l(
                text = h_2.c(2132017264)
            )
        }

        /**
         * Refers to lambda_2 itself, so any edit to lambda_2 also shows up here.
         */
        internal val lambda_3: @g_2 () -> Unit = {
            F_2.g(lambda_2)
        }

        /**
         * Calls PaymentSectionsContent positionally with sample data: empty strings and lists,
         * amounts such as "$500", no-op callbacks and a single payment from mockPaymentWithChange.
         * Only the last argument is named, so reordering parameters of matching types would shift
         * these values without a compile error.
         */
        internal val lambda_4: @g_2 (o0_2) -> Unit = {
            PaymentSectionsContent(
                "",
                listOf(),
                {},
                "",
                true,
                "$500",
                "$500",
                "$500",
                "$34",
                "$0",
                "$500",
                null,
                true,
                {},
                {},
                {},
                {},
                {},
                {},
                false,
                true,
                null,
                true,
                "",
                "$360",
                listOf(mockPaymentWithChange()),
                "$500",
                "$90 USD",
                500,
                {},
                "Cerrar orden e imprimir recibo",
                true,
                {},
                {},
                {},
                {},
                true,
                "Añadir propina",
                1920,
                true,
                {},
                0,
                false,
                showCashPaymentScreen = true
            )
        }
        /**
         * Uses lambda_3 as the top bar and lambda_4 as the content.
         */
        internal val lambda_5: @g_2 () -> Unit = {
            D2.h(
                topBar = lambda_3,
                content = lambda_4
            )
        }

    }

    object PayTerminalsScreenKt {
        /**
         * Takes the same string id and padding as lambda_3 below but colors the heading with
         * whiteSmoke, whereas lambda_3 uses s0_2.b.a().
         */
        internal val lambda_1: @g_2 x0_2.() -> Unit = {
            ParrotH3Text(
                text = h_2.c(2132017207),
                modifier = w_2.o(
                    e_2.a_4,
                    vertical = ParrotTheme.dimens.normalSpacing,
                    horizontal = ParrotTheme.dimens.largeSpacing
                ),
                color = whiteSmoke
            )
        }
        /**
         * Passes a drawable id with no content description, and its modifier is derived from
         * e_2.a_4 through B_2.f.
         */
        internal val lambda_2: @g_2 () -> Unit = {
            k2.d(
                d_2.c(2131231250),
                contentDescription = null,
                modifier = B_2.f(e_2.a_4)
            )

        }
        internal val lambda_3: @g_2 x0_2.() -> Unit = {
            ParrotH3Text(
                text = h_2.c(2132017207),
                color = s0_2.b.a(),
                modifier = w_2.o(
                    e_2.a_4,
                    vertical = ParrotTheme.dimens.normalSpacing,
                    horizontal = ParrotTheme.dimens.largeSpacing
                )
            )
        }
    }

    object PaymentsEmptyStateKt {
        internal val lambda_1: @g_2 () -> Unit = {
            PaymentsEmptyState()
        }
    }
}
