package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.DialogCancelReasonBinding
import io.dradazo.parrot_pos.databinding.FragmentHistoricalAreaTableBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test

/**
 * The order detail jobs from the main POS with an open cashier (issue 21, jobs 5-6), as far as
 * they run without an order of their own (see the report).
 */
class OrderDetailJobsTest : AppFlowTest() {

    override val activityContexts = true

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

    /**
     * The order detail of the open order shows its items and totals under "Detalle de la orden" and its
     * payments under "Pagos"; its "Imprimir ticket" prints the order's ticket, with its items, on the
     * store's network printer.
     */
    @Test
    fun theTicketPrintsFromTheDetail() = NetworkPrinter().use { printer ->
        val main = AppFlow.toLicensedMainPos()
        printer.add(main, "Caja").finish()
        val detail = AppFlow.toOrderDetail(main)
        // The one title above the items, the other below the totals.
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.indexOf("Detalle de la orden") in 0 until texts.indexOf("Suadero") && texts.indexOf("Total") < texts.indexOf("Pagos"))
        Thread.sleep(1000)
        Screens.click(detail, "Imprimir ticket")
        assertTrue("no ticket: ${Screens.texts(detail)} ${printer.pages}", AppFlow.waitFor { printer.pages.any { "Suadero" in it } })
    }

    /**
     * The order detail's cancel (the top bar's icon buttons before "Imprimir ticket", unlabelled: cancel,
     * edit, lock) opens the cancel-reason dialog with the store's order reasons. Without a reason its
     * accept button is off and, tapped, refuses; with one the order is voided, the void holding its reason.
     */
    @Test
    fun theOrderIsCancelledWithAReason() {
        val main = AppFlow.toLicensedMainPos()
        val detail = AppFlow.toOrderDetail(main)
        val nodes = Screens.nodes(detail.window.decorView)
        val print = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Imprimir ticket" }
            .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val icons = print.parent!!.children.takeWhile { it.id != print.id }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        Thread.sleep(1000)
        icons[icons.size - 3].config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { root -> Screens.views(root).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogCancelReasonBinding } } }
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { (dialog()?.spinnerCancelReason?.adapter?.count ?: 0) > 1 })
        val reasons = dialog()!!
        assertEquals("Cancelar", reasons.btnCancelReason.text.toString())
        assertTrue(Screens.texts(reasons.root).toString(), !reasons.btnCancelReason.isEnabled)
        reasons.btnCancelReason.performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", AppFlow.waitFor { ShadowToast.showedToast("Elige un motivo de cancelación.") })
        reasons.spinnerCancelReason.setSelection(1)
        assertTrue(Screens.texts(reasons.root).toString(), AppFlow.waitFor { reasons.btnCancelReason.isEnabled })
        reasons.btnCancelReason.performClick()
        val voided = AppFlow.waitFor { AppFlow.query(detail, "SELECT state FROM order_table") == listOf("VOIDED") }
        assertTrue(Screens.texts(detail).toString() + AppFlow.query(detail, "SELECT state FROM order_table") + AppFlow.crashes, voided)
        // The local server stores the order's state first, then its void event.
        val voidReasons = { AppFlow.query(detail, "SELECT reason FROM void_event WHERE scope = 'ORDER'") }
        AppFlow.waitFor { voidReasons().isNotEmpty() }
        assertEquals(listOf("El cliente se retiró"), voidReasons())
    }
}
