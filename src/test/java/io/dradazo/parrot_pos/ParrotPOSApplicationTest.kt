package io.dradazo.parrot_pos

import android.provider.Settings
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The application's start: onCreate builds the Hilt singleton graph, injects the application,
 * and WorkManager's configuration carries the Hilt worker factory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ParrotPOSApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ParrotPOSApplicationTest {

    @Test
    fun startBuildsTheGraphAndGivesWorkManagerTheHiltWorkerFactory() {
        // A real device has an Android id before any app starts; Robolectric's device has none.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e7a1c2b9d3f4e60")
        val app = ApplicationProvider.getApplicationContext<ParrotPOSApplication>()

        val component = (app as GeneratedComponentManagerHolder).generatedComponent()
        assertTrue(component is ParrotPOSApplication_HiltComponents.SingletonC)
        assertNull(app.posConfigManager.getOptionalStore())
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
    }
}
