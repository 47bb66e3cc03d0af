/*
 * Constrain lambda that stretches a block from the header's bottom to the bottom reference's top,
 * across the parent's full width.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ParrotCartContentBodyConstraints(
    private val headerRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(headerRef.bottom)
        scope.bottom.linkTo(bottomRef.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints makes the block take exactly the space between its links rather than
        // its content size.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
