package io.dradazo.parrot_pos.ui.cashier.components

import K0.d_2
import K0.h_2

import P.r4

import T.n_2
import T.x_2

import androidx.compose.foundation.layout.B_2
import androidx.compose.ui.e_2

import b0.v_2

import e.O_2

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt

import k.x0_2
import k.z0_2

import o0.s0_2

object `ComposableSingletons$CashierContentKt` {
    internal var lambda_1: Function3<x0_2, n_2, Int, Unit> = v_2.c(1159443642, false,
        content@{ buttonScope: x0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(1159443642, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierContentKt.lambda-1.<anonymous> (CashierContent.kt:148)")
            }
            // 262142 is 2^18 minus 2, which sets bits 1 to 17 and leaves only bit 0 clear. That
            // clear bit lines up with the h_2.c value at position 0, while the other seventeen
            // arguments before the composer are null, zero or false.
            r4.j(h_2.c(2132017389, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 262142)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_2: Function3<x0_2, n_2, Int, Unit> = v_2.c(878859050, false,
        content@{ buttonScope: x0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(878859050, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierContentKt.lambda-2.<anonymous> (CashierContent.kt:201)")
            }
            // Same arguments as the call in lambda_1, including the h_2.c id, so a change meant
            // for both lambdas has to be made in both places.
            r4.j(h_2.c(2132017389, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 262142)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_3: Function2<n_2, Int, Unit> = v_2.c(-2027411877, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-2027411877, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierContentKt.lambda-3.<anonymous> (CashierContent.kt:270)")
            }
            // 253 is binary 11111101, which sets every bit from 0 to 7 except bit 1. Bit 1 is the
            // position of the h_2.c value, and the other seven arguments before the composer are
            // null or zero.
            ParrotTextKt.ParrotBody1Text_qVmyTNk(null, h_2.c(2132017458, composer, 6), null, null, 0, 0L, 0, 0, composer, 0, 253)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_4: Function3<x0_2, n_2, Int, Unit> = v_2.c(969331223, false,
        content@{ buttonScope: x0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(969331223, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierContentKt.lambda-4.<anonymous> (CashierContent.kt:283)")
            }
            // 124 is binary 1111100, bits 2 to 6. These match the five null or 0.0f arguments
            // after the "ic_cash_in" text. lambda_5 repeats this call with its own d_2.c id and
            // "ic_cash_out".
            O_2.c(d_2.c(2131231011, composer, 6), "ic_cash_in", null, null, null, 0.0f, null, composer, 48, 124)
            z0_2.a(B_2.v(e_2.a_4, ParrotTheme.INSTANCE.getDimens(composer, ParrotTheme.`$stable`).getNormalSpacing_D9Ej5fM()), composer,
                0)
            // 262138 is 262142 with bit 2 also cleared. Position 2 here takes s0_2.b.a() instead
            // of 0L, and 384 takes the place of the first 0 flag.
            r4.j(h_2.c(2132017412, composer, 6), null, s0_2.b.a(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 384, 0, 262138)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_5: Function3<x0_2, n_2, Int, Unit> = v_2.c(-1050088704, false,
        content@{ buttonScope: x0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-1050088704, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierContentKt.lambda-5.<anonymous> (CashierContent.kt:297)")
            }
            O_2.c(d_2.c(2131231012, composer, 6), "ic_cash_out", null, null, null, 0.0f, null, composer, 48, 124)
            z0_2.a(B_2.v(e_2.a_4, ParrotTheme.INSTANCE.getDimens(composer, ParrotTheme.`$stable`).getNormalSpacing_D9Ej5fM()), composer,
                0)
            r4.j(h_2.c(2132017513, composer, 6), null, s0_2.b.a(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 384, 0, 262138)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_6: Function2<n_2, Int, Unit> = v_2.c(-502508644, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-502508644, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierContentKt.lambda-6.<anonymous> (CashierContent.kt:362)")
            }
            // Same shape as lambda_3, but with a different h_2.c id.
            ParrotTextKt.ParrotBody1Text_qVmyTNk(null, h_2.c(2132017375, composer, 6), null, null, 0, 0L, 0, 0, composer, 0, 253)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_7: Function3<x0_2, n_2, Int, Unit> = v_2.c(779375200, false,
        content@{ buttonScope: x0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(779375200, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierContentKt.lambda-7.<anonymous> (CashierContent.kt:376)")
            }
            // lambda_7 and lambda_8 pass the same d_2.c id and "ic_cash_in" text; only their r4.j
            // calls differ.
            O_2.c(d_2.c(2131231173, composer, 6), "ic_cash_in", null, null, null, 0.0f, null, composer, 48, 124)
            z0_2.a(B_2.v(e_2.a_4, ParrotTheme.INSTANCE.getDimens(composer, ParrotTheme.`$stable`).getNormalSpacing_D9Ej5fM()), composer,
                0)
            r4.j(h_2.c(2132017468, composer, 6), null, s0_2.b.a(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 384, 0, 262138)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_8: Function3<x0_2, n_2, Int, Unit> = v_2.c(1805191931, false,
        content@{ buttonScope: x0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(1805191931, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierContentKt.lambda-8.<anonymous> (CashierContent.kt:391)")
            }
            O_2.c(d_2.c(2131231173, composer, 6), "ic_cash_in", null, null, null, 0.0f, null, composer, 48, 124)
            z0_2.a(B_2.v(e_2.a_4, ParrotTheme.INSTANCE.getDimens(composer, ParrotTheme.`$stable`).getNormalSpacing_D9Ej5fM()), composer,
                0)
            val stringResource = h_2.c(2132017393, composer, 6)
            // overflow and the value 1 at position 14 are the extra inputs in this call. 262143
            // minus 241658 is 20485, which is 16384 + 4096 + 4 + 1. That leaves bits 0, 2, 12 and
            // 14 clear, one for each argument given a real value: the text, s0_2.b.a(), overflow
            // and 1.
            val overflow = a1.v_2.a.b()
            r4.j(stringResource, null, s0_2.b.a(), null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, null,
                composer, 384, 24960, 241658)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
