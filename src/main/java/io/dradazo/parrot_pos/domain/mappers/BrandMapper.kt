/*
 * Copies a stored brand record into the local_comm Brand entity field for field.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.parrot_pos.database.models.DBBrand

/**
 * Arguments are positional, so their order must match Brand's constructor; neighbours that share a
 * type would swap without a compile error if either side were reordered.
 */
fun DBBrand.toBrandEntity() : Brand{
    return Brand(
        id, name, logo,
        slug,
        printerLogo,
        printerLogoPath,
        footer,
        header,
        isInvoicingEnabled,
        invoicingExpirationType,
        invoicingExpirationDays,
        phone,
        address,
        latitude,
        longitude,
        createdAt,
        updatedAt,
        sections,
        sortingPosition,
        newLineEnabled,
        isPromotionalImgEnabled,
        promotionalImg,
        promotionalImgPath,
        isPromotionalQrEnabled,
        promotionalQr,
        promotionalDescription
    )
}
