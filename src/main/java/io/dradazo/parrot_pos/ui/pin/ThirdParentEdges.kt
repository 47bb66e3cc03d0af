/*
 * A constraint block that pins an element's start, end and top to the parent's matching edges, the
 * same links FirstParentEdges sets. The bottom stays free.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope

internal object ThirdParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
