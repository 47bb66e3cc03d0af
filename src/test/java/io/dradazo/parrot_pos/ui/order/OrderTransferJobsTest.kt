package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The order detail's edit jobs from the main POS (issue 21, job 5): its items transferred to another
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

    /** From the order detail [detail], its edit button (the pencil before the lock and "Imprimir ticket"): the order's cart. */
    private fun toCart(detail: Activity): Activity {
        val bar = Screens.nodes(detail.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "viewOrderDetailBar" }
        val buttons = Screens.walk(bar).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        buttons[buttons.indexOfFirst { node -> Screens.walk(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Imprimir ticket" } } - 2]
            .config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Tacos" in Screens.texts(detail) && "\$53.00" in Screens.texts(detail) })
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
}
