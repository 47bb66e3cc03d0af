/*
 * Constraint block that places an item against the parent's end edge, with its bottom resting on
 * the top of the sync button reference.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PinSyncButtonConstraints(private val syncButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.bottom.linkTo(syncButton.top)
        p1.end.linkTo(p1.parent.end)
    }
}
