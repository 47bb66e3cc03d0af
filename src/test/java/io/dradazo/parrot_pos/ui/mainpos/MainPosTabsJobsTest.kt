package io.dradazo.parrot_pos.ui.mainpos

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import io.dradazo.local_comm.domain.requests.KdsNetworkDeviceData
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.services.ParrotLocalApi
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.ItemOrderInSearchBindingModel_
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.EpoxyItemFilterOrderTypeBinding
import io.dradazo.parrot_pos.databinding.EpoxyItemFilterProviderBinding
import io.dradazo.parrot_pos.databinding.EpoxyItemFilterStateBinding
import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel
import io.dradazo.parrot_pos.ui.payment.PayTerminalSettingsFragment
import io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsFragment
import io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsViewModel
import io.dradazo.parrot_pos.ui.settings.more.MoreSettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The jobs of the main POS's Órdenes and Ajustes tabs, which the licensed main POS shows. The
 * settings entries with a job of their own are tapped in MainPosJobsTest (favourites, alarm) and
 * SettingsJobsTest (printers, main network).
 */
class MainPosTabsJobsTest : AppFlowTest() {

    /**
     * The settings entries without a job test of their own each open their screen: the pay terminals,
     * more settings. The kitchen screens (the store's KDS feature on, as its remote config gives it)
     * first have none; then a kitchen screen registers with the main POS's local server through the
     * project's local_comm client, as a KDS on the store's network does, and the screen lists it: its
     * name, its address, its expo badge, active (seen within the last minute).
     */
    @Test
    fun theSettingsEntriesOpenTheirScreens() {
        val main = AppFlow.toLicensedMainPos()
        openEntry(main, "Terminales de pago")
        assertTrue(Screens.texts(main).toString(), top(main) is PayTerminalSettingsFragment && "Buscar terminales" in Screens.texts(main))
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        val app = main.application as ParrotPOSApplication
        app.featureConfig.posFeatureFlag.ffKds = true
        openEntry(main, "Pantallas de cocina")
        assertTrue(Screens.texts(main).toString(), top(main) is KdsSettingsFragment && AppFlow.waitFor { "No hay pantallas de cocina" in Screens.texts(main) })
        // The KDS's client: the main POS's address and port from the local_comm settings (ApiManager).
        val kds = ParrotLocalApi(
            addLogs = false, context = main, port = ApiManager.port,
            storeUuid = app.posConfigManager.optionalStore?.id.orEmpty(), canceledLicenseInterceptor = null
        ).service
        val registered = runBlocking {
            kds.createKdsNetworkDevice(KdsNetworkDeviceData(
                deviceId = "kds-cocina-1", posName = "Cocina 1", ipAddress = "127.0.0.1", port = 8443,
                serialNumber = "SN-KDS-1", firstSync = true, isExpo = true
            )).data
        }
        assertTrue(registered.toString(), registered.deviceId == "kds-cocina-1" && registered.posRole == "KDS")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Cocina 1" in Screens.texts(main) })
        assertTrue(Screens.texts(main).toString(), listOf("Dirección IP: 127.0.0.1", "Pantalla de entrega").all { it in Screens.texts(main) })
        val listed = ViewModelProvider(top(main)!!)[KdsSettingsViewModel::class.java].kdsDevices.value.orEmpty()
        assertTrue(listed.toString(), listed.map { Triple(it.serialNumber, it.isExpo, it.isActive) } == listOf(Triple("SN-KDS-1", true, true)))
        main.onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        openEntry(main, "Más ajustes")
        val more = AppFlow.next(main)
        assertTrue(Screens.texts(more).toString(), more is MoreSettingsActivity && "Red de confianza" in Screens.texts(more))
    }

    /**
     * The Órdenes tab lists the open order made through the app, its state filters narrow the list
     * (none paid, the order open), so does its search field (by the table's name), and "Desmarcar artículos" marks the orders seen and lists them again.
     * The order's row is drawn in the window, below the filters and the search field.
     */
    @Test
    fun theOrderSearchListsTheOpenOrderAndFiltersIt() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        AppFlow.orderOnTable(main)
        Screens.click(main, "Órdenes")
        val orders = main.findViewById<RecyclerView>(R.id.recycler_orders)!!
        val seen = { (orders.adapter as EpoxyControllerAdapter).copyOfModels.map { (it as ItemOrderInSearchBindingModel_).item().alreadySeen } }
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { seen().size == 1 })
        val row = Screens.views(orders).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(row.toString(), "Comer aquí" in row && "Abierta" in row)
        // The row is drawn in the window, below the filters and the search field: its number, order type and state.
        val drawnRow = { Screens.drawnTexts(orders) }
        val rowDrawn = { drawnRow().let { "Comer aquí" in it && "Abierta" in it && it.any { text -> text.matches(Regex("#\\d+-P-\\d+")) } } }
        assertTrue(drawnRow().toString() + Screens.drawnTexts(main.window.decorView), AppFlow.waitFor { rowDrawn() })
        // The provider filter's chips show only their icons (the POS, Uber Eats, Rappi, DiDi Food, online): each is drawn in its own colour.
        val providers = main.findViewById<RecyclerView>(R.id.recycler_providers)!!
        val centres = Screens.views(providers).mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyItemFilterProviderBinding)?.imageIcon }.map { icon ->
            Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888).also { icon.draw(Canvas(it)) }.getPixel(icon.width / 2, icon.height / 2)
        }
        assertTrue(centres.map { Integer.toHexString(it) }.toString(), centres.size == 5 && centres.toSet().size == 5)
        Screens.click(main, "Pagada")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { seen().isEmpty() })
        Screens.click(main, "Pagada")
        Screens.click(main, "Abierta")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { seen().size == 1 })
        // The chosen state's name is drawn inside its group, tinted as chosen; the unchosen "Pagada"'s group keeps its state's colour.
        val states = main.findViewById<RecyclerView>(R.id.recycler_states)!!
        val tint = { name: String -> group(states, name)?.backgroundTintList?.defaultColor }
        assertTrue("${tint("Abierta")} ${tint("Pagada")}", AppFlow.waitFor { tint("Abierta") == main.getColor(R.color.open_selected) } && tint("Pagada") == main.getColor(R.color.paid))
        // "Comer aquí" chosen too: the order stays listed, the filter's name is drawn inside its group, marked; the other order types' are not.
        Screens.click(main, "Comer aquí")
        val types = main.findViewById<RecyclerView>(R.id.recycler_order_types)!!
        val chosen = (main.getDrawable(R.drawable.bg_button_with_select) as GradientDrawable).color?.defaultColor
        val marked = { name: String -> (group(types, name)?.background as? GradientDrawable)?.color?.defaultColor == chosen }
        val others = Screens.views(types).mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyItemFilterOrderTypeBinding)?.textName?.text?.toString() } - "Comer aquí"
        assertTrue(others.toString(), AppFlow.waitFor { marked("Comer aquí") && seen().size == 1 } && others.isNotEmpty() && others.all { group(types, it) != null && !marked(it) })
        // The search field matches the table's name (among the order's names), half a second after typing.
        Screens.type(main, "Escribe aquí", "Mesa 9")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { seen().isEmpty() })
        Screens.type(main, "Mesa 9", "Mesa 1")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { seen().size == 1 })
        // With the state filter's label shown above the list, the row is still drawn.
        assertTrue(drawnRow().toString() + Screens.drawnTexts(main.window.decorView), AppFlow.waitFor { rowDrawn() })
        // The order made on this device is seen already; the tap marks every order seen and lists them again.
        Screens.click(main, "Desmarcar artículos")
        assertTrue(seen().toString(), AppFlow.waitFor { seen() == listOf(true) })
    }

    /**
     * From the Órdenes tab's "Administrar artículos": a product is marked unavailable on the
     * store's delivery provider (Uber Eats), the list of unavailable products then shows it, and it
     * is marked available again, after which that list is empty.
     */
    @Test
    fun aProductIsMarkedUnavailableAndAvailableAgain() {
        val main = AppFlow.toLicensedMainPos()
        Screens.click(main, "Órdenes")
        Screens.click(main, "Administrar artículos")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Agua de horchata" in Screens.texts(main) })
        // Drawn in the window once laid out: the search field, the "No disponibles" filter, the word of the filters' hide button and the product's row with its Uber Eats box.
        val drawn = { Screens.drawnTexts(main.window.decorView) }
        assertTrue(drawn().toString(), AppFlow.waitFor {
            Screens.drawn(main.findViewById<TextView>(R.id.item_availability_edit_search)!!) && "No disponibles" in drawn() && "Ocultar filtros" in drawn() && "Agua de horchata" in drawn() &&
                Screens.drawn(Screens.views(row(main, "Agua de horchata")).first { it.tag == "UBER_EATS" })
        })
        setAvailable(main, "Agua de horchata", false)
        Screens.click(main, "No disponibles")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Agua de horchata" in Screens.texts(main) && "No hay resultados para tu búsqueda." !in Screens.texts(main) })
        setAvailable(main, "Agua de horchata", true)
        repeat(2) { Screens.click(main, "No disponibles") } // the filter off and on again: a fresh list
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "No hay resultados para tu búsqueda." in Screens.texts(main) && "Agua de horchata" !in Screens.texts(main) })
    }

    /** Edits the Uber Eats availability: its edit button, the [product]'s box, the button again, and the update confirmed. */
    private fun setAvailable(main: Activity, product: String, available: Boolean) {
        Screens.click(main, "No disponible")
        assertTrue(AppFlow.waitFor { "Disponible" in Screens.texts(main) })
        val box = Screens.views(row(main, product)).first { it.tag == "UBER_EATS" } as CheckBox
        assertTrue(box.isEnabled && box.isChecked != available)
        box.performClick()
        Screens.click(main, "Disponible")
        assertTrue(AppFlow.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The update is sent: nothing is left unsaved.
        val edits = ViewModelProvider(top(main)!!)[ItemAvailabilityViewModel::class.java].onItemsChange
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { !edits.value })
    }

    /** The row of the products list that names [product]. */
    private fun row(main: Activity, product: String) =
        main.findViewById<RecyclerView>(R.id.recycler_items)!!.children.first { row -> Screens.views(row).any { (it as? TextView)?.text?.toString() == product } }

    /** The group that the binding marks for the filter drawn as [name] in [list], if the name is drawn inside it. */
    private fun group(list: View, name: String): View? =
        Screens.views(list).filterIsInstance<TextView>().filter { it.text.toString() == name && Screens.drawn(it) }.firstNotNullOfOrNull { text ->
            when (val binding = DataBindingUtil.findBinding<ViewDataBinding>(text)) {
                is EpoxyItemFilterStateBinding -> binding.layoutContent
                is EpoxyItemFilterOrderTypeBinding -> binding.layoutContent
                else -> null
            }?.takeIf { text.parent == it }
        }

    /** Taps the settings tab, then its [entry]. */
    private fun openEntry(main: Activity, entry: String) {
        Screens.click(main, "Ajustes")
        Screens.click(main, entry)
        Screens.settle(2000)
    }

    private fun top(main: Activity) =
        ((main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
}
