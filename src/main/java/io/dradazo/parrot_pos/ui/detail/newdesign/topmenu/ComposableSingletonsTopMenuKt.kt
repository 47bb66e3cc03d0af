/*
 * Holds seven composable lambdas as fields of a single object, so each is created once and then
 * reused. The first six run with x0_2 as receiver. Each draws one ParrotH3Text in the h3 style,
 * adjusted through a fontWeight argument. They differ only in the text number, modifier, color,
 * alignment and minimum font size. The seventh lays out a Column holding one TopMenu filled with
 * fixed sample values.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.topmenu

import K0.h_2

import T.g_2

import T0.r_2

import a1.v_2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.p
import androidx.compose.ui.Modifier

import h0.e_2

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.lightYellow
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

import k.f_2
import k.x0_2

import o0.s0_2

internal object `ComposableSingletons$TopMenuKt` {

    /**
     * This lambda, lambda-3 and lambda-6 have the same form: text from h_2.c with a fixed number,
     * a weight of 0.9f and the adjusted h3 style. The three differ only in that number.
     */
    internal val `lambda-1`: @g_2 x0_2.() -> Unit = {
        ParrotH3Text(
            text = h_2.c(2132018610),
            modifier = Modifier.b(weight = 0.9f),
            style = ParrotTheme.typography.h3.c(fontWeight = r_2.b.f()),
        )
    }

    /**
     * This lambda matches lambda-1 in form, but it is the only one of the six that passes an
     * explicit textColor.
     */
    internal val `lambda-2`: @g_2 x0_2.() -> Unit = {
        ParrotH3Text(
            text = h_2.c(2132018559),
            modifier = Modifier.b(weight = 0.9f),
            style = ParrotTheme.typography.h3.c(fontWeight = r_2.b.f()),
            textColor = s0_2.b.k(),
        )
    }

    internal val `lambda-3`: @g_2 x0_2.() -> Unit = {
        ParrotH3Text(
            text = h_2.c(2132018578),
            modifier = Modifier.b(weight = 0.9f),
            style = ParrotTheme.typography.h3.c(fontWeight = r_2.b.f()),
        )
    }

    /**
     * This is the only text that chains p with a y of zero after the weight. It also sets
     * miniumFontSize to half of h3.s(), so a value of 24 gives a floor of 12.
     */
    internal val `lambda-4`: @g_2 x0_2.() -> Unit = {
        ParrotH3Text(
            text = h_2.c(2132018608),
            modifier =
              Modifier.
                  b(weight = 0.9f).
                  p(y = d1.h_2.g(0)),
            style = ParrotTheme.typography.h3.c(fontWeight = r_2.b.f()),
            miniumFontSize = ParrotTheme.typography.h3.s() / 2,
        )
    }

    /**
     * This lambda passes no modifier, so it gets no weight. It sets textAlign from v_2 and takes
     * its minimum font size from h3.l() rather than halving a size.
     */
    internal val `lambda-5`: @g_2 x0_2.() -> Unit = {
        ParrotH3Text(
            text = h_2.c(2132018604),
            style = ParrotTheme.typography.h3.c(fontWeight = r_2.b.f()),
            textAlign = v_2.a.a(),
            miniumFontSize = ParrotTheme.typography.h3.l(),
        )
    }

    internal val `lambda-6`: @g_2 x0_2.() -> Unit = {
        ParrotH3Text(
            text = h_2.c(2132018580),
            modifier = Modifier.b(weight = 0.9f),
            style = ParrotTheme.typography.h3.c(fontWeight = r_2.b.f()),
        )
    }

    /**
     * Unlike the first six, this lambda has no receiver. It wraps its content in a Column whose
     * modifier, arrangement and alignment come from f, f_2 and e_2.
     */
    internal val `lambda-7`: @g_2 () -> Unit = {
        Column(
          modifier = Modifier.f(),
          verticalArrangement = f_2.a.j(),
          horizontalAlignment = e_2.a.l(),
        ) {
            // Every show-prefixed flag is true and every is-prefixed flag is false. Each callback
            // is an empty lambda, so every action wired here does nothing.
            TopMenu(
                tableIcon = 2131231156,
                tableLabel = "Order number",
                showTable = true,
                orderNumber = "Order number",
                isLoading = false,
                waiterIcon = 2131231216,
                showWaiter = true,
                onBackToTable = { -> },
                orderTypeIcon = 2131231142,
                orderType = "Dine In",
                onFillColor = lightYellow,
                orderStatus = "Open",
                showOrderStatus = true,
                orderDuration = "00 min.",
                showOrderDuration = true,
                showTimer = true,
                tableDuration = "00 min.",
                isTransferring = false,
                onOrderType = { -> },
                isPaxEnabled = false,
                isWaiterEnabled = false,
                onPax = { -> },
                showOrderWaiter = true,
                onOrderWaiter = { -> },
                showTransfer = true,
                onTransfer = { -> },
                onPrint = { -> },
                printText = "Imprimir ticket",
                isPrinting = false,
                onFormerOrder = { -> },
                isFormerOrderEnabled = false,
                onMoreOptions = { -> },
                isMoreOptionsEnabled = false,
                showCloseOrder = true,
                onCloseOrder = { -> },
                isClosingOrder = false,
                closeOrderText = "Cerrar orden",
            )
        }
    }

}
