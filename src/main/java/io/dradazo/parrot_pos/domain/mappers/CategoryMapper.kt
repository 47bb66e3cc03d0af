/*
 * Converts a stored menu category into the Category entity.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.Category
import io.dradazo.parrot_pos.database.models.menus.DBCategory

/**
 * Availability.valueOf throws IllegalArgumentException when the stored string names no constant.
 */
fun DBCategory.toCategoryEntity(): Category {
    return Category(
        id,
        name,
        Availability.valueOf(availability),
        sortingPosition,
        productsCount,
        color
    )
}
