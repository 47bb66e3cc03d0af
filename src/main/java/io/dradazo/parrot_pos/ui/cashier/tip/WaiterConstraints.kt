/*
 * Places a composable horizontally between the parent's start and the order type section's start,
 * centered in that span by default. No vertical link is set.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WaiterConstraints(private val orderTypeSection: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(orderTypeSection.start)
    }
}
