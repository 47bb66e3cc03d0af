/*
 * Constraint block that places an item below the connectivity reference and before the diagnostic
 * button, using largeSpacing as the margin on both links.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PinDiagnosticConstraints(
    private val diagnosticButton: ConstrainedLayoutReference,
    private val largeSpacing: Dp,
    private val connectivity: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        p1: ConstrainScope
    ) {
        // The item's end is tied to the button's start, so it sits just before the button with a
        // largeSpacing gap between them.
        p1.end.linkTo(diagnosticButton.start, margin = largeSpacing)
        p1.top.linkTo(connectivity.bottom, margin = largeSpacing)
    }
}
