/*
 * Checks the application's start under Robolectric in three tests: the singleton component and
 * WorkManager's worker factory, a POSService announcing the POS on the network once a store is
 * saved, and building the view models and workers Hilt lists. setUp runs before each test,
 * recording crashes and giving the device an Android id. The third test runs against the cloud
 * stub and stops it in its finally block. It reaches Hilt's generated classes and private fields
 * by reflection, then asserts that no crash was recorded.
 */
package io.dradazo.parrot_pos

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.provider.Settings
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import dagger.Subcomponent
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.local_comm.managers.DiscoveryManager
import io.dradazo.parrot_pos.background.POSService
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The application's start: onCreate builds the Hilt singleton graph, injects the application,
 * and WorkManager's configuration carries the Hilt worker factory; the graph creates every view
 * model and worker it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ParrotPOSApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ParrotPOSApplicationTest {

    private companion object {
        /**
         * Suffix of the binds module Hilt generates for each view model. Removing it from the
         * module's name gives the view model's class name, as
         * "a.OrderViewModel_HiltModules$BindsModule" gives "a.OrderViewModel".
         */
        const val BINDS_MODULE = "_HiltModules\$BindsModule"
    }

    // Crashlytics ends the VM on an exception no one catches: keep them to report.
    private val crashes = mutableListOf<String>()

    @Before
    fun setUp() {
        // Replaces the handler for each test and appends to this instance's list. Only the third
        // test asserts that the list stayed empty.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e.toString() }
        // A real device has an Android id before any app starts; Robolectric's device has none.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e7a1c2b9d3f4e60")
    }

    @Test
    fun startBuildsTheGraphAndGivesWorkManagerTheHiltWorkerFactory() {
        val app = ApplicationProvider.getApplicationContext<ParrotPOSApplication>()

        val component = (app as GeneratedComponentManagerHolder).generatedComponent()
        assertTrue(component is ParrotPOSApplication_HiltComponents.SingletonC)
        // A fresh device has no store saved yet, so no store is found.
        assertNull(app.posConfigManager.getOptionalStore())
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
    }

    @Test
    fun aPosServiceCreatedOnceTheStoreIsChosenAnnouncesThePosUnderTheStoreType() {
        val app = ApplicationProvider.getApplicationContext<ParrotPOSApplication>()
        // A POSService created before the store is chosen, then the store, the name and the next POSService.
        Robolectric.setupService(POSService::class.java)
        val store = POSStore("50000000-0000-4000-8000-000000000001", "Taquería La Esquina", "secret", 101)
        app.posConfigManager.saveStore(store)
        app.posConfigManager.setPOSName(AppFlow.POS_NAME)
        // An unconfined scope starts collecting in the calling thread, so the registration happens
        // before the assertion with no looper step.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        Robolectric.setupService(POSService::class.java).storeRegistrationManager.registerServicesFlow().launchIn(scope)

        // The shadow NsdManager is asked for a listener registered with this service info: the POS
        // name and the type built from the store's id.
        val key = NsdServiceInfo().apply { serviceName = AppFlow.POS_NAME; serviceType = DiscoveryManager.buildServiceType(store.id) }
        assertNotNull(shadowOf(app.getSystemService(NsdManager::class.java)).getRegistrationListener(key))
        scope.cancel()
    }

    @Test
    fun theGraphCreatesEveryViewModelAndWorkerItNames() {
        val cloud = CloudStubServer().start()
        try {
            val app = ApplicationProvider.getApplicationContext<ParrotPOSApplication>()
            // The screens' view models are made for a device that has its store (after login).
            app.posConfigManager.saveStore(POSStore("50000000-0000-4000-8000-000000000001", "Taquería La Esquina", "secret", 101))
            ActivityScenario.launch(LoginActivity::class.java).onActivity { activity ->
                val activityComponent = (activity as GeneratedComponentManagerHolder).generatedComponent()
                // Calls the activity component's view-model builder accessor by reflection, by its
                // method name.
                val builder = activityComponent.javaClass.getMethod("getViewModelComponentBuilder")
                    .invoke(activityComponent) as ViewModelComponentBuilder
                // Builds a view-model component with an empty SavedStateHandle and a new retained
                // lifecycle, then takes its map from view-model class to provider.
                val viewModels = EntryPoints.get(
                    builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build(),
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java
                ).hiltViewModelMap
                // The view-model classes are derived from the subcomponent's module list. Only
                // binds modules are kept, and each module name is turned back into its class.
                val named = ParrotPOSApplication_HiltComponents.ViewModelC::class.java.getAnnotation(Subcomponent::class.java)!!
                    .modules.map { it.java.name }.filter { it.endsWith(BINDS_MODULE) }.map { Class.forName(it.removeSuffix(BINDS_MODULE)) }
                // A class counts as failed unless creating it gave an instance of it. The one
                // exception is a throw whose message mentions "argument" and whose first
                // io.dradazo frame is in that class itself.
                val failed = named.filterNot { type ->
                    val made = runCatching { viewModels[type]!!.get() }
                    // A view model that reads its screen's arguments when created fails without them, in its own code,
                    // after the graph has given it everything else.
                    val ownArgumentCheck = made.exceptionOrNull()?.let { e ->
                        "argument" in e.message.orEmpty() && e.stackTrace.first { it.className.startsWith("io.dradazo") }.className == type.name
                    }
                    type.isInstance(made.getOrNull()) || ownArgumentCheck == true
                }.map { it.simpleName }
                assertEquals(emptyList<String>(), failed)
                // Guards against a vacuous pass: if the reflection found few or no classes, the
                // empty failure list above would prove nothing.
                assertTrue(named.size > 80)
            }

            val workerFactory = app.workManagerConfiguration.workerFactory as HiltWorkerFactory
            // Reads the factory's private map from worker class name to its factory.
            val workers = HiltWorkerFactory::class.java.getDeclaredField("mWorkerFactories")
                .apply { isAccessible = true }.get(workerFactory) as Map<*, *>
            workers.keys.forEach { name ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(name as String) as Class<ListenableWorker>
                // Builds each worker through the Hilt factory, so injecting its dependencies is
                // exercised.
                val worker = TestListenableWorkerBuilder.from(app, type).setWorkerFactory(workerFactory).build()
                assertTrue(name, type.isInstance(worker))
            }
            assertTrue(workers.size > 10)
            // Holds any exception that reached the handler from setUp during the launch and the
            // building above.
            assertEquals(emptyList<String>(), crashes)
        } finally {
            // Stops the cloud stub even when an assertion has failed.
            cloud.stop()
        }
    }
}
