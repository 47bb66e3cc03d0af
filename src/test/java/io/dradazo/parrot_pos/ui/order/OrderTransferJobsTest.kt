package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The order detail's edit jobs from the main POS (issue 21, job 5): its items transferred to another
 * table, its waiter and area changed, each from the menu of the order's cart (the detail's edit button).
 */
class OrderTransferJobsTest : AppFlowTest() {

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

    /** "Transferir artículos" moves the Taco de suadero ($28.00) of Mesa 1's order to Mesa 2: the tables show it there. */
    @Test
    fun itemsTransferToAnotherTable() {
        val main = AppFlow.toLicensedMainPos()
        val detail = toCart(toDetail(main))
        orderMenu(detail, "Transferir artículos")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "De acuerdo" in Screens.texts(detail) && "Selecciona una opción" in Screens.texts(detail) })
        Screens.click(detail, Screens.texts(detail).firstOrNull { "uadero" in it } ?: error("no item: ${Screens.texts(detail)}"))
        choose(clickable(detail.window.decorView, "Selecciona una opción"), "Mesa 2")
        Thread.sleep(1000)
        Screens.click(detail, "De acuerdo")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { detail.isFinishing })
        AppFlow.touch(main)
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
        val detail = toCart(toDetail(main))
        orderMenu(detail, "Cambiar mesero")
        var dialog = window { "Cambiar mesero" in Screens.texts(it) && "Aceptar" in Screens.texts(it) }
        assertTrue(Screens.texts(dialog).toString(), AppFlow.waitFor { clickables(dialog).size >= 3 })
        choose(clickables(dialog)[0], "Carlos Pérez")
        clickable(dialog, "Aceptar").config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        Thread.sleep(1000)
        orderMenu(detail, "Cambiar mesa")
        dialog = window { "Cambiar mesa" in Screens.texts(it) && "Aceptar" in Screens.texts(it) }
        assertTrue(Screens.texts(dialog).toString(), AppFlow.waitFor { clickables(dialog).size >= 4 })
        choose(clickables(dialog)[0], "Terraza")
        choose(clickables(dialog)[1], "Terraza 1")
        clickable(dialog, "Aceptar").config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        Thread.sleep(1000)
        Screens.click(detail, "continueButton")
        val order = { query(main, "SELECT ownerName || ' ' || serviceAreaName || ' ' || areaTableName FROM order_table") }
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
        choose(number.parent!!.children.dropWhile { it.id != number.id }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }, option)
    }

    /**
     * Opens the drop-down of [opener] and taps its [option]. The menu is a popup that keeps asking for
     * frames while it is open (settling never ends): the main looper's tasks run one by one until it shows
     * (its items come in as the screen loads them).
     */
    private fun choose(opener: SemanticsNode, option: String) {
        val before = windows()
        opener.config[SemanticsActions.OnClick].action?.invoke()
        var menu: View? = null
        val end = System.currentTimeMillis() + 20_000
        while (menu == null && System.currentTimeMillis() < end) {
            menu = windows().lastOrNull { it !in before && option in Screens.texts(it) }
            if (menu == null) shadowOf(Looper.getMainLooper()).runOneTask()
        }
        if (menu == null) {
            val shown = windows().map { Screens.texts(it) }
            // An open popup keeps the main looper busy for good: close it (back) before failing.
            windows().filter { it.javaClass.name.contains("Popup") }.forEach {
                it.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
                it.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
            }
            Screens.settle()
            error("no $option: $shown")
        }
        clickable(menu, option).config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
    }

    /** The window (dialog, menu) that [shows], once it is there. */
    private fun window(shows: (View) -> Boolean): View {
        AppFlow.waitFor { windows().any(shows) }
        return windows().lastOrNull(shows) ?: error("no such window: ${windows().map { Screens.texts(it) }}")
    }

    /** The app's windows (activities, dialogs, popups), as the window manager holds them. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>)
            .toList().map { it as View }
    }

    private fun clickables(window: View): List<SemanticsNode> = Screens.nodes(window).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The clickable node of the last [text] in [window]. */
    private fun clickable(window: View, text: String): SemanticsNode =
        Screens.nodes(window).last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
            .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    private fun query(activity: Activity, sql: String): List<String> =
        SQLiteDatabase.openDatabase(activity.getDatabasePath("db_parrot_pos").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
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
