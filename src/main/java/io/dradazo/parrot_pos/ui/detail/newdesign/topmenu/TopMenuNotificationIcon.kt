/*
 * Builds the notification image for the top menu. invoke loads the drawable resource held in
 * imgNotification through d_2.c and hands it to O_2.c with an empty description string. The
 * modifier chain it passes is sized from the theme's icon button size and tagged "imgNotification"
 * twice.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.topmenu

import K0.d_2
import T.g_2
import T.n_2
import T.x_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.h_2
import androidx.compose.ui.platform.m1_2
import e.O_2
import io.dradazo.compose.theme.ParrotTheme
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * EN: Class for notification icon lambda
 */
internal class TopMenuNotificationIcon(
    private val imgNotification: Int
) : Function2<n_2, Int, Unit> {

    @g_2
    override fun invoke(composer: n_2, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and composer.d() is
        // true; in that case composer.q() is called and nothing is built. Values such as 0, 1 or 3
        // always go on.
        if ((changed and 3) == 2 && composer.d()) {
            composer.q()
            return
        }

        // x_2.W here and x_2.V at the end sit behind the same x_2.N() test, so they run as a pair
        // or not at all.
        if (x_2.N()) {
            x_2.W(
                -1890142119,
                changed,
                -1,
                "io.dradazo.parrot_pos.ui.detail.newdesign.topmenu.TopMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopMenu.kt:172)"
            )
        }

        O_2.c(
            d_2.c(imgNotification, composer, 0),
            "",
            h_2.b(
                m1_2.a(
                    B_2.q(
                        e_2.a_4,
                        ParrotTheme.INSTANCE.getDimens(composer, ParrotTheme.`$stable`).getIconButtonSize_D9Ej5fM()
                    ),
                    "imgNotification"
                ),
                "imgNotification"
            ),
            null,
            null,
            0.0f,
            null,
            composer,
            48,
            120
        )

        if (x_2.N()) {
            x_2.V()
        }
    }
}
