package io.dradazo.parrot_pos.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import dagger.hilt.android.internal.managers.ServiceComponentManager
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.managers.DiscoveryManager
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.ParrotPOSApplication_GeneratedInjector
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.background.POSService
import io.dradazo.parrot_pos.background.POSService_GeneratedInjector
import io.dradazo.parrot_pos.background.server.POSServer
import io.dradazo.parrot_pos.background.sync.workers.ForceDownloadWorker
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import io.dradazo.local_comm.domain.requests.NetworkDeviceData
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The secondary POS, from the app's start behind the licence check: onboarding in the secondary
 * role, which finds the store's main POS on the network and then works against its local server.
 *
 * A second device can't run in this process, so the store's main POS is [MainPos]: the app's own
 * graph over storage of its own, synced from the cloud stand-in as a main POS is, whose local
 * server is built and started as POSService starts it and announced over NSD as POSService
 * announces a main POS. The test plays the network's part for that announcement, and the
 * local.api.host setting points the secondary's local clients at this machine.
 */
class SecondaryPosJobsTest : AppFlowTest() {

    private var mainPos: MainPos? = null

    @After
    fun stopMainPos() {
        mainPos?.stop()
        System.clearProperty("local.api.host")
    }

    @Test
    fun onboardingAsSecondaryFindsTheMainPosAndReachesTheMainScreen() {
        val main = toLicensedSecondaryPos(BAR_REGISTER)
        assertEquals(POSRole.SECONDARY, (main.application as ParrotPOSApplication).posConfigManager.role)
        assertTrue(Screens.texts(main).toString(), "Mesas" in Screens.texts(main))
    }

    @Test
    fun orderTakenOnTheSecondaryIsStoredOnTheMainPos() {
        val main = toLicensedSecondaryPos(BAR_REGISTER)
        AppFlow.openCashier(main)
        AppFlow.orderOnTable(main)
        assertEquals(listOf("Mesa 1 OPEN"), AppFlow.query(mainPos!!.app, "SELECT areaTableName || ' ' || state FROM order_table"))
        assertEquals(listOf("Pastor", "Suadero"), AppFlow.query(mainPos!!.app, "SELECT name FROM order_item_table WHERE itemType = 'PRODUCT' ORDER BY name"))
        // The table, as the main POS's server tells the secondary, shows the order's total.
        AppFlow.tablePanel(main)
    }

    @Test
    fun secondaryLinksItsOwnRegisterAndOpensItsCashierInTheMainPosCashSession() {
        val main = toLicensedSecondaryPos("Caja principal")
        // Only a secondary, in a store with more than one register, offers the link (it reads
        // "Abrir caja" on the main register the secondary took in onboarding).
        Screens.click(main, "Caja")
        check(AppFlow.waitFor { "Confirmar" in Screens.texts(AppFlow.cashierPage(main)) }) { "no cash session state: ${Screens.texts(main)}" }
        Screens.click(AppFlow.cashierPage(main), "Abrir caja")
        val link = AppFlow.next(main)
        check(AppFlow.waitFor { Screens.layOut(link.window.decorView); "Sigue estos pasos para vincular la caja:" in Screens.texts(link) }) { "no link instructions: ${Screens.texts(link)}" }
        Screens.tapLast(link, "Vincular caja")
        check(AppFlow.waitFor { Screens.layOut(link.window.decorView); BAR_REGISTER in Screens.texts(link) }) { "no registers to link: ${Screens.texts(link)}" }
        Screens.click(link, BAR_REGISTER)
        arrow(link).config[SemanticsActions.OnClick].action?.invoke()
        // Back to the Caja tab through the screen's back arrow (its last clickable).
        repeat(3) {
            if (!link.isFinishing) Screens.nodes(link.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
            Screens.settle()
        }
        assertTrue(Screens.texts(link).toString(), link.isFinishing)
        // Linked to a register that is not the main one, the button reads "Vincular caja"; the
        // cashier of that register opens inside the cash session opened on the main POS.
        Screens.click(AppFlow.cashierPage(main), "Actualizar")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Vincular caja" in Screens.texts(AppFlow.cashierPage(main)) })
        AppFlow.openCashier(main, "30000")
        assertEquals(
            listOf("OPEN Caja barra 30000 OPEN"),
            AppFlow.query(mainPos!!.app, "SELECT s.state || ' ' || c.cashRegisterName || ' ' || c.startingAmount || ' ' || c.state FROM cashier_session c JOIN cash_session_table s ON s.id = c.cashSessionId")
        )
    }

    /**
     * The secondary's PIN screen sets the main POS's address ("Configurar dirección IP"): a malformed
     * address can't be submitted; a well-formed one is asked for the main POS, which answers, and
     * the secondary's local clients keep it.
     */
    @Test
    fun theSecondaryPinSetsTheMainPosAddress() {
        val pin = toSecondaryPin(BAR_REGISTER)
        // It is an entry of the service tools menu, the button after the sync button.
        val clickables = Screens.nodes(pin.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        Screens.choose(clickables[clickables.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "syncButton" } + 1], pin.getString(R.string.config_ip_address))
        val dialog = AppFlow.window { "btnConnect" in tags(it) }
        val connect = { Screens.nodes(dialog).single { it.config.getOrNull(SemanticsProperties.TestTag) == "btnConnect" } }
        // The dialog asks the address in use first.
        assertTrue(AppFlow.waitFor { Screens.layOut(dialog); MAIN_POS_ADDRESS in Screens.texts(dialog) && connect().config.getOrNull(SemanticsProperties.Disabled) == null })
        val field = { Screens.nodes(dialog).first { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field().config[SemanticsActions.SetText].action?.invoke(AnnotatedString("192.168.1.300"))
        Screens.settle()
        assertTrue(Screens.texts(dialog).toString(), connect().config.getOrNull(SemanticsProperties.Disabled) != null)
        field().config[SemanticsActions.SetText].action?.invoke(AnnotatedString("192.168.1.11"))
        Screens.settle()
        Screens.click(dialog, "btnConnect")
        assertTrue(Screens.texts(dialog).toString(), AppFlow.waitFor { Screens.layOut(dialog); pin.getString(R.string.btn_close) in Screens.texts(dialog) })
        Screens.click(dialog, "btnConnect")
        assertTrue(AppFlow.waitFor { !dialog.isAttachedToWindow })
        assertEquals("192.168.1.11", ApiManager.host())
    }

    /**
     * On the main POS, once a secondary POS has registered with it, the PIN screen's sync button
     * syncs the devices: the main POS registers itself again and reads the store's devices, then
     * says the sync is complete.
     */
    @Test
    fun theMainPosPinSyncsItsSecondary() {
        val pin = AppFlow.toPin()
        val app = pin.application as ParrotPOSApplication
        app.posConfigManager.setLicenseDaysLeft(30, null)
        assertTrue(AppFlow.waitFor { "Refresh icon" in descriptions(pin) })
        // A secondary POS on the store's network registers with this main POS, as its
        // NetworkDeviceInteractor does (its own device id and address; its local clients reach this machine).
        System.setProperty("local.api.host", "127.0.0.1")
        val secondary = device(app, "secondary-pos")
        secondary.posConfigManager.apply { saveStore(app.posConfigManager.getStore()); setPOSName(SECONDARY_NAME); setRole(POSRole.SECONDARY); setLicenseDaysLeft(30, null) }
        val registered = runBlocking { posService(secondary).networkDeviceRepository.createNetworkDevice(NetworkDeviceData("secondary-device", SECONDARY_NAME, POSRole.SECONDARY.name, "192.168.1.21", 8443)) }
        assertTrue("${registered.error}", !registered.isError)
        assertTrue(AppFlow.waitFor { Screens.layOut(pin.window.decorView); "Sync devices" in descriptions(pin) })
        Screens.click(pin, "syncButton")
        val done = pin.getString(R.string.sync_successful)
        assertTrue(Screens.texts(pin).toString(), AppFlow.waitFor(30) { done in Screens.texts(pin) || ShadowToast.showedToast(done) })
        assertEquals(listOf("Caja 1 MAIN", "Caja 2 SECONDARY"), AppFlow.query(pin, "SELECT posName || ' ' || posRole FROM network_device ORDER BY posName"))
    }

    private fun descriptions(activity: Activity) = Screens.nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun tags(window: android.view.View) = Screens.nodes(window).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    /** The arrow button under the register chips (CashierSelectionContent): the first clickable after them that shows no text. */
    private fun arrow(activity: Activity): SemanticsNode {
        val clickables = Screens.nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val texts = { node: SemanticsNode -> Screens.walk(node).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) } }
        return clickables.drop(clickables.indexOfLast { node -> BAR_REGISTER in texts(node).flatten().map { it.text } } + 1)
            .first { texts(it).isEmpty() }
    }

    /**
     * Signs in, readies the store's main POS, and takes onboarding in the secondary role: the
     * device's name, the role, location access, the main POS found on the network, the network
     * confirmed, the main POS's cash register, the initial sync; then the licence days the test
     * stores, the PIN and the secondary's main screen.
     */
    private fun toLicensedSecondaryPos(register: String, pin: String = "1234"): Activity {
        val pinScreen = toSecondaryPin(register)
        AppFlow.enterPin(pinScreen, pin)
        val main = AppFlow.next(pinScreen)
        check(AppFlow.waitFor { "Caja" in Screens.texts(main) }) { "no secondary POS tabs: ${Screens.texts(main)} (crashes: ${AppFlow.crashes})" }
        return main
    }

    /** The onboarding of [toLicensedSecondaryPos], then the licence days the test stores: the secondary's PIN screen, its pay terminal invitation passed. */
    private fun toSecondaryPin(register: String): Activity {
        val onboarding = AppFlow.toOnboarding()
        val app = onboarding.application as ParrotPOSApplication
        mainPos = MainPos(app).also { it.start() }
        // The secondary's own POSService would bind the ports the main POS's server holds here.
        AppFlow.notRun += POSService::class.java.name
        System.setProperty("local.api.host", "127.0.0.1")

        AppFlow.typeInto(onboarding, "editPosName", SECONDARY_NAME)
        Screens.click(onboarding, "Continuar")
        Screens.click(onboarding, "layoutSecPos")
        AppFlow.tapNextStep(onboarding)
        shadowOf(onboarding.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        check(mainPos!!.answerDiscovery()) { "onboarding: no discovery: ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
        // The main POS answers as the store's main POS of this version; the secondary asks for location.
        check(AppFlow.waitFor { "Dar acceso" in Screens.texts(onboarding) }) { "onboarding: main POS not found: ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
        Screens.click(onboarding, "Dar acceso")
        val network = onboarding.getString(R.string.configure_main_network)
        check(AppFlow.waitFor { network in Screens.texts(onboarding) }) { "onboarding: no \"$network\": ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
        AppFlow.plugEthernet(onboarding)
        // The store's cash registers, as the main POS tells them: [register] chosen, then the arrow.
        check(AppFlow.waitFor { Screens.layOut(onboarding.window.decorView); BAR_REGISTER in Screens.texts(onboarding) }) { "onboarding: no cash registers: ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
        Screens.click(onboarding, register)
        arrow(onboarding).config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        // The backup network step, then the initial sync starts with a tap and ends with another.
        for (button in listOf("Finalizar", "Preparando la configuración…", "Todo está listo para empezar.")) {
            check(AppFlow.waitFor(60) { button in Screens.texts(onboarding) }) { "onboarding: no \"$button\": ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
            AppFlow.tapNextStep(onboarding)
        }
        val pinScreen = AppFlow.next(onboarding)
        app.posConfigManager.setLicenseDaysLeft(30, null)
        // The store has Pay: once the main POS answers, the PIN screen first invites to connect a pay terminal.
        check(AppFlow.waitFor { "Conectar terminal" in Screens.texts(pinScreen) }) { "no pay terminal invitation: ${Screens.texts(pinScreen)} (crashes: ${AppFlow.crashes})" }
        Screens.click(pinScreen, "Conectar terminal")
        return pinScreen
    }

    /**
     * The store's main POS, a second device in this process: the app's own graph (a second
     * ParrotPOSApplication's component) over a context whose databases, files and preferences are
     * its own. [start] onboards it as the main POS (store, name, role, the licence days the test
     * stores), syncs it from the cloud stand-in as the main POS's initial sync does
     * (ForceDownloadWorker, which takes the store's main register), and starts its local server and
     * its announcement as POSService does.
     */
    private class MainPos(private val secondary: ParrotPOSApplication) {

        val app = device(secondary, "main-pos")
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private var server: POSServer? = null

        fun start() {
            val config = app.posConfigManager
            // The store the account signed in to (the main POS's own sign-in is not walked).
            config.saveStore(secondary.posConfigManager.getAvailableStores().single())
            config.setPOSName(AppFlow.POS_NAME)
            config.setRole(POSRole.MAIN)
            config.setLicenseDaysLeft(30, null)
            val service = posService(app)
            // The initial sync turns the new sync on first, as InitialSyncViewModel.sendNextTask does.
            service.syncManager.setNewSyncMigration(true)
            val sync = TestListenableWorkerBuilder.from(app, ForceDownloadWorker::class.java)
                .setWorkerFactory(app.workerConfiguration.workerFactory)
                .setInputData(workDataOf("isInitialSync" to true))
                .build()
                .startWork()
            check(AppFlow.waitFor(120) { sync.isDone }) { "main POS: initial sync unfinished" }
            check(sync.get() is ListenableWorker.Result.Success) { "main POS: initial sync failed: ${sync.get()}" }

            AppFlow.holdPorts()
            server = (POSService::class.java.getDeclaredMethod("createPOSServer").apply { isAccessible = true }.invoke(service) as POSServer)
                .also { it.start(scope, service.cacheImageryInteractor.imagesBaseDir) }
            service.storeRegistrationManager.registerServicesFlow().launchIn(scope)
        }

        /**
         * The network's part: once the secondary looks for the store's service type, its
         * discovery listeners are told of the main POS's announced service, and its resolve
         * listeners get that service at the main POS's address on the store's network.
         */
        fun answerDiscovery(): Boolean {
            val nsd = shadowOf(secondary.getSystemService(NsdManager::class.java))
            val type = DiscoveryManager.buildServiceType(app.posConfigManager.getStore().id)
            val key = NsdServiceInfo().apply { serviceName = AppFlow.POS_NAME; serviceType = type }
            if (!AppFlow.waitFor { nsd.getRegistrationListener(key) != null && !nsd.getDiscoveryListeners(type).isNullOrEmpty() }) return false
            val announced = nsd.getRegisteredServiceInfo(nsd.getRegistrationListener(key))!!
            nsd.getDiscoveryListeners(type)!!.forEach { it.onServiceFound(announced) }
            val resolved = NsdServiceInfo().apply {
                serviceName = announced.serviceName; serviceType = announced.serviceType; port = announced.port
                host = InetAddress.getByName(MAIN_POS_ADDRESS)
            }
            nsd.getResolveListeners(announced).orEmpty().forEach { it.onServiceResolved(resolved) }
            return true
        }

        fun stop() {
            server?.stop()
            scope.cancel()
        }
    }

    private companion object {
        /**
         * Another device of the store in this process: the app's own graph (a second
         * ParrotPOSApplication's component) over a context whose databases, files and preferences
         * are its own, under [name].
         */
        fun device(ui: ParrotPOSApplication, name: String): ParrotPOSApplication {
            val app = ParrotPOSApplication()
            val storage = File(ui.dataDir, name)
            val device = object : ContextWrapper(ui) {
                override fun getApplicationContext(): Context = app
                override fun getDataDir() = storage
                override fun getFilesDir() = dir("files")
                override fun getCacheDir() = dir("cache")
                override fun getNoBackupFilesDir() = dir("no_backup")
                override fun getDatabasePath(name: String) = File(dir("databases"), name)
                override fun getSharedPreferences(prefs: String, mode: Int) = super.getSharedPreferences("$name.$prefs", mode)
                private fun dir(name: String) = File(storage, name).apply { mkdirs() }
            }
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(app, device)
            (app.generatedComponent() as ParrotPOSApplication_GeneratedInjector).injectParrotPOSApplication(app)
            return app
        }

        /** The device [app]'s POSService, built and injected as Android builds it (not started). */
        fun posService(app: ParrotPOSApplication): POSService {
            val service = POSService()
            val component = (app.generatedComponent() as ServiceComponentManager.ServiceComponentBuilderEntryPoint)
                .serviceComponentBuilder().service(service).build()
            (component as POSService_GeneratedInjector).injectPOSService(service)
            return service
        }


        const val SECONDARY_NAME = "Caja 2"

        /** The seed's second cash register, besides "Caja principal": the one a secondary POS takes. */
        const val BAR_REGISTER = "Caja barra"

        /** The main POS's address on the store's network (the cable of [AppFlow.plugEthernet] is 192.168.1.20/24). */
        const val MAIN_POS_ADDRESS = "192.168.1.10"
    }
}
