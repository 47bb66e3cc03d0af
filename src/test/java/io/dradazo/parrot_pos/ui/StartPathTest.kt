package io.dradazo.parrot_pos.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.digitalpersona.uareu.UareUGlobal
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.DialogFragmentAuthorizationPinBinding
import io.dradazo.parrot_pos.databinding.FragmentMainPosBinding
import io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBinding
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.app_update.AppUpdateFragment
import io.dradazo.parrot_pos.ui.fingerprint.FingerprintActivity
import io.dradazo.parrot_pos.ui.license.LicenseCanceledActivity
import io.dradazo.parrot_pos.ui.login.LoginActivity
import io.dradazo.parrot_pos.ui.main_pos.MainPOSActivity
import io.dradazo.parrot_pos.ui.onboarding.OnboardingActivity
import io.dradazo.parrot_pos.ui.pin.PinActivity
import io.dradazo.parrot_pos.ui.pin.PinViewModel
import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterDialogFragment
import io.quarara.ui.QuararaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.security.MessageDigest
import java.time.Duration

/** The start path as a user walks it: login, onboarding as the main POS, the PIN, the main POS. */
class StartPathTest : AppFlowTest() {

    @Test
    fun aWrongPasswordShowsTheErrorAndTheAccountsOneGoesToOnboarding() {
        val login = AppFlow.start()
        AppFlow.signIn(login, password = "equivocada")
        val error = login.getString(R.string.credential_login_error_message)
        assertTrue(Screens.texts(login).toString(), AppFlow.waitFor(10) { error in Screens.texts(login) })
        assertNull(shadowOf(login).peekNextStartedActivity())
        AppFlow.signIn(login)
        val onboarding = AppFlow.next(login)
        assertTrue(onboarding is OnboardingActivity)
        assertTrue(Screens.texts(onboarding).toString(), "Nombre del dispositivo" in Screens.texts(onboarding))
    }

    @Test
    fun onboardingAsMainPosNamesTheDeviceSyncsTheStoreAndShowsThePin() {
        val pin = AppFlow.toPin(whileSyncing = { onboarding ->
            // The download shows how far it is: a determinate bar of 0-100 across the step, its percentage beside it.
            val window = onboarding.window.decorView
            val progress = { Screens.views(window).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? OnboardingDownloadingProgressBinding } }
            val bar = { progress()?.run { listOf(progressDownload, progressDownloadComplete, progressDownloadingFailed) }?.singleOrNull { Screens.drawn(it) } }
            assertTrue("${bar()?.width} px: ${Screens.drawnTexts(window)}", AppFlow.waitFor(30) { Screens.layOut(window); (bar()?.width ?: 0) > window.width / 4 })
            val shown = bar()!!
            assertTrue("indeterminate: $shown", !shown.isIndeterminate && shown.max == 100)
            val x = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[0] }
            val percent = progress()!!.textProgressDownloadCount
            assertTrue("${percent.text} at ${x(percent)}", Screens.drawn(percent) && x(percent) >= x(shown) + shown.width)
        })
        assertTrue(pin is PinActivity)
        val config = pinViewModel(pin).posConfigManager
        assertEquals("Caja 1", config.getPOSName())
        assertEquals(POSRole.MAIN, config.role)
        assertEquals(listOf("Ana", "Carlos"), users(pin))
    }

    /**
     * Onboarding as the main POS with the cloud gone when the device registers: the registration's
     * error is shown.
     */
    @Test
    fun aFailedRegistrationAsTheMainPosShowsItsError() {
        val onboarding = AppFlow.toOnboarding()
        AppFlow.typeInto(onboarding, "editPosName", AppFlow.POS_NAME)
        Screens.click(onboarding, "Continuar")
        Screens.click(onboarding, "layoutMainPos")
        AppFlow.tapNextStep(onboarding)
        shadowOf(onboarding.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppFlow.waitFor { "Dar acceso" in Screens.texts(onboarding) }
        Screens.click(onboarding, "Dar acceso")
        AppFlow.waitFor { onboarding.getString(R.string.configure_main_network) in Screens.texts(onboarding) }
        AppFlow.plugEthernet(onboarding)
        assertTrue(Screens.texts(onboarding).toString(), AppFlow.waitFor(60) { "Seleccionar caja" in Screens.texts(onboarding) })
        cloud.stop()
        AppFlow.tapNextStep(onboarding)
        assertTrue("${ShadowToast.getTextOfLatestToast()} (crashes: ${AppFlow.crashes})", AppFlow.waitFor(30) { ShadowToast.getTextOfLatestToast()?.startsWith("Ocurrió un error") == true })
    }

    @Test
    fun aWrongPinIsRefusedAndASeededUsersPinOpensTheMainPos() {
        val pin = AppFlow.toPin()
        AppFlow.enterPin(pin, "9999")
        val refused = pin.getString(R.string.message_pin_error_second)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), AppFlow.waitFor(10) { ShadowToast.showedToast(refused) })
        assertNull(shadowOf(pin).peekNextStartedActivity())
        AppFlow.enterPin(pin, "1234")
        assertTrue(AppFlow.next(pin) is MainPOSActivity)
        assertEquals("Ana", pinViewModel(pin).posConfigManager.user.firstName)
    }

    @Test
    fun withTheTimeClockOnAPinOpensTheRegisterDialogWhoseRecordTheLicenceWallRefuses() {
        timeClockOn()
        val pin = AppFlow.toPin()
        AppFlow.enterPin(pin, "1234")
        // The PIN screen (inside the navigation host) shows the dialog.
        val register = { (pin as FragmentActivity).supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("RegisterDialogFragment") } }
        assertTrue(AppFlow.waitFor(10) { register() is RegisterDialogFragment })
        val window = (register() as RegisterDialogFragment).dialog!!.window!!.decorView
        assertTrue(Screens.texts(window).toString(), AppFlow.waitFor(10) { "¡Hola, Ana!" in Screens.texts(window) })
        // The record goes to the local server, which refuses every call while the licence is cancelled.
        Screens.click(window, "buttonConfirm")
        val refused = pin.getString(R.string.pos_error_retrieving_time_clock)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), AppFlow.waitFor(10) { ShadowToast.showedToast(refused) })
        assertNull(shadowOf(pin).nextStartedActivity)
    }

    /**
     * With the store's time clock on (the owner turns it on in the cloud), users check in at the PIN;
     * the user menu's "Registrar salida" (the user's PIN asked) checks Ana out and ends her session,
     * and "Registrar salida de todos" checks out everyone still in. The records are stored and
     * uploaded to the cloud.
     */
    @Test
    fun withTheTimeClockOnUsersCheckInAtThePinAndOutFromTheUserMenu() {
        timeClockOn()
        // The owner lets Ana check everyone out.
        cloudChannels().getValue("user").first { it.asJsonObject["firstName"].asString == "Ana" }.asJsonObject.getAsJsonArray("permissions").add("pos.forceCheckoutTimeAllUsers")
        val pin = AppFlow.toPin()
        (pin.application as ParrotPOSApplication).posConfigManager.setLicenseDaysLeft(30, null)
        val records = { AppFlow.query(pin, "SELECT u.firstName || ' ' || t.managedAction FROM time_clock t JOIN user_table u ON u.id = t.ownerId ORDER BY t.createdAt, u.firstName") }
        checkOut(AppFlow.checkIn(pin, "1234", "Ana"), "Registrar salida", "1234", "Verifica tu identidad para Salida")
        assertEquals(listOf("Ana CHECK_IN", "Ana CHECK_OUT"), records())
        val carlos = AppFlow.checkIn(pin, "5678", "Carlos")
        mainBinding(carlos).btnLogout.performClick()
        checkOut(AppFlow.checkIn(pin, "1234", "Ana"), "Registrar salida de todos", "1234", "Usuarios activos: 2")
        // The two check-outs of "de todos" are stored at one instant.
        assertEquals(listOf("Ana CHECK_IN", "Ana CHECK_IN", "Ana CHECK_OUT", "Ana CHECK_OUT", "Carlos CHECK_IN", "Carlos CHECK_OUT"), records().sorted())
        // The sync uploads the records to the cloud.
        val uploaded = { cloudChannels()["time_clock"].orEmpty().map { it.asJsonObject["action"].asString } }
        assertTrue(uploaded().toString(), AppFlow.waitFor(60) { uploaded().sorted() == listOf("CHECK_IN", "CHECK_IN", "CHECK_IN", "CHECK_OUT", "CHECK_OUT", "CHECK_OUT") })
    }

    /**
     * With the time clock on and the reader set up on this device, Carlos, whose finger was enrolled on
     * another device (the cloud sends it to this one), checks in at the PIN screen by fingerprint; an
     * unknown finger is refused ("Huella no válida") and checks nobody in.
     */
    @Test
    fun withTheTimeClockOnAUsersFingerChecksThemInAtThePinAndAnUnknownOneIsRefused() {
        timeClockOn()
        val pin = AppFlow.toPin()
        (pin.application as ParrotPOSApplication).posConfigManager.setLicenseDaysLeft(30, null)
        val records = { AppFlow.query(pin, "SELECT u.firstName || ' ' || t.managedAction || ' ' || t.registerType FROM time_clock t JOIN user_table u ON u.id = t.ownerId ORDER BY t.createdAt") }
        // Ana has worked on this device (its local server then knows who asks), and sets the reader up.
        mainBinding(AppFlow.checkIn(pin, "1234", "Ana")).btnLogout.performClick()
        val setup = AppFlow.connectReader(AppFlow.launch(FingerprintActivity::class.java))
        Screens.click(setup, "buttonFinish")
        setup.finish()
        // Carlos's finger as the reader reads it, enrolled on another device: the cloud has it, and this device downloads it.
        val finger = ByteArray(16 * 16) { (it * 7 % 256).toByte() }
        val fmd64 = Base64.encodeToString("FMR\u0000".toByteArray() + MessageDigest.getInstance("SHA-256").digest(finger), Base64.NO_WRAP)
        val upload = URL("${cloud.url}/api/v1/sync/fingerprint/upload/").openConnection() as HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        upload.setRequestProperty("Content-Type", "application/json")
        upload.outputStream.use { it.write("""[{"uuid": "f0000000-0000-4000-8000-000000000001", "ownerUuid": "a0000000-0000-4000-8000-000000000002", "image": "", "fmd64": "$fmd64", "authorizedByUuid": "a0000000-0000-4000-8000-000000000001", "createdAt": "2025-01-01T12:00:00.000Z", "updatedAt": "2025-01-01T12:00:00.000Z", "deletedAt": null}]""".toByteArray()) }
        assertEquals(200, upload.responseCode)
        val stored = { AppFlow.query(pin, "SELECT ownerId FROM user_fingerprint") }
        assertTrue(stored().toString(), AppFlow.waitFor(90) { stored() == listOf("a0000000-0000-4000-8000-000000000002") })
        // The PIN screen again: the store's Pay invites to connect a terminal first, then the PIN screen offers the fingerprint.
        val again = AppFlow.launch(PinActivity::class.java)
        check(AppFlow.waitFor { "Conectar terminal" in Screens.texts(again) }) { "no pay terminal invitation: ${Screens.texts(again)}" }
        Screens.click(again, "Conectar terminal")
        val offered = { Screens.nodes(again.window.decorView).any { it.config.getOrNull(SemanticsProperties.TestTag) == "fingerprintButton" } }
        assertTrue(Screens.texts(again).toString(), AppFlow.waitFor { offered() })
        Screens.click(again, "fingerprintButton")
        val window = AppFlow.registerDialog(again)
        assertTrue(Screens.texts(window()).toString(), AppFlow.waitFor { "Lector conectado" in Screens.texts(window()) })
        UareUGlobal.putFinger(finger.reversedArray(), 16, 16)
        assertTrue(Screens.texts(window()).toString(), AppFlow.waitFor { "Huella no válida" in Screens.texts(window()) })
        assertEquals(listOf("Ana CHECK_IN PIN"), records())
        Screens.click(window(), "Intentar de nuevo")
        UareUGlobal.putFinger(finger, 16, 16)
        AppFlow.confirmCheckIn(again, window, "Carlos")
        assertEquals(listOf("Ana CHECK_IN PIN", "Carlos CHECK_IN FINGERPRINT"), records())
    }

    /** From the user menu of [main], its [entry]; the user's [code] asked; the register dialog showing [shows], then its continue. */
    private fun checkOut(main: Activity, entry: String, code: String, shows: String) {
        mainBinding(main).btnMenuUser.performClick()
        Screens.settle()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.firstOrNull { it.title.toString() == entry } ?: error("no $entry: ${(0 until menu.menu.size()).map { menu.menu.getItem(it).title }}")
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
        val auth = { Screens.windows().firstNotNullOfOrNull { w -> Screens.views(w).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogFragmentAuthorizationPinBinding } } }
        check(AppFlow.waitFor { auth() != null }) { "no PIN asked: ${Screens.windows().map { Screens.texts(it) }}" }
        auth()!!.tvPin.setText(code)
        auth()!!.btnAcceptPin.performClick()
        val window = AppFlow.registerDialog(main)
        check(AppFlow.waitFor { shows in Screens.texts(window()) }) { "no check-out: ${Screens.texts(window())} (crashes: ${AppFlow.crashes})" }
        Screens.click(window(), "buttonNext")
        check(AppFlow.waitFor { main.isFinishing }) { "session not ended: ${Screens.texts(window())} (crashes: ${AppFlow.crashes})" }
    }

    private fun mainBinding(main: Activity) =
        Screens.views(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentMainPosBinding }

    /** What the cloud stand-in keeps, by channel. */
    @Suppress("UNCHECKED_CAST")
    private fun cloudChannels() = CloudStubServer::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(cloud) as Map<String, List<JsonElement>>

    /**
     * The PIN screen's phone entry (its service tools menu, after the sync button) opens the remote-support
     * screen, which shows its error view: the support SDK's stand-in refuses the session, no licence server
     * confirming its key, and answers after the call has returned, as an answer over the network does.
     */
    @Test
    fun thePinPhoneEntryOpensTheSupportScreenWhichShowsItsError() {
        val pin = AppFlow.toPin()
        val clickables = Screens.nodes(pin.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        Screens.choose(clickables[clickables.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "syncButton" } + 1], pin.getString(R.string.phone))
        val support = AppFlow.next(pin)
        assertTrue(support is QuararaActivity)
        val error = support.getString(R.string.quarara_error_message)
        assertTrue(Screens.texts(support).toString(), AppFlow.waitFor { error in Screens.drawnTexts(support.window.decorView) })
        // The session code's placeholder is not drawn over it.
        assertTrue(Screens.drawnTexts(support.window.decorView).toString(), "000-000" !in Screens.drawnTexts(support.window.decorView))
    }

    @Test
    fun theInactivityTimeoutReturnsToThePin() {
        val main = AppFlow.toMainPos()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LicenseCanceledActivity::class.java.name in started)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertNull(shadowOf(main).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val pin = AppFlow.next(main)
        assertTrue(pin is PinActivity)
        assertTrue(main.isFinishing)
        val notice = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(notice.toString(), pin.getString(R.string.timeout_dialog_title) in notice)
    }

    @Test
    fun theMainPosShowsTheLicenceScreenWhichStaysWhileTheLicenceIsRefused() {
        val licence = AppFlow.next(AppFlow.toMainPos())
        assertTrue(licence is LicenseCanceledActivity)
        assertTrue(Screens.texts(licence).toString(), AppFlow.waitFor(10) { licence.getString(R.string.license_canceled_title) in Screens.texts(licence) })
        Screens.click(licence, licence.getString(R.string.button_get_license))
        val error = licence.getString(R.string.ERROR_NETWORK_CONNECTION)
        assertTrue(Screens.texts(licence).toString(), AppFlow.waitFor(10) { error in Screens.texts(licence) })
        assertNull(shadowOf(licence).nextStartedActivity)
    }

    @Test
    fun anOldLastMaintenanceShowsTheMaintenanceDialogWhoseSkipCountsATryAndWhoseContinueCleansTheDatabase() {
        val pin = AppFlow.toPin()
        // The device's stored state when its last maintenance is old and its first one never ran.
        val prefs = pin.getSharedPreferences("ParrotSharedPreferences", Context.MODE_PRIVATE)
        val old = System.currentTimeMillis() - Duration.ofDays(30).toMillis()
        prefs.edit().putBoolean("first_maintenance", false).putLong("last_maintenance_date", old).commit()
        val shows = { text: String -> ShadowDialog.getShownDialogs().any { it.isShowing && text in Screens.texts(it.window!!.decorView) } }
        val skip = pin.getString(R.string.action_skip)
        val finish = pin.getString(R.string.action_finalize)
        // The app opened again: its PIN screen shows the dialog; skipping counts a try.
        AppFlow.next(AppFlow.next(AppFlow.launch(LoginActivity::class.java)))
        AppFlow.dialogClick(skip)
        assertTrue(AppFlow.waitFor(10) { !shows(skip) })
        assertEquals(1, prefs.getInt("maintenance_count", 0))
        // Opened again, it asks again; continuing runs the cleanup to the success page, whose finish closes it.
        AppFlow.next(AppFlow.next(AppFlow.launch(LoginActivity::class.java)))
        AppFlow.dialogClick(pin.getString(R.string.action_continue))
        assertTrue(AppFlow.waitFor(20) { shows(pin.getString(R.string.pin_reset_success_title)) })
        AppFlow.dialogClick(finish)
        assertTrue(AppFlow.waitFor(10) { !shows(finish) })
        assertTrue(prefs.getBoolean("first_maintenance", false))
        assertTrue(prefs.getLong("last_maintenance_date", 0) > old)
        assertEquals(0, prefs.getInt("maintenance_count", -1))
    }

    /**
     * The store's app version asks for an update (the test's own call on the stand-in, as the back
     * office publishes a version, its APK on a file host here): the PIN screen shows "Actualización
     * requerida", whose confirmation downloads the APK and hands it to the installer. A forced update
     * opens the update screen (AppUpdateFragment) instead, whose "Actualizar" does the same.
     */
    @Test
    fun anUpdateIsOfferedDownloadedAndHandedToTheInstaller() {
        val apk = "PK parrot-pos 2.0.0".toByteArray()
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/parrot-pos.apk") { it.sendResponseHeaders(200, apk.size.toLong()); it.responseBody.use { out -> out.write(apk) } }
            start()
        }
        try {
            val version = (CloudStubServer::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(cloud) as JsonObject).getAsJsonObject("appVersion")
            version.getAsJsonObject("version").apply { addProperty("versionCode", 2); addProperty("apkLink", "http://127.0.0.1:${files.address.port}/parrot-pos.apk") }
            version.addProperty("optionalUpdate", true)
            val pin = AppFlow.toPin()
            val banner = pin.getString(R.string.required_update_title)
            assertTrue(Screens.texts(pin).toString(), AppFlow.waitFor { banner in Screens.texts(pin) })
            Screens.click(pin, banner)
            AppFlow.dialogClick(pin.getString(R.string.update_button))
            assertInstallerGets(pin, apk)

            version.addProperty("optionalUpdate", false)
            version.addProperty("forceUpdate", true)
            // The app opened again: the PIN screen goes on to the update screen.
            val again = AppFlow.next(AppFlow.next(AppFlow.launch(LoginActivity::class.java)))
            val update = { (again as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is AppUpdateFragment } }
            assertTrue(AppFlow.waitFor { update() != null })
            Screens.click(update()!!.requireView(), pin.getString(R.string.layout_button_update))
            assertInstallerGets(again, apk)
        } finally {
            files.stop(0)
        }
    }

    /** The installer's intent that the app starts once [apk] is downloaded: the file, shared through the app's provider. */
    private fun assertInstallerGets(activity: Activity, apk: ByteArray) {
        val app = shadowOf(activity.application)
        assertTrue("${ShadowToast.getTextOfLatestToast()} ${Screens.windows().map { Screens.texts(it) }} (crashes: ${AppFlow.crashes})", AppFlow.waitFor { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        val intent = app.nextStartedActivity
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content://io.dradazo.parrot_pos.provider", "${intent.data!!.scheme}://${intent.data!!.authority}")
        assertEquals("/apk_updates/io.dradazo.parrot_pos.apk", intent.data!!.path)
        assertTrue(apk.contentEquals(File(activity.cacheDir, "APK/CONNECT/io.dradazo.parrot_pos.apk").readBytes()))
    }

    private fun pinViewModel(activity: Activity): PinViewModel =
        ViewModelProvider(activity as ComponentActivity)[PinViewModel::class.java]

    /** The users the initial sync wrote into the app's database. */
    private fun users(activity: Activity): List<String> = AppFlow.query(activity, "SELECT firstName FROM user_table ORDER BY firstName")
}
