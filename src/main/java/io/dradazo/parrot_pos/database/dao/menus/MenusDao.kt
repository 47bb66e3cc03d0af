/*
 * Reads and writes menus along with their category links, operation times and order-type
 * restrictions. Each insert uses REPLACE: when a row's primary key already exists, the old row is
 * swapped out instead of the insert failing. Deletes come in two forms, whole-table wipes and
 * deletes by id list. Each delete touches only its own table, so removing a menu and its links
 * takes separate calls. None of these methods is marked as a transaction.
 */
package io.dradazo.parrot_pos.database.dao.menus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryCrossRef
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.database.models.menus.DBMenuOrderTypeRestriction
import io.dradazo.parrot_pos.database.models.menus.DBOperationTime
import io.dradazo.parrot_pos.database.views.DBOperationTimeWithOnTimeView

@Dao
interface MenusDao : BaseDao<DBMenu> {
    /**
     * Saving a DBMenu whose menuId is already stored overwrites that stored menu rather than
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMenu(menu: DBMenu)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMenus(menus: List<DBMenu>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMenuCategoryCrossRef(menuCategoryCrossRef: DBMenuCategoryCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMenusCategoriesCrossRef(crossRefs: List<DBMenuCategoryCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOperationTime(operationTime: DBOperationTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOperationTimes(operationTimes: List<DBOperationTime>)

    /**
     * Inserts the whole list. Each restriction replaces any existing row that has the same primary
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderTypeRestriction(crossRefs: List<DBMenuOrderTypeRestriction>)

    @Query("DELETE FROM menu_table")
    fun deleteAllMenus()

    @Query("DELETE FROM menu_order_type_restriction_table")
    fun deleteAllMenuOrdersTypesRestrictions()

    @Query("DELETE FROM menu_category_cross")
    fun deleteAllMenusCategoriesCross()

    @Query("DELETE FROM operation_time_table")
    fun deleteAllOperationTimes()

    /**
     * Only menu_table rows are removed here. Category links and operation times for the same ids
     * stay until their own delete methods run. An empty ids list deletes nothing.
     */
    @Query("DELETE FROM menu_table WHERE menuId IN (:ids)")
    fun deleteMenuByIds(ids: List<String>)

    @Query("DELETE FROM menu_category_cross WHERE menuId IN (:ids)")
    fun deleteMenusCategoriesCrossRefByIds(ids: List<String>)

    /**
     * Rows are matched by the menu they belong to (menuOperationId), not by operationId. So
     * passing a menu id removes all of that menu's time slots.
     */
    @Query("DELETE FROM operation_time_table WHERE menuOperationId IN (:ids)")
    fun deleteOperationTimesByIds(ids: List<String>)

    /**
     * Returns every operation time for every menu, with no filter and no ordering.
     */
    @Query("SELECT `operation_time_table`.`operationId` AS `operationId`, `operation_time_table`.`menuOperationId` AS `menuOperationId`, `operation_time_table`.`days` AS `days`, `operation_time_table`.`startHour` AS `startHour`, `operation_time_table`.`endHour` AS `endHour` from operation_time_table")
    fun getAllOperationTimes(): List<DBOperationTime>

    /**
     * A null menuId never matches, because SQL NULL equals nothing, so the result is null.
     */
    @Query("SELECT * from menu_table WHERE menuId = :menuId")
    fun getMenu(menuId: String?): DBMenu?

    @Query("SELECT `menu_table`.`menuId` AS `menuId`, `menu_table`.`updatedAt` AS `updatedAt`, `menu_table`.`availability` AS `availability`, `menu_table`.`name` AS `name`, `menu_table`.`providers` AS `providers`, `menu_table`.`sortingPosition` AS `sortingPosition`, `menu_table`.`brandId` AS `brandId`, `menu_table`.`lastPublishDate` AS `lastPublishDate`, `menu_table`.`sku` AS `sku` from menu_table")
    fun getMenus(): List<DBMenu>

    /**
     * Lists only the menus whose brandId equals the argument. A null brandId yields an empty list.
     */
    @Query("SELECT * from menu_table WHERE brandId = :brandId")
    fun getMenusByBrandId(brandId: String?): List<DBMenu>

    /**
     * Returns bare categoryIds with no DISTINCT. If menus A and B both link category C, then C
     * appears twice in the result.
     */
    @Query("Select categoryId FROM menu_category_cross WHERE menuId IN (:menuIds)")
    fun getMenusCategoriesCrossRefByIds(menuIds: List<String>): List<String>

    /**
     * When several rows share the menuOperationId, Room maps only the first row it reads.
     * getOperationTimes returns all of them.
     */
    @Query("SELECT * from operation_time_table WHERE menuOperationId = :menuOperationId")
    fun getOperationTime(menuOperationId: String?): DBOperationTime?

    @Query("SELECT * from operation_time_table WHERE menuOperationId = :menuOperationId")
    fun getOperationTimes(menuOperationId: String?): List<DBOperationTime>

    /**
     * The menuId argument is compared against the view's menuOperationId column, one row per
     * matching time slot.
     */
    @Query("SELECT * FROM DBOperationTimeWithOnTimeView WHERE menuOperationId = :menuId")
    fun getOperationWithAvailability(menuId: String?): List<DBOperationTimeWithOnTimeView>
}
