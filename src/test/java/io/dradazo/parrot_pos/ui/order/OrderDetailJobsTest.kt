package io.dradazo.parrot_pos.ui.order

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.FragmentHistoricalAreaTableBinding
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The order detail jobs from the main POS with an open cashier (issue 21, jobs 5-6), as far as
 * they run without an order of their own (see the report).
 */
class OrderDetailJobsTest : AppFlowTest() {

    /**
     * The order history opens from the tables tab (its button reads "Orden": AreaTableScreen.kt:380)
     * and its search of the closed orders, through the local server, answers: none yet, the empty
     * view shown.
     */
    @Test
    fun theOrderHistoryOpensFromTheTables() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        Screens.click(main, "Mesas")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "Mesa 1" in Screens.texts(main) })
        Screens.click(main, "Orden")
        val history = { Screens.views(main.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentHistoricalAreaTableBinding } }
        assertTrue("no history: ${Screens.texts(main)}", AppFlow.waitFor { history()?.emptyPrinters?.isShown == true && history()?.swipeOrders?.isRefreshing == false })
        assertTrue(history()!!.recyclerOrders.adapter!!.itemCount == 0)
    }
}
