/*
 * Converts menu-sync payloads from the remote API into local database models: menus, brands,
 * categories, products with their prices, modifier groups with their options, operation times and
 * order-type restrictions. Child rows get their parent's id from the caller, or from the group
 * being mapped, instead of from the child payload. mapDBModifierGroup builds its options through
 * mapOptionApi, which maps one level of conditionals through mapConditional. Nested structures
 * such as rules and finalGroup are stored as Gson JSON strings. The extension functions at the end
 * only hand their receiver to the matching standalone function.
 */
package io.dradazo.parrot_pos.mappers.database

import com.google.gson.Gson

import io.dradazo.local_comm.domain.entities.InvoicingExpirationType
import io.dradazo.parrot_pos.database.models.DBBrand
import io.dradazo.parrot_pos.database.models.menus.DBCategory
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.database.models.menus.DBMenuOrderTypeRestriction
import io.dradazo.parrot_pos.database.models.menus.DBMenuPrice
import io.dradazo.parrot_pos.database.models.menus.DBModifierGroup
import io.dradazo.parrot_pos.database.models.menus.DBModifierOption
import io.dradazo.parrot_pos.database.models.menus.DBOperationTime
import io.dradazo.parrot_pos.database.models.menus.DBProduct
import io.dradazo.pos_services.parrot_api.entities.APIBrand
import io.dradazo.pos_services.parrot_api.entities.APICategoryMenu
import io.dradazo.pos_services.parrot_api.entities.APIMenu
import io.dradazo.pos_services.parrot_api.entities.APIModifierGroup
import io.dradazo.pos_services.parrot_api.entities.APIModifierOption
import io.dradazo.pos_services.parrot_api.entities.APIOperationTime
import io.dradazo.pos_services.parrot_api.entities.APIOrderTypeNameMenuSync
import io.dradazo.pos_services.parrot_api.entities.APIProductMenu

/**
 * Only the order type's uuid comes from the payload; the menu id is whatever the caller passes.
 */
fun mapDBMenuOrderTypeRestriction(input: APIOrderTypeNameMenuSync, menuId: String): DBMenuOrderTypeRestriction {
    return DBMenuOrderTypeRestriction(
        menuId = menuId,
        orderTypeId = input.uuid
    )
}

/**
 * logoPath, promotionalImgPath and invoicingExpirationType come from the caller, while printerLogo
 * and promotionalImg keep the raw API values alongside those paths.
 */
fun mapDBBrand(
    input: APIBrand,
    logoPath: String?,
    invoicingExpirationType: InvoicingExpirationType,
    promotionalImgPath: String?
): DBBrand {
    // Missing optional values become defaults: a null isInvoicingEnabled becomes false, phone
    // becomes "", coordinates become 0.0, sortingPosition becomes 0 and newLineEnabled becomes
    // false.
    return DBBrand(
        id = input.uuid,
        name = input.name,
        logo = input.logo,
        slug = input.slug,
        printerLogo = input.printerLogo,
        printerLogoPath = logoPath,
        footer = input.footer,
        header = input.header,
        isInvoicingEnabled = input.isInvoicingEnabled == true,
        invoicingExpirationType =  invoicingExpirationType,
        invoicingExpirationDays = input.invoicingExpirationDays,
        phone = input.onlineConfiguration?.phone ?: "",
        address = input.onlineConfiguration?.storeAddress ?: run {
            // When storeAddress is null, the address is rebuilt from the online configuration's
            // parts, joined by single spaces and ending in a trailing space. It stays "" when
            // onlineConfiguration itself is null.
            var newAddress: String? = null
            input.onlineConfiguration?.let {
                newAddress = "${it.street} ${it.externalNumber} ${it.internalNumber} ${it.neighborhood} ${it.state} ${it.city} ${it.zipCode} "
            }
            newAddress ?: ""
        },
        latitude = input.onlineConfiguration?.latitude ?: 0.0,
        longitude = input.onlineConfiguration?.longitude ?: 0.0,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt,
        sections = input.sections,
        sortingPosition = input.sortingPosition ?: 0,
        newLineEnabled = input.newLineEnabled ?: false,
        isPromotionalImgEnabled = input.isPromotionalImgEnabled,
        promotionalImg = input.promotionalImg,
        promotionalImgPath = promotionalImgPath,
        isPromotionalQrEnabled = input.isPromotionalQrEnabled,
        promotionalQr = input.promotionalQr,
        promotionalDescription = input.promotionalDescription
    )
}

/**
 * mapDBProduct uses this to build the single price row it stores per product, keyed by menu.
 */
fun mapDBPrice(menuId: String, price: Int, availability: String): DBMenuPrice {
    return DBMenuPrice(
        menuId = menuId,
        price = price,
        availability = availability
    )
}

/**
 * brandId is null when the menu has no brand attached.
 */
fun APIMenu.toDBMenu(): DBMenu {
    return DBMenu(
        id = this.id,
        updatedAt = this.updatedAt,
        availability = this.availability,
        name = this.name,
        providers = this.providers,
        sortingPosition = this.sortingPosition,
        brandId = this.brand?.uuid,
        lastPublishDate = this.lastPublishDate,
        sku = this.sku
    )
}

/**
 * name, description, servingUnit and color fall back to the linked product's value when the
 * option's own is null, and name ends at "" if both are missing. Each conditional is mapped by
 * mapConditional and shares this option's modifierGroupOptionId.
 */
fun mapOptionApi(input: APIModifierOption, modifierGroupOptionId: String): DBModifierOption {
    return DBModifierOption(
        id = input.id,
        name = input.name ?: input.product?.name ?: "",
        description = input.description ?: input.product?.description,
        servingUnit = input.servingUnit ?: input.product?.servingUnit,
        additionalPrice = input.additionalPrice,
        availability = input.availability,
        conditionalOption = input.conditionalOption ?: "",
        finalGroup = Gson().toJson(input.finalGroup),
        modifierGroupOptionId = modifierGroupOptionId,
        conditionals = input.conditionals?.map { mapConditional(it, modifierGroupOptionId) } ?: listOf(),
        sortingPosition = input.sortingPosition,
        sku = input.sku,
        color = input.color ?: input.product?.color
    )
}

/**
 * Maps the same fields as mapOptionApi but always stores an empty conditionals list. Nesting
 * therefore stops after one level, and any conditionals of a conditional are dropped.
 */
fun mapConditional(input: APIModifierOption, modifierGroupOptionId: String): DBModifierOption {
    return DBModifierOption(
        id = input.id,
        name = input.name ?: input.product?.name ?: "",
        description = input.description ?: input.product?.description,
        servingUnit = input.servingUnit ?: input.product?.servingUnit,
        additionalPrice = input.additionalPrice,
        availability = input.availability,
        conditionalOption = input.conditionalOption ?: "",
        finalGroup = Gson().toJson(input.finalGroup),
        modifierGroupOptionId = modifierGroupOptionId,
        conditionals = emptyList(),
        sortingPosition = input.sortingPosition,
        sku = input.sku,
        color = input.color ?: input.product?.color
    )
}

/**
 * This group's id is passed as modifierGroupOptionId to every option. Of the conditional group
 * only its id is kept, and it is null when there is none.
 */
fun mapDBModifierGroup(input: APIModifierGroup): DBModifierGroup {
    return DBModifierGroup(
        id = input.id,
        name = input.name,
        description = input.description,
        rules = Gson().toJson(input.rules),
        options = input.options.map {  mapOptionApi(it, input.id) },
        conditionalGroup = input.conditionalGroup?.id,
        sortingPosition = input.sortingPosition,
        sku = input.sku
    )
}

/**
 * prices always holds exactly one entry, built from menuId and the product's own price and
 * availability. sortingPosition is always 0 whatever the payload says. Null imageUrl, legacyId and
 * barcode become "", and null taxes become an empty list.
 */
fun mapDBProduct(input: APIProductMenu, menuId: String): DBProduct {
    return DBProduct(
        id = input.id,
        name = input.name,
        description = input.description,
        imageUrl = input.imageUrl ?: "",
        legacyId = input.legacyId ?: "",
        price = input.price,
        alcoholCount = input.alcoholCount,
        soldAlone = input.soldAlone,
        availability = input.availability,
        prepTime = input.prepTime,
        serving = input.serving,
        servingUnit = input.servingUnit,
        color = input.color,
        posName = input.posName,
        sku = input.sku,
        taxes = input.taxes ?: listOf(),
        prices = listOf(mapDBPrice(menuId, input.price, input.availability)),
        sortingPosition = 0,
        barcode = input.barcode ?: ""
    )
}

/**
 * productsCount is supplied by the caller, not read from the category payload.
 */
fun mapDBCategory(productsCount: Int, input: APICategoryMenu): DBCategory {
    return DBCategory(
        id = input.id,
        name = input.name,
        availability = input.availability,
        sortingPosition = input.sortingPosition,
        productsCount = productsCount,
        color = input.color,
        sku = input.sku
    )
}

/**
 * The caller's menuId is stored as menuOperationId, linking this time slot to its menu.
 */
fun mapDBOperationTime(input: APIOperationTime, menuId: String): DBOperationTime {
    return DBOperationTime(
        id = input.id,
        menuOperationId = menuId,
        days = input.days,
        startHour = input.startHour,
        endHour = input.endHour,
    )
}

// The same mappers called on the mapped value itself.
@JvmName("mapDBMenuOrderTypeRestrictionFromAPIOrderTypeNameMenuSync")
fun APIOrderTypeNameMenuSync.mapDBMenuOrderTypeRestriction(menuId: String) = mapDBMenuOrderTypeRestriction(this, menuId = menuId)

@JvmName("mapDBModifierGroupFromAPIModifierGroup")
fun APIModifierGroup.mapDBModifierGroup() = mapDBModifierGroup(this)

@JvmName("mapDBOperationTimeFromAPIOperationTime")
fun APIOperationTime.mapDBOperationTime(menuId: String) = mapDBOperationTime(this, menuId = menuId)

@JvmName("mapDBProductFromAPIProductMenu")
fun APIProductMenu.mapDBProduct(menuId: String) = mapDBProduct(this, menuId = menuId)
