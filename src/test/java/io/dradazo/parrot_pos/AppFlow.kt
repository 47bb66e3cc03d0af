package io.dradazo.parrot_pos

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import android.widget.Button
import android.widget.Spinner
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import io.dradazo.parrot_pos.managers.FingerprintState
import io.dradazo.parrot_pos.ui.login.LoginActivity
import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterDialogFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import java.net.BindException
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.Paths
import java.nio.file.StandardOpenOption.CREATE
import java.nio.file.StandardOpenOption.WRITE
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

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
        // Robolectric's launch lays the new window out within its own wait for an idle main looper,
        // by a frame that only a running Choreographer gives (a frame asked for before comes first).
        ShadowChoreographer.setPaused(false)
        ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay())
        try {
            scenarios += ActivityScenario.launch<Activity>(intent).onActivity { activity = it }
        } finally {
            ShadowChoreographer.setPaused(true)
        }
        Screens.settle(millis)
        runServices(activity!!)
        return activity!!
    }

    /** The activities [launch] started, ended by [stop]. */
    private val scenarios = mutableListOf<ActivityScenario<Activity>>()

    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0

    /**
     * Services [runServices] leaves unstarted until [stop]: a secondary POS's own local server, whose
     * ports the store's main POS holds on this machine (on the store's network each has its address).
     */
    val notRun = mutableSetOf<String>()

    /**
     * Runs the services the app asked Android to start (the main POS's local server): the first
     * start creates the service, later ones reach the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    fun runServices(activity: Activity) {
        while (true) {
            val intent = shadowOf(activity.application).nextStartedService ?: break
            val name = intent.component!!.className
            if (name in notRun) continue
            services[name]?.withIntent(intent)?.startCommand(0, ++startId)?.let { continue }
            holdPorts()
            for (attempt in 1..10) {
                val service = Robolectric.buildService(Class.forName(name) as Class<Service>, intent)
                try {
                    services[name] = service.create().startCommand(0, ++startId)
                    break
                } catch (e: RuntimeException) {
                    // A run outside the lock took the ports between the look and the bind: wait for them again.
                    if (e.cause !is BindException || attempt == 10) throw e
                    runCatching { service.destroy() }
                    waitForPorts()
                }
            }
        }
        Screens.settle()
    }

    private var ports: FileLock? = null

    /** Takes ports 8080/8443 for this test until [stop] (see [takePorts]), for a local server it starts. */
    fun holdPorts() {
        if (ports == null) ports = takePorts()
    }

    /**
     * The local server binds the fixed ports 8080/8443, which other test runs on this machine want
     * too: they take turns through a lock file (held until [stop]), then wait for the ports.
     */
    private fun takePorts(): FileLock {
        val file = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "parrot-pos-ports.lock"), CREATE, WRITE)
        val end = System.currentTimeMillis() + 600_000
        while (true) {
            file.tryLock()?.let { lock -> waitForPorts(); return lock }
            check(System.currentTimeMillis() < end) { "another test run kept the lock of ports 8080/8443" }
            Thread.sleep(500)
        }
    }

    private fun waitForPorts() {
        val end = System.currentTimeMillis() + 600_000
        while (!portsFree(8080, 8443) && System.currentTimeMillis() < end) Thread.sleep(500)
    }

    private fun portsFree(vararg ports: Int) = ports.all { port -> runCatching { ServerSocket(port).close() }.isSuccess }

    /**
     * Ends the test's activities as the end of its process would (Robolectric destroys none that the app
     * finishes: their fragments and view models went on into the next tests, and an order update still
     * running at a test's end came back in a later one, onto a loading dialog whose window was gone),
     * stops the services [runServices] started (their servers hold fixed ports) and takes the test's
     * windows off the window manager, which Robolectric keeps for the next test: an endless animation
     * left on one (the join screen's loading) asked for frames at one instant, and the next test's first
     * wait for an idle main looper never ended. Call it in @After.
     */
    fun stop() {
        scenarios.asReversed().forEach { runCatching { it.close() }.onFailure { it.printStackTrace() } }
        scenarios.clear()
        Screens.windows().asReversed().forEach { view -> runCatching { view.context.getSystemService(WindowManager::class.java)?.removeViewImmediate(view) } }
        services.values.forEach { runCatching { it.destroy() }.onFailure { it.printStackTrace() } }
        services.clear()
        notRun.clear()
        // A debounced tap (io.dradazo.arch.ext.disabledClick) blocks every view's taps until a re-enable posted on
        // its view, which a test that ends sooner never runs: later tests' taps were dropped.
        Class.forName("io.dradazo.arch.ext.ViewExtKt").getDeclaredField("isClickEnabled").apply { isAccessible = true }.setBoolean(null, true)
        ports?.run { release(); channel().close() }
        ports = null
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

    /**
     * Runs the main looper until [done], for up to [seconds] of real time (the app's network and database
     * threads are real). Its clock moves on as much as real time does, not ahead of it.
     */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        var last = System.currentTimeMillis()
        val end = last + seconds * 1000L
        while (!done() && last < end) {
            Thread.sleep(5)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((now - last).coerceAtMost(100)))
            last = now
        }
        return done()
    }

    /** Uncaught exceptions of the app's threads, for the messages of failed steps. */
    val crashes = mutableListOf<Throwable>()

    /** The login screen of a new device. */
    fun start(): Activity {
        // The app asks its local server (this machine's 8080) before runServices starts it: another
        // run's server answered there (its store's Pay showed the PIN screen's pay terminal invitation).
        holdPorts()
        restartCompose()
        // Robolectric's threads have no default handler, and Crashlytics then ends the VM on an
        // uncaught exception: keep them here instead (and print them).
        crashes.clear()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e; e.printStackTrace() }
        // Each test is a new process: WorkManager's process-wide instance of an earlier test goes.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // Before the application is created (lazily, on first use): the device id comes from it.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e7a1c2b9d3f4e60")
        // Frames come as the waits move the clock and don't move it on themselves (in [launch], 1 ms
        // each): a running Choreographer put the clock 15 ms on for each frame asked for, so an endless
        // animation (a loading spinner) ran minutes of virtual time within one wait for an idle main
        // looper while the app waited on real work, and the main POS's inactivity countdown ran out mid-walk.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
        return launch(LoginActivity::class.java)
    }

    /** Types the credentials into the login form and taps the sign-in button. */
    fun signIn(login: Activity, email: String = EMAIL, password: String = PASSWORD) {
        typeInto(login, "inputUser", email)
        typeInto(login, "inputPassword", password)
        Screens.click(login, "btnLogin")
        Screens.settle(2000)
    }

    /**
     * Compose keeps process-wide work on the main looper (its UI dispatcher and the consumer of state
     * writes, each behind a "scheduled" flag). Robolectric drops what a test left queued there, so
     * the flags stayed set and no screen of a later test recomposed: start them afresh.
     */
    private fun restartCompose() {
        fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
        val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        val observers = field(Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"), "globalWriteObservers")
        observers.set(null, (observers.get(null) as List<*>).filterNot { it!!.javaClass.name.startsWith(manager.name) })
        for (flag in listOf("started", "sent")) (field(manager, flag).get(null) as AtomicBoolean).set(false)
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field(AndroidUiDispatcher::class.java, "lock").get(ui)) {
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) field(AndroidUiDispatcher::class.java, flag).setBoolean(ui, false)
        }
        ui.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Signs in and follows the app on to onboarding. */
    fun toOnboarding(): Activity {
        val login = start()
        signIn(login)
        return next(login)
    }

    /**
     * Onboarding as the main POS: the device's name, the main role (location access granted, the
     * wired network confirmed, the device registered), the initial sync ([whileSyncing] looks at
     * the onboarding once its start is tapped); then the PIN screen.
     */
    fun toPin(whileSyncing: (Activity) -> Unit = {}): Activity {
        val onboarding = toOnboarding()
        typeInto(onboarding, "editPosName", POS_NAME)
        Screens.click(onboarding, "Continuar")
        Screens.click(onboarding, "layoutMainPos")
        tapNextStep(onboarding)
        // The user allows location when Android asks.
        shadowOf(onboarding.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        waitFor { "Dar acceso" in Screens.texts(onboarding) }
        Screens.click(onboarding, "Dar acceso")
        // The cable goes in once the main-network screen's monitor listens: Robolectric tells a network
        // that comes up only to the callbacks registered then, not to later ones.
        val network = onboarding.getString(R.string.configure_main_network)
        check(waitFor { network in Screens.texts(onboarding) }) { "onboarding: no \"$network\": ${Screens.texts(onboarding)} (crashes: $crashes)" }
        plugEthernet(onboarding)
        // The configuration is done, the device registers as the main POS, then the initial sync
        // starts with a tap and ends with another.
        for (button in listOf("Seleccionar caja", "Preparando la configuración…", "Todo está listo para empezar.")) {
            check(waitFor(60) { button in Screens.texts(onboarding) }) { "onboarding: no \"$button\": ${Screens.texts(onboarding)} (crashes: $crashes)" }
            tapNextStep(onboarding)
            if (button == "Preparando la configuración…") whileSyncing(onboarding)
        }
        return next(onboarding)
    }

    /**
     * Taps the onboarding step's button (its tag "btnNextStep") in [onboarding], checking first that it is
     * drawn in the window, under the step's content, where a user can tap it: the tag alone reaches a button 0 px high.
     */
    fun tapNextStep(onboarding: Activity) {
        val window = onboarding.window.decorView
        Screens.layOut(window)
        val button = Screens.nodes(window).single { it.config.getOrNull(SemanticsProperties.TestTag) == "btnNextStep" }
        check(Screens.drawn(button, window)) { "onboarding: the step's button is not drawn (${button.boundsInWindow}): ${Screens.drawnTexts(window)}" }
        Screens.click(onboarding, "btnNextStep")
    }

    /**
     * A wired link to the restaurant's network, as Android reports it to the app's network callbacks:
     * the active network, its internet validated. Robolectric finds the active network under its
     * type's number (getActiveNetwork), so it gets that id.
     */
    fun plugEthernet(activity: Activity) {
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(ConnectivityManager.TYPE_ETHERNET)
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED
        )
        connectivity.addNetwork(network, info)
        connectivity.setActiveNetworkInfo(info)
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        connectivity.setLinkProperties(network, LinkProperties().apply {
            addLinkAddress(LinkAddress(InetAddress.getByName("192.168.1.20"), 24))
        })
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
        Screens.settle()
    }

    /** Types [pin] on the PIN pad and confirms it. */
    fun enterPin(pinScreen: Activity, pin: String) {
        pin.forEach { Screens.click(pinScreen, "pinPadButton$it") }
        Screens.click(pinScreen, "pinPadButtonConfirm")
        Screens.settle(2000)
    }

    /** Types into the text field inside the element tagged [tag] (Screens.type wants the field itself). */
    fun typeInto(activity: Activity, tag: String, value: String) {
        val field = Screens.nodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?.let { Screens.walk(it) }?.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: error("no field in \"$tag\": ${Screens.texts(activity)}")
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        Screens.settle()
        // Lays the new text out now, as a frame would: focus changes read the field's text layout.
        Screens.layOut(activity.window.decorView)
    }

    /** Types [value] into the [index]th text field of the screen, in screen order (a form's fields without tags). */
    fun fill(activity: Activity, index: Int, value: String) {
        val fields = Screens.nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        Screens.settle(1000)
        // As in [typeInto]: focus changes read the field's text layout.
        Screens.layOut(activity.window.decorView)
    }

    /**
     * The main POS behind the licence check: the start path to the PIN screen, then the licence days
     * the test itself stores (the cloud stand-in refuses every licence), then the PIN.
     */
    fun toLicensedMainPos(pin: String = "1234"): Activity {
        val pinScreen = toPin()
        (pinScreen.application as ParrotPOSApplication).posConfigManager.setLicenseDaysLeft(30, null)
        enterPin(pinScreen, pin)
        val main = next(pinScreen)
        // The side rail's tabs show once the main POS has its sections.
        check(waitFor { "Caja" in Screens.texts(main) }) { "no main POS tabs: ${Screens.texts(main)} (crashes: $crashes)" }
        return main
    }

    /**
     * Opens the cash session and this POS's cashier with [amount] as its starting cash, from the main
     * POS [main] that [toLicensedMainPos] returned, through the app's own screens: the Caja tab, its
     * "Confirmar" (opens the cash session when none is open), its "Abrir caja" (the open-cashier
     * screen: the amount typed into the cash field, its "Abrir caja" button tapped), then
     * "Actualizar". [amount] is typed as on the device, in cents ("50000" is $500.00). Returns when
     * the Caja tab (left selected) shows the open cashier's card (its starting cash under
     * [OPEN_CASHIER], then its deposit and withdrawal buttons).
     */
    fun openCashier(main: Activity, amount: String = "50000") {
        Screens.click(main, "Caja")
        check(waitFor { cashierPage(main).let { "Confirmar" in Screens.texts(it) || "Abrir caja" in Screens.texts(it) } }) { "no cash session state: ${Screens.texts(main)}" }
        if ("Confirmar" in Screens.texts(cashierPage(main))) Screens.click(cashierPage(main), "Confirmar")
        check(waitFor { "Abrir caja" in Screens.texts(cashierPage(main)) }) { "cash session not opened: ${Screens.texts(main)} (crashes: $crashes)" }
        Screens.click(cashierPage(main), "Abrir caja")
        // The main POS starts the open-cashier screen once its checks are answered; an activity the
        // application started meanwhile (next() takes those too) is not it.
        check(waitFor { shadowOf(main).peekNextStartedActivity() != null }) { "no open-cashier screen: ${Screens.texts(main)} (crashes: $crashes)" }
        val open = next(main)
        // The currencies are rows of a lazy list, composed when it is laid out.
        check(waitFor { Screens.layOut(open.window.decorView); "Efectivo" in Screens.texts(open) }) { "open-cashier screen: ${Screens.texts(open)}" }
        // The local cash is the screen's first field.
        Screens.nodes(open.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(amount))
        Screens.settle()
        // The screen's title reads "Abrir caja" too: tap the button.
        Screens.tapLast(open, "Abrir caja")
        check(waitFor { open.isFinishing }) { "cashier not opened: ${Screens.texts(open)} (crashes: $crashes)" }
        Screens.click(cashierPage(main), "Actualizar")
        check(waitFor { OPEN_CASHIER in Screens.texts(cashierPage(main)) }) { "no open cashier: ${Screens.texts(main)}" }
    }

    /**
     * A cash movement of the open cashier on the Caja tab of [main]: its [button] ("Depósito",
     * "Retiro"), then in the dialog ([title]) [amount] typed (cents), [reason] picked, and the
     * dialog's own [title] button. Returns once the dialog has closed.
     */
    fun cashMovement(main: Activity, button: String, title: String, reason: String, amount: String) {
        Screens.click(cashierPage(main), button)
        val dialog = window { title in Screens.texts(it) }
        Screens.nodes(dialog).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(amount))
        Screens.choose(Screens.lastClickable(dialog, "Selecciona una opción"), reason)
        Screens.lastClickable(dialog, title).config[SemanticsActions.OnClick].action?.invoke()
        check(waitFor { !dialog.isAttachedToWindow }) { "movement not recorded: ${Screens.texts(dialog)} (crashes: $crashes)" }
    }

    /** The label of an open cashier's starting cash on the Caja tab. */
    const val OPEN_CASHIER = "Fondo inicial"

    /** The Caja tab's page of the main POS (the Menú page shows an "Abrir caja" of its own). */
    fun cashierPage(main: Activity): View =
        Screens.views(main.window.decorView).first { it is ViewRootForTest && "Actualizar" in Screens.texts(it) }

    /**
     * Opens [table] of the Salón with [eaters] eaters from the main POS [main] (its cashier open, see
     * [openCashier]): the Mesas tab, the table, the number of eaters in the dialog, "Continuar".
     * Returns the order screen once it shows the menu's categories.
     */
    fun openTable(main: Activity, table: String = "Mesa 1", eaters: Int = 2): Activity {
        Screens.touch(main)
        Screens.click(main, "Mesas")
        // The tables are cells of a lazy grid, composed when it is laid out.
        check(waitFor { Screens.layOut(main.window.decorView); table in Screens.texts(main) }) { "no $table: ${Screens.texts(main)} (crashes: $crashes)" }
        // The tables' taps drop one within 750 ms (real time) of the last (MultipleEventsCutter).
        Thread.sleep(1000)
        Screens.click(main, table)
        dialogClick("$eaters")
        dialogClick("Continuar")
        val order = next(main)
        check(waitFor { Screens.layOut(order.window.decorView); "Tacos" in Screens.texts(order) }) { "no menu: ${Screens.texts(order)} (crashes: $crashes)" }
        return order
    }

    /** Swipes the cart's row that shows [text] from its end to its start (from its start to its end: [toEnd]), with a finger's touches on the screen. */
    fun swipeOut(order: Activity, text: String, toEnd: Boolean = false) {
        Screens.layOut(order.window.decorView)
        val root = Screens.views(order.window.decorView).filterIsInstance<ViewRootForTest>().first { r -> Screens.walk(r.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.TestTag) == "cartContainer" } }
        val cart = Screens.walk(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.TestTag) == "cartContainer" }
        val row = Screens.walk(cart).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.boundsInRoot
        val (from, to) = (cart.boundsInRoot.right - 4f to cart.boundsInRoot.left + 4f).let { if (toEnd) it.second to it.first else it }
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) =
            root.view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, from + (to - from) * step / 10, row.center.y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        Screens.settle(1000)
    }

    /** The cart's ⋮ menu (after the order's number), its "Agregar cargos", and the store's charge "Servicio" chosen in the dialog. */
    fun addCharge(order: Activity) {
        Screens.layOut(order.window.decorView)
        val number = Screens.nodes(order.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "orderNumber" }
        Screens.choose(number.parent!!.children.dropWhile { it.id != number.id }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }, "Agregar cargos")
        val dialog = window { "Servicio" in Screens.texts(it) }
        // The charge's radio button is the dialog's first button.
        Screens.nodes(dialog).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        Screens.click(dialog, "Continuar")
        check(waitFor { !dialog.isAttachedToWindow }) { "charge not added: ${Screens.texts(dialog)}" }
    }

    /** Adds [product] (its name on the menu's card) of [category] to the order on the order screen [order]. */
    fun addProduct(order: Activity, category: String, product: String) {
        Screens.click(order, category)
        check(waitFor { Screens.layOut(order.window.decorView); product in Screens.texts(order) }) { "no $product: ${Screens.texts(order)}" }
        Screens.click(order, product)
    }

    /**
     * Makes an order with items through the app: from the main POS [main] (its cashier open, see
     * [openCashier]) it opens Mesa 1 with 2 eaters ([openTable]), adds a Taco de suadero
     * ("Suadero", $28.00) and a Taco al pastor with its salsa verde ("Pastor", $25.00; the modifier
     * screen's "Guardar orden"), and taps "Cuentas abiertas": the app creates the order ($53.00),
     * sends it to the kitchen and goes back to the main POS. Returns the main POS once the order
     * screen has closed.
     */
    fun orderOnTable(main: Activity): Activity {
        val order = openTable(main, "Mesa 1", 2)
        addProduct(order, "Tacos", "Suadero")
        addProduct(order, "Tacos", "Pastor")
        check(waitFor { "Salsa verde" in Screens.texts(order) }) { "no modifiers: ${Screens.texts(order)}" }
        Screens.click(order, "Salsa verde")
        Screens.click(order, "Guardar orden")
        check(waitFor { Screens.layOut(order.window.decorView); "$53.00" in Screens.texts(order) }) { "items not in the cart: ${Screens.texts(order)} (crashes: $crashes)" }
        Screens.click(order, "Cuentas abiertas")
        check(waitFor { order.isFinishing }) { "order not created: ${Screens.texts(order)} (crashes: $crashes)" }
        Screens.settle(1000)
        return main
    }

    /**
     * Mesa 1's order made by [orderOnTable] (the cashier opened by [openCashier]), then from the main
     * POS [main] its table's panel ([tablePanel]) and the panel's [button] ("more": the order detail;
     * "pay": the payment screen). Returns the activity that the button starts.
     */
    fun fromTablePanel(main: Activity, button: String): Activity {
        Screens.touch(main)
        orderOnTable(main)
        Screens.touch(main)
        tablePanel(main)
        Thread.sleep(1000)
        Screens.click(main, button)
        return next(main)
    }

    /** From the main POS [main]: the cashier opened, Mesa 1's order ($53.00), its table panel's "more": the order detail (OrderActivity). */
    fun toOrderDetail(main: Activity): Activity {
        openCashier(main)
        val detail = fromTablePanel(main, "more")
        check(waitFor { Screens.layOut(detail.window.decorView); "Imprimir ticket" in Screens.texts(detail) }) { "no order detail: ${Screens.texts(detail)} (crashes: $crashes)" }
        Screens.touch(detail)
        return detail
    }

    /** From the main POS [main]: the Mesas tab, the Salón, then the panel of Mesa 1, which shows its order's [total]. */
    fun tablePanel(main: Activity, total: String = "\$53.00") {
        Screens.click(main, "Mesas")
        // The area's tab reloads its tables (the table grid otherwise waits for the local server's refresh).
        check(waitFor { "Salón" in Screens.texts(main) }) { "no Salón: ${Screens.texts(main)}" }
        Screens.click(main, "Salón")
        check(waitFor { Screens.layOut(main.window.decorView); total in Screens.texts(main) }) { "no order of $total on Mesa 1: ${Screens.texts(main)}" }
        // The tables' taps drop one within 750 ms (real time) of the last (MultipleEventsCutter).
        Thread.sleep(1000)
        Screens.click(main, "Mesa 1")
        check(waitFor { Screens.layOut(main.window.decorView); "more" in Screens.texts(main) }) { "no table panel: ${Screens.texts(main)}" }
    }

    /**
     * Closes Mesa 1's order once the payment screen [pay] has it paid: its "Guardar" (the table's
     * order stays open) back to the main POS [main], then the table's panel's "close order". Returns
     * once the order is stored as finished.
     */
    fun closeFromTablePanel(main: Activity, pay: Activity) {
        Thread.sleep(1000)
        Screens.click(pay, "Guardar")
        check(waitFor { pay.isFinishing }) { "payment screen not left: ${Screens.texts(pay)} (crashes: $crashes)" }
        Screens.touch(main)
        tablePanel(main)
        check(waitFor { Screens.layOut(main.window.decorView); "close order" in Screens.texts(main) }) { "no close order: ${Screens.texts(main)}" }
        Thread.sleep(1000)
        Screens.click(main, "close order")
        check(waitFor { query(main, "SELECT state FROM order_table") == listOf("FINISHED") }) { "order not closed: ${query(main, "SELECT state FROM order_table")}" }
    }

    /** The window (dialog, menu) that [shows], once it is there. */
    fun window(shows: (View) -> Boolean): View {
        waitFor { Screens.windows().any(shows) }
        return Screens.windows().lastOrNull(shows) ?: error("no such window: ${Screens.windows().map { Screens.texts(it) }}")
    }

    /** The rows that [sql] reads from the database of [device] (the app's, read-only), each row's columns joined by spaces. */
    fun query(device: Context, sql: String): List<String> =
        SQLiteDatabase.openDatabase(device.getDatabasePath("db_parrot_pos").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(" ") { c.getString(it) ?: "null" } else null }.toList() }
        }

    /** Taps what shows [text] in the dialog on top that shows it. */
    fun dialogClick(text: String) {
        check(waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && text in Screens.texts(it.window!!.decorView) } }) {
            "no dialog shows \"$text\": ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { Screens.texts(it.window!!.decorView) }}"
        }
        Screens.click(ShadowDialog.getShownDialogs().last { it.isShowing && text in Screens.texts(it.window!!.decorView) }.window!!.decorView, text)
    }

    /** The whole start, then the PIN of a seeded user: the main POS. */
    fun toMainPos(pin: String = "1234"): Activity {
        val pinScreen = toPin()
        enterPin(pinScreen, pin)
        return next(pinScreen)
    }

    /**
     * Records a payment on the payment screen [pay] (the table panel's "pay", see [fromTablePanel]):
     * its payment [type], [cents] typed on the pad (as cents), the tip dialog's [tip] ("10%") when
     * given, then "Record payment". Returns once the screen shows [shown] of the payment listed
     * (its "Eliminar"; a cash payment's "Cambio"). [typed] looks at the screen with the amount typed,
     * before it is recorded.
     */
    fun recordPayment(pay: Activity, type: String, cents: String, tip: String? = null, shown: String = "Eliminar", typed: () -> Unit = {}) {
        // The payment types are rows of a lazy list, composed when it is laid out.
        check(waitFor { Screens.layOut(pay.window.decorView); type in Screens.texts(pay) }) { "no $type: ${Screens.texts(pay)} (crashes: $crashes)" }
        // The type's tap and the record's go through one MultipleEventsCutter, which drops a tap within
        // 750 ms (real time) of the one before.
        Thread.sleep(1000)
        Screens.click(pay, type)
        Screens.click(pay, "LIMPIAR")
        cents.forEach { Screens.click(pay, "$it") }
        if (tip != null) {
            Screens.click(pay, "Agregar propina")
            dialogClick(tip)
        }
        typed()
        Thread.sleep(1000)
        Screens.click(pay, "Record payment")
        check(waitFor { Screens.layOut(pay.window.decorView); shown in Screens.texts(pay) }) { "payment not recorded: ${Screens.texts(pay)} (crashes: $crashes)" }
    }

    /** The window of the register dialog that [activity] shows (inside its navigation host), once it is there. */
    fun registerDialog(activity: Activity): () -> View {
        val find = { (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("RegisterDialogFragment") ?: it.parentFragmentManager.findFragmentByTag("RegisterDialogFragment") } as? RegisterDialogFragment }
        check(waitFor { find()?.dialog?.window != null }) { "no register dialog: ${Screens.texts(activity)} (crashes: $crashes)" }
        return { find()!!.dialog!!.window!!.decorView }
    }

    /** [user] checks in at the PIN screen [pin] with their PIN: the register dialog's check-in, then its accept. Returns the main POS. */
    fun checkIn(pin: Activity, code: String, user: String): Activity {
        enterPin(pin, code)
        return confirmCheckIn(pin, registerDialog(pin), user)
    }

    /** The check-in that the register dialog ([window], over [pin]) offers [user], then its accept. Returns the main POS. */
    fun confirmCheckIn(pin: Activity, window: () -> View, user: String): Activity {
        check(waitFor { "¡Hola, $user!" in Screens.texts(window()) }) { "no check-in for $user: ${Screens.texts(window())} (crashes: $crashes)" }
        Screens.click(window(), "buttonConfirm")
        val accept = pin.getString(R.string.dialog_accept_button)
        check(waitFor { accept in Screens.texts(window()) }) { "no check-in recorded: ${Screens.texts(window())}" }
        Screens.click(window(), accept)
        val main = next(pin)
        check(waitFor { "Menú" in Screens.texts(main) }) { "no main POS tabs: ${Screens.texts(main)} (crashes: $crashes)" }
        return main
    }

    /** Grants the camera permission the fingerprint setup [setup] asks for and checks the connection: the stand-in reader connects. */
    fun connectReader(setup: Activity): Activity {
        shadowOf(setup.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        Screens.click(setup, "buttonCheckConnection")
        val state = (setup.application as ParrotPOSApplication).fingerprintManager.fingerprintState
        check(waitFor { state.value is FingerprintState.Connected }) { "${state.value}" }
        check(waitFor { "Dispositivo conectado" in Screens.texts(setup) }) { "no reader: ${Screens.texts(setup)}" }
        return setup
    }

    /** From the main POS [main], the Órdenes tab's order showing [row]: its detail, once it shows [shown]. */
    fun openFromOrders(main: Activity, row: String, shown: String): Activity {
        Screens.click(main, "Órdenes")
        check(waitFor { row in Screens.texts(main) }) { "no $row: ${Screens.texts(main)}" }
        Thread.sleep(1000)
        Screens.click(main, row)
        val detail = next(main)
        check(waitFor { Screens.layOut(detail.window.decorView); shown in Screens.texts(detail) }) { "no $shown: ${Screens.texts(detail)} (crashes: $crashes)" }
        return detail
    }

    /** In the cancel-reason dialog that a payment's "Eliminar" opened: the store's first reason, then "Cancelar pago". */
    fun voidPaymentWithFirstReason() {
        val dialog = ShadowDialog.getShownDialogs().last().window!!.decorView
        val reasons = Screens.views(dialog).filterIsInstance<Spinner>().first()
        check(waitFor { reasons.adapter.count > 1 }) { "no reasons: ${Screens.texts(dialog)}" }
        reasons.setSelection(1)
        Screens.settle()
        Screens.views(dialog).filterIsInstance<Button>().first { it.text == "Cancelar pago" }.performClick()
    }
}
