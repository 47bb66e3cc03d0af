/*
 * Orders menus by ascending menuSortingPosition, so a sort puts the lowest position first.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.MenuView

class MenuSortingComparator : Comparator<MenuView> {
    override fun compare(
        first: MenuView,
        second: MenuView,
    ) = compareValues(
        first.menuSortingPosition,
        second.menuSortingPosition,
    )
}
