package io.dradazo.parrot_pos.ui.cashier.components

import T.n_2
import T.x_2

import b0.v_2

object `ComposableSingletons$CashierInstructionsContentKt` {
    internal var lambda_1: Function2<n_2, Int, Unit> = v_2.c(-1267286474, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-1267286474, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierInstructionsContentKt.lambda-1.<anonymous> (CashierInstructionsContent.kt:122)")
            }
            // The trailing 16 is bit 4 alone, the position of the null argument; 3510 is the flag
            // value passed beside it.
            CashierInstructionsContentKt.CashierInstructionsContent(
                "Asignar caja secundaria",
                "Sigue las instrucciones para asignar tu caja secundaria",
                listOf(
                    "Al asignar una caja secundaria....",
                    "La caja secundaria opera de manera independiente..."
                ),
                "Asignar caja",
                null,
                composer,
                3510,
                16
            )
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
