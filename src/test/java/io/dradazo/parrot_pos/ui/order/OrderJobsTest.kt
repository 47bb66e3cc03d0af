package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.ui.eater.newdesign.EaterDataViewModelV2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The order jobs on the main POS behind the licence check, its cashier open: tables, order types,
 * the menu and cart, sending an order to the kitchen.
 */
class OrderJobsTest : AppFlowTest() {

    /** The Mesas tab lists the seed's Salón and its tables; Mesa 1 opens with 2 eaters into an order. */
    @Test
    fun aTableOfTheSalonOpensIntoAnOrder() {
        val main = openMainPos()
        val order = AppFlow.openTable(main, "Mesa 1", 2)
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).containsAll(listOf("Salón", "Mesa 1", "Mesa 2", "Barra")))
        assertTrue(Screens.texts(order).toString(), Screens.texts(order).containsAll(listOf("Mesa 1", "Salón · 2 comensales", "Comer aquí")))
    }

    /**
     * The Menú tab's order types open a take-out order into the menu, and a delivery order into the
     * eater's data first, which checks the phone on the device.
     */
    @Test
    fun takeOutAndDeliveryOrdersOpenFromTheOrderTypes() {
        val main = openMainPos()
        Screens.click(main, "Menú")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "A domicilio" in Screens.texts(main) })
        Screens.click(main, "Para llevar")
        val takeOut = AppFlow.next(main)
        assertTrue(Screens.texts(takeOut).toString(), AppFlow.waitFor { Screens.layOut(takeOut.window.decorView); Screens.texts(takeOut).containsAll(listOf("Para llevar", "Tacos")) })
        takeOut.finish()
        AppFlow.waitFor { takeOut.isDestroyed }
        Screens.touch(main)
        Screens.click(main, "A domicilio")
        val delivery = AppFlow.next(main) as FragmentActivity
        assertTrue(Screens.texts(delivery).toString(), AppFlow.waitFor { "Continuar al pago y la entrega" in Screens.texts(delivery) })
        listOf("55123", "Luisa", "Pérez", "Hidalgo", "12").forEachIndexed { i, value -> AppFlow.fill(delivery, i, value) }
        val eater = ViewModelProvider(host(delivery).childFragmentManager.primaryNavigationFragment!!)[EaterDataViewModelV2::class.java]
        assertFalse(eater.isDataValid)
        AppFlow.fill(delivery, 0, "5512345678")
        assertTrue(eater.isDataValid)
    }

    /**
     * The order screen lists the seed's categories and products and finds a product by search; a
     * taco with its salsa and an extra, a second taco and a note go in the cart, the store's
     * discount applies, and the cart's subtotal follows.
     */
    @Test
    fun theCartTakesItemsModifiersANoteAndADiscount() {
        val order = AppFlow.openTable(openMainPos(), "Mesa 1", 2)
        Screens.click(order, "Tacos")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); Screens.texts(order).containsAll(listOf("Menú principal", "Tacos", "Bebidas", "Pastor", "Suadero")) })
        AppFlow.typeInto(order, "FullOrderSearchBar", "horch")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); "Horchata" in Screens.texts(order) })
        AppFlow.typeInto(order, "FullOrderSearchBar", "")
        AppFlow.addProduct(order, "Tacos", "Pastor")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { "Salsa verde" in Screens.texts(order) })
        Screens.click(order, "Salsa verde")
        Screens.click(order, "Queso")
        assertTrue(Screens.texts(order).toString(), "$35.00" in Screens.texts(order)) // $25.00 and the cheese's $10.00
        Screens.click(order, "Guardar orden")
        AppFlow.addProduct(order, "Tacos", "Suadero")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "$63.00" })
        Screens.click(order, "Agregar nota")
        val note = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        Screens.nodes(note).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Sin cebolla"))
        Screens.settle()
        AppFlow.dialogClick("Guardar")
        Screens.click(order, "Descuento")
        AppFlow.dialogClick("Cortesía 10%")
        AppFlow.dialogClick("Aceptar")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "$56.70" } && "Sin cebolla" in Screens.texts(order))
    }

    /**
     * A row of the cart swiped from its end to its start takes its item out, and the cart's amount
     * follows. The prices include their taxes: once the order is on its table, the table's panel
     * shows its IVA (16%) and the soft drink's IEPS (8%) apart.
     */
    @Test
    fun anItemSwipedOutLeavesTheCartAndTheTableShowsItsTaxes() {
        val main = openMainPos()
        val order = AppFlow.openTable(main, "Mesa 1", 2)
        AppFlow.addProduct(order, "Tacos", "Suadero")
        Thread.sleep(1000)
        AppFlow.addProduct(order, "Tacos", "Pastor")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { "Salsa verde" in Screens.texts(order) })
        Screens.click(order, "Salsa verde")
        Screens.click(order, "Guardar orden")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "$53.00" })
        swipeOut(order, "Suadero")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "$25.00" } && "Suadero" !in cartTexts(order))
        // The soft drink is sold by volume: its quantity (a can, 355 ml) in the item's dialog.
        Thread.sleep(1000)
        AppFlow.addProduct(order, "Bebidas", "Refresco")
        val units = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.takeIf { d -> Screens.texts(d).contains("Refresco") } }
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { units() != null })
        Screens.nodes(units()!!).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("355"))
        Screens.settle()
        Screens.click(units()!!, "saveButton")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "$55.00" })
        Screens.click(order, "Cuentas abiertas")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { order.isFinishing })
        Screens.touch(main)
        AppFlow.tablePanel(main, "$55.00")
        // The total 55.00 less its IVA (16/116 of each price: 7.59) and the soft drink's IEPS (8/108
        // of its 30.00 less their IVA: 1.92).
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); Screens.texts(main).containsAll(listOf("$45.50", "$7.59", "$1.92", "$55.00")) })
    }

    /** The texts of the cart's rows. */
    private fun cartTexts(order: Activity): List<String> {
        Screens.layOut(order.window.decorView)
        return Screens.nodes(order.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "cartContainer" }
            .flatMap { Screens.walk(it) }.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } }
    }

    /** Swipes the cart's row that shows [text] from its end to its start, with a finger's touches on the screen. */
    private fun swipeOut(order: Activity, text: String) {
        Screens.layOut(order.window.decorView)
        val root = Screens.views(order.window.decorView).filterIsInstance<ViewRootForTest>().first { r -> Screens.walk(r.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.TestTag) == "cartContainer" } }
        val cart = Screens.walk(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.TestTag) == "cartContainer" }
        val row = Screens.walk(cart).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.boundsInRoot
        val (from, to) = cart.boundsInRoot.right - 4f to cart.boundsInRoot.left + 4f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) =
            root.view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, from + (to - from) * step / 10, row.center.y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        Screens.settle(1000)
    }

    /** The cart's subtotal (the amount after "Subtotal"). */
    private fun subtotal(order: Activity): String? {
        Screens.layOut(order.window.decorView)
        return Screens.texts(order).let { it.getOrNull(it.indexOf("Subtotal") + 1) }
    }

    /**
     * An order sent to the kitchen prints its command on the kitchen area's printer (a network
     * printer on this machine's printer port, added and given the area on the app's printer
     * screen), and the order shows on its table.
     */
    @Test
    fun anOrderSentToTheKitchenPrintsItsCommandAndShowsOnItsTable() {
        NetworkPrinter().use { printer ->
            val main = openMainPos()
            printer.addKitchen(main)
            AppFlow.orderOnTable(main)
            assertTrue(printer.pages.toString(), AppFlow.waitFor(30) { printer.pages.any { "Mesa:Mesa 1" in it && "1 Suadero" in it && "1 Salsa verde" in it } })
            // Back on the main POS, the user opens the Mesas tab again: it reloads its tables.
            Screens.click(main, "Menú")
            Screens.click(main, "Mesas")
            assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "$53.00" in Screens.texts(main) })
        }
    }

    /** The main POS behind the licence check, its cash session and cashier open. */
    private fun openMainPos(): Activity = AppFlow.toLicensedMainPos().also { AppFlow.openCashier(it); Screens.touch(it) }

    private fun host(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
}
