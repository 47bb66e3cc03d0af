/*
 * Holds one menu item as an immutable value: its identity, type, availability, optional modifier
 * group, and the menus, menu instances, categories and providers it is tied to.
 */
package io.dradazo.parrot_pos.domain.menu_item

import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.parrot_pos.domain.menus.ProviderAvailability
import io.dradazo.pos_services.parrot_api.entities.MenuInstances

data class MenuItem(
    val id: String,
    val name: String,
    val type: MenuItemType,
    val modifierGroupId: String?,
    val availability: Availability,
    val menus: List<String>,
    val menuInstances: List<MenuInstances>,
    val categories: List<String>,
    val providers: List<ProviderAvailability>
)
