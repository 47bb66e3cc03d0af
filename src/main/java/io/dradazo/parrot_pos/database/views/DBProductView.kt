/*
 * Read-only Room view that joins categories to their products through category_product_cross,
 * giving one row per product-category pair with the product's position in that category.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView
import io.dradazo.parrot_pos.database.models.menus.DBMenuPrice
import java.math.BigDecimal

/**
 * GROUP BY productId and categoryId collapses duplicate cross rows, but a product in two
 * categories still yields two rows; the List and BigDecimal fields rely on Room type converters.
 */
@DatabaseView("SELECT c.categoryId, p.productId, p.name, p.description, p.color, p.price, p.prices, cp.sortingPosition, p.posName, p.servingUnit, p.serving, p.taxes, p.sku, p.availability, p.barcode FROM category_table c INNER JOIN category_product_cross cp ON c.categoryId = cp.categoryId INNER JOIN product_table p ON p.productId = cp.productId GROUP BY p.productId, c.categoryId")
data class DBProductView(
    val categoryId: String,
    val productId: String,
    val name: String,
    val description: String?,
    val color: String?,
    val price: Int,
    val prices: List<DBMenuPrice>,
    val sortingPosition: Int,
    val posName: String?,
    val servingUnit: String?,
    val serving: BigDecimal,
    val sku: String?,
    val taxes: List<String>,
    val availability: String,
    val barcode: String
)
