package io.dradazo.pos_services

import androidx.test.core.app.ApplicationProvider
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.pos_services.parrot_api.ParrotApi
import io.dradazo.prefs_storage.PrefsStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Downloads the store's catalog through pos_services' own client (ParrotApi), with the cloud.api.url
 * setting pointing it at the cloud API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogDownloadTest {

    private val cloud = CloudStubServer().start()

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun downloadsTheMenuTaxesPaymentTypesAndTablesOfTheStore() = runBlocking {
        ParrotApiSessionManager.initialize(PrefsStorage(ApplicationProvider.getApplicationContext(), "test"))
        val api = ParrotApi(false).service
        val storeId = "50000000-0000-4000-8000-000000000001"

        val menuId = api.getMenusIdsInStore(storeId).data.single().id
        val menu = api.getStoreMenu(storeId, menuId).data
        assertEquals(listOf("Tacos", "Bebidas"), menu.categories.map { it.name })
        val pastor = menu.products.first { it.name == "Taco al pastor" }
        assertEquals(2500, pastor.price)
        assertEquals(listOf("Salsa", "Extras"), pastor.modifierGroups!!.map { it.name })
        assertEquals(16.0, api.getTaxes(storeId).data.first { it.name == "IVA" }.taxItems.single().amount, 0.0)
        assertEquals(listOf("CASH", "CREDIT_CARD", "DEBIT_CARD", "CREDIT_CARD", "DEBIT_CARD"), api.getPaymentTypeNames(storeId).data.map { it.paymentType })
        assertEquals(listOf("Salón" to 3, "Terraza" to 1), api.getServiceAreas(storeId).data.map { it.name to it.tables.size })
    }
}
