package io.dradazo.parrot_pos.ui.cashier

import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The cashier jobs as far as they run on the main POS: each loads through the local server, which
 * refuses every call while the licence is not valid (POSContext), so a job's screen shows the refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ParrotPOSApplication::class, qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CashierJobsTest {

    private val cloud = CloudStubServer().start()

    @After
    fun tearDown() {
        AppFlow.stop()
        cloud.stop()
    }

    @Test
    fun openingTheCashierShowsTheScreenAndTheRefusedLoad() {
        AppFlow.toMainPos()
        val open = AppFlow.launch(OpenCashierActivity::class.java)
        assertTrue(AppFlow.waitFor { "Failed to load cash registers" in Screens.texts(open) })
        assertTrue(Screens.texts(open).toString(), "Abrir caja" in Screens.texts(open))
        assertTrue(!open.isFinishing)
    }
}
