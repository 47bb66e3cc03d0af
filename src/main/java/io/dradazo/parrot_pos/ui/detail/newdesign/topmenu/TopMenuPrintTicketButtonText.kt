/*
 * Builds the label of the print ticket button inside the buttonScope it receives. It copies the
 * theme's H3 style through Y0_2.c with r_2.b.f() in place of one argument. It passes that style
 * and printTicketButtonText to ParrotH3Text_4p0Mumw with 0L as the color argument, unlike the
 * order open label. The modifier for that call comes from x0_2.b with 0.9f.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.topmenu

import P0.Y0_2
import T.g_2
import T.n_2
import T.x_2
import T0.r_2
import androidx.compose.ui.e_2
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt
import k.x0_2
import kotlin.Unit
import kotlin.jvm.functions.Function3

internal class TopMenuPrintTicketButtonText(
    private val printTicketButtonText: String,
) : Function3<x0_2, n_2, Int, Unit> {

    @g_2
    override fun invoke(buttonScope: x0_2, composer: n_2, changed: Int) {
        var dirty: Int = changed
        // composer.u(buttonScope) is called only when bits 1 and 2 of changed are both clear. For
        // changed = 0, dirty becomes 4 if it returns true and 2 if not.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.u(buttonScope)) 4 else 2
        }
        // Mask 19 keeps bits 0, 1 and 4. dirty = 18 with composer.d() true skips the body through
        // composer.q(), while dirty = 4 or 2 always builds the text.
        if ((dirty and 19) == 18 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) x_2.W(-537908246, dirty, -1, "io.dradazo.parrot_pos.ui.detail.newdesign.topmenu.TopMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopMenu.kt:553)")
        val textStyle = Y0_2.c(
            ParrotTheme.INSTANCE.getTypography(composer, ParrotTheme.`$stable`).getH3(), 0L, 0L, r_2.b.f(), null,
            null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
            16777211, null
        )
        ParrotTextKt.ParrotH3Text_4p0Mumw(
            x0_2.b(buttonScope, e_2.a_4, 0.9f, false, 2, null),
            0,
            printTicketButtonText,
            textStyle,
            0,
            0L,
            0,
            0,
            null,
            0L,
            composer,
            0,
            1010
        )
        if (x_2.N()) x_2.V()
    }
}
