package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.DialogCancelReasonBinding
import io.dradazo.parrot_pos.databinding.DialogFragmentAuthorizationPinBinding
import io.dradazo.parrot_pos.databinding.EpoxyItemAreaFilterBinding
import io.dradazo.parrot_pos.databinding.FragmentHistoricalAreaTableBinding
import io.dradazo.parrot_pos.databinding.FragmentMainPosBinding
import io.dradazo.parrot_pos.domain.area_table.AreaFilterType
import io.dradazo.parrot_pos.ui.pin.PinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.junit.Test

/**
 * The order detail jobs from the main POS with an open cashier, as far as
 * they run without an order of their own.
 */
class OrderDetailJobsTest : AppFlowTest() {

    override val activityContexts = true

    /**
     * The order history opens from the tables tab (its button reads "Historial de órdenes") and its
     * search of the closed orders, through the local server, answers: none yet, the empty
     * view shown. Once Mesa 1's order is paid and closed, the history lists it: its row (number, state)
     * is drawn in the window, below the filters and the search field.
     */
    @Test
    fun theOrderHistoryOpensFromTheTables() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        Screens.click(main, "Mesas")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "Mesa 1" in Screens.texts(main) })
        Screens.click(main, "Historial de órdenes")
        val history = { Screens.views(main.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentHistoricalAreaTableBinding } }
        assertTrue("no history: ${Screens.texts(main)}", AppFlow.waitFor { history()?.emptyPrinters?.isShown == true && history()?.swipeOrders?.isRefreshing == false })
        assertTrue(history()!!.recyclerOrders.adapter!!.itemCount == 0)
        // The empty view's image comes with its word.
        assertTrue(Screens.drawnTexts(history()!!.emptyPrinters).toString(), AppFlow.waitFor { "No se encontraron resultados." in Screens.drawnTexts(history()!!.emptyPrinters) })
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        val pay = AppFlow.fromTablePanel(main, "pay")
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "5300")
        AppFlow.closeFromTablePanel(main, pay)
        Screens.click(main, "Mesas")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "Historial de órdenes" in Screens.texts(main) })
        Screens.click(main, "Historial de órdenes")
        val row = { history()?.recyclerOrders?.let { Screens.drawnTexts(it) }.orEmpty() }
        assertTrue(Screens.drawnTexts(main.window.decorView).toString(), AppFlow.waitFor { row().let { "Cerrada" in it && it.any { text -> text.matches(Regex("#\\d+-P-\\d+")) } } && history()?.emptyPrinters?.isShown == false })
        // The area, waiter and brand filters draw their names and no state under them (the history builds no status filter).
        val filters = { Screens.views(history()!!.recyclerFilters).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyItemAreaFilterBinding } }
        val filterTexts = { Screens.drawnTexts(history()!!.recyclerFilters) }
        assertTrue(filterTexts().toString(), AppFlow.waitFor { filters().isNotEmpty() } && "Abierta" !in filterTexts() && filters().all { it.item!!.type != AreaFilterType.STATUS && Screens.drawn(it.textFilterName) })
        // An area chosen is drawn marked: its name inside the group the binding marks, with the chosen background; the other filters' are not.
        val chosen = (main.getDrawable(R.drawable.bg_button_with_select) as GradientDrawable).color?.defaultColor
        val marked = { filter: EpoxyItemAreaFilterBinding -> filter.textFilterName.parent == filter.layoutContent && (filter.layoutContent.background as? GradientDrawable)?.color?.defaultColor == chosen }
        val area = filters().first { it.item!!.type == AreaFilterType.SERVICE_AREA }.item!!.name
        filters().first { it.item!!.name == area }.root.performClick()
        assertTrue(filterTexts().toString(), AppFlow.waitFor { filters().any { it.item!!.name == area && it.item!!.selected && marked(it) } } &&
            filters().filter { it.item!!.name != area }.all { it.textFilterName.parent == it.layoutContent && !marked(it) })
    }

    /**
     * The waiter (the seed's user without areaTable.canViewOrdersAccount) sees only his own orders
     * in the history: Mesa 1's, the admin's, paid and closed, stays out of it, also once he has
     * picked an area and cleared the filters.
     */
    @Test
    fun theWaitersHistoryKeepsToHisOrdersOnceTheFiltersAreCleared() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        val pay = AppFlow.fromTablePanel(main, "pay")
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "5300")
        AppFlow.closeFromTablePanel(main, pay)
        Screens.views(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentMainPosBinding }.btnLogout.performClick()
        val pin = AppFlow.launch(PinActivity::class.java)
        if (AppFlow.waitFor(5) { "Conectar terminal" in Screens.texts(pin) }) Screens.click(pin, "Conectar terminal")
        AppFlow.enterPin(pin, "5678")
        val waiter = AppFlow.next(pin)
        Screens.click(waiter, "Mesas")
        assertTrue(Screens.texts(waiter).toString(), AppFlow.waitFor { Screens.layOut(waiter.window.decorView); "Historial de órdenes" in Screens.texts(waiter) })
        Screens.click(waiter, "Historial de órdenes")
        val history = { Screens.views(waiter.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentHistoricalAreaTableBinding } }
        val empty = { Screens.settle(2000); AppFlow.waitFor { history()?.viewModel?.displayLoading?.value == false } && history()!!.recyclerOrders.adapter!!.itemCount == 0 }
        assertTrue("no history: ${Screens.texts(waiter)}", AppFlow.waitFor { history()?.emptyPrinters?.isShown == true } && empty())
        val filters = { Screens.views(history()!!.recyclerFilters).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyItemAreaFilterBinding } }
        assertTrue(AppFlow.waitFor { filters().any { it.item!!.type == AreaFilterType.SERVICE_AREA } })
        filters().first { it.item!!.type == AreaFilterType.SERVICE_AREA }.root.performClick()
        assertTrue(AppFlow.waitFor { history()!!.textFiltersClean.isShown } && empty())
        history()!!.textFiltersClean.performClick()
        val cleared = empty()
        assertTrue("orders listed: ${history()!!.recyclerOrders.adapter!!.itemCount}", cleared)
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
        val icons = icons(detail)
        Thread.sleep(1000)
        icons[icons.size - 3].config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { root -> Screens.views(root).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogCancelReasonBinding } } }
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { (dialog()?.spinnerCancelReason?.adapter?.count ?: 0) > 1 })
        val reasons = dialog()!!
        assertEquals("Cancelar", reasons.btnCancelReason.text.toString())
        // The dialog's close image comes with its word, once the dialog is drawn.
        val window = reasons.root.rootView
        assertTrue(Screens.drawnTexts(window).toString(), AppFlow.waitFor { "Cerrar" in Screens.drawnTexts(window) })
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

    /**
     * The delivery payment dialog's cash from the customer under the order's total ($10.00 for
     * $28.00) is told under the field; cash that covers the total sends the order.
     */
    @Test
    fun aDeliveryCashAmountUnderTheTotalIsToldUnderTheField() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        deliveryOrder(main) { dialog ->
            Screens.click(dialog, "Pago en efectivo")
            val cash = { value: String -> Screens.nodes(dialog).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)); Screens.settle() }
            cash("10")
            assertTrue(Screens.texts(dialog).toString(), "El monto del cliente es menor al total." in Screens.texts(dialog))
            cash("100")
        }
    }

    /**
     * A delivery order taken on the POS (the customer's data, a taco, the payment dialog's "Enviar a
     * cocina") opens from the Órdenes tab into its detail, which shows the customer's data; its
     * "Modificar datos" opens them: the name changed and the payment by card, "Guardar datos" stores
     * them, and the detail shows the new name.
     */
    @Test
    fun aDeliveryOrdersCustomerDataChangesFromItsDetail() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        deliveryOrder(main)
        val detail = AppFlow.openFromOrders(main, "Luisa Pérez", "Modificar datos")
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(listOf("Luisa Pérez", "5512345678", "Hidalgo 12, 06300")))
        Screens.click(detail, "Modificar datos")
        // The form fills itself from the customer that the order's phone finds.
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Luisa" in Screens.texts(detail) })
        AppFlow.fill(detail, 1, "Ana")
        Screens.click(detail, "Con tarjeta")
        val save = { Screens.lastClickable(detail.window.decorView, "Guardar datos") }
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { save().config.getOrNull(SemanticsProperties.Disabled) == null })
        Thread.sleep(1000)
        Screens.click(detail, "Guardar datos")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Ana Pérez" in Screens.texts(detail) })
        assertEquals(listOf("Ana Pérez"), AppFlow.query(detail, "SELECT eaterName FROM order_table"))
    }

    /**
     * A delivery order's "Modificar datos": cash from the customer typed with its cents ($50.00 for
     * $28.00) covers the total, and "Guardar datos" is enabled.
     */
    @Test
    fun aDeliveryCashAmountWithZeroCentsCanBeSaved() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        deliveryOrder(main)
        val detail = AppFlow.openFromOrders(main, "Luisa Pérez", "Modificar datos")
        Screens.click(detail, "Modificar datos")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Luisa" in Screens.texts(detail) })
        Screens.tapLast(detail, "Efectivo")
        val fields = Screens.nodes(detail.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        AppFlow.fill(detail, fields.size - 1, "50.00")
        val save = { Screens.lastClickable(detail.window.decorView, "Guardar datos") }
        assertTrue(Screens.texts(detail).toString(), AppFlow.waitFor { save().config.getOrNull(SemanticsProperties.Disabled) == null })
    }

    /**
     * A delivery order whose stored payment type is blank (no type chosen) opens into its detail,
     * and its "Modificar datos" opens the customer's data.
     */
    @Test
    fun aDeliveryOrderWithABlankPaymentTypeOpensItsDetailAndData() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        deliveryOrder(main)
        val type = { AppFlow.query(main, "SELECT deliveryPaymentType FROM delivery_payment_information") }
        assertTrue(type().toString(), AppFlow.waitFor { type().size == 1 })
        SQLiteDatabase.openDatabase(main.getDatabasePath("db_parrot_pos").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE delivery_payment_information SET deliveryPaymentType = ''")
        }
        val detail = AppFlow.openFromOrders(main, "Luisa Pérez", "Modificar datos")
        Screens.click(detail, "Modificar datos")
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Luisa" in Screens.texts(detail) })
        assertEquals(emptyList<Throwable>(), AppFlow.crashes)
    }

    /**
     * The detail's lock icon (the last icon before "Imprimir ticket") opens the reprint screen; its
     * "Reimprimir orden" prints the order's command again on the kitchen area's printer.
     */
    @Test
    fun theKitchenCommandReprintsFromTheDetail() = NetworkPrinter().use { printer ->
        val main = AppFlow.toLicensedMainPos()
        printer.addKitchen(main)
        val detail = AppFlow.toOrderDetail(main)
        val command = { printer.pages.count { "Mesa:Mesa 1" in it && "1 Suadero" in it } }
        assertTrue(printer.pages.toString(), AppFlow.waitFor(30) { command() == 1 })
        Thread.sleep(1000)
        icons(detail).last().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Reimprimir orden" in Screens.texts(detail) })
        Screens.click(detail, "Reimprimir orden")
        assertTrue(printer.pages.toString() + Screens.texts(detail), AppFlow.waitFor(30) { command() == 2 })
    }

    /**
     * The ticket printed once, a second print needs the reprint permission: the waiter Carlos (the
     * seed's user without it) gets the manager's PIN dialog; a wrong PIN is refused, the admin's
     * authorizes and the ticket prints again.
     */
    @Test
    fun theTicketReprintsWithTheManagersPin() = NetworkPrinter().use { printer ->
        val main = AppFlow.toLicensedMainPos()
        printer.add(main, "Caja").finish()
        val detail = AppFlow.toOrderDetail(main)
        val ticket = { printer.pages.any { "Suadero" in it } }
        Thread.sleep(1000)
        Screens.click(detail, "Imprimir ticket")
        assertTrue(printer.pages.toString(), AppFlow.waitFor { ticket() })
        AppFlow.waitFor(2) { false }
        printer.pages.clear()
        detail.finish()
        // The admin leaves the main POS; the waiter comes in with his PIN.
        Screens.views(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentMainPosBinding }.btnLogout.performClick()
        val pin = AppFlow.launch(PinActivity::class.java)
        // With the local server up, the store's Pay invites to connect a terminal over the PIN pad.
        if (AppFlow.waitFor(5) { "Conectar terminal" in Screens.texts(pin) }) Screens.click(pin, "Conectar terminal")
        AppFlow.enterPin(pin, "5678")
        val waiter = AppFlow.next(pin)
        val again = fromOrderHub(waiter)
        // The printed ticket's button now reads "Reimprimir ticket".
        assertTrue(Screens.texts(again).toString(), AppFlow.waitFor { Screens.layOut(again.window.decorView); "Reimprimir ticket" in Screens.texts(again) })
        Screens.touch(again)
        Thread.sleep(1000)
        Screens.click(again, "Reimprimir ticket")
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { root -> Screens.views(root).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogFragmentAuthorizationPinBinding } } }
        assertTrue(Screens.texts(again).toString() + AppFlow.crashes, AppFlow.waitFor { dialog() != null })
        val pinDialog = dialog()!!
        pinDialog.tvPin.setText("9999")
        pinDialog.btnAcceptPin.performClick()
        assertTrue(Screens.texts(pinDialog.root).toString(), AppFlow.waitFor { pinDialog.pinInputLayout.error != null })
        assertTrue(printer.pages.toString(), !ticket())
        pinDialog.tvPin.setText("1234")
        pinDialog.btnAcceptPin.performClick()
        assertTrue(printer.pages.toString() + Screens.texts(pinDialog.root), AppFlow.waitFor { ticket() })
    }

    /**
     * A finished order (Mesa 1's, paid by card and closed) opens from the Órdenes tab with the
     * cashier open; its payments' button leads to the payment screen, where the card payment is
     * removed with a reason and a cash payment added: the order's payments in the database follow.
     */
    @Test
    fun aFinishedOrdersPaymentsChangeFromTheOrderHub() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        val pay = AppFlow.fromTablePanel(main, "pay")
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "5300")
        AppFlow.closeFromTablePanel(main, pay)
        val edit = fromOrderHub(main)
        assertTrue(Screens.texts(edit).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(edit.window.decorView); "btnOrderModifyPayment" in tags(edit) })
        Thread.sleep(1000)
        Screens.click(edit, "btnOrderModifyPayment")
        // The payment screen of the finished order's edition opens in the detail's activity.
        assertTrue(Screens.texts(edit).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(edit.window.decorView); "Eliminar" in Screens.texts(edit) && "Terminar edición" in Screens.texts(edit) })
        Screens.click(edit, "Eliminar")
        AppFlow.voidPaymentWithFirstReason()
        AppFlow.recordPayment(edit, "Efectivo", "5300")
        Thread.sleep(1000)
        Screens.click(edit, "Terminar edición")
        val payments = { AppFlow.query(main, "SELECT paymentType || ' ' || amount || ' ' || state FROM order_payment_table ORDER BY createdAt") }
        assertTrue(payments().toString() + Screens.texts(edit), AppFlow.waitFor { payments() == listOf("CREDIT_CARD 5300 VOIDED", "CASH 5300 CHARGED") })
        assertEquals(listOf("FINISHED"), AppFlow.query(main, "SELECT state FROM order_table"))
    }

    /** The detail's top bar icon buttons before "Imprimir ticket" (unlabelled: cancel, edit, lock). */
    private fun icons(detail: Activity): List<SemanticsNode> {
        val nodes = Screens.nodes(detail.window.decorView)
        val print = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Imprimir ticket" }
            .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        return print.parent!!.children.takeWhile { it.id != print.id }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** The Órdenes tab of the main POS [main], its one order (listed by its reference, #date-P-number) tapped: the order's detail. */
    private fun fromOrderHub(main: Activity): Activity {
        Screens.click(main, "Órdenes")
        val reference = { Screens.layOut(main.window.decorView); Screens.texts(main).firstOrNull { it.matches(Regex("#\\d+-P-\\d+")) } }
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { reference() != null })
        Thread.sleep(1000)
        Screens.click(main, reference()!!)
        return AppFlow.next(main)
    }

    private fun tags(activity: Activity) = Screens.nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    /**
     * A delivery order through the app from the main POS [main] (its cashier open): the Menú tab's
     * "A domicilio", the customer's data, a Taco de suadero, then the cart's button and the payment
     * dialog's "Enviar a cocina". Returns once the order screen has closed.
     */
    /**
     * "Cerrar sesión" ends the session back to the PIN screen. An unlock of this device's order locks
     * that failed (the licence lapsed: the local server refuses it) shows "unlock" on the main POS,
     * whose "Desbloquear todo" releases the locks once the server answers again.
     */
    @Test
    fun logoutReturnsToThePinAndUnlockAllReleasesTheOrdersAfterAFailedUnlock() {
        val pin = AppFlow.toPin()
        val config = (pin.application as ParrotPOSApplication).posConfigManager
        config.setLicenseDaysLeft(30, null)
        AppFlow.enterPin(pin, "1234")
        val main = AppFlow.next(pin)
        check(AppFlow.waitFor { "Caja" in Screens.texts(main) }) { "no main POS tabs: ${Screens.texts(main)}" }
        // Opening the order's detail locks the order for this device.
        AppFlow.toOrderDetail(main).finish()
        val locks = { AppFlow.query(main, "SELECT COUNT(*) FROM order_lock").single() }
        assertEquals("1", locks())
        config.setLicenseDaysLeft(0, null)
        mainBinding(main).btnLogout.performClick()
        Screens.settle()
        assertTrue(main.isFinishing)
        assertTrue(Screens.texts(pin).toString(), !pin.isFinishing && "pinPadButtonConfirm" in Screens.nodes(pin.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) })
        // The next user's main POS: its unlock is refused, so it offers "unlock".
        AppFlow.enterPin(pin, "1234")
        val next = AppFlow.next(pin)
        val unlock = { mainBinding(next).layoutBtnUnlock.visibility == View.VISIBLE }
        assertTrue(AppFlow.waitFor { unlock() })
        assertEquals("1", locks())
        config.setLicenseDaysLeft(30, null)
        mainBinding(next).layoutBtnUnlock.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals("Desbloquear todo", menu.menu.getItem(0).title.toString())
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertTrue(AppFlow.waitFor { locks() == "0" && !unlock() })
    }

    private fun mainBinding(main: Activity) =
        Screens.views(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentMainPosBinding }

    private fun deliveryOrder(main: Activity, inPaymentDialog: (View) -> Unit = {}) {
        Screens.touch(main)
        Screens.click(main, "Menú")
        check(AppFlow.waitFor { "A domicilio" in Screens.texts(main) }) { Screens.texts(main).toString() }
        Screens.click(main, "A domicilio")
        val order = AppFlow.next(main)
        check(AppFlow.waitFor { "Continuar al pago y la entrega" in Screens.texts(order) }) { Screens.texts(order).toString() }
        listOf("5512345678", "Luisa", "Pérez", "Hidalgo", "12").forEachIndexed { i, value -> AppFlow.fill(order, i, value) }
        AppFlow.fill(order, 7, "06300") // the postal code, after the inner number and the neighbourhood
        Screens.click(order, "Continuar al pago y la entrega")
        check(AppFlow.waitFor { Screens.layOut(order.window.decorView); "Tacos" in Screens.texts(order) }) { "no menu: ${Screens.texts(order)} (crashes: ${AppFlow.crashes})" }
        AppFlow.addProduct(order, "Tacos", "Suadero")
        check(AppFlow.waitFor { Screens.layOut(order.window.decorView); "$28.00" in Screens.texts(order) }) { Screens.texts(order).toString() }
        // The cart's button of a new delivery order (CartViewModel.updateButtonTitle) opens the payment dialog.
        Thread.sleep(1000)
        Screens.click(order, "Revisa la dirección de entrega.")
        inPaymentDialog(AppFlow.window { "Enviar a cocina" in Screens.texts(it) })
        AppFlow.dialogClick("Enviar a cocina")
        check(AppFlow.waitFor { order.isFinishing }) { "order not created: ${Screens.texts(order)} (crashes: ${AppFlow.crashes})" }
        Screens.touch(main)
    }
}
