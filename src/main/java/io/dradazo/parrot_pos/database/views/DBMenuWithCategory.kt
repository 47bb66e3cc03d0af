/*
 * Builds one menu with its categories and order-type restrictions, and Room fetches both lists by
 * matching their menuId against the menu's menuId.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Categories are queried from DBCategoryView but returned as DBCategoryWithProduct, so each
 * category carries its own nested relations.
 */
data class DBMenuWithCategory(
    @Embedded val menu: DBMenuView,
    @Relation(
        entity = DBCategoryView::class,
        entityColumn = "menuId",
        parentColumn = "menuId")
    val categoryList: List<DBCategoryWithProduct>,
    @Relation(
        entity = DBMenuOrderTypeWithEnabledView::class,
        entityColumn = "menuId",
        parentColumn = "menuId")
    val orderTypeRestrictions: List<DBMenuOrderTypeWithEnabledView>
)
