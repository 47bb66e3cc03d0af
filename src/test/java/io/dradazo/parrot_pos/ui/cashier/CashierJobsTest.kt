package io.dradazo.parrot_pos.ui.cashier

import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The cashier jobs as far as they run on the main POS: each loads through the local server, which
 * refuses every call while the licence is not valid (POSContext), so a job's screen shows the refusal.
 */
class CashierJobsTest : AppFlowTest() {

    @Test
    fun openingTheCashierShowsTheScreenAndTheRefusedLoad() {
        AppFlow.toMainPos()
        val open = AppFlow.launch(OpenCashierActivity::class.java)
        assertTrue(AppFlow.waitFor { "Failed to load cash registers" in Screens.texts(open) })
        assertTrue(Screens.texts(open).toString(), "Abrir caja" in Screens.texts(open))
        assertTrue(!open.isFinishing)
    }
}
