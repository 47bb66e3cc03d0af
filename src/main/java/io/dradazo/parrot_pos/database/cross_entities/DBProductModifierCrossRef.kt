package io.dradazo.parrot_pos.database.cross_entities

import androidx.room.Entity
import androidx.room.Index

/**
 * Relaciona un producto con un grupo de modificadores dentro de un menú.
 *
 * Permite:
 * - Asignar un grupo de modificadores a un producto.
 * - Definir el orden de los grupos.
 * - Separar la configuración por menú.
 *
 * El campo [sortingPosition] indica el orden del grupo dentro del producto.
 */
@Entity(
    tableName = "product_modifier_cross",
    primaryKeys = ["productId", "modifierGroupId", "menuId"],
    indices = [
        Index(value = ["productId"], name = "index_modifier_menu_product_cross_productId"),
        Index(value = ["modifierGroupId"], name = "index_modifier_menu_product_cross_modifierGroupId"),
        Index(value = ["menuId"], name = "index_modifier_menu_product_cross_menuId")
    ]
)
/**
 * menuId is part of the key, so the same product and group can have a different order in each
 * menu. The indexes have explicit names, and renaming one changes the schema.
 */
data class DBProductModifierCrossRef(
    val productId: String,
    val modifierGroupId: String,
    val sortingPosition: Int,
    val menuId: String
)
