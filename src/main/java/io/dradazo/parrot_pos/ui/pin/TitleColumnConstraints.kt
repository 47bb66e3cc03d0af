/*
 * A constraint block that spans an element's width between logoStart and logoEnd. Vertically, it
 * places the element in the gap between the parent's top and the titleColumn reference's top.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class TitleColumnConstraints(
    private val logoStart: ConstraintLayoutBaseScope.VerticalAnchor,
    private val logoEnd: ConstraintLayoutBaseScope.VerticalAnchor,
    private val titleColumn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(logoStart)
        constrainAs.end.linkTo(logoEnd)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Height keeps its default, so linking both top and bottom centers the element in that gap
        // rather than stretching it to fill.
        constrainAs.bottom.linkTo(titleColumn.top)
        constrainAs.width = Dimension.fillToConstraints
    }
}
