/*
 * Converts stored service areas and their tables into domain entities. Callers map each table
 * first and pass the resulting list to mapLocalServiceArea, which copies only the area's id,
 * default flag and name around it. mapAreaTable and mapLocalAreaTable build identical AreaTables
 * and differ only in visibility.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.entities.AreaTable
import io.dradazo.local_comm.domain.entities.ServiceArea
import io.dradazo.parrot_pos.database.models.DBAreaTable
import io.dradazo.parrot_pos.database.models.DBServiceArea

/**
 * The stored isEnable flag becomes isEnabled, and tableType is kept as its enum constant name.
 */
fun mapAreaTable(input: DBAreaTable): AreaTable {
    return AreaTable(
        id = input.id,
        isDeleted = input.isDeleted,
        isEnabled = input.isEnable,
        description = input.description,
        serviceAreaId = input.serviceAreaId,
        name = input.name,
        capacity = input.capacity,
        tableType = input.tableType.name
    )
}

internal fun mapLocalAreaTable(input: DBAreaTable): AreaTable {
    return AreaTable(
        id = input.id,
        isDeleted = input.isDeleted,
        isEnabled = input.isEnable,
        description = input.description,
        serviceAreaId = input.serviceAreaId,
        name = input.name,
        capacity = input.capacity,
        tableType = input.tableType.name
    )
}

internal fun mapLocalServiceArea(input: DBServiceArea, tables: List<AreaTable>): ServiceArea {
    return ServiceArea(
        id = input.id,
        isDefault = input.isDefault,
        name = input.name,
        tables = tables
    )
}
