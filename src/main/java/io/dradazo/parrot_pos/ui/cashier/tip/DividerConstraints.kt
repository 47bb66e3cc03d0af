/*
 * Centers a composable horizontally within the parent, then applies a horizontal bias.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope

internal object DividerConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)

        // A bias of 0.7 puts 70% of the spare width before the composable and 30% after it.
        scope.linkTo(scope.parent.start, scope.parent.end, bias = 0.7f)
    }
}
