package io.dradazo.parrot_pos.database.cross_entities

import androidx.room.Entity
import androidx.room.Index

/**
 * Tabla intermedia que relaciona menús, productos y usuarios para registrar
 * que un producto es favorito de un usuario en un menú específico.
 *
 * Cada fila representa un producto marcado como favorito por un usuario en un menú particular.
 *
 * **Índices:**
 * - índice compuesto (menuId, productId, userId).
 *
 * **Clave primaria compuesta:** (menuId, productId, userId).
 */
@Entity(
    tableName = "menu_fav_product_user_cross",
    primaryKeys = ["menuId", "productId", "userId"],
    indices = [Index("menuId", "productId", "userId")]
)
/**
 * One row per menu, product and user, so marking the same favorite twice hits the primary key.
 * Removing the row is the only way to unmark it.
 */
data class DBMenuCategoryProductCrossRef(
    val menuId: String,
    val productId: String,
    val userId: String
)
