/*
 * Anchors a composable to the parent's bottom edge and centres it horizontally, as a reusable
 * constraint block.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope

private object PinCenterBottomConstraints :
    (ConstrainScope) -> Unit {
    override fun invoke(
        p1: ConstrainScope
    ) {
        p1.bottom.linkTo(p1.parent.bottom)
        p1.centerHorizontallyTo(p1.parent)
    }
}
