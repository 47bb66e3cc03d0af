/*
 * Holds prebuilt composable lambdas for the open-cashier screen: a foreign-rates legend as
 * lazy-list item content, a "0.00" text and a "$" text.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.dradazo.compose.theme.concrete
import io.dradazo.parrot_pos.ui.cashier.components.ForeignRatesLegendComponent
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

object ComposableSingletonsOpenCashierScreenKt {

    /**
     * The LazyItemScope receiver means it can only be invoked as content of a lazy list item.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {

        ForeignRatesLegendComponent()

    }


    /**
     * Drawn in the theme's concrete colour rather than the default text colour.
     */
    internal val lambda2: @Composable () -> Unit = {

          ParrotBody1Text(text = "0.00",
              color = concrete)

    }


    internal val lambda3: @Composable () -> Unit = {

        ParrotBody1Text(text = "$")

    }

}
