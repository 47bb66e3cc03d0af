package io.dradazo.parrot_pos.ui.cashier.components

import T.n_2
import T.x_2

import b0.v_2

object `ComposableSingletons$DailyClosingDialogKt` {
    /**
     * The key -619949296 is repeated in the x_2.W call below and should change together with it.
     */
    internal var lambda_1: Function2<n_2, Int, Unit> = v_2.c(-619949296, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-619949296, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$DailyClosingDialogKt.lambda-1.<anonymous> (DailyClosingDialog.kt:29)")
            }
            // Both callbacks are left to their no-op defaults.
            DailyClosingDialog()
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
