package io.dradazo.parrot_pos.ui

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.main_pos.MainPOSActivity
import io.dradazo.parrot_pos.ui.onboarding.OnboardingActivity
import io.dradazo.parrot_pos.ui.pin.PinActivity
import io.dradazo.parrot_pos.ui.pin.PinViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The start path as a user walks it: login, onboarding as the main POS, the PIN, the main POS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ParrotPOSApplication::class, qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartPathTest {

    private val cloud = CloudStubServer().start()

    @After
    fun tearDown() {
        AppFlow.stop()
        cloud.stop()
    }

    @Test
    fun signingInOnANewDeviceGoesToOnboarding() {
        val onboarding = AppFlow.toOnboarding()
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
    fun theSeededUsersPinOpensTheMainPos() {
        val pin = AppFlow.toPin()
        AppFlow.enterPin(pin, "1234")
        assertTrue(AppFlow.next(pin) is MainPOSActivity)
        assertEquals("Ana", pinViewModel(pin).posConfigManager.user.firstName)
    }

    private fun pinViewModel(activity: Activity): PinViewModel =
        ViewModelProvider(activity as ComponentActivity)[PinViewModel::class.java]

    /** The users the initial sync wrote into the app's database. */
    private fun users(activity: Activity): List<String> =
        SQLiteDatabase.openDatabase(activity.getDatabasePath("db_parrot_pos").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT firstName FROM user_table ORDER BY firstName", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
}
