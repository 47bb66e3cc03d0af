package io.dradazo.parrot_pos.ui.settings

import android.app.Activity
import android.widget.Button
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.NetworkPrinter.Companion.dialogClick
import io.dradazo.parrot_pos.NetworkPrinter.Companion.dialogDrawnTexts
import io.dradazo.parrot_pos.NetworkPrinter.Companion.dialogTexts
import io.dradazo.parrot_pos.NetworkPrinter.Companion.dialogType
import io.dradazo.parrot_pos.NetworkPrinter.Companion.dialogViews
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.EpoxyPrinterListItemBinding
import io.dradazo.parrot_pos.databinding.FragmentIntegrationsBinding
import io.dradazo.parrot_pos.databinding.FragmentMainPosBinding
import io.dradazo.parrot_pos.managers.FingerprintState
import io.dradazo.parrot_pos.managers.FingerprintCaptureState
import com.digitalpersona.uareu.UareUGlobal
import kotlinx.coroutines.launch
import io.dradazo.parrot_pos.ui.debug.DebugToolsActivity
import io.dradazo.parrot_pos.ui.diagnostic.DiagnosticActivity
import io.dradazo.parrot_pos.ui.fingerprint.FingerprintActivity
import io.dradazo.parrot_pos.ui.settings.network.MainNetworkSettingsActivity
import io.dradazo.parrot_pos.ui.sync.SyncStatusActivity
import io.dradazo.parrot_pos.ui.printers.PrintersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.dradazo.parrot_pos.background.sync.workers.ForceDownloadWorker
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.net.InetAddress
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import android.widget.Spinner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import io.dradazo.local_comm.domain.requests.KdsNetworkDeviceData
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.services.ParrotLocalApi
import io.dradazo.parrot_pos.databinding.ViewIntegrationsListItemBinding
import io.dradazo.parrot_pos.ui.pin.PinActivity
import org.json.JSONObject
import java.net.URL
import java.time.Duration

/**
 * The settings-area jobs, each from the app's start (login, onboarding as the main POS, PIN)
 * and on through the app's own route where the licence wall leaves one.
 */
class SettingsJobsTest : AppFlowTest() {

    /**
     * A network printer is added by its IP address (a malformed one can't be submitted), prints a
     * test page when it is added and another from its card's menu. The printer is a listener on
     * this machine's printer port that keeps the pages it receives (not the status checks). A second
     * printer added beside it gets a card of its own: both cards are drawn, each with the word of its
     * menu button, and the round add button has its word.
     */
    @Test
    fun aNetworkPrinterIsAddedByItsAddressAndPrintsATestPage() {
        NetworkPrinter().use { printer ->
            val pages = printer.pages
            val printers = settingsEntry(AppFlow.toLicensedMainPos(), "Impresoras").also { assertTrue(it is PrintersActivity) }
            Screens.click(printers, "Agregar impresora")
            dialogClick("Red (IP)")
            dialogClick("Siguiente")
            dialogType("192.168.1.300")
            assertFalse("a malformed address is refused", dialogButton("Siguiente").isEnabled)
            dialogType("127.0.0.1")
            dialogClick("Siguiente")
            dialogType("Cocina")
            dialogClick("Siguiente")
            assertTrue("no test page on adding: ${dialogTexts()}", AppFlow.waitFor { pages.size == 1 && "Terminar" in dialogTexts() })
            assertTrue(dialogDrawnTexts().toString(), AppFlow.waitFor { "Impresora conectada" in dialogDrawnTexts() })
            dialogClick("Terminar")
            assertTrue(Screens.texts(printers).containsAll(listOf("Cocina", "IP: 127.0.0.1")))

            val card = Screens.views(printers.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyPrinterListItemBinding }
            card.imagePrinterItemMenu.performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            val test = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Probar" }
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(test)
            assertTrue("no test page from the card", AppFlow.waitFor { pages.size == 2 })
            assertTrue(pages.toString(), pages.all { "Prueba de impresión" in it } && "Cocina" in pages[1])

            NetworkPrinter("127.0.0.2").use { second ->
                Screens.click(printers, "Agregar impresora")
                dialogClick("Red (IP)")
                dialogClick("Siguiente")
                dialogType("127.0.0.2")
                dialogClick("Siguiente")
                dialogType("Caja")
                dialogClick("Siguiente")
                assertTrue("no test page on adding the second: ${dialogTexts()}", AppFlow.waitFor { second.pages.size == 1 && "Terminar" in dialogTexts() })
                dialogClick("Terminar")
                val drawn = { Screens.drawnTexts(printers.window.decorView) }
                assertTrue(drawn().toString(), AppFlow.waitFor { drawn().containsAll(listOf("Cocina", "IP: 127.0.0.1", "Caja", "IP: 127.0.0.2")) })
                assertTrue(drawn().toString(), "Agregar" in drawn() && drawn().count { it == "Opciones" } == 2)
            }
        }
    }

    /**
     * A printer card's menu: "Editar" renames the printer and sets its parameters; "Expo" makes it
     * the expo of the kitchen areas chosen, which then keeps "Desconectar" from deleting it until
     * "Expo" is taken off. The card's receipt, drawer and kitchen switches are stored, and the next
     * print obeys the drawer switch: opening the cashier opens the drawer on this printer. Back on the
     * printers, "Actualizar dirección IP" refuses an address where no printer answers and, once one
     * answers there, moves the printer to it (its stored address, and its next print, "Probar", goes
     * there); "Desconectar" deletes the printer.
     */
    @Test
    fun thePrinterCardMenuAndSwitchesAreStoredAndObeyed() {
        NetworkPrinter().use { printer ->
            val main = AppFlow.toLicensedMainPos()
            val printers = printer.add(main, "Cocina")
            val stored = { AppFlow.query(main, "SELECT name, dpi, widthMM, charsPerLine, isExpo, kitchenAreasIds, printReceipt, supportDrawer, printKitchen FROM printer_table").joinToString() }
            cardMenu(printers, "Editar")
            dialogType("Barra")
            dialogClick("Siguiente")
            dialogViews().filterIsInstance<Spinner>().zip(listOf(1, 2, 0)).forEach { (spinner, option) -> spinner.setSelection(option) }
            dialogClick("Guardar")
            assertTrue(stored(), AppFlow.waitFor { stored().startsWith("Barra 300 58 40 0 ") })
            assertTrue(AppFlow.waitFor { "Barra" in Screens.texts(printers) })

            cardMenu(printers, "Expo")
            Screens.click(AppFlow.window { "Áreas de cocina vinculadas" in Screens.texts(it) }, "Barra fría")
            Screens.click(AppFlow.window { "Áreas de cocina vinculadas" in Screens.texts(it) }, "Continuar")
            assertTrue(stored(), AppFlow.waitFor { stored().let { it.startsWith("Barra 300 58 40 1 ") && "c0000000-0000-4000-8000-000000000001" in it && "c0000000-0000-4000-8000-000000000002" !in it } })
            cardMenu(printers, "Desconectar")
            Screens.click(AppFlow.window { "No se puede eliminar la impresora" in Screens.texts(it) }, "ENTENDIDO")
            cardMenu(printers, "Expo")
            Screens.click(AppFlow.window { "Eliminar pantalla de expo" in Screens.texts(it) }, "Eliminar")
            assertTrue(stored(), AppFlow.waitFor { stored().let { it.startsWith("Barra 300 58 40 0 ") && "c0000000" !in it && it.endsWith(" 1 0 1") } })

            // Each switch is tapped once the card shows what the one before stored.
            printerCard(printers).switchPrinterItemReceipts.performClick()
            assertTrue(stored(), AppFlow.waitFor { stored().endsWith(" 0 0 1") && printerCard(printers).item?.printer?.printReceipt == false })
            printerCard(printers).switchSupportDrawer.performClick()
            assertTrue(stored(), AppFlow.waitFor { stored().endsWith(" 0 1 1") && printerCard(printers).item?.printer?.supportDrawer == true })
            assertTrue(printerCard(printers).layoutPrinterItemKitchen.isShown) // the store's kitchen areas have no products: the legacy kitchen
            printerCard(printers).switchPrinterItemKitchen.performClick()
            assertTrue(stored(), AppFlow.waitFor { stored().endsWith(" 0 1 0") && printerCard(printers).item?.printer?.printKitchen == false })
            assertTrue(printer.pages.isEmpty())
            printers.finish()
            Screens.settle()
            AppFlow.openCashier(main)
            assertTrue(printer.pages.toString(), AppFlow.waitFor { printer.pages.any { "\u001bp" in it } })

            val again = settingsEntry(main, "Impresoras")
            cardMenu(again, "Actualizar dirección IP")
            val ip = AppFlow.window { "Actualizar dirección IP" in Screens.texts(it) }
            assertTrue(Screens.texts(ip).toString(), AppFlow.waitFor { "Cerrar" in Screens.texts(ip) })
            Screens.nodes(ip).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("127.0.0.2"))
            Screens.settle()
            Screens.click(ip, "btnConnect")
            assertTrue(Screens.texts(ip).toString(), AppFlow.waitFor { "No se pudo conectar." in Screens.texts(ip) })
            assertEquals(listOf("127.0.0.1"), AppFlow.query(main, "SELECT id FROM printer_table"))
            NetworkPrinter("127.0.0.2").use { moved ->
                Screens.click(ip, "btnConnect")
                assertTrue(Screens.texts(ip).toString(), AppFlow.waitFor { "Cerrar" in Screens.texts(ip) && AppFlow.query(main, "SELECT id FROM printer_table") == listOf("127.0.0.2") })
                Screens.click(ip, "btnConnect")
                assertTrue(Screens.texts(again).toString(), AppFlow.waitFor { "IP: 127.0.0.2" in Screens.texts(again) })
                cardMenu(again, "Probar")
                assertTrue(moved.pages.toString(), AppFlow.waitFor { moved.pages.any { "Prueba de impresión" in it } })
            }

            cardMenu(again, "Desconectar")
            dialogClick("Eliminar")
            assertTrue(stored(), AppFlow.waitFor { stored().isEmpty() && "Barra" !in Screens.texts(again) })
        }
    }

    /**
     * In one "Actualizar dirección IP" dialog the printer is moved to an address where a printer
     * answers, then to another: it is stored at the last one.
     */
    @Test
    fun aPrinterMovedTwiceInOneAddressDialogIsStoredAtTheLastAddress() = NetworkPrinter().use { printer ->
        val main = AppFlow.toLicensedMainPos()
        val printers = printer.add(main, "Cocina")
        cardMenu(printers, "Actualizar dirección IP")
        val ip = AppFlow.window { "Actualizar dirección IP" in Screens.texts(it) }
        assertTrue(Screens.texts(ip).toString(), AppFlow.waitFor { "Cerrar" in Screens.texts(ip) })
        NetworkPrinter("127.0.0.2").use { NetworkPrinter("127.0.0.3").use {
            for (address in listOf("127.0.0.2", "127.0.0.3")) {
                Screens.nodes(ip).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(address))
                Screens.settle()
                Screens.click(ip, "btnConnect")
                val stored = { AppFlow.query(main, "SELECT id FROM printer_table") }
                assertTrue("${stored()} ${Screens.texts(ip)}", AppFlow.waitFor { "Cerrar" in Screens.texts(ip) && stored() == listOf(address) })
            }
        } }
    }

    /**
     * A printer's kitchen areas ("Local" on its card's menu) are chosen with a finger's tap on an
     * area's chip: "Cocina caliente" tapped, then "Continuar", is stored on the printer.
     */
    @Test
    fun aKitchenAreaChipTappedInThePrintersDialogIsStoredOnIt() {
        NetworkPrinter().use { printer ->
            val main = AppFlow.toLicensedMainPos()
            val printers = printer.add(main, "Cocina")
            cardMenu(printers, "Local")
            val dialog = AppFlow.window { "Áreas de cocina vinculadas" in Screens.texts(it) }
            Screens.layOut(dialog)
            val root = Screens.views(dialog).filterIsInstance<ViewRootForTest>().first()
            val chip = Screens.nodes(dialog).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Cocina caliente" }.boundsInRoot.center
            val now = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action -> root.view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 50L, action, chip.x, chip.y, 0)) }
            Screens.settle()
            Screens.click(dialog, "Continuar")
            val areas = { AppFlow.query(main, "SELECT kitchenAreasIds FROM printer_table").joinToString() }
            assertTrue(areas(), AppFlow.waitFor { "c0000000-0000-4000-8000-000000000001" in areas() })
        }
    }

    /**
     * The receipt and kitchen switches choose the printer of the next print: of two network printers,
     * the first (which a print takes when both allow it) with both switches off, Mesa 1's kitchen
     * command and then its ticket (the table panel's "print") reach the second alone.
     */
    @Test
    fun theNextPrintGoesToThePrinterWhoseSwitchIsOn() = NetworkPrinter().use { off ->
        NetworkPrinter("127.0.0.2").use { on ->
            val main = AppFlow.toLicensedMainPos()
            val printers = off.add(main, "Barra")
            printerCard(printers).switchPrinterItemReceipts.performClick()
            assertTrue(AppFlow.waitFor { printerCard(printers).item?.printer?.printReceipt == false })
            printerCard(printers).switchPrinterItemKitchen.performClick()
            assertTrue(AppFlow.waitFor { printerCard(printers).item?.printer?.printKitchen == false })
            printers.finish()
            on.add(main, "Caja").finish()
            AppFlow.openCashier(main)
            AppFlow.orderOnTable(main)
            assertTrue(on.pages.toString(), AppFlow.waitFor(30) { on.pages.any { "Mesa:Mesa 1" in it && "1 Suadero" in it } })
            AppFlow.tablePanel(main)
            Thread.sleep(1000)
            Screens.click(main, "print")
            assertTrue(on.pages.toString(), AppFlow.waitFor { on.pages.any { "CUENTA SOLICITADA" in it && "Suadero" in it } })
            assertTrue(off.pages.toString(), off.pages.isEmpty())
        }
    }

    /** An expo printer whose kitchen areas are changed from its card's "Local" stays the expo. */
    @Test
    fun anExpoPrinterStaysTheExpoWhenItsKitchenAreasAreChanged() {
        NetworkPrinter().use { printer ->
            val main = AppFlow.toLicensedMainPos()
            val printers = printer.add(main, "Cocina")
            val stored = { AppFlow.query(main, "SELECT isExpo, kitchenAreasIds FROM printer_table").joinToString() }
            val areas = { AppFlow.window { "Áreas de cocina vinculadas" in Screens.texts(it) } }
            cardMenu(printers, "Expo")
            Screens.click(areas(), "Barra fría")
            Screens.click(areas(), "Continuar")
            assertTrue(stored(), AppFlow.waitFor { stored().startsWith("1 ") && printerCard(printers).item?.printer?.isExpo == true })
            cardMenu(printers, "Local")
            Screens.click(areas(), "Barra fría")
            Screens.click(areas(), "Continuar")
            assertTrue(stored(), AppFlow.waitFor { stored().let { it.startsWith("1 ") && "c0000000-0000-4000-8000-000000000002" in it } })
        }
    }

    /**
     * Three settings of the main POS in one walk. Pantallas de cocina (the store's KDS feature on,
     * as its remote config gives it): of two kitchen screens registered with the main POS, one is
     * deleted and the list keeps the other. Integraciones: the brand's card draws one row a provider,
     * one below another, each with its provider's name (Rappi and En línea, which the cloud doesn't
     * name, without a switch), and no retry button while there is no error; Uber Eats is turned off and Didi Food on,
     * and the cloud keeps both; turning Uber Eats on again within five minutes is refused, and the
     * next read shows what the cloud holds. Más ajustes: an inactivity timeout of 0 minutes is
     * refused, 1 minute is saved, and a minute without a touch on the main POS brings the PIN.
     */
    @Test
    fun kitchenScreensIntegrationsAndTimeoutAreSetFromSettings() {
        val main = AppFlow.toLicensedMainPos()
        val app = main.application as ParrotPOSApplication
        app.featureConfig.posFeatureFlag.ffKds = true
        Screens.click(main, "Ajustes")
        Screens.click(main, "Pantallas de cocina")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "No hay pantallas de cocina" in Screens.texts(main) })
        val kds = ParrotLocalApi(addLogs = false, context = main, port = ApiManager.port, storeUuid = app.posConfigManager.optionalStore?.id.orEmpty(), canceledLicenseInterceptor = null).service
        for (n in 1..2) runBlocking { kds.createKdsNetworkDevice(KdsNetworkDeviceData("kds-cocina-$n", "Cocina $n", "127.0.0.1", 8443, "SN-KDS-$n", firstSync = true)) }
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Cocina 1" in Screens.texts(main) && "Cocina 2" in Screens.texts(main) })
        // The card's delete button (an icon): the clickable without text inside the card that names "Cocina 1".
        val card = Screens.nodes(main.window.decorView).last { node -> Screens.walk(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Cocina 1" } && Screens.walk(node).any { it.config.getOrNull(SemanticsActions.OnClick) != null } && Screens.walk(node).none { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Cocina 2" } }
        Screens.walk(card).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        AppFlow.dialogClick("Continuar")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Cocina 1" !in Screens.texts(main) && "Cocina 2" in Screens.texts(main) })
        assertEquals(listOf("kds-cocina-2"), AppFlow.query(main, "SELECT deviceId FROM network_device WHERE posRole = 'KDS'"))
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)

        Screens.click(main, "Ajustes")
        Screens.click(main, "Integraciones")
        val row = { Screens.views(main.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewIntegrationsListItemBinding } }
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { row()?.uberEats?.didiFoodIntegrationSwitch?.isChecked == true })
        // One row a provider, one below another, each drawn with its provider's name; the switch tapped for Uber Eats is the one so named; no retry button without an error.
        val rows = row()!!.let { listOf(it.didiFood to "DiDi Food", it.uberEats to "Uber Eats", it.rappi to "Rappi", it.online to "En línea") }
        val labels = { rows.map { Screens.drawnTexts(it.first.root) } }
        assertTrue(labels().toString(), AppFlow.waitFor { labels() == rows.map { listOf(it.second) } })
        assertTrue(rows.map { it.first.root.top }.toString(), rows.map { it.first.root.top }.zipWithNext().all { (a, b) -> a < b })
        row()!!.uberEats.didiFoodIntegrationSwitch.let { assertTrue(Screens.drawn(it) && it.text == "Uber Eats") }
        val integrations = Screens.views(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentIntegrationsBinding }
        assertTrue(Screens.views(integrations.root).filterIsInstance<Button>().none { it !is CompoundButton && it.isShown })
        row()!!.uberEats.didiFoodIntegrationSwitch.performClick()
        assertTrue(providers().toString(), AppFlow.waitFor { providers()["UBER_EATS"] == "CLOSED" })
        row()!!.didiFood.didiFoodIntegrationSwitch.performClick()
        // Uber Eats is tapped again once its row shows the change done (the switch is hidden while the app awaits its answer).
        assertTrue(providers().toString(), AppFlow.waitFor { providers()["DIDI_FOOD"] == "OPEN" && row()!!.uberEats.let { it.item?.isLoading == false && it.didiFoodIntegrationSwitch.isShown && !it.didiFoodIntegrationSwitch.isChecked } })
        row()!!.uberEats.didiFoodIntegrationSwitch.performClick()
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Esta orden del proveedor no se puede modificar" in Screens.texts(main) })
        assertTrue(AppFlow.waitFor { row()!!.uberEats.didiFoodIntegrationSwitch.let { it.isShown && !it.isChecked } })
        assertEquals(mapOf("UBER_EATS" to "CLOSED", "DIDI_FOOD" to "OPEN"), providers())
        main.onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        Screens.click(main, "Ajustes")
        Screens.click(main, "Integraciones")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { row()?.let { !it.uberEats.didiFoodIntegrationSwitch.isChecked && it.didiFood.didiFoodIntegrationSwitch.isChecked } == true })
        main.onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)

        val more = settingsEntry(main, "Más ajustes")
        AppFlow.fill(more, 0, "0")
        assertTrue(Screens.texts(more).toString(), "La hora del dispositivo es incorrecta." in Screens.texts(more))
        AppFlow.fill(more, 0, "1")
        Screens.click(more, "Guardar")
        assertTrue(AppFlow.waitFor { app.posConfigManager.getActivityTimeout() == 60_000L })
        more.finish()
        Screens.settle()
        Screens.touch(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55))
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(PinActivity::class.java.name, shadowOf(main).peekNextStartedActivity()?.component?.className)
    }

    /** In Más ajustes, the error that a timeout of 0 minutes shows goes when the stored timeout is typed back. */
    @Test
    fun theTimeoutErrorGoesWhenTheStoredTimeoutIsTypedBack() {
        val main = AppFlow.toLicensedMainPos()
        val minutes = (main.application as ParrotPOSApplication).posConfigManager.getActivityTimeout() / 60_000
        val more = settingsEntry(main, "Más ajustes")
        AppFlow.fill(more, 0, "0")
        assertTrue(Screens.texts(more).toString(), "La hora del dispositivo es incorrecta." in Screens.texts(more))
        AppFlow.fill(more, 0, minutes.toString())
        assertFalse(Screens.texts(more).toString(), "La hora del dispositivo es incorrecta." in Screens.texts(more))
    }

    /** The cloud stand-in's status of the store's brand on each delivery provider, as the app reads it. */
    private fun providers(): Map<String, String> {
        val body = URL("${cloud.url}/api/v1/stores/brands/providers/status/").readText()
        val providers = JSONObject(body).getJSONArray("data").getJSONObject(0).getJSONObject("providers")
        return providers.keys().asSequence().associateWith { providers.getString(it) }
    }

    /** The printer's card, once the list shows it alone (a changed card's old view leaves with an animation). */
    private fun printerCard(printers: Activity): EpoxyPrinterListItemBinding {
        val cards = { Screens.views(printers.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyPrinterListItemBinding } }
        assertTrue(AppFlow.waitFor { cards().size == 1 })
        return cards().single()
    }

    /** Taps the printer card's menu, then its [item]. */
    private fun cardMenu(printers: Activity, item: String) {
        printerCard(printers).imagePrinterItemMenu.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick((0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == item })
        Screens.settle()
    }

    /**
     * The main POS chooses its main network the first time (the one interface it is on), and
     * when it is later on another Wi-Fi network, makes that one the main network.
     */
    @Test
    fun theMainNetworkIsChosenAndThenChanged() {
        val main = AppFlow.toLicensedMainPos()
        val app = main.application as ParrotPOSApplication
        onWifi(main, "Taqueria")
        val screen = settingsEntry(main, "Red principal")
        assertTrue(screen is MainNetworkSettingsActivity)
        onWifi(screen, "Taqueria")
        assertTrue(Screens.texts(screen).toString(), "Selecciona la interfaz de red" in Screens.texts(screen))
        Screens.click(screen, "Continuar")
        assertTrue("${mainNetwork(app)} ${Screens.texts(screen)}", AppFlow.waitFor { mainNetwork(app) == "Taqueria" })

        onWifi(screen, "Taqueria Terraza")
        Screens.click(screen, "Usar la red actual")
        Screens.click(screen, "Guardar")
        assertTrue("${mainNetwork(app)} ${Screens.texts(screen)}", AppFlow.waitFor { mainNetwork(app) == "Taqueria Terraza" })
    }

    /** The sync status opens from the main POS's sync button: what waits to go up to the cloud, and the connection. */
    @Test
    fun theSyncStatusIsShown() {
        val main = AppFlow.toMainPos()
        AppFlow.next(main) // the cancelled-licence screen the main POS shows over itself
        Screens.views(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentMainPosBinding }.layoutBtnSync.performClick()
        val status = AppFlow.next(main)
        assertTrue(status is SyncStatusActivity)
        val texts = Screens.texts(status)
        assertTrue(texts.toString(), "Sincronización" in texts && "No hay cambios pendientes de enviar." in texts)
    }

    /**
     * The PIN screen's sync button forces a download from the cloud; it waits for a connected,
     * validated network, then runs to the end, and the button is back from its spinner.
     */
    @Test
    fun aSyncIsForcedFromThePinScreen() {
        Settings.Global.putFloat(null, Settings.Global.ANIMATOR_DURATION_SCALE, 0f) // the button's spinner runs forever otherwise
        val pin = AppFlow.toPin()
        Screens.click(pin, "syncButton")
        val work = { WorkManager.getInstance(pin).getWorkInfosForUniqueWork(ForceDownloadWorker.TAG).get().single() }
        assertTrue("${work()} ${AppFlow.crashes}", AppFlow.waitFor(60) { work().state.isFinished })
        assertEquals(NetworkType.CONNECTED, work().constraints.requiredNetworkType) // the forced download, not the initial sync's
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        assertEquals(100, work().outputData.getInt(ForceDownloadWorker.PARAM_PROGRESS, 0))
        assertTrue(AppFlow.waitFor { Screens.nodes(pin.window.decorView).single { it.config.getOrNull(SemanticsProperties.TestTag) == "syncButton" }.config.getOrNull(SemanticsProperties.Disabled) == null })
    }

    /**
     * The diagnostic opens from the PIN screen, each tab drawing its own content: "Red" the network
     * monitor (the cable's link and address), "Base de datos" the system status, whose connection
     * test runs and shows its result, and "Seguridad" the other devices on the store network: none
     * here, this one left out.
     */
    @Test
    fun theDiagnosticRunsAndShowsItsResults() {
        val diagnostic = diagnostic()
        val drawn = { Screens.layOut(diagnostic.window.decorView); Screens.drawnTexts(diagnostic.window.decorView) }
        assertTrue(drawn().toString(), AppFlow.waitFor { drawn().containsAll(listOf("Ethernet", "Conectado", "192.168.1.20")) })
        Screens.click(diagnostic, "Base de datos")
        assertTrue(Screens.texts(diagnostic).toString(), AppFlow.waitFor { Screens.texts(diagnostic).any { it.startsWith("Conexión exitosa: ") } })
        Screens.click(diagnostic, "Probar conexión")
        assertTrue(Screens.texts(diagnostic).toString(), AppFlow.waitFor { Screens.texts(diagnostic).any { it.startsWith("Conexión exitosa: ") } })
        assertTrue("Estado de la conexión" in Screens.texts(diagnostic))
        assertTrue(drawn().toString(), drawn().containsAll(listOf("Nombre del POS", "Caja 1", "Estado de la conexión", "Probar conexión")) && drawn().any { it.startsWith("Conexión exitosa: ") })
        Screens.click(diagnostic, "Seguridad")
        assertTrue(Screens.texts(diagnostic).toString(), AppFlow.waitFor { "Sin datos" in Screens.texts(diagnostic) })
        assertTrue(drawn().toString(), "Sin datos" in drawn() && "Historial" !in drawn() && "Probar conexión" !in drawn())
    }

    /** Fingerprint setup opens; checking the connection reports the reader disconnected, the setup stays on its steps. */
    @Test
    fun fingerprintSetupChecksTheReader() {
        AppFlow.toMainPos()
        // The settings tab lists fingerprint setup only with the store's time clock on (SettingsMenuViewModel.createSettings); it is off here.
        val setup = AppFlow.launch(FingerprintActivity::class.java)
        val app = setup.application as ParrotPOSApplication
        Screens.click(setup, "buttonCheckConnection")
        val state = app.fingerprintManager.fingerprintState
        assertTrue("${state.value}", AppFlow.waitFor { state.value is FingerprintState.Disconnected })
        val texts = Screens.texts(setup)
        assertTrue(texts.toString(), "Revisar conexión" in texts && "Dispositivo conectado" !in texts)
    }

    /**
     * With the camera permission granted (as the setup screen asks), the stand-in reader connects:
     * the setup shows "Dispositivo conectado", and a finger laid on it is captured into an ANSI-378
     * template, the same finger giving the same template and another finger another.
     */
    @Test
    fun fingerprintSetupConnectsTheReaderAndCapturesAFinger() {
        AppFlow.toMainPos()
        val setup = AppFlow.connectReader(AppFlow.launch(FingerprintActivity::class.java))
        val app = setup.application as ParrotPOSApplication
        val fmds = java.util.concurrent.CopyOnWriteArrayList<String>()
        val collector = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Default) {
            app.fingerprintManager.captureState.collect { (it as? FingerprintCaptureState.Captured)?.let { c -> fmds.add(c.fmd) } }
        }
        val finger = ByteArray(16 * 16) { (it * 7 % 256).toByte() }
        for ((n, image) in listOf(finger, finger, finger.reversedArray()).withIndex()) {
            UareUGlobal.putFinger(image, 16, 16)
            assertTrue("$fmds", AppFlow.waitFor { fmds.size == n + 1 })
        }
        collector.cancel()
        assertTrue(fmds[0], String(android.util.Base64.decode(fmds[0], android.util.Base64.DEFAULT), Charsets.ISO_8859_1).startsWith("FMR\u0000"))
        assertEquals(fmds[0], fmds[1])
        assertFalse(fmds[0] == fmds[2])
    }

    /**
     * With the store's time clock on, Ajustes > "Huellas digitales" lists the users: Carlos's
     * fingerprint is assigned (another finger on the verifying capture is refused, then his own is
     * taken), the cloud keeps it and the main POS downloads it; deleting it takes it from both.
     */
    @Test
    fun aUsersFingerprintIsAssignedAndDeleted() {
        timeClockOn()
        val pin = AppFlow.toPin()
        (pin.application as ParrotPOSApplication).posConfigManager.setLicenseDaysLeft(30, null)
        // With the time clock on, Ana checks in at the PIN.
        val main = AppFlow.checkIn(pin, "1234", "Ana")
        val setup = AppFlow.connectReader(settingsEntry(main, "Huellas digitales"))
        Screens.click(setup, "buttonFinish")
        val carlos = "a0000000-0000-4000-8000-000000000002"
        val row = { userRow(setup, "Carlos Pérez").mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() } }
        assertTrue(Screens.texts(setup).toString(), AppFlow.waitFor { row().containsAll(listOf("Sin asignar", "Asignar")) })
        userAction(setup, "Carlos Pérez", "columnButtonModifier")
        // The capture, then the verifying capture: another finger is refused, Carlos's own finger is taken.
        val finger = ByteArray(16 * 16) { (it * 7 % 256).toByte() }
        for ((image, shows, tap) in listOf(Triple(finger, "Verificar", "Verificar"), Triple(finger.reversedArray(), "Verificación fallida", "Reintentar"), Triple(finger, "¡Listo!", "Registrar"))) {
            assertTrue(Screens.texts(setup).toString(), AppFlow.waitFor { Screens.texts(setup).any { it == "Escanea tu huella" || it == "Verificando usuario…" } })
            UareUGlobal.putFinger(image, 16, 16)
            assertTrue(Screens.texts(setup).toString(), AppFlow.waitFor { shows in Screens.texts(setup) })
            if (tap != "Registrar") assertEquals(emptyList<String>(), cloudFingerprints())
            Screens.click(setup, tap)
        }
        val stored = { AppFlow.query(setup, "SELECT ownerId, authorizedById FROM user_fingerprint") }
        // The cloud's event reaches the main POS's download after the sync workers' delays.
        assertTrue(stored().toString(), AppFlow.waitFor(60) { stored() == listOf("$carlos a0000000-0000-4000-8000-000000000001") })
        assertEquals(listOf(carlos), cloudFingerprints())
        assertTrue(row().toString(), AppFlow.waitFor { row().containsAll(listOf("Asignada", "Cambiar", "Eliminar")) })

        userAction(setup, "Carlos Pérez", "columnButtonEliminate")
        AppFlow.dialogClick("Eliminar")
        assertTrue(stored().toString(), AppFlow.waitFor(60) { stored().isEmpty() && cloudFingerprints().isEmpty() })
        assertTrue(row().toString(), AppFlow.waitFor { row().containsAll(listOf("Sin asignar", "Asignar")) })
    }

    /**
     * The nodes of [user]'s row in the fingerprint users list [screen] (a lazy list, composed when it is
     * laid out; a row's cells are siblings): from the user's name to the end of the row's delete column.
     */
    private fun userRow(screen: Activity, user: String): List<SemanticsNode> {
        Screens.layOut(screen.window.decorView)
        val nodes = Screens.nodes(screen.window.decorView)
        val name = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == user }.takeIf { it >= 0 } ?: return emptyList()
        val delete = (name until nodes.size).first { nodes[it].config.getOrNull(SemanticsProperties.TestTag) == "columnButtonEliminate" }
        return nodes.subList(name, delete + Screens.walk(nodes[delete]).size)
    }

    /** Taps the column [tag] (columnButtonModifier: assign or change; columnButtonEliminate: delete) of [user]'s row. */
    private fun userAction(screen: Activity, user: String, tag: String) {
        val column = userRow(screen, user).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        Screens.walk(column).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
    }

    /** The owners of the fingerprints the cloud stand-in keeps (not deleted), as its fingerprint channel gives them. */
    private fun cloudFingerprints(): List<String> {
        val data = JSONObject(URL("${cloud.url}/api/v1/sync/fingerprint/download/").readText()).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }.filter { it.isNull("deletedAt") }.map { it.getString("ownerUuid") }
    }

    /** The debug tools screen opens (the PIN screen's entry to it navigates nowhere: PinFragment.kt:250). */
    @Test
    fun theDebugToolsScreenOpens() {
        AppFlow.toPin()
        val tools = AppFlow.launch(DebugToolsActivity::class.java)
        assertTrue(Screens.texts(tools).toString(), "Database Seeder" in Screens.texts(tools))
    }

    /**
     * A print that fails (the printer gone from the network) is recorded, and the diagnostic's error
     * history ("Historial" on its tab "La impresora", from the PIN screen after "Cerrar sesión") lists it.
     */
    @Test
    fun theDiagnosticHistoryListsAFailedPrint() {
        val pin = AppFlow.toPin()
        (pin.application as ParrotPOSApplication).posConfigManager.setLicenseDaysLeft(30, null)
        AppFlow.enterPin(pin, "1234")
        val main = AppFlow.next(pin)
        check(AppFlow.waitFor { "Ajustes" in Screens.texts(main) }) { "no main POS tabs: ${Screens.texts(main)}" }
        val printers = NetworkPrinter().use { it.add(main, "Cocina") }
        val card = Screens.views(printers.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyPrinterListItemBinding }
        card.imagePrinterItemMenu.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick((0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Probar" })
        assertTrue(AppFlow.waitFor { AppFlow.query(main, "SELECT deviceName FROM diagnostic_table") == listOf("Cocina") })
        printers.finish()
        Screens.views(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentMainPosBinding }.btnLogout.performClick()
        Screens.click(pin, "onDiagnosticTool")
        val diagnostic = AppFlow.next(pin)
        val drawn = { Screens.layOut(diagnostic.window.decorView); Screens.drawnTexts(diagnostic.window.decorView) }
        Screens.click(diagnostic, "La impresora")
        assertTrue(drawn().toString(), AppFlow.waitFor { diagnostic.getString(R.string.history) in drawn() })
        Screens.click(diagnostic, diagnostic.getString(R.string.history))
        assertTrue(Screens.texts(diagnostic).toString(), AppFlow.waitFor { Screens.layOut(diagnostic.window.decorView); "Cocina" in Screens.texts(diagnostic) })
        assertTrue(Screens.texts(diagnostic).toString(), diagnostic.getString(R.string.error_printer_title) in Screens.texts(diagnostic))
        assertTrue(drawn().toString(), "Cocina" in drawn())
    }

    private fun diagnostic(): Activity {
        val pin = AppFlow.toPin()
        Screens.click(pin, "onDiagnosticTool")
        return AppFlow.next(pin).also { assertTrue(it is DiagnosticActivity) }
    }

    private fun mainNetwork(app: ParrotPOSApplication) = runBlocking { app.posConfigManager.mainNetworkSettings.first()?.name }

    /** The device's only link is now the Wi-Fi network [ssid] (the cable unplugged), as Android reports it. */
    private fun onWifi(activity: Activity, ssid: String) {
        val manager = activity.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val cable = ShadowNetwork.newInstance(ConnectivityManager.TYPE_ETHERNET)
        val wifi = ShadowNetwork.newInstance(8)
        connectivity.removeNetwork(cable)
        connectivity.setNetworkCapabilities(cable, null)
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        connectivity.addNetwork(wifi, info)
        connectivity.setActiveNetworkInfo(info)
        connectivity.setNetworkCapabilities(wifi, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        connectivity.setLinkProperties(wifi, LinkProperties().apply { addLinkAddress(LinkAddress(InetAddress.getByName("192.168.1.20"), 24)) })
        shadowOf(activity.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
        connectivity.networkCallbacks.toList().forEach { it.onLost(cable); it.onCapabilitiesChanged(wifi, manager.getNetworkCapabilities(wifi)!!) }
        Screens.settle()
    }

    /** Taps the main POS's settings tab, then its [entry], and returns the screen that entry starts. */
    private fun settingsEntry(main: Activity, entry: String): Activity {
        Screens.click(main, "Ajustes")
        Screens.click(main, entry)
        return AppFlow.next(main)
    }

    private fun dialogButton(text: String): Button = dialogViews().filterIsInstance<Button>().first { it.text.toString() == text }
}
