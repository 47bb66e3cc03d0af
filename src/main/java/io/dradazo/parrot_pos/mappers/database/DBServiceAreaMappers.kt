/*
 * Builds database rows for service areas and their tables from API entities. Each table row's
 * serviceAreaId comes from the caller, not from the API table.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.models.DBAreaTable
import io.dradazo.parrot_pos.database.models.DBServiceArea
import io.dradazo.parrot_pos.database.models.DBTableType
import io.dradazo.pos_services.parrot_api.entities.APIAreaTable
import io.dradazo.pos_services.parrot_api.entities.APIServiceArea

/**
 * tableType uses valueOf, so an API type name not found in DBTableType throws
 * IllegalArgumentException rather than defaulting. Both isEnable and status take the API isEnabled
 * flag.
 */
fun mapDBAreaTable(serviceAreaId: String, input: APIAreaTable): DBAreaTable = DBAreaTable(
    id = input.id,
    name = input.name,
    capacity = input.capacity,
    tableType = DBTableType.valueOf(input.tableType),
    description = input.description,
    isEnable = input.isEnabled,
    isDeleted = input.isDeleted,
    serviceAreaId = serviceAreaId,
    status = input.isEnabled,
    sortingPosition = input.sortingPosition
)

fun mapDBServiceArea(input: APIServiceArea): DBServiceArea = DBServiceArea(
    id = input.id,
    name = input.name,
    isDefault = input.isDefault,
    sortingPosition = input.sortingPosition
)
