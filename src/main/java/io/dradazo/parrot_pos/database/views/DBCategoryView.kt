/*
 * Room view giving one row per menu-category link, combining link data with category_table
 * details.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView

/**
 * Inner joins drop categories linked to no menu; sortingPosition comes from the link, so one
 * category can sit differently per menu.
 */
@DatabaseView("SELECT m.menuId, c.categoryId, c.name, mc.sortingPosition, c.color, c.availability FROM menu_table m " +
        "INNER JOIN menu_category_cross mc ON m.menuId = mc.menuId INNER JOIN category_table c ON c.categoryId = mc.categoryId ")
data class DBCategoryView (
    val menuId: String,
    val categoryId: String,
    val name: String,
    val sortingPosition: Int,
    val color: String?,
    val availability: String
)
