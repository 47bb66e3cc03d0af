/*
 * Places a composable horizontally between the waiter section's end and the order time section's
 * start, centered in that gap by default. No vertical link is set.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TypeOfServiceConstraints(
    private val waiterSection: ConstrainedLayoutReference,
    private val orderTimeSection: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(waiterSection.end)
        scope.end.linkTo(orderTimeSection.start)
    }
}
