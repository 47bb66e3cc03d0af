/*
 * Pairs a list of menu views with a flag for any order type restrictions.
 */
package io.dradazo.local_comm.domain.entities

data class MenuResultView(
    val menus: List<MenuView>,
    val hasAnyOrderTypeRestrictions: Boolean,
)
