package io.dradazo.parrot_pos

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import io.dradazo.parrot_pos.ui.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Drives the app from its start as a user does, through its own screens: login with the cloud
 * stand-in's account, onboarding as the main POS (name, role, initial sync), the PIN screen, the
 * main POS. Each step returns the activity it lands on; activities the app starts are followed
 * by launching the intent it started. Needs a running CloudStubServer and a test class set up as
 * StartTest is.
 */
object AppFlow {

    const val EMAIL = "demo@taqueria.example"
    const val PASSWORD = "demo1234"
    const val POS_NAME = "Caja 1"

    /** Launches [intent] (or [cls]) and returns its activity once the screen has settled. */
    fun launch(intent: Intent, millis: Long = 2000): Activity {
        var activity: Activity? = null
        ActivityScenario.launch<Activity>(intent).onActivity { activity = it }
        Screens.settle(millis)
        runServices(activity!!)
        return activity!!
    }

    private val services = mutableListOf<ServiceController<out Service>>()

    /** Creates and starts the services the app asked Android to start (the main POS's local server). */
    @Suppress("UNCHECKED_CAST")
    fun runServices(activity: Activity) {
        while (true) {
            val intent = shadowOf(activity.application).nextStartedService ?: break
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            // The local server binds fixed ports, which another test run on this machine may hold.
            val end = System.currentTimeMillis() + 120_000
            while (!portsFree(8080, 8443) && System.currentTimeMillis() < end) Thread.sleep(500)
            services += Robolectric.buildService(cls, intent).create().startCommand(0, services.size + 1)
        }
        Screens.settle()
    }

    private fun portsFree(vararg ports: Int) = ports.all { port -> runCatching { ServerSocket(port).close() }.isSuccess }

    /** Stops the services [runServices] started (their servers hold fixed ports); call it in @After. */
    fun stop() {
        services.forEach { runCatching { it.destroy() } }
        services.clear()
    }

    fun launch(cls: Class<out Activity>, millis: Long = 2000): Activity =
        launch(Intent(ApplicationProvider.getApplicationContext(), cls), millis)

    /** The activity [from] starts (waiting up to [seconds] of real time for it), launched. */
    fun next(from: Activity, seconds: Int = 20): Activity {
        waitFor(seconds) { shadowOf(from).peekNextStartedActivity() != null || shadowOf(from.application).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
            ?: shadowOf(from.application).nextStartedActivity
            ?: error("${from.javaClass.simpleName} started no activity: ${Screens.texts(from)} (crashes: $crashes)")
        return launch(intent)
    }

    /** Runs the main looper until [done], for up to [seconds] of real time (the app's network and database threads are real). */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) Screens.settle(100)
        return done()
    }

    /** Uncaught exceptions of the app's threads, for the messages of failed steps. */
    val crashes = mutableListOf<Throwable>()

    /** The login screen of a new device. */
    fun start(): Activity {
        // Robolectric's threads have no default handler, and Crashlytics then ends the VM on an
        // uncaught exception: keep them here instead (and print them).
        crashes.clear()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e; e.printStackTrace() }
        // Each test is a new process: WorkManager's process-wide instance of an earlier test goes.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // Before the application is created (lazily, on first use): the device id comes from it.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e7a1c2b9d3f4e60")
        return launch(LoginActivity::class.java)
    }

    /** Types the credentials into the login form and taps the sign-in button. */
    fun signIn(login: Activity, email: String = EMAIL, password: String = PASSWORD) {
        typeInto(login, "inputUser", email)
        typeInto(login, "inputPassword", password)
        Screens.click(login, "btnLogin")
        Screens.settle(2000)
    }

    /** Signs in and follows the app on to onboarding. */
    fun toOnboarding(): Activity {
        val login = start()
        signIn(login)
        return next(login)
    }

    /**
     * Onboarding as the main POS: the device's name, the main role (location access granted, the
     * wired network confirmed, the device registered), the initial sync; then the PIN screen.
     */
    fun toPin(): Activity {
        val onboarding = toOnboarding()
        typeInto(onboarding, "editPosName", POS_NAME)
        Screens.click(onboarding, "Continuar")
        Screens.click(onboarding, "layoutMainPos")
        Screens.click(onboarding, "btnNextStep")
        // The user allows location when Android asks.
        shadowOf(onboarding.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        waitFor { "Dar acceso" in Screens.texts(onboarding) }
        Screens.click(onboarding, "Dar acceso")
        plugEthernet(onboarding)
        // The configuration is done, the device registers as the main POS, then the initial sync
        // starts with a tap and ends with another.
        for (button in listOf("Seleccionar caja", "Preparando la configuración…", "Todo está listo para empezar.")) {
            check(waitFor(60) { button in Screens.texts(onboarding) }) { "onboarding: no \"$button\": ${Screens.texts(onboarding)} (crashes: $crashes)" }
            Screens.click(onboarding, "btnNextStep")
        }
        return next(onboarding)
    }

    /** A wired link to the restaurant's network, as Android reports it to the app's network callbacks. */
    fun plugEthernet(activity: Activity) {
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(7)
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED
        )
        connectivity.addNetwork(network, info)
        connectivity.setActiveNetworkInfo(info)
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        connectivity.setLinkProperties(network, LinkProperties().apply {
            addLinkAddress(LinkAddress(InetAddress.getByName("192.168.1.20"), 24))
        })
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
        Screens.settle()
    }

    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }

    private fun roots(activity: Activity): List<ViewRootForTest> {
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Types [pin] on the PIN pad and confirms it. */
    fun enterPin(pinScreen: Activity, pin: String) {
        pin.forEach { Screens.click(pinScreen, "pinPadButton$it") }
        Screens.click(pinScreen, "pinPadButtonConfirm")
        Screens.settle(2000)
    }

    /** Types into the text field inside the element tagged [tag] (Screens.type wants the field itself). */
    fun typeInto(activity: Activity, tag: String, value: String) {
        val field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?.let { walk(it) }?.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: error("no field in \"$tag\": ${Screens.texts(activity)}")
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        Screens.settle()
        // Lays the new text out now, as a frame would: focus changes read the field's text layout.
        roots(activity).forEach { it.measureAndLayoutForTest() }
    }

    /** The whole start, then the PIN of a seeded user: the main POS. */
    fun toMainPos(pin: String = "1234"): Activity {
        val pinScreen = toPin()
        enterPin(pinScreen, pin)
        return next(pinScreen)
    }
}
