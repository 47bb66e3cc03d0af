package io.dradazo.parrot_pos.database.cross_entities

import androidx.room.Entity
import androidx.room.Index

/**
 * Tabla intermedia que relaciona productos con categorías, permitiendo definir
 * el orden (sortingPosition) de los productos dentro de cada categoría.
 *
 * Cada fila representa la asignación de un producto a una categoría específica
 * y la posición en la lista ordenada.
 *
 * **Índices:**
 * - categoryId
 * - productId
 *
 * **Clave primaria compuesta:** (categoryId, productId).
 */
@Entity(
    tableName = "category_product_cross",
    primaryKeys = ["categoryId", "productId"],
    indices = [Index("categoryId"), Index("productId")]
)
/**
 * The composite key allows each product only once per category. sortingPosition has no uniqueness
 * constraint, so two products can share a position.
 */
data class DBCategoryProductsCrossRef(
    val categoryId: String,
    val productId: String,
    val sortingPosition: Int
)
