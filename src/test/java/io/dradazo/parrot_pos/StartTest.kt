package io.dradazo.parrot_pos

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.parrot_pos.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app's start, as the README runs it: ParrotPOSApplication and its launcher activity under
 * Robolectric, with the cloud API stand-in on this machine. Prints what the first screen shows and
 * draws it into target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ParrotPOSApplication::class, qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    private val cloud = CloudStubServer().start()

    @After
    fun tearDown() = cloud.stop()

    @Test
    fun aNewDeviceShowsLogin() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e7a1c2b9d3f4e60")
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            Screens.settle(2000)
            scenario.onActivity { activity ->
                val texts = Screens.texts(activity)
                println("First screen: $texts (${Screens.png(activity, "start")})")
                assertTrue(texts.toString(), texts.isNotEmpty())
            }
        }
    }
}
