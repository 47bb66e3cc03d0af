package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.DialogCancelReasonBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The order detail's edit jobs from the main POS: its items transferred to another
 * table, its waiter and area changed, each from the menu of the order's cart (the detail's edit button).
 */
class OrderTransferJobsTest : AppFlowTest() {

    override val activityContexts = true

    /** "Transferir artículos" moves the Taco de suadero ($28.00) of Mesa 1's order to Mesa 2: the tables show it there. */
    @Test
    fun itemsTransferToAnotherTable() {
        val main = AppFlow.toLicensedMainPos()
        val detail = toCart(AppFlow.toOrderDetail(main))
        orderMenu(detail, "Transferir artículos")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "De acuerdo" in Screens.texts(detail) && "Selecciona una opción" in Screens.texts(detail) })
        Screens.click(detail, Screens.texts(detail).firstOrNull { "uadero" in it } ?: error("no item: ${Screens.texts(detail)}"))
        Screens.choose(Screens.lastClickable(detail.window.decorView, "Selecciona una opción"), "Mesa 2")
        Thread.sleep(1000)
        Screens.click(detail, "De acuerdo")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { detail.isFinishing })
        Screens.touch(main)
        Screens.click(main, "Mesas")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Salón" in Screens.texts(main) })
        Screens.click(main, "Salón")
        val tables = { Screens.layOut(main.window.decorView); Screens.texts(main) }
        assertTrue(tables().toString(), AppFlow.waitFor { tables().let { "\$28.00" in it.drop(it.indexOf("Mesa 2")).take(4) } })
    }

    /** "Cambiar mesero" gives the order to Carlos Pérez, "Cambiar mesa" moves it to the Terraza; the update stores both. */
    @Test
    fun theWaiterAndTheAreaChange() {
        val main = AppFlow.toLicensedMainPos()
        val detail = toCart(AppFlow.toOrderDetail(main))
        orderMenu(detail, "Cambiar mesero")
        var dialog = AppFlow.window { "Cambiar mesero" in Screens.texts(it) && "Aceptar" in Screens.texts(it) }
        assertTrue(Screens.texts(dialog).toString(), AppFlow.waitFor { clickables(dialog).size >= 3 })
        Screens.choose(clickables(dialog)[0], "Carlos Pérez")
        Screens.lastClickable(dialog, "Aceptar").config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        Thread.sleep(1000)
        orderMenu(detail, "Cambiar mesa")
        dialog = AppFlow.window { "Cambiar mesa" in Screens.texts(it) && "Aceptar" in Screens.texts(it) }
        assertTrue(Screens.texts(dialog).toString(), AppFlow.waitFor { clickables(dialog).size >= 4 })
        Screens.choose(clickables(dialog)[0], "Terraza")
        Screens.choose(clickables(dialog)[1], "Terraza 1")
        Screens.lastClickable(dialog, "Aceptar").config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        Thread.sleep(1000)
        Screens.click(detail, "continueButton")
        val order = { AppFlow.query(main, "SELECT ownerName || ' ' || serviceAreaName || ' ' || areaTableName FROM order_table") }
        assertTrue(order().toString() + Screens.texts(detail) + AppFlow.crashes, AppFlow.waitFor { order() == listOf("Carlos Pérez Terraza Terraza 1") })
    }

    /**
     * "Dividir cuenta" (the cart's ⋮ menu, TransferFragment's split flow) moves the
     * Taco de suadero ($28.00) of Mesa 1's order into a second order on Mesa 1; the first keeps the
     * Taco al pastor ($25.00). Mesa 1's panel lists the two; the one of $28.00 is paid from its own
     * panel, and the other stays to pay.
     */
    @Test
    fun anOrderSplitsIntoTwoAndOneIsPaid() {
        val main = AppFlow.toLicensedMainPos()
        val detail = toCart(AppFlow.toOrderDetail(main))
        orderMenu(detail, "Dividir cuenta")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "De acuerdo" in Screens.texts(detail) })
        Screens.click(detail, Screens.texts(detail).firstOrNull { "uadero" in it } ?: error("no item: ${Screens.texts(detail)}"))
        Thread.sleep(1000)
        Screens.click(detail, "De acuerdo")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { detail.isFinishing })
        val orders = { AppFlow.query(main, "SELECT total || ' ' || areaTableName || ' ' || state FROM order_table ORDER BY total") }
        assertTrue(orders().toString(), AppFlow.waitFor { orders() == listOf("2500 Mesa 1 OPEN", "2800 Mesa 1 OPEN") })
        Screens.touch(main)
        Screens.click(main, "Mesas")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Salón" in Screens.texts(main) })
        Screens.click(main, "Salón")
        Thread.sleep(1000)
        Screens.click(main, "Mesa 1")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); Screens.texts(main).containsAll(listOf("\$25.00", "\$28.00")) })
        Thread.sleep(1000)
        Screens.click(main, "\$28.00")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "pay" in Screens.texts(main) })
        Thread.sleep(1000)
        Screens.click(main, "pay")
        val pay = AppFlow.next(main)
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "2800")
        val paid = { AppFlow.query(main, "SELECT o.total || ' ' || p.amount || ' ' || p.state FROM order_payment_table p JOIN order_table o ON o.id = p.orderId") }
        assertTrue(paid().toString(), AppFlow.waitFor { paid() == listOf("2800 2800 CHARGED") })
    }

    /**
     * The Taco de suadero of Mesa 1's order, sent to the kitchen, swiped out of the
     * order's cart asks for its reason first (CartViewModelRemovedOrderItem: the cancel-reason dialog
     * with the store's item reasons); with "Platillo equivocado" it stays on the cart crossed out, the
     * total drops to $25.00, and the update stores the item voided, the order's new total and the
     * void with its reason; the kitchen's printer prints the item's cancellation.
     */
    @Test
    fun anItemSentToTheKitchenIsVoidedWithAReason() = NetworkPrinter().use { printer ->
        val main = AppFlow.toLicensedMainPos()
        printer.addKitchen(main)
        val cart = toCart(AppFlow.toOrderDetail(main))
        AppFlow.swipeOut(cart, "Suadero")
        confirmWithFirstReason(cart)
        assertTrue(Screens.texts(cart).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(cart.window.decorView); Screens.texts(cart).let { "\$25.00" in it && "Suadero" in it } })
        Thread.sleep(1000)
        Screens.click(cart, "continueButton")
        val voided = { AppFlow.query(main, "SELECT name || ' ' || state FROM order_item_table ORDER BY name") + AppFlow.query(main, "SELECT total FROM order_table") }
        assertTrue(voided().toString() + Screens.texts(cart) + AppFlow.crashes, AppFlow.waitFor { voided() == listOf("Pastor ACTIVE", "Salsa verde ACTIVE", "Suadero VOIDED", "2500") })
        val voids = { AppFlow.query(main, "SELECT scope || ' ' || reason || ' ' || amount FROM void_event") }
        assertTrue(voids().toString(), AppFlow.waitFor { voids() == listOf("ORDER_ITEM Platillo equivocado 2800.0") })
        // The kitchen gets the item's cancellation.
        assertTrue(printer.pages.toString(), AppFlow.waitFor(30) { printer.pages.any { "CANCELACI" in it && "Suadero" in it && "Pastor" !in it } })
    }

    /**
     * On a sent order, the charge "Servicio" ($10.00) added from the order's cart is
     * stored with the update ($63.00). Removed from the cart again, a stored charge asks for its
     * reason first (the store's charge reasons: "Cargo no solicitado"); the update stores it
     * cancelled, with its void, and the order's total without it.
     */
    @Test
    fun aStoredChargeIsCancelledWithAReason() {
        val main = AppFlow.toLicensedMainPos()
        val detail = toCart(AppFlow.toOrderDetail(main))
        AppFlow.addCharge(detail)
        Thread.sleep(1000)
        Screens.click(detail, "continueButton")
        val stored = { AppFlow.query(main, "SELECT chargeAmount || ' ' || state FROM service_charge_usage") + AppFlow.query(main, "SELECT total FROM order_table") }
        assertTrue(stored().toString() + AppFlow.crashes, AppFlow.waitFor { stored() == listOf("1000 APPLIED", "6300") })
        // The update goes back to the order's detail.
        assertTrue(Screens.windows().map { Screens.texts(it) }.toString(), AppFlow.waitFor(30) { Screens.layOut(detail.window.decorView); Screens.texts(detail).let { "Imprimir ticket" in it && "\$63.00" in it } })
        Thread.sleep(1000)
        val cart = toCart(detail, "\$63.00")
        val remove = Screens.nodes(cart.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("removeDiscount") == true }
        generateSequence(remove) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        confirmWithFirstReason(cart)
        assertTrue(Screens.texts(cart).toString(), AppFlow.waitFor { Screens.layOut(cart.window.decorView); Screens.texts(cart).let { "Cancelado" in it && it.count { t -> t == "Servicio" } == 1 && "\$53.00" in it } })
        Thread.sleep(1000)
        Screens.click(cart, "continueButton")
        assertTrue(stored().toString() + AppFlow.crashes, AppFlow.waitFor { stored() == listOf("1000 CANCELED", "5300") })
        val voids = { AppFlow.query(main, "SELECT scope || ' ' || reason FROM void_event") }
        assertTrue(voids().toString(), AppFlow.waitFor { voids() == listOf("SERVICE_CHARGE Cargo no solicitado") })
    }

    /** From the order detail [detail], its edit button (the pencil before the lock and "Imprimir ticket"): the order's cart, showing [total]. */
    private fun toCart(detail: Activity, total: String = "\$53.00"): Activity {
        val bar = Screens.nodes(detail.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "viewOrderDetailBar" }
        val buttons = Screens.walk(bar).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        buttons[buttons.indexOfFirst { node -> Screens.walk(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Imprimir ticket" } } - 2]
            .config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Tacos" in Screens.texts(detail) && total in Screens.texts(detail) })
        Thread.sleep(1000)
        return detail
    }

    /** Taps [option] of the cart's menu (the button after the order's number). */
    private fun orderMenu(cart: Activity, option: String) {
        Screens.layOut(cart.window.decorView)
        val number = Screens.nodes(cart.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "orderNumber" }
        Screens.choose(number.parent!!.children.dropWhile { it.id != number.id }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }, option)
    }

    private fun clickables(window: View): List<SemanticsNode> = Screens.nodes(window).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** In the cancel-reason dialog shown over [cart], picks the first reason and confirms it. */
    private fun confirmWithFirstReason(cart: Activity) {
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { root -> Screens.views(root).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogCancelReasonBinding } } }
        assertTrue(Screens.texts(cart).toString() + AppFlow.crashes, AppFlow.waitFor { (dialog()?.spinnerCancelReason?.adapter?.count ?: 0) > 1 })
        val reasons = dialog()!!
        reasons.spinnerCancelReason.setSelection(1)
        assertTrue(Screens.texts(reasons.root).toString(), AppFlow.waitFor { reasons.btnCancelReason.isEnabled })
        reasons.btnCancelReason.performClick()
    }
}
