package io.dradazo.parrot_pos.ui.order

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.EpoxyItemOrderInSearchBinding
import io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Orders from the delivery platforms and online ordering reach the main POS through the cloud's
 * events (the cloud stand-in signals each event it records in the store's Firestore events, which
 * the main POS's SyncServer listens to); the platform's part is the stand-in's placeOrder.
 */
class PlatformOrderJobsTest : AppFlowTest() {

    /** Another device's change that the cloud records (a tax uploaded) reaches the running main POS's database by itself. */
    @Test
    fun aChangeTheCloudRecordsReachesTheRunningMainPos() {
        val main = AppFlow.toLicensedMainPos()
        post(
            "/api/v1/sync/taxes/upload/?store_uuid=50000000-0000-4000-8000-000000000001",
            """[{"name": "ISH", "sortPosition": 2, "items": [{"uuid": "d0000000-0000-4000-8000-000000000003", "name": "ISH 3%", "type": "PERCENTAGE", "value": 3.0, "sortPosition": 0}]}]""",
        )
        val taxes = { AppFlow.query(main, "SELECT name FROM tax") }
        assertTrue(taxes().toString() + AppFlow.crashes, AppFlow.waitFor(90) { "ISH 3%" in taxes() })
    }

    /**
     * An Uber Eats delivery order for Luisa Pérez with two products, placed on the platform, arrives
     * on the main POS by itself: saved (source PROVIDER, provider UBER_EATS, its total), its kitchen
     * ticket printed on the kitchen's network printer, the new-order alarm shown (the full alarm
     * chosen in Ajustes), and Órdenes lists it with its platform.
     */
    @Test
    fun anUberEatsOrderArrivesIsPrintedRingsAndIsListed() = NetworkPrinter().use { printer ->
        val main = AppFlow.toLicensedMainPos()
        printer.addKitchen(main)
        Screens.settle(1000)
        Screens.click(main, "Ajustes")
        Screens.click(main, "Alarma")
        Screens.click(main, "Alarma completa")
        AppFlow.waitFor(2) { false } // the preferences write on their own thread
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        cloud.placeOrder("UBER_EATS", "DELIVERY", "Luisa Pérez", "5512345678", "Hidalgo 12, 06300", listOf("Taco al pastor", "Agua de horchata"))
        val saved = { AppFlow.query(main, "SELECT source, provider, total, eaterName FROM order_table") }
        assertTrue(saved().toString() + AppFlow.crashes, AppFlow.waitFor(90) { saved().isNotEmpty() })
        assertEquals(listOf("PROVIDER UBER_EATS 6000 Luisa Pérez"), saved())
        val printed = { "${printer.pages} ${AppFlow.query(main, "SELECT status FROM print_task_table")} ${AppFlow.query(main, "SELECT deviceId, status, posRole FROM network_device")}" }
        assertTrue(printed(), AppFlow.waitFor(30) { printer.pages.any { "Taco al pastor" in it && "Agua de horchata" in it } })
        val alarm = AppFlow.next(main)
        assertTrue(Screens.texts(alarm).toString(), alarm is FullAlarmActivity && "Orden nueva" in Screens.texts(alarm))
        Screens.click(alarm, "Cerrar alarma")
        Screens.touch(main)
        Screens.click(main, "Órdenes")
        // The row shows the customer and the platform's logo.
        val orders = main.findViewById<RecyclerView>(R.id.recycler_orders)!!
        val row = { Screens.views(orders).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyItemOrderInSearchBinding } }
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { row()?.textOrderEaterName?.text?.toString() == "Luisa Pérez" })
        assertEquals(R.drawable.ic_uber_eats, shadowOf(row()!!.textProvider.drawable).createdFromResId)
    }


    private fun post(path: String, body: String) {
        val connection = URL("${cloud.url}$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
