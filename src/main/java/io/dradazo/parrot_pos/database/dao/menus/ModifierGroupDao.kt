/*
 * Room DAO for modifier groups and modifier options, plus the product_modifier_cross table that
 * links a product within a menu to its groups. Every insert replaces any row whose key already
 * exists. A group's options live in the options column of modifier_group_table, while
 * modifier_option_table holds option rows of its own. Reads return either raw cross rows or,
 * through the V2 join, the groups for one product and menu in display order.
 */
package io.dradazo.parrot_pos.database.dao.menus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.dradazo.parrot_pos.database.cross_entities.DBProductModifierCrossRef
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.database.models.menus.DBModifierGroup
import io.dradazo.parrot_pos.database.models.menus.DBModifierOption

@Dao
interface ModifierGroupDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addModifierGroup(dbModifierGroup: DBModifierGroup)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addModifierGroups(dbModifiersGroups: List<DBModifierGroup>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addModifierOption(dbModifierOption: DBModifierOption)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addModifierOptions(dbMenus: List<DBMenu>)

    /**
     * Room binds the whole list through a type converter, so the column is overwritten with the
     * new list in one write. Rows in modifier_option_table are not changed.
     */
    @Query("UPDATE modifier_group_table SET options = :options WHERE modifierGroupId = :id")
    fun updateModifierGroupOptions(id:String,options: List<DBModifierOption>)

    /**
     * Returns a list rather than a single row, so an unknown id gives an empty list.
     */
    @Query("SELECT * from modifier_group_table WHERE modifierGroupId = :id")
    fun getModifierGroup(id:String): List<DBModifierGroup>

    @Query("SELECT * FROM modifier_group_table")
    fun getAll(): List<DBModifierGroup>

    @Query("SELECT * from modifier_option_table WHERE modifierOptionId = :id")
    fun getModifierOption(id:String): List<DBModifierOption>

    @Query("SELECT * from modifier_group_table WHERE modifierGroupId in (:ids)")
    fun getModifiers(ids:List<String>):List<DBModifierGroup>

    @Query("SELECT * from modifier_group_table WHERE modifierGroupId IN (:uuids)")
    fun getModifierOptionByModifierGroupIds(uuids: List<String>): List<DBModifierGroup>

    @Query("SELECT * from product_modifier_cross WHERE productId = :productId")
    fun getModifiersByProduct(productId:String):List<DBProductModifierCrossRef>

    @Query("SELECT * from product_modifier_cross WHERE productId = :productId AND menuId = :menuId")
    fun getModifiersByProductAndMenu(productId:String,menuId:String):List<DBProductModifierCrossRef>

    /**
     * Joins each cross row for the product and menu to its group and sorts by ascending
     * sortingPosition. The position comes from the cross row, so one group can sit at different
     * positions for different products. A group linked twice appears twice.
     */
    @Query("SELECT m.modifierGroupId, m.name, m.description, m.rules, m.options, m.conditionalGroup," +
            "pc.sortingPosition, m.sku FROM product_modifier_cross pc INNER JOIN modifier_group_table m ON" +
            " pc.modifierGroupId = m.modifierGroupId WHERE pc.productId = :productId AND pc.menuId = :menuId" +
            " ORDER BY pc.sortingPosition")
    fun getModifierGroupByProductAndMenuV2(productId:String,menuId:String):List<DBModifierGroup>

    @Query("DELETE FROM modifier_group_table WHERE modifierGroupId IN (:uuids)")
    fun deleteModifierGroupByIds(uuids: List<String>)

    @Query("DELETE FROM modifier_option_table WHERE modifierOptionId IN (:uuids)")
    fun deleteModifierOptionByIds(uuids: List<String>)

    @Query("DELETE FROM modifier_group_table")
    fun deleteAllModifierGroup()

    @Query("DELETE FROM modifier_option_table")
    fun deleteAllModifierOptions()



}
