/*
 * Positions a composable below the end text and after the start time, each offset by the normal
 * margin.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

internal class CurrentTimeConstraints(
    private val endText: ConstrainedLayoutReference,
    private val startTime: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(endText.bottom, PosStaticDimens.margin_Normal)
        // Only the top and start edges are linked, so its bottom and end are left free.
        scope.start.linkTo(startTime.end, PosStaticDimens.margin_Normal)
    }
}
