package io.dradazo.parrot_pos.database.cross_entities

import androidx.room.Entity
import androidx.room.Index

/**
 * Tabla intermedia que relaciona menús con categorías, permitiendo ordenar las categorías dentro de cada menú.
 *
 * Cada fila representa la asignación de una categoría a un menú y la posición en la lista ordenada.
 *
 * **Índices:**
 * - categoryId
 * - menuId
 *
 * **Clave primaria compuesta:** (menuId, categoryId).
 */
@Entity(
    tableName = "menu_category_cross",
    primaryKeys = ["menuId", "categoryId"],
    indices = [Index("categoryId"), Index("menuId")]
)
/**
 * A category appears at most once per menu. The separate categoryId index serves lookups by
 * category, because the key begins with menuId.
 */
data class DBMenuCategoryCrossRef(
    val menuId: String,
    val categoryId: String,
    val sortingPosition: Int
)
