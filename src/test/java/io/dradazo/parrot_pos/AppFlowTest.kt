package io.dradazo.parrot_pos

import com.google.gson.JsonObject
import io.dradazo.cloudstub.CloudStubServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** What the tests that walk the app with [AppFlow] share: the app under Robolectric, the cloud stand-in, and stopping both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ParrotPOSApplication::class, qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppFlowTest {

    protected val cloud = CloudStubServer().start()

    /**
     * A failure's one-line summary, all that a CI log may keep, names where an exception without a
     * message (a Kotlin `!!`) was thrown: its first frames go into the message.
     */
    @get:Rule
    val where = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() = try {
                base.evaluate()
            } catch (e: RuntimeException) {
                throw if (e.message == null) IllegalStateException("$e at ${e.stackTrace.take(6).joinToString(" < ")}", e) else e
            }
        }
    }

    /**
     * The order and payment screens size themselves from the activity's display (getScreenSize), which
     * Robolectric gives an activity only with an activity context of its own: a setting it reads as
     * each activity starts, kept to the tests of the classes that turn it on.
     */
    protected open val activityContexts = false

    /** The store's owner turns its time clock on in the cloud before this device is set up: the PIN opens the register dialog, the settings list fingerprints. */
    protected fun timeClockOn() {
        @Suppress("UNCHECKED_CAST")
        val cloudSettings = CloudStubServer::class.java.getDeclaredField("singles").apply { isAccessible = true }.get(cloud) as Map<String, JsonObject>
        cloudSettings.getValue("settings").getAsJsonObject("timeClock").apply { addProperty("isEnabled", true); addProperty("isEnabledAuthPin", true) }
    }

    @Before
    fun setUp() {
        if (activityContexts) System.setProperty("robolectric.createActivityContexts", "true")
    }

    @After
    fun tearDown() {
        AppFlow.stop()
        cloud.stop()
        System.clearProperty("robolectric.createActivityContexts")
    }
}
