/*
 * Turns API menu items into domain MenuItem values, mapping each provider availability with
 * mapAvailabilitiesLocal; the type, status and provider strings are rebuilt with valueOf, which
 * throws on an unknown name.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.parrot_pos.domain.menu_item.MenuItem
import io.dradazo.parrot_pos.domain.menu_item.MenuItemType
import io.dradazo.parrot_pos.domain.menus.ProviderAvailability
import io.dradazo.parrot_pos.domain.menus.ProviderType
import io.dradazo.pos_services.parrot_api.entities.APIMenuItem
import io.dradazo.pos_services.parrot_api.entities.Availabilities

public fun mapAvailabilitiesLocal(input: Availabilities): ProviderAvailability = ProviderAvailability(
    providerType = ProviderType.valueOf(input.provider),
    status = Availability.valueOf(input.status)
)

/**
 * modifierGroup is renamed modifierGroupId and status becomes availability; one unmatched provider
 * or status string in availabilities fails the whole item.
 */
public fun mapMenuItem(input: APIMenuItem): MenuItem = MenuItem(
    id = input.id,
    name = input.name,
    type = MenuItemType.valueOf(input.type),
    modifierGroupId = input.modifierGroup,
    availability = Availability.valueOf(input.status),
    menus = input.menus,
    menuInstances = input.menuInstances,
    categories = input.categories,
    providers = input.availabilities.map {
        mapAvailabilitiesLocal(it)
    }
)

// The same mappers called on the mapped value itself.
@JvmName("mapMenuItemFromAPIMenuItem")
public fun APIMenuItem.mapMenuItem() = mapMenuItem(this)
