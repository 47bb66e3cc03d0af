/*
 * Checks catalog downloads against CloudStubServer from two sides. The first test reads responses
 * directly from the ParrotApiService that ParrotApi builds. The second uses MenuRepositoryImpl
 * over an in-memory Room database, whose stored menus must survive a failed download. The server
 * starts when each test instance is created and stops after each test, so every test gets its own.
 */
package io.dradazo.pos_services

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.core.ResourceConverterImpl
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.interactors.NetworkInteractorImpl
import io.dradazo.parrot_pos.data.answering
import io.dradazo.parrot_pos.data.repositories.MenuRepositoryImpl
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.pos_services.parrot_api.ParrotApi
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APIMenuId
import io.dradazo.prefs_storage.PrefsStorage
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * Downloads the store's catalog through pos_services' own client (ParrotApi), with the cloud.api.url
 * setting pointing it at the cloud API stand-in, and keeps the menus locally through the menu repository.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogDownloadTest {

    /**
     * Started in the field initializer, so it is already running before any test body builds a
     * client.
     */
    private val cloud = CloudStubServer().start()

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun downloadsTheMenuTaxesPaymentTypesAndTablesOfTheStore() = runBlocking {
        // The session manager is initialized on a PrefsStorage named "test", which holds no saved
        // credentials, before ParrotApi is built.
        ParrotApiSessionManager.initialize(PrefsStorage(ApplicationProvider.getApplicationContext(), "test"))
        val api = ParrotApi(false).service
        val storeId = "50000000-0000-4000-8000-000000000001"

        // single() fails unless the store lists exactly one menu.
        val menuId = api.getMenusIdsInStore(storeId).data.single().id
        val menu = api.getStoreMenu(storeId, menuId).data
        assertEquals(listOf("Tacos", "Bebidas"), menu.categories.map { it.name })
        val pastor = menu.products.first { it.name == "Taco al pastor" }
        assertEquals(2500, pastor.price)
        assertEquals(listOf("Salsa", "Extras"), pastor.modifierGroups!!.map { it.name })
        // A delta of 0.0 demands exactly 16.0.
        assertEquals(16.0, api.getTaxes(storeId).data.first { it.name == "IVA" }.taxItems.single().amount, 0.0)
        // Order and duplicates both count: CREDIT_CARD and DEBIT_CARD each appear twice in the
        // expected list.
        assertEquals(listOf("CASH", "CREDIT_CARD", "DEBIT_CARD", "CREDIT_CARD", "DEBIT_CARD"), api.getPaymentTypeNames(storeId).data.map { it.paymentType })
        // Pairs each service area's name with its table count, e.g. "Salón" with 3 tables.
        assertEquals(listOf("Salón" to 3, "Terraza" to 1), api.getServiceAreas(storeId).data.map { it.name to it.tables.size })
    }

    @Test
    fun aMenuThatFailsToDownloadKeepsTheStoredMenusAndIsReportedAsAnError() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // allowMainThreadQueries is needed because runBlocking runs the DAO calls on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Seeds one stored menu, "menu-1", before the download starts.
        db.menusDao().addMenus(listOf(DBMenu("menu-1", Date(), "AVAILABLE", "Comida", listOf("PARROT"), 0, null, null, "M1")))
        // The lambda receives the called method's name. The menu id list answers with menu-1, and
        // every other call, such as fetching that menu, throws an HTTP 500.
        val api = answering<ParrotApiService> { name, _ ->
            if (name == "getMenusIdsInStore") StandardListApiResponse(null, listOf(APIMenuId("menu-1", null)), null)
            else throw HttpException(Response.error<Any>(500, "".toResponseBody()))
        }
        val logger = answering<LoggerManager> { _, _ -> null }
        val menus = MenuRepositoryImpl(
            api, answering { _, _ -> null }, NetworkInteractorImpl(logger, ResourceConverterImpl(context), FeatureConfig()),
            db.categoryDao(), db.menusDao(), db.modifierGroupDao(), db.productDao(), logger, ResourceConverterImpl(context), answering { _, _ -> null }
        )

        // The failed menu fetch must come back as an error result rather than an exception, and
        // "menu-1" must still be stored afterwards.
        assertTrue(menus.getMenus("50000000-0000-4000-8000-000000000001").isError)
        assertEquals(listOf("menu-1"), db.menusDao().getMenus().map { it.id })
    }
}
