package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.ui.eater.newdesign.EaterDataViewModelV2
import org.junit.Assert.assertEquals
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
        val order = tacos(main)
        AppFlow.swipeOut(order, "Suadero")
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

    /**
     * The cart's "Agregar cargos" (its ⋮ menu) offers the store's open charge
     * "Servicio" ($10.00); chosen, the cart's summary lists it, its amount field showing "$10.00",
     * and the total takes it in ($63.00 on $53.00 of tacos). Its cross takes it out; added
     * again, its amount edited to $15.00 (1500 cents typed) gives $68.00, and the order sent to the
     * kitchen holds the one charge of $15.00.
     */
    @Test
    fun aServiceChargeIsAddedEditedAndRemoved() {
        val main = openMainPos()
        val order = tacos(main)
        AppFlow.addCharge(order)
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$63.00" } && "Servicio" in summary(order))
        assertEquals(Screens.texts(order).toString(), "\$10.00", amountShown(order))
        tap(summaryNodes(order).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("removeDiscount") == true })
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$53.00" } && "Servicio" !in summary(order))
        AppFlow.addCharge(order)
        summaryNodes(order).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("1500"))
        Screens.settle()
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$68.00" } && summary(order).count { it == "Servicio" } == 1)
        Screens.click(order, "Cuentas abiertas")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { order.isFinishing })
        val stored = { AppFlow.query(main, "SELECT serviceChargeName || ' ' || chargeAmount || ' ' || state FROM service_charge_usage") }
        assertTrue(stored().toString(), AppFlow.waitFor { stored() == listOf("Servicio 1500 APPLIED") })
        assertEquals(listOf("6800"), AppFlow.query(main, "SELECT total FROM order_table"))
    }

    /**
     * A cart row swiped from its start to its end shows "Agregar descuento" and opens
     * the item discounts: "Artículo 20%" takes $5.60 off the Taco de suadero ($47.40); the row's cross
     * takes it off again. The order discount "Cortesía 10%" ($5.30) leaves by its cross on the summary.
     * The item discount given again stays on the item in the database once the order is sent.
     */
    @Test
    fun anItemDiscountAndTheOrderDiscountAreAddedAndRemoved() {
        val order = tacos(openMainPos())
        AppFlow.swipeOut(order, "Suadero", toEnd = true)
        AppFlow.dialogClick("Artículo 20%")
        AppFlow.dialogClick("Aceptar")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { subtotal(order) == "\$47.40" } && "-\$5.60" in summary(order))
        tap(Screens.nodes(order.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("removeDiscount") == true })
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$53.00" })
        Screens.click(order, "Descuento")
        AppFlow.dialogClick("Cortesía 10%")
        AppFlow.dialogClick("Aceptar")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$47.70" } && "Cortesía 10%" in summary(order))
        tap(summaryNodes(order).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("remove") == true })
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$53.00" } && "Cortesía 10%" !in summary(order))
        // The item discount again, and the order sent to the kitchen: the database holds it on the item.
        Thread.sleep(1000)
        AppFlow.swipeOut(order, "Suadero", toEnd = true)
        AppFlow.dialogClick("Artículo 20%")
        AppFlow.dialogClick("Aceptar")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$47.40" })
        Screens.click(order, "Cuentas abiertas")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { order.isFinishing })
        val stored = { AppFlow.query(order, "SELECT title || ' ' || scope || ' ' || amount || ' ' || state FROM discount_usage") }
        assertTrue(stored().toString(), AppFlow.waitFor { stored() == listOf("Artículo 20% ORDER_ITEM 560 APPLIED") })
    }

    /** Mesa 1's order screen from the main POS [main] with a Taco de suadero ($28.00) and a Taco al pastor with its salsa verde ($25.00). */
    private fun tacos(main: Activity): Activity {
        val order = AppFlow.openTable(main, "Mesa 1", 2)
        AppFlow.addProduct(order, "Tacos", "Suadero")
        Thread.sleep(1000)
        AppFlow.addProduct(order, "Tacos", "Pastor")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { "Salsa verde" in Screens.texts(order) })
        Screens.click(order, "Salsa verde")
        Screens.click(order, "Guardar orden")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$53.00" })
        return order
    }

    /** The nodes of the cart's summary (below its rows). */
    private fun summaryNodes(order: Activity) = Screens.layOut(order.window.decorView).let {
        Screens.nodes(order.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "resumeContainer" }.flatMap { Screens.walk(it) }
    }

    private fun summary(order: Activity) = summaryNodes(order).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } }

    /** The text the summary's amount field shows (its display text, not the digits it holds). */
    private fun amountShown(order: Activity) = summaryNodes(order).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** Taps [node] (or the clickable it is part of). */
    private fun tap(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
    }

    /** The texts of the cart's rows. */
    private fun cartTexts(order: Activity): List<String> {
        Screens.layOut(order.window.decorView)
        return Screens.nodes(order.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "cartContainer" }
            .flatMap { Screens.walk(it) }.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } }
    }

    /** The cart's subtotal (the amount after the footer's "Subtotal", below the summary's). */
    private fun subtotal(order: Activity): String? {
        Screens.layOut(order.window.decorView)
        return Screens.texts(order).let { it.getOrNull(it.lastIndexOf("Subtotal") + 1) }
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

    /**
     * With the store's table selection turned off once Mesa 1 holds its order, the Mesas tab still
     * shows the occupied table with its order's total, not the empty view.
     */
    @Test
    fun anOccupiedTableShowsWithTableSelectionOff() {
        val main = openMainPos()
        AppFlow.orderOnTable(main)
        val config = (main.application as ParrotPOSApplication).posConfigManager
        config.saveStoreTableSettings(config.getStoreTableSettings().copy(displayTableSelection = false))
        Screens.click(main, "Menú")
        Screens.click(main, "Mesas")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "$53.00" in Screens.texts(main) })
    }

    /** The main POS behind the licence check, its cash session and cashier open. */
    private fun openMainPos(): Activity = AppFlow.toLicensedMainPos().also { AppFlow.openCashier(it); Screens.touch(it) }

    private fun host(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
}
