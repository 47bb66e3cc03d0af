/*
 * Keeps a local database copy of a store's menus in step with the remote menu API, and serves menu
 * data back from that copy. getMenus fetches the menu ids, then each menu, and flattens them into
 * menus, operation times, categories, products, modifier groups and cross-reference rows. It
 * clears the tables and writes everything in one pass. The local readers take cross-reference rows
 * first, then load the entities they point to, and copy each reference's sortingPosition onto the
 * returned rows. The pos methods pass calls straight to the remote services and wrap the outcome
 * in a RepositoryResult, and several reads are timed with performance traces that a finally block
 * stops.
 */
package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.FirebasePerformance
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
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
import io.dradazo.parrot_pos.database.models.menus.DBMenuPrice
import io.dradazo.parrot_pos.database.models.menus.DBModifierGroup
import io.dradazo.parrot_pos.database.models.menus.DBOperationTime
import io.dradazo.parrot_pos.database.models.menus.DBProduct
import io.dradazo.parrot_pos.domain.menu_item.MenuItem
import io.dradazo.parrot_pos.domain.repositories.MenuRepository
import io.dradazo.parrot_pos.mappers.database.mapDBCategory
import io.dradazo.parrot_pos.mappers.database.mapDBModifierGroup
import io.dradazo.parrot_pos.mappers.database.mapDBOperationTime
import io.dradazo.parrot_pos.mappers.database.mapDBProduct
import io.dradazo.parrot_pos.mappers.database.toDBMenu
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapMenuItem
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.pos_services.parrot_api.entities.APIMenu
import io.dradazo.pos_services.parrot_api.entities.ProductAvailabilityRequest
import io.dradazo.pos_services.parrot_api.requests.UpdateItemAvailabilityRequest

/**
 * Holds no mutable state of its own; every method works only through the injected services and
 * DAOs, so calls do not depend on each other except through the stored tables.
 */
class MenuRepositoryImpl (
    private val parrotApiService: ParrotApiService,
    private val parrotLocalApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val categoryDao: CategoryDao,
    private val menusDao: MenusDao,
    private val modifierGroupDao: ModifierGroupDao,
    private val productDao: ProductDao,
    private val loggerManager: LoggerManager,
    private val resource: ResourceConverter,
    private val providerApiService: ProviderApiService
) : MenuRepository{

    /**
     * Makes one getOperationTime query per menu and sets dbOperationTime on the same objects it
     * was given, so the input list's items are changed too. Ten menus mean ten queries. The trace
     * is stopped in finally even when a query throws.
     */
    private fun fillOperationTime(list:List<DBMenu>):List<DBMenu>{
        val trace = FirebasePerformance.startTrace("fillOperationTime")
        return try {
            list.map {menu ->
                val operation = menusDao.getOperationTime(menu.id)
                menu.dbOperationTime = operation
                menu
            }
        } finally {
            trace.stop()
        }
    }

    /**
     * Keeps only menus whose providers contain "PARROT"; localGetMenus and localGetMenusByBrand
     * apply it, localGetAllMenusByBrand does not.
     */
    private fun filterParrotMenus(list:List<DBMenu>):List<DBMenu>{
        return list.filter { it.providers.contains("PARROT") }
    }

    override suspend fun getMenus(id:String): RepositoryResult<List<DBMenu>> {
        val response = networkInteractor.safeApiCall {
            parrotApiService.getMenusIdsInStore(id)
        }
        // A failed id-list call or a failed single-menu fetch returns an error and leaves the
        // stored menus as they were.
        return if(!response.isError){
            val menus = mutableListOf<APIMenu>()
            // menus are fetched one after another
            response.requiredResult.data.forEach {
                val menuResult = networkInteractor.safeApiCall {
                    parrotApiService.getStoreMenu(id, it.id)
                }
                if(!menuResult.isError){
                    menus.add(menuResult.requiredResult.data)
                }else{
                    loggerManager.parrotError(LOG_CD, LOG_CD, "error",
                        mapOf(
                            "error" to menuResult.requiredError.errorCode,
                        )
                    )
                    // forEach is inline, so this return leaves getMenus itself, before any table
                    // has been cleared.
                    return RepositoryResult(
                        errorCode = menuResult.requiredError.errorCode ?:"",
                        errorMessage = menuResult.requiredError.ensureErrorMessage,
                        displayableError = menuResult.networkError?.displayableError ?:""
                    )
                }
            }
            // These accumulators gather rows across all fetched menus so that the clear-and-write
            // below happens once, after every fetch has succeeded.
            val dbMenues = mutableListOf<DBMenu>()
            val operationTimes = mutableListOf<DBOperationTime>()
            val categories = mutableListOf<DBCategory>()
            val products = mutableListOf<DBProduct>()
            val modifiers = mutableListOf<DBModifierGroup>()
            val menuCategoryCross = mutableListOf<DBMenuCategoryCrossRef>()
            val categoryProductCross = mutableListOf<DBCategoryProductsCrossRef>()
            val productsModifierCross = mutableListOf<DBProductModifierCrossRef>()
            //add favorites category

            categories.add(
                DBCategory(
                    "favoritesCategoryId",
                    resource.convertString(R.string.app_favorites),
                    "AVAILABLE",
                    -1,
                    0,
                    null,
                    "favoritesCategoryId",
                )
            )

            menus.forEach {menu->
                dbMenues.add(
                    menu.toDBMenu()
                )
                // Counts products per category id, treating a null categories list as empty;
                // products tagged [A, B] and [A] give {A: 2, B: 1}, and a category with no
                // products gets 0 through the elvis below.
                val withCategories = menu.products.flatMap { product ->product.categories ?: listOf() }
                val categoryCount = withCategories.groupingBy { it }.eachCount()
                val menuFavoriteXRef = DBMenuCategoryCrossRef(
                    menuId = menu.id,
                    categoryId = "favoritesCategoryId",
                    sortingPosition = -1
                )
                menuCategoryCross.add(menuFavoriteXRef)
                menu.categories.forEach {category->
                    val menuCategoryXRef = DBMenuCategoryCrossRef(
                        menuId = menu.id,
                        categoryId = category.id,
                        sortingPosition = category.sortingPosition
                    )

                    val count = categoryCount[category.id]
                    // Categories are not deduplicated, so a category present in two menus is added
                    // to the list twice.
                    categories.add(
                        mapDBCategory(
                            count ?: 0,
                            category
                        )
                    )

                    menuCategoryCross.add(menuCategoryXRef)
                }
                menu.products.forEach {product->
                    val productIndex = products.indexOfFirst { it.id == product.id }
                    // Products are merged by id: the first menu that has a product maps it with
                    // that menu's id, and each later menu adds a DBMenuPrice. A product in M1 and
                    // M2 ends up as one row whose prices also hold M2's price and availability.
                    // The indexOfFirst scan makes this quadratic in the product count.
                    if(productIndex == -1){
                        products.add(
                            product.mapDBProduct(menu.id)
                        )
                    }else {
                        products[productIndex] = products[productIndex].copy(
                            prices = products[productIndex].prices.toMutableList().apply {
                                add(
                                    DBMenuPrice(
                                        menuId = menu.id,
                                        price = product.price,
                                        availability = product.availability
                                    )
                                )
                            }
                        )
                    }
                    // A null sortingCategories list adds no links. These links carry no menu id,
                    // unlike the modifier links below.
                    product.sortingCategories?.forEach { sortingCategory->
                        val categoryCrossRef = DBCategoryProductsCrossRef(
                            categoryId = sortingCategory.categoryId,
                            productId = product.id,
                            sortingPosition = sortingCategory.sortingPosition
                        )
                        categoryProductCross.add(
                            categoryCrossRef
                        )
                    }
                    product.modifierGroups?.forEach { modifierGroup->
                        val modifierCrossRef = DBProductModifierCrossRef(
                            productId = product.id,
                            modifierGroupId = modifierGroup.id,
                            sortingPosition = modifierGroup.sortingPosition,
                            menuId = menu.id
                        )
                        productsModifierCross.add(modifierCrossRef)
                        // A modifier group shared by several products is added once per product,
                        // so the list can hold the same group more than once.
                        modifiers.add(
                            modifierGroup.mapDBModifierGroup()
                        )
                    }

                }
                menu.operationTimes.forEach {time->
                    operationTimes.add(
                        time.mapDBOperationTime(menu.id)
                    )
                }
            }

            // Every table is cleared before anything is written, so the store holds only the menus
            // fetched in this call.
            menusDao.deleteAllMenus()
            menusDao.deleteAllOperationTimes()
            categoryDao.deleteAllCategories()
            productDao.deleteAllProducts()
            productDao.deleteAllProductsModifierGroupCross()
            menusDao.deleteAllMenusCategoriesCross();
            categoryDao.deleteAllCategoriesProductsCross()
            modifierGroupDao.deleteAllModifierGroup()
            modifierGroupDao.deleteAllModifierOptions()

            // Write order mirrors the delete order above; all rows come from the lists built in
            // memory, none are read back.
            menusDao.addMenus(dbMenues)
            menusDao.addOperationTimes(operationTimes)
            categoryDao.addCategories(categories)
            productDao.addProducts(products)
            productDao.addProductsModifierGroupCrossRef(productsModifierCross)
            menusDao.addMenusCategoriesCrossRef(menuCategoryCross)
            categoryDao.addCategoriesProductsCrossRef(categoryProductCross)
            modifierGroupDao.addModifierGroups(modifiers)

            // An empty RepositoryResult marks success; the synced data is read later through the
            // local methods, not returned here.
            RepositoryResult()
        }else{
            RepositoryResult(
                errorCode = response.requiredError.errorCode ?:"",
                errorMessage = response.requiredError.ensureErrorMessage,
                displayableError = response.networkError?.displayableError ?:""
            )
        }
    }



    /**
     * Returns the DAO rows as they are, with no provider filter and no operation times, unlike
     * localGetMenusByBrand.
     */
    override suspend fun localGetAllMenusByBrand(brandId: String): List<DBMenu> {
        return menusDao.getMenusByBrandId(brandId)
    }

    /**
     * A category linked twice to the same menu comes back twice, once per cross-reference and each
     * with that link's sortingPosition. The favorites row comes back at -1. Output follows the
     * order of getCategories, since no sorting is done here.
     */
    override suspend fun localGetCategories(menuId:String): List<DBCategory> {
        val trace = FirebasePerformance.startTrace("localGetCategories")
        return try {
            val menuCategoryXRef = categoryDao.getCategoriesByMenu(menuId)
            val categoryIds = menuCategoryXRef.map { it.categoryId }
            val fetchedCategories = categoryDao.getCategories(categoryIds)
            fetchedCategories.flatMap {category->
                val menuCategoryX = menuCategoryXRef.filter { it.categoryId == category.id }
                menuCategoryX.map {
                    category.copy(
                        sortingPosition = it.sortingPosition
                    )
                }
            }
        } finally{
            trace.stop()
        }
    }

    /**
     * Fetches all menus, keeps those with the "PARROT" provider, then adds operation times with
     * one query per remaining menu.
     */
    override suspend fun localGetMenus(): List<DBMenu> {
        return fillOperationTime(
            filterParrotMenus(menusDao.getMenus())
        )
    }

    override suspend fun localGetMenusByBrand(brandId:String): List<DBMenu> {
        val trace = FirebasePerformance.startTrace("localGetMenusByBrand")
        return try {
            fillOperationTime(
                filterParrotMenus(
                    menusDao.getMenusByBrandId(brandId)
                )
            )
        } finally{
            trace.stop()
        }
    }

    /**
     * Cross-references are matched by product and by menu, so the same product can have different
     * modifier groups in different menus. Each fetched group is emitted once per matching link,
     * with that link's sortingPosition.
     */
    override suspend fun localGetModifiers(productId:String, menuId:String): List<DBModifierGroup> {
        val menuModifiersXRef = modifierGroupDao.getModifiersByProductAndMenu(productId, menuId)
        val modifierIds = menuModifiersXRef.map { it.modifierGroupId }
        val fetchedModifiers = modifierGroupDao.getModifiers(modifierIds);
        return fetchedModifiers.flatMap {product->
            val menuModifierX = menuModifiersXRef.filter {
                it.modifierGroupId == product.id
            }
            menuModifierX.map {
                product.copy(
                    sortingPosition = it.sortingPosition
                )
            }
        }
    }

    /**
     * Links are looked up by category only; menuId only chooses which price to show. When prices
     * hold {menuId M2, price 50}, a call with M2 gives 50, and a call with M3 falls back to the
     * product's own price and availability.
     */
    override suspend fun localGetProducts(menuId:String,categoryId:String): List<DBProduct> {
        val trace = FirebasePerformance.startTrace("localGetProducts")
        return try {
            val menuProductsXRef = productDao.getProductsByCategory(categoryId)
            val productsIds = menuProductsXRef.map { it.productId }
            val fetchedProducts = productDao.getProducts(productsIds)
            fetchedProducts.flatMap {product->
                val menuProductX = menuProductsXRef.filter { it.productId == product.id }
                menuProductX.map {
                    val menuPrice = product.prices.find { price -> price.menuId == menuId }
                    product.copy(
                        price = menuPrice?.price ?: product.price,
                        availability = menuPrice?.availability ?: product.availability,
                        sortingPosition = it.sortingPosition
                    )
                }
            }
        } finally {
            trace.stop()
        }
    }

    /**
     * Maps each remote item with mapMenuItem and stores nothing locally; errors go through
     * mapErrorRepositoryResult rather than the hand-built result used in getMenus.
     */
    override suspend fun posGetMenuItems(storeId: String): RepositoryResult<List<MenuItem>> {
        val response = networkInteractor.safeApiCall {
            parrotApiService.getMenuItems(storeId)
        }
        return if(!response.isError){
            RepositoryResult(
                result = response.requiredResult.data.map {
                    it.mapMenuItem()
                },
            )
        }else{
            response.requiredError.mapErrorRepositoryResult()
        }
    }

    /**
     * Sends itemId as the request uuid along with type, availability and provider to the provider
     * service for storeId, and returns the response data on success.
     */
    override suspend fun posUpdateMenuItemAvailability(
        itemId: String,
        modifierGroupId: String?,
        type: String,
        availability: String,
        storeId: String,
        provider: String
    ): RepositoryResult<ProductAvailabilityRequest> {
        val response = networkInteractor.safeApiCall {
            providerApiService.uploadItemAvailability(
                storeId =storeId,
                updateItemRequest =UpdateItemAvailabilityRequest(
                    uuid = itemId,
                    type = type,
                    availability = availability,
                    provider = provider
                )
            )
        }
        return if(!response.isError){
            RepositoryResult(
                result = response.requiredResult!!.data
            )
        }else{
            response.requiredError.mapErrorRepositoryResult()
        }
    }

    private companion object{
        /**
         * Used as both the first and second argument of parrotError when a single-menu fetch fails
         * in getMenus.
         */
        const val LOG_CD = "MenuRepository";
    }
}
