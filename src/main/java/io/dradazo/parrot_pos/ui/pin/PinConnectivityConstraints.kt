/*
 * Constraint block that places a composable directly below the connectivity reference with no
 * margin.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PinConnectivityConstraints(
    private val connectivity: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(connectivity.bottom)
        // Linking both the start and end edges to the parent centres the item horizontally between
        // them.
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
