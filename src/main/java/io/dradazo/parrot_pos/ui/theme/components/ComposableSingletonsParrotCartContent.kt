/*
 * Holds shared composable lambdas for the cart UI as vals of one object, so each is built once and
 * every caller gets the same instance. Four come from b0.v_2.c with their own integer key and are
 * cast to function types. One draws an icon and a label, one draws nothing, and two render
 * ParrotCartContent with fixed sample data, the last inside a split row.
 */
package io.dradazo.parrot_pos.ui.theme.components

import H.m1_2
import K0.h_2
import T.n_2
import a1.v_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import h0.e_2
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.PosTheme
import k.f_2
import k.x0_2
import o0.s0_2

internal object `ComposableSingletons$ParrotCartContentKt` {

    /**
     * Each keyed val follows the same pattern: an integer key, false and a singleton instance go
     * to b0.v_2.c, and the result is cast. At runtime the generic cast checks only the Function2
     * or Function3 interface.
     */
    internal val lambda_1: Function2<n_2, Int, Unit> = b0.v_2.c(
        -646853041, false,
        `ComposableSingletons$ParrotCartContentKt$1`.INSTANCE
    ) as Function2<n_2, Int, Unit>

    internal val lambda_2: Function3<Function0<Unit>, n_2, Int, Unit> = b0.v_2.c(
        440115379, false,
        `ComposableSingletons$ParrotCartContentKt$2`.INSTANCE
    ) as Function3<Function0<Unit>, n_2, Int, Unit>

    internal val lambda_3: Function3<m.e_2, n_2, Int, Unit> = b0.v_2.c(
        -510224036, false,
        `ComposableSingletons$ParrotCartContentKt$3`.INSTANCE
    ) as Function3<m.e_2, n_2, Int, Unit>

    /**
     * The receiver type x0_2 is the same one lambda_5 is written as an extension on.
     */
    internal val lambda_4: Function3<x0_2, n_2, Int, Unit> = b0.v_2.c(
        746170170, false,
        `ComposableSingletons$ParrotCartContentKt$4`.INSTANCE
    ) as Function3<x0_2, n_2, Int, Unit>

    // Contenido del botón: icono "plus" y texto de una línea
    internal val lambda_5: @Composable x0_2.() -> Unit = {
        m1_2.c(
            K0.d_2.c(2131231170),
            "plus",
            B_2.q(Modifier, PosTheme.dimens.iconSize)
        )
        ParrotBody1Text(
            text = h_2.c(2132017335),
            maxLines = 1,
            textAlign = v_2.a.b(),
            modifier = w_2.r(Modifier, ParrotTheme.dimens.smallSpacing)
        )
    }

    /**
     * Emits no UI, so any slot given this lambda stays empty.
     */
    internal val lambda_6: @Composable () -> Unit = {
    }

    /**
     * Both screen flags are true, so this sample never covers a case where either flag is false.
     */
    internal val lambda_7: @Composable () -> Unit = {
        ParrotCartContent(
            tableName = "Mesa 1",
            waiterName = "Salón",
            quantityProducts = "#001",
            orderDetail = "Comer aquí",
            subtotal = "$100.00",
            total = "$100.00",
            checkoutText = "Continuar",
            menuItems = sampleMenuItems,
            productOrderItems = sampleOrderItems,
            isXSmallScreen = true,
            isSmallScreen = true
        )
    }

    /**
     * The weights split the row's width 65:35 between the columns, so 1000 dp gives 650 dp to the
     * empty left column and 350 dp to the cart.
     */
    internal val lambda_8: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .background(s0_2.b.k()),
            horizontalArrangement = f_2.a.j(),
            verticalAlignment = e_2.a.l()
        ) {
            // Columna izquierda (65%), vacía
            Column(
                modifier = Modifier.weight(0.65f),
                verticalArrangement = f_2.a.k(),
                horizontalAlignment = e_2.a.k()
            ) {
            }

            // Columna derecha (35%) - Cart Content
            Column(
                modifier = Modifier.weight(0.35f),
                verticalArrangement = f_2.a.k(),
                horizontalAlignment = e_2.a.k()
            ) {
                // These arguments match lambda_7 exactly, so changing the sample data in only one
                // place leaves the two copies out of step.
                ParrotCartContent(
                    tableName = "Mesa 1",
                    waiterName = "Salón",
                    quantityProducts = "#001",
                    orderDetail = "Comer aquí",
                    subtotal = "$100.00",
                    total = "$100.00",
                    checkoutText = "Continuar",
                    menuItems = sampleMenuItems,
                    productOrderItems = sampleOrderItems,
                    isXSmallScreen = true,
                    isSmallScreen = true
                )
            }
        }
    }
}
