package io.dradazo.parrot_pos.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import dagger.hilt.android.internal.managers.ServiceComponentManager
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
import org.junit.After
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
        val main = toLicensedSecondaryPos()
        assertTrue(Screens.texts(main).toString(), "Caja" in Screens.texts(main))
    }

    /**
     * Signs in, readies the store's main POS, and takes onboarding in the secondary role: the
     * device's name, the role, location access, the main POS found on the network, the network
     * confirmed, the main POS's cash register, the initial sync; then the licence days the test
     * stores, the PIN and the secondary's main screen.
     */
    private fun toLicensedSecondaryPos(pin: String = "1234"): Activity {
        val onboarding = AppFlow.toOnboarding()
        val app = onboarding.application as ParrotPOSApplication
        mainPos = MainPos(app).also { it.start() }
        // The secondary's own POSService would bind the ports the main POS's server holds here.
        AppFlow.notRun += POSService::class.java.name
        System.setProperty("local.api.host", "127.0.0.1")

        AppFlow.typeInto(onboarding, "editPosName", SECONDARY_NAME)
        Screens.click(onboarding, "Continuar")
        Screens.click(onboarding, "layoutSecPos")
        Screens.click(onboarding, "btnNextStep")
        shadowOf(onboarding.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        check(mainPos!!.answerDiscovery()) { "onboarding: no discovery: ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
        // The main POS answers as the store's main POS of this version; the secondary asks for location.
        check(AppFlow.waitFor { "Dar acceso" in Screens.texts(onboarding) }) { "onboarding: main POS not found: ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
        Screens.click(onboarding, "Dar acceso")
        val network = onboarding.getString(R.string.configure_main_network)
        check(AppFlow.waitFor { network in Screens.texts(onboarding) }) { "onboarding: no \"$network\": ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
        AppFlow.plugEthernet(onboarding)
        // The main POS's cash registers: one chosen, then the arrow.
        check(AppFlow.waitFor { Screens.layOut(onboarding.window.decorView); "Caja principal" in Screens.texts(onboarding) }) { "onboarding: no cash registers: ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
        Screens.click(onboarding, "Caja principal")
        Screens.nodes(onboarding.window.decorView).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && Screens.walk(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        // The backup network step, then the initial sync starts with a tap and ends with another.
        for (button in listOf("Finalizar", "Preparando la configuración…", "Todo está listo para empezar.")) {
            check(AppFlow.waitFor(60) { button in Screens.texts(onboarding) }) { "onboarding: no \"$button\": ${Screens.texts(onboarding)} (crashes: ${AppFlow.crashes})" }
            Screens.click(onboarding, "btnNextStep")
        }
        val pinScreen = AppFlow.next(onboarding)
        app.posConfigManager.setLicenseDaysLeft(30, null)
        AppFlow.enterPin(pinScreen, pin)
        val main = AppFlow.next(pinScreen)
        check(AppFlow.waitFor { "Caja" in Screens.texts(main) }) { "no secondary POS tabs: ${Screens.texts(main)} (crashes: ${AppFlow.crashes})" }
        return main
    }

    /**
     * The store's main POS, a second device in this process: the app's own graph (a second
     * ParrotPOSApplication's component) over a context whose databases, files and preferences are
     * its own. [start] onboards it as the main POS (store, name, role, cash register, licence days
     * the test stores), syncs it from the cloud stand-in as the main POS's initial sync does
     * (ForceDownloadWorker), and starts its local server and its announcement as POSService does.
     */
    private class MainPos(private val secondary: ParrotPOSApplication) {

        val app = ParrotPOSApplication()
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private var server: POSServer? = null
        private val storage = File(secondary.dataDir, "main-pos")

        init {
            val device = object : ContextWrapper(secondary) {
                override fun getApplicationContext(): Context = app
                override fun getDataDir() = storage
                override fun getFilesDir() = dir("files")
                override fun getCacheDir() = dir("cache")
                override fun getNoBackupFilesDir() = dir("no_backup")
                override fun getDatabasePath(name: String) = File(dir("databases"), name)
                override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("main-pos.$name", mode)
                private fun dir(name: String) = File(storage, name).apply { mkdirs() }
            }
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(app, device)
            (app.generatedComponent() as ParrotPOSApplication_GeneratedInjector).injectParrotPOSApplication(app)
        }

        fun start() {
            val config = app.posConfigManager
            // The store the account signed in to (the main POS's own sign-in is not walked).
            config.saveStore(secondary.posConfigManager.getAvailableStores().single())
            config.setPOSName(AppFlow.POS_NAME)
            config.setRole(POSRole.MAIN)
            config.setLicenseDaysLeft(30, null)
            val service = POSService()
            val component = (app.generatedComponent() as ServiceComponentManager.ServiceComponentBuilderEntryPoint)
                .serviceComponentBuilder().service(service).build()
            (component as POSService_GeneratedInjector).injectPOSService(service)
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
        const val SECONDARY_NAME = "Caja 2"

        /** The main POS's address on the store's network (the cable of [AppFlow.plugEthernet] is 192.168.1.20/24). */
        const val MAIN_POS_ADDRESS = "192.168.1.10"
    }
}
