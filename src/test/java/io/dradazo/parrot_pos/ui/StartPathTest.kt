package io.dradazo.parrot_pos.ui

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.license.LicenseCanceledActivity
import io.dradazo.parrot_pos.ui.login.LoginActivity
import io.dradazo.parrot_pos.ui.main_pos.MainPOSActivity
import io.dradazo.parrot_pos.ui.onboarding.OnboardingActivity
import io.dradazo.parrot_pos.ui.pin.PinActivity
import io.dradazo.parrot_pos.ui.pin.PinViewModel
import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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
        val pin = AppFlow.toPin()
        assertTrue(pin is PinActivity)
        val config = pinViewModel(pin).posConfigManager
        assertEquals("Caja 1", config.getPOSName())
        assertEquals(POSRole.MAIN, config.role)
        assertEquals(listOf("Ana", "Carlos"), users(pin))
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
        // The store turns the time clock on in the cloud before this device is set up.
        @Suppress("UNCHECKED_CAST")
        val cloudSettings = CloudStubServer::class.java.getDeclaredField("singles").apply { isAccessible = true }
            .get(cloud) as Map<String, JsonObject>
        cloudSettings.getValue("settings").getAsJsonObject("timeClock").apply { addProperty("isEnabled", true); addProperty("isEnabledAuthPin", true) }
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

    private fun pinViewModel(activity: Activity): PinViewModel =
        ViewModelProvider(activity as ComponentActivity)[PinViewModel::class.java]

    /** The users the initial sync wrote into the app's database. */
    private fun users(activity: Activity): List<String> = AppFlow.query(activity, "SELECT firstName FROM user_table ORDER BY firstName")
}
