/*
 * Converts a stored product row into the domain Product, copying fields one for one. Only two
 * fields are transformed: the availability string is parsed with Availability.valueOf, which
 * throws on an unmatched name, and serving is passed through the core getBigDecimal extension.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.core.common.ext.getBigDecimal
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.Product
import io.dradazo.parrot_pos.database.models.menus.DBProduct

fun DBProduct.toProductEntity() : Product {
    return Product(
        id = id,
        name = name,
        description = description,
        imageUrl = imageUrl,
        legacyId = legacyId,
        price = price,
        alcoholCount = alcoholCount,
        soldAlone = soldAlone,
        availability = Availability.valueOf(availability),
        prepTime = prepTime,
        serving = serving.getBigDecimal(),
        servingUnit = servingUnit,
        color = color,
        posName = posName,
        sku = sku,
        sortingPosition = sortingPosition,
        taxes = taxes,
        barcode = barcode
    )
}
