package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.DialogCancelReasonBinding
import io.dradazo.parrot_pos.databinding.FragmentHistoricalAreaTableBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test

/**
 * The order detail jobs from the main POS with an open cashier (issue 21, jobs 5-6), as far as
 * they run without an order of their own (see the report).
 */
class OrderDetailJobsTest : AppFlowTest() {

    // The order screen sizes itself from the activity's display, which Robolectric gives an activity
    // only with an activity context of its own (as PaymentJobsTest).
    @Before
    fun activityContexts() {
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    @After
    fun noActivityContexts() {
        System.clearProperty("robolectric.createActivityContexts")
    }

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

    /** The order detail's "Imprimir ticket" prints the order's ticket, with its items, on the store's network printer. */
    @Test
    fun theTicketPrintsFromTheDetail() = NetworkPrinter().use { printer ->
        val main = AppFlow.toLicensedMainPos()
        printer.add(main, "Caja").finish()
        val detail = toDetail(main)
        Thread.sleep(1000)
        Screens.click(detail, "Imprimir ticket")
        assertTrue("no ticket: ${Screens.texts(detail)} ${printer.pages}", AppFlow.waitFor { printer.pages.any { "Suadero" in it } })
    }

    /** From the main POS [main] (cashier opened here), Mesa 1's order ($53.00), its table panel's "more": the order detail (OrderActivity). */
    private fun toDetail(main: Activity): Activity {
        AppFlow.openCashier(main)
        AppFlow.touch(main)
        AppFlow.orderOnTable(main)
        AppFlow.touch(main)
        Screens.click(main, "Mesas")
        // The area's tab reloads its tables; the tables' taps drop one within 750 ms (real time) of the last.
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Salón" in Screens.texts(main) })
        Screens.click(main, "Salón")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "\$53.00" in Screens.texts(main) })
        Thread.sleep(1000)
        Screens.click(main, "Mesa 1")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "more" in Screens.texts(main) })
        Thread.sleep(1000)
        Screens.click(main, "more")
        val detail = AppFlow.next(main)
        val shown = AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Imprimir ticket" in Screens.texts(detail) }
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, shown)
        AppFlow.touch(detail)
        return detail
    }
}
