/*
 * Keeps the local menu catalog in step with API menus. saveMenu flattens a batch of APIMenu items
 * into menus, operation times, order-type restrictions, categories, products, modifier groups and
 * three link tables, then writes each list through the matching DAO. A product shared by several
 * menus becomes one row whose prices list gains an entry per extra menu. Every menu is also linked
 * to a favorites category whose name comes from a string resource. deleteAll clears every table
 * saveMenu fills, plus modifier options.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.ResourceConverter
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.cross_entities.DBCategoryProductsCrossRef
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryCrossRef
import io.dradazo.parrot_pos.database.cross_entities.DBProductModifierCrossRef
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao
import io.dradazo.parrot_pos.database.dao.menus.MenusDao
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao
import io.dradazo.parrot_pos.database.dao.menus.ProductDao
import io.dradazo.parrot_pos.database.models.menus.DBCategory
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.database.models.menus.DBMenuOrderTypeRestriction
import io.dradazo.parrot_pos.database.models.menus.DBMenuPrice
import io.dradazo.parrot_pos.database.models.menus.DBModifierGroup
import io.dradazo.parrot_pos.database.models.menus.DBOperationTime
import io.dradazo.parrot_pos.database.models.menus.DBProduct
import io.dradazo.parrot_pos.domain.datasource.local.MenuDataSource
import io.dradazo.parrot_pos.mappers.database.mapDBCategory
import io.dradazo.parrot_pos.mappers.database.mapDBModifierGroup
import io.dradazo.parrot_pos.mappers.database.mapDBMenuOrderTypeRestriction
import io.dradazo.parrot_pos.mappers.database.mapDBOperationTime
import io.dradazo.parrot_pos.mappers.database.mapDBProduct
import io.dradazo.parrot_pos.mappers.database.toDBMenu
import io.dradazo.pos_services.parrot_api.entities.APIMenu

internal class MenuDataSourceImpl(
    private val menusDao: MenusDao,
    private val categoryDao: CategoryDao,
    private val productDao: ProductDao,
    private val modifierGroupDao: ModifierGroupDao,
    private val resource: ResourceConverter,
) : MenuDataSource {

    // String resource holding the favorites category name
    private val favName: String get() = resource.convertString(R.string.favorites_category)

    override suspend fun deleteAll() {
        menusDao.deleteAllMenus()
        menusDao.deleteAllOperationTimes()
        menusDao.deleteAllMenuOrdersTypesRestrictions()

        categoryDao.deleteAllCategories()
        productDao.deleteAllProducts()
        productDao.deleteAllProductsModifierGroupCross()
        menusDao.deleteAllMenusCategoriesCross()
        categoryDao.deleteAllCategoriesProductsCross()

        modifierGroupDao.deleteAllModifierGroup()
        modifierGroupDao.deleteAllModifierOptions()
    }

    /**
     * The same id list is applied to menus, operation times and menu-category links; categories,
     * products, order-type restrictions and product-modifier links tied to those menus remain.
     */
    override suspend fun deleteById(uuids: List<String>) {
        menusDao.deleteMenuByIds(uuids)
        menusDao.deleteOperationTimesByIds(uuids)
        menusDao.deleteMenusCategoriesCrossRefByIds(uuids)
    }
    override suspend fun saveMenu(syncableItems: List<SyncableItem>) {
        val menuList = mutableListOf<DBMenu>()
        val operationTimes = mutableListOf<DBOperationTime>()
        val orderTypeRestriction = mutableListOf<DBMenuOrderTypeRestriction>()
        // Favorites category shared by every menu
        val categoryList = mutableListOf(
            DBCategory(
                "favoritesCategoryId",
                favName,
                "AVAILABLE",
                -1,
                0,
                null,
                "favoritesCategoryId",
            )
        )
        val productList = mutableListOf<DBProduct>()
        val modifiersList = mutableListOf<DBModifierGroup>()

        val menuCategoryCrossRef = mutableListOf<DBMenuCategoryCrossRef>()
        val catProductCrossRef = mutableListOf<DBCategoryProductsCrossRef>()
        val productModifierGroupCrossRef = mutableListOf<DBProductModifierCrossRef>()

        // Each item is cast to APIMenu, so any other SyncableItem throws ClassCastException here,
        // before anything has been written.
        syncableItems.forEach { menuSync ->
            menuSync as APIMenu
            val dbMenu = menuSync.toDBMenu()
            menuList.add(dbMenu)


            // Counts how many of this menu's products list each category id; products with null
            // categories add nothing. Example: A in [c1, c2] and B in [c1] give {c1: 2, c2: 1}.
            val listProductsCategories =
                menuSync.products.flatMap { it.categories ?: emptyList() }
            val amountProductsCategoryMap: Map<String, Int> = listProductsCategories.groupingBy { it }.eachCount()
            menuCategoryCrossRef.add(
                DBMenuCategoryCrossRef(
                    menuId = menuSync.id,
                    categoryId = "favoritesCategoryId",
                    sortingPosition = -1
                )
            )
            // A category that appears in two menus is added to categoryList once per menu, each
            // copy carrying that menu's product count; the DAO decides how the duplicates are
            // stored.
            menuSync.categories.forEach { cat ->
                val menuCatCross = DBMenuCategoryCrossRef(
                    menuId = menuSync.id,
                    categoryId = cat.id,
                    sortingPosition = cat.sortingPosition
                )
                // Categories that no product lists get a count of 0.
                val catMap = mapDBCategory(
                    amountProductsCategoryMap[cat.id] ?: 0,
                    cat
                )
                categoryList += catMap
                menuCategoryCrossRef.add(menuCatCross)
            }

            // Products are merged across menus by id with a linear search of productList.
            menuSync.products.forEach { product ->
                val index = productList.indexOfFirst { productFind -> productFind.id == product.id }
                if (index == -1) {
                    // The first occurrence is mapped with the current menu's id.
                    productList += product.mapDBProduct(menuSync.id)
                } else {
                    // Later occurrences append this menu's price and availability to the existing
                    // prices. Example: product P in menus M1 and M2 ends up as one row, with an M2
                    // price after whatever mapDBProduct built for M1.
                    val current = productList[index]
                    val newPrices = current.prices.toMutableList()
                    newPrices += DBMenuPrice(
                        menuId = menuSync.id,
                        price = product.price,
                        availability = product.availability
                    )
                    productList[index] = current.copy(prices = newPrices)
                }
                // Category-product links come from sortingCategories, not categories, and are not
                // deduplicated: a product in two menus adds its links twice.
                product.sortingCategories?.forEach { sorting ->
                    catProductCrossRef += DBCategoryProductsCrossRef(
                        categoryId = sorting.categoryId,
                        productId = product.id,
                        sortingPosition = sorting.sortingPosition
                    )
                }
                // Links carry menuId, so the same product and modifier group in two menus yield
                // separate rows. The mapped group is appended on every occurrence, with no
                // merging.
                product.modifierGroups?.forEach { modifier ->
                    productModifierGroupCrossRef += DBProductModifierCrossRef(
                        modifierGroupId = modifier.id,
                        productId = product.id,
                        sortingPosition = modifier.sortingPosition,
                        menuId = menuSync.id
                    )
                    modifiersList += modifier.mapDBModifierGroup()
                }
            }
            menuSync.operationTimes.forEach { operationTime ->
                operationTimes += operationTime.mapDBOperationTime(menuSync.id)
            }

            // A null orderTypes list adds no restrictions for this menu.
            menuSync.orderTypes?.forEach { orderType ->
                val restriction = orderType.mapDBMenuOrderTypeRestriction(menuSync.id)
                orderTypeRestriction += restriction
            }

        }
        // Nothing is written until every menu has been mapped. Each list then goes out in its own
        // DAO call, in the order below.
        menusDao.addMenus(menuList)
        menusDao.addOperationTimes(operationTimes)
        menusDao.addOrderTypeRestriction(orderTypeRestriction)

        categoryDao.addCategories(categoryList)
        productDao.addProducts(productList)
        productDao.addProductsModifierGroupCrossRef(productModifierGroupCrossRef)
        menusDao.addMenusCategoriesCrossRef(menuCategoryCrossRef)
        categoryDao.addCategoriesProductsCrossRef(catProductCrossRef)

        modifierGroupDao.addModifierGroups(modifiersList)


    }
}
