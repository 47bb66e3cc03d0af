/*
 * Pins the button to the end of its parent and links both its top and bottom to the parent.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

import androidx.constraintlayout.compose.ConstrainScope

// ----------------------------------------------------
// Constraints del botón: al final del padre, centrado verticalmente
// ----------------------------------------------------

object ButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            // Linking both top and bottom to the parent is what centres the button vertically.
            bottom.linkTo(parent.bottom)
        }
    }
}
