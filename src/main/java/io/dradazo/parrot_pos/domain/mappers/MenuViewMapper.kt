/*
 * Builds the nested menu view model of menu, categories and products from database view rows.
 * Callers map from the bottom up: first products with toProductView for a given menu id, then each
 * category holding those products, then the menu holding its categories and operation times. A
 * product's price and availability can be overridden per menu, and serving-unit strings are parsed
 * into OrderItemServingUnit with fallbacks to pieces.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.CategoryView
import io.dradazo.local_comm.domain.entities.MenuView
import io.dradazo.local_comm.domain.entities.OperationTime
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.parrot_pos.database.views.DBBrandView
import io.dradazo.parrot_pos.database.views.DBCategoryView
import io.dradazo.parrot_pos.database.views.DBMenuView
import io.dradazo.parrot_pos.database.views.DBProductView
import io.dradazo.parrot_pos.domain.OrderItemServingUnit

/**
 * Reports whether a serving unit is anything other than pieces. A null unit is treated as PIECES
 * and gives false. A string that is not an OrderItemServingUnit constant name makes valueOf throw,
 * which is swallowed, so the result stays false.
 */
internal fun checkSupportUnits(servingUnit: String?): Boolean {
    var returnBool = false
    try {
        val servingUnitValue = servingUnit ?: "PIECES"
        val servingUnitEnum = OrderItemServingUnit.valueOf(servingUnitValue)
        returnBool = (servingUnitEnum != OrderItemServingUnit.PIECES)
    } catch (_: Exception) {
    }
    return returnBool
}

internal fun DBBrandView.toBrandView(): BrandView {
    return BrandView(
        brandId = id,
        brandName = name,
        brandSortingPosition = sortingPosition
    )
}

fun DBMenuView.toMenuView(
    categories: List<CategoryView>,
    operationTime: List<OperationTime>
): MenuView {
    return MenuView(
        brandId = brandId,
        menuId = menuId,
        menuName = name,
        menuSortingPosition = sortingPosition,
        availability = Availability.valueOf(availability),
        providers = providers,
        categories = categories,
        operationTime = operationTime
    )
}

fun DBCategoryView.toCategoryView(
    products: List<ProductView>
): CategoryView {
    // Categories with no stored color get the fixed default "FFFFFF", and toProductView uses the
    // same default for products.
    return CategoryView(
        categoryId = categoryId,
        categoryName = name,
        categorySortingPosition = sortingPosition,
        categoryColor = color ?: "FFFFFF",
        availability = Availability.valueOf(availability),
        products = products
    )
}

fun DBProductView.toProductView(menuId: String): ProductView {
    // A price entry whose menuId matches overrides the base price. When no entry matches, or the
    // matching entry's price is null, the product's own price is used.
    val finalPrice = prices.find { it.menuId == menuId }?.price ?: price
    // The name prefers posName unless it is null or empty. Availability, like the price, prefers
    // the entry for this menu.
    return ProductView(
        productId = productId,
        productName = posName.takeIf { !it.isNullOrEmpty() } ?: name,
        productDescription = description,
        productColor = color ?: "FFFFFF",
        productPrice = finalPrice,
        productSortingPosition = sortingPosition,
        servingUnit = servingUnit,
        sku = sku,
        availability = Availability.valueOf(
            prices.find { it.menuId == menuId }?.availability ?: availability
        ),
        taxes = taxes,
        serving = serving,
        hasSupportUnits = checkSupportUnits(servingUnit),
        // Unknown serving units fall back to pieces
        servingUnitSymbol = (try {
            // For a null unit, valueOf is given PIECES.symbol, which is matched against constant
            // names. When it matches none, the catch below supplies PIECES.
            OrderItemServingUnit.valueOf(servingUnit ?: OrderItemServingUnit.PIECES.symbol)
        } catch (_: Exception) {
            OrderItemServingUnit.PIECES
        }).symbol,
        barcode = barcode,
        categoryId = categoryId
    )
}
