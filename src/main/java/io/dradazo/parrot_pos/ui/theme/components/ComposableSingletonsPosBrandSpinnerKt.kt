/*
 * Defines one composable item lambda that receives a possibly null BrandView and an unused
 * integer. It shows the brand name as an H6 text whose modifier comes from B_2.v applied to the
 * PosTheme brand item spinner width. Unlike the other singletons, it has no skip check, so its
 * body runs on every call.
 */
package io.dradazo.parrot_pos.ui.theme.components

import a1.j_2
import a1.v_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.parrot_pos.ui.theme.PosTheme

object `ComposableSingletons$PosBrandSpinnerKt` {

    internal val lambda_1: Function4<BrandView, Int, Composer, Int, Unit> =
        composableLambdaInstance(1512243381, false) { view: BrandView?, _: Int, composer: Composer, changed: Int ->
            if (isTraceInProgress()) {
                traceEventStart(1512243381, changed, -1,
                    "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosBrandSpinnerKt.lambda-1.<anonymous> (PosBrandSpinner.kt:78)")
            }
            // A null view and a null brand name both end up as an empty string, so the text
            // argument is never null.
            val brandName = view?.brandName
            val text = brandName ?: ""
            val modifier = B_2.v(Modifier, PosTheme.INSTANCE.getDimens(composer, 6).getBrandItemSpinnerWidth_D9Ej5fM())
            val overflow = v_2.a.b()
            // Mask 298 (binary 100101010) defaults the second, fourth, sixth and ninth parameters.
            // The modifier, text, j_2.b.f(), the 1 and the overflow value are the ones actually
            // applied.
            ParrotTextKt.ParrotH6Text_0nqL4RY(modifier, 0, text, null, j_2.b.f(), 0L, 1, overflow, null, composer, 14155776, 298)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function4<BrandView, Int, Composer, Int, Unit>
}
