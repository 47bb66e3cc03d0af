package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The order screen's edit jobs on the main POS: an order on its table edited
 * from the table's panel (a product added, an item's modifiers edited, the order renamed and given
 * other eaters), courses, and favourite products.
 */
class OrderEditJobsTest : AppFlowTest() {

    override val activityContexts = true

    /**
     * Mesa 1's order ($53.00), from its table panel's edit button: a Taco al pastor with salsa
     * verde goes in, its modifiers are edited (the cheese, $10.00, added), the order is renamed (an
     * empty name is refused) and given 4 eaters, and "Actualizar orden" sends it.
     */
    @Test
    fun anOrderOnItsTableIsEditedRenamedAndGivenEaters() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        val order = AppFlow.fromTablePanel(main, "edit")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { subtotal(order) == "\$53.00" && "Actualizar orden" in Screens.texts(order) })
        Thread.sleep(1000)
        addPastorAndTheCheeseToIt(order)
        Thread.sleep(1000)
        orderMenu(order, "Cambiar nombre de la orden")
        AppFlow.dialogClick("Guardar")
        assertEquals("El campo no puede estar vacío.", ShadowToast.getTextOfLatestToast())
        val name = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        Screens.views(name).filterIsInstance<EditText>().first().setText("Cumpleaños Ana")
        Screens.settle()
        AppFlow.dialogClick("Guardar")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(order.window.decorView); "Cumpleaños Ana" in Screens.texts(order) })
        Thread.sleep(1000)
        orderMenu(order, "Cambiar comensales")
        AppFlow.dialogClick("4")
        AppFlow.dialogClick("Continuar")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); "Salón · 4 comensales" in Screens.texts(order) })
        Thread.sleep(1000)
        Screens.click(order, "Actualizar orden")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { order.isFinishing })
        val stored = { AppFlow.query(main, "SELECT tabName || ' ' || customersCount || ' ' || total FROM order_table") }
        assertTrue(stored().toString(), AppFlow.waitFor { stored() == listOf("Cumpleaños Ana 4 8800") })
        // The new taco's modifiers: its salsa and the cheese added by the edit.
        assertEquals(listOf("Queso", "Salsa verde", "Salsa verde"), AppFlow.query(main, "SELECT name FROM order_item_table WHERE parentId IS NOT NULL ORDER BY name"))
    }

    /**
     * The extras hang on the salsa (their rule on the salsa verde): a Taco al pastor with salsa
     * verde goes into Mesa 1's order, and its modifiers, edited, take the cheese ($10.00).
     */
    @Test
    fun anItemsModifiersThatHangOnItsSalsaAreEdited() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        SQLiteDatabase.openDatabase(main.getDatabasePath("db_parrot_pos").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE modifier_group_table SET conditionalGroup = ?, rules = ? WHERE name = 'Extras'", arrayOf("c4000000-0000-4000-8000-000000000001",
                """[{"max":2,"min":0,"repeated":1,"requiredType":"VALUE_IN_RANGE","selectionType":"DEFINE_MAX_PRODUCT_SELECTION","conditionalOption":"c5000000-0000-4000-8000-000000000001"}]"""))
        }
        val order = AppFlow.fromTablePanel(main, "edit")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { subtotal(order) == "\$53.00" })
        Thread.sleep(1000)
        addPastorAndTheCheeseToIt(order)
    }

    /**
     * Mesa 1's new order with 2 eaters: "Cambiar comensales" opens with the 2 chosen, and
     * "Continuar" untouched keeps the order at 2 eaters.
     */
    @Test
    fun theEatersDialogContinuedUntouchedKeepsTheCount() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        val order = AppFlow.openTable(main, "Mesa 1", 2)
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); "Salón · 2 comensales" in Screens.texts(order) })
        Thread.sleep(1000)
        orderMenu(order, "Cambiar comensales")
        AppFlow.dialogClick("Continuar")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { ShadowDialog.getShownDialogs().none { it.isShowing && "Continuar" in Screens.texts(it.window!!.decorView) } })
        Screens.layOut(order.window.decorView)
        assertTrue(Screens.texts(order).toString(), "Salón · 2 comensales" in Screens.texts(order))
    }

    /**
     * A product's card held down offers "Agregar a favoritos": the Taco de suadero goes under
     * "Favoritos" (and is kept for the user); held down again, "Quitar de favoritos" takes it out.
     */
    @Test
    fun aProductGoesUnderFavouritesAndOut() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        val order = AppFlow.openTable(main, "Mesa 1", 2)
        Screens.click(order, "Tacos")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); "Suadero" in Screens.texts(order) })
        favourite(order, "Suadero", "Agregar a favoritos")
        val favourites = { AppFlow.query(main, "SELECT productId FROM menu_fav_product_user_cross") }
        assertTrue(favourites().toString() + AppFlow.crashes, AppFlow.waitFor { favourites().size == 1 })
        // The menu reloads after the change: its categories come back with "Favoritos".
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); "Favoritos" in Screens.texts(order) })
        Screens.click(order, "Favoritos")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); products(order) == listOf("Suadero") })
        favourite(order, "Suadero", "Quitar de favoritos")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); products(order).isEmpty() } && favourites().isEmpty())
    }

    /**
     * Courses (the store's useCoursing, turned on in the back office before the start): on Mesa 1's
     * new order the Taco de suadero goes in the first course, the Taco al pastor in a second one, a
     * third course is added and closed while empty; the order is sent, then the table's panel
     * notifies the kitchen of the second course, which prints.
     */
    @Test
    fun coursesTakeItemsCloseAndNotifyTheKitchen() {
        cloud.storeTableSetting("useCoursing", true)
        NetworkPrinter().use { printer ->
            val main = AppFlow.toLicensedMainPos()
            AppFlow.openCashier(main)
            Screens.touch(main)
            printer.addKitchen(main)
            val order = suaderoOnTable(main)
            Thread.sleep(1000)
            Screens.click(order, "addTimeButton")
            addPastor(order, "\$53.00")
            Thread.sleep(1000)
            Screens.click(order, "addTimeButton")
            val courses = { cartNodes(order).mapNotNull { text(it) }.filter { it.startsWith("TIEMPO") || it == "Suadero" || it == "Pastor" } }
            assertEquals(listOf("TIEMPO 1", "Suadero", "TIEMPO 2", "Pastor", "TIEMPO 3"), courses())
            // Only the empty third course can close.
            Screens.lastClickable(order.window.decorView, "CERRAR TIEMPO").config[SemanticsActions.OnClick].action?.invoke()
            Screens.settle()
            assertEquals(listOf("TIEMPO 1", "Suadero", "TIEMPO 2", "Pastor"), courses())
            Thread.sleep(1000)
            Screens.click(order, "Cuentas abiertas")
            assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { order.isFinishing })
            val stored = { AppFlow.query(main, "SELECT c.time || ' ' || i.name FROM course_menu c JOIN order_item_table i ON instr(c.orderItemIds, i.id) > 0 WHERE i.parentId IS NULL ORDER BY c.time") }
            assertTrue(stored().toString(), AppFlow.waitFor { stored() == listOf("TIEMPO 1 Suadero", "TIEMPO 2 Pastor") })
            assertTrue(printer.pages.toString(), AppFlow.waitFor(30) { printer.pages.any { "1 Suadero" in it && "1 Pastor" in it } })
            printer.pages.clear()
            Screens.touch(main)
            AppFlow.tablePanel(main)
            Thread.sleep(1000)
            Screens.click(main, "notifyKitchenButton")
            val notify = AppFlow.window { "Continue" in Screens.texts(it) }
            Screens.click(notify, "Preparar 2do tiempo")
            Screens.lastClickable(notify, "Continue").config[SemanticsActions.OnClick].action?.invoke()
            Screens.settle()
            assertTrue(Screens.texts(main).toString() + AppFlow.crashes, AppFlow.waitFor { "Se avisó a cocina." in Screens.texts(main) })
            // The store's kitchen areas name no products (legacy kitchen printing): the course's items print as a command.
            assertTrue(printer.pages.toString(), AppFlow.waitFor(30) { printer.pages.any { "Mesa:Mesa 1" in it && "1 Pastor" in it } } && printer.pages.none { "Suadero" in it })
        }
    }

    /**
     * Separations (the store's useSeparations, turned on in the back office before the start): the
     * Taco de suadero already in the cart goes to the first separation the cart's button makes, the
     * Taco al pastor added next to the second; the order keeps each item's separation.
     */
    @Test
    fun separationsTakeTheirItems() {
        cloud.storeTableSetting("useSeparations", true)
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        val order = suaderoOnTable(main)
        Thread.sleep(1000)
        Screens.click(order, "separationButton")
        val afterButton = cartNodes(order).mapNotNull { text(it) }
        addPastor(order, "\$53.00")
        val cart = cartNodes(order).mapNotNull { text(it) }
        Thread.sleep(1000)
        Screens.click(order, "Cuentas abiertas")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { order.isFinishing })
        val stored = { AppFlow.query(main, "SELECT name || ' ' || separationName FROM order_item_table WHERE parentId IS NULL ORDER BY name") }
        assertTrue("$afterButton $cart ${stored()}", AppFlow.waitFor { stored().size == 2 } && stored().none { it.endsWith(" null") } && stored().map { it.substringAfter(' ') }.distinct().size == 2)
    }

    /** Mesa 1's new order from the main POS [main]: its order screen, a Taco de suadero ($28.00) in the cart from the menu's card. */
    private fun suaderoOnTable(main: Activity): Activity {
        val order = AppFlow.openTable(main, "Mesa 1", 2)
        Screens.click(order, "Tacos")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { Screens.layOut(order.window.decorView); "Suadero" in Screens.texts(order) })
        addFromMenu(order, "Suadero")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == "\$28.00" })
        return order
    }

    /** A Taco al pastor from the menu's card with its salsa verde ("Guardar orden" on its modifiers) into the cart of [order]; returns once the cart's subtotal reads [total]. */
    /**
     * A Taco al pastor with salsa verde goes in, and its modifiers, edited, take the cheese ($10.00):
     * the subtotal goes from $78.00 to $88.00.
     */
    private fun addPastorAndTheCheeseToIt(order: Activity) {
        Screens.click(order, "Tacos")
        addPastor(order, "\$78.00")
        // The new taco is the cart's last "Pastor" row.
        Thread.sleep(1000)
        clickable(cartNodes(order).last { text(it) == "Pastor" }).config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
        Screens.click(AppFlow.window { "Editar modificadores" in Screens.texts(it) }, "Editar modificadores")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(order.window.decorView); "Queso" in Screens.texts(order) })
        Screens.click(order, "Queso")
        Screens.click(order, "Agregar a la orden")
        assertTrue(Screens.texts(order).toString() + AppFlow.crashes, AppFlow.waitFor { subtotal(order) == "\$88.00" })
    }

    private fun addPastor(order: Activity, total: String) {
        addFromMenu(order, "Pastor")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { "Salsa verde" in Screens.texts(order) })
        Screens.click(order, "Salsa verde")
        Screens.click(order, "Guardar orden")
        assertTrue(Screens.texts(order).toString(), AppFlow.waitFor { subtotal(order) == total })
    }

    /** Taps the product card showing [product] on the order screen [order] (the cart's rows may show it too). */
    private fun addFromMenu(order: Activity, product: String) {
        Screens.layOut(order.window.decorView)
        val list = Screens.nodes(order.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "FullOrderProductList" }.flatMap { Screens.walk(it) }
        val card = list.firstOrNull { card -> card.config.getOrNull(SemanticsActions.OnClick) != null && Screens.walk(card).any { text(it) == product } }
            ?: error("no card of $product: " + list.map { "${text(it)} ${it.config}" })
        card.config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
    }

    /** Holds down the product card showing [product] on the order screen [order] and taps its menu's [option]. */
    private fun favourite(order: Activity, product: String, option: String) {
        Thread.sleep(1000)
        Screens.layOut(order.window.decorView)
        val before = Screens.windows()
        val card = generateSequence(Screens.nodes(order.window.decorView).first { text(it) == product }) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        card.config[SemanticsActions.OnLongClick].action?.invoke()
        Screens.settle()
        assertTrue(Screens.windows().map { Screens.texts(it) }.toString(), AppFlow.waitFor { Screens.windows().any { it !in before && option in Screens.texts(it) } })
        Screens.lastClickable(Screens.windows().last { option in Screens.texts(it) }, option).config[SemanticsActions.OnClick].action?.invoke()
        Screens.settle()
    }

    /** The names on the product cards of the order screen [order]. */
    private fun products(order: Activity): List<String> =
        Screens.nodes(order.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "FullOrderProductList" }
            .flatMap { Screens.walk(it) }.filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            .mapNotNull { card -> Screens.walk(card).firstNotNullOfOrNull { text(it) } }

    /** The nodes of the cart's rows. */
    private fun cartNodes(order: Activity): List<SemanticsNode> {
        Screens.layOut(order.window.decorView)
        return Screens.nodes(order.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "cartContainer" }.flatMap { Screens.walk(it) }
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    private fun clickable(node: SemanticsNode) = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The cart's subtotal (the amount after "Subtotal"). */
    private fun subtotal(order: Activity): String? {
        Screens.layOut(order.window.decorView)
        return Screens.texts(order).let { it.getOrNull(it.indexOf("Subtotal") + 1) }
    }

    /** Taps [option] of the cart's menu (the button after the order's number). */
    private fun orderMenu(cart: Activity, option: String) {
        Screens.layOut(cart.window.decorView)
        val number = Screens.nodes(cart.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "orderNumber" }
        Screens.choose(number.parent!!.children.dropWhile { it.id != number.id }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }, option)
    }
}
