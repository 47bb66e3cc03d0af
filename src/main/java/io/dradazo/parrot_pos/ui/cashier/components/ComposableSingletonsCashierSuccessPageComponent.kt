package io.dradazo.parrot_pos.ui.cashier.components

import K0.h_2

import T.n_2
import T.x_2

import b0.v_2

import io.dradazo.compose.theme.ColorsKt
import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt

import k.x0_2

object `ComposableSingletons$CashierSuccessPageComponentKt` {
    internal var lambda_1: Function3<x0_2, n_2, Int, Unit> = v_2.c(1837568790, false,
        content@{ buttonScope: x0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(1837568790, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierSuccessPageComponentKt.lambda-1.<anonymous> (CashierSuccessPageComponent.kt:62)")
            }
            // 219 is binary 11011011, which sets bits 0, 1, 3, 4, 6 and 7. The clear bits 2 and 5
            // match the h_2.c text and the WhiteSmoke colour, the two arguments given real values.
            ParrotTextKt.ParrotButtonText_qVmyTNk(null, 0, h_2.c(2132017179, composer, 6), null, 0, ColorsKt.getWhiteSmoke(), 0,
                0, composer, 0, 219)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_2: Function2<n_2, Int, Unit> = v_2.c(1420682685, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(1420682685, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierSuccessPageComponentKt.lambda-2.<anonymous> (CashierSuccessPageComponent.kt:74)")
            }
            // h_2.d receives the id plus an array holding one value. The trailing 4 is bit 2,
            // which matches the null at position 2.
            CashierSuccessPageComponentKt.CashierSuccessPage(h_2.d(2132017432, arrayOf<Any>("Sal\u00f3n"), composer, 6),
                h_2.c(2132017430, composer, 6), null, composer, 0, 4)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_3: Function2<n_2, Int, Unit> = v_2.c(1611321732, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(1611321732, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierSuccessPageComponentKt.lambda-3.<anonymous> (CashierSuccessPageComponent.kt:85)")
            }
            CashierSuccessPageComponentKt.CashierSuccessPage(h_2.d(2132017512, arrayOf<Any>("Mezanine"), composer, 6),
                h_2.c(2132017510, composer, 6), null, composer, 0, 4)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
