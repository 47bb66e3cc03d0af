/*
 * Stateless constraint pinning an element's top to the parent's top, Margin_Large below it; being
 * an object, one instance is reused everywhere.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope

import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

private object WaiterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top, margin = PosStaticDimens.Margin_Large)
    }
}
