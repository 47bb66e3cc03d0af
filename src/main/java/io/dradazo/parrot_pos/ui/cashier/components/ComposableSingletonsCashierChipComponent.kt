package io.dradazo.parrot_pos.ui.cashier.components

import T.n_2
import T.x_2

import b0.v_2

/**
 * Holds the preview of a single chip with both flags set.
 */
object `ComposableSingletons$CashierChipComponentKt` {
    internal var lambda_1: Function2<n_2, Int, Unit> = v_2.c(-284954299, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-284954299, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierChipComponentKt.lambda-1.<anonymous> (CashierChipComponent.kt:96)")
            }
            composer.v(-1076426495)
            var rememberedClick: Any? = composer.Q()
            // The no-op click is remembered once so a stable instance is passed on recomposition.
            if (rememberedClick == n_2.a.a()) {
                rememberedClick = { }
                composer.I(rememberedClick)
            }
            val onClickChip = rememberedClick as Function0<Unit>
            composer.s()
            CashierChipComponentKt.CashierChip(true, true, "Panader\u00eda", onClickChip, composer, 3510)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
