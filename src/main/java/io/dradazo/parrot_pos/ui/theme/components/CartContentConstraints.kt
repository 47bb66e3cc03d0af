/*
 * Constraint block that anchors a composable to its parent's bottom, start and end.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CartContentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val bottom = scope.bottom
        val parent = scope.parent
        bottom.linkTo(parent.bottom)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        // fillToConstraints stretches the width across the start and end links set just above.
        scope.width = Dimension.fillToConstraints
    }
}
