package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Rect
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.databinding.DialogProviderOrderCancelReasonBinding
import io.dradazo.parrot_pos.databinding.DialogSendNotificationBinding
import io.dradazo.parrot_pos.databinding.DialogShareShippingDataBinding
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The order detail's actions on orders from the delivery platforms and online ordering (placed with
 * the cloud stand-in's placeOrder), each answered by the stand-in, which keeps what it is sent.
 * The detail's top bar has unlabelled icon buttons: before its print button an online order's
 * bell, then cancel, edit, lock; after it ready for pickup, force close, or the open/close button.
 */
class PlatformOrderDetailJobsTest : AppFlowTest() {

    override val activityContexts = true

    /**
     * An Uber Eats order is force closed from its detail (the cash session open): the confirm dialog,
     * the detail says "La orden se cerró.", the order is stored finished here and in the cloud; the
     * cashier's closing report counts it under Uber Eats.
     */
    @Test
    fun aPlatformOrderIsForceClosedAndCountsInTheCashierReport() = NetworkPrinter().use { printer ->
        val main = AppFlow.toLicensedMainPos()
        printer.add(main, "Caja").finish()
        AppFlow.openCashier(main)
        val (detail, uuid) = placeAndOpen(main, "UBER_EATS", "DELIVERY")
        assertTrue(AppFlow.waitFor { bar(detail).second.first().config.getOrNull(SemanticsProperties.Disabled) == null })
        click(bar(detail).second.first())
        assertTrue(AppFlow.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val confirm = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(confirm.toString(), confirm.containsAll(listOf("Forzar cierre", "La orden se cerrará aunque tenga saldo pendiente.")))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(shown().toString() + AppFlow.crashes, AppFlow.waitFor { "La orden se cerró." in shown() })
        assertEquals(listOf("FINISHED"), AppFlow.query(detail, "SELECT state FROM order_table"))
        assertEquals("FINISHED", cloudOrder(uuid).getString("state"))
        detail.finish()
        Screens.touch(main)
        Screens.click(main, "Caja")
        Screens.click(AppFlow.cashierPage(main), "Cerrar caja")
        val closing = AppFlow.next(main)
        assertTrue(Screens.texts(closing).toString(), AppFlow.waitFor { Screens.layOut(closing.window.decorView); Screens.nodes(closing.window.decorView).any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        Screens.nodes(closing.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.forEachIndexed { i, field ->
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(if (i == 0) "500" else "0"))
            Screens.settle()
        }
        Screens.tapLast(closing, "Cierre de caja")
        assertTrue(Screens.texts(closing).toString(), AppFlow.waitFor { "Imprimir" in Screens.texts(closing) })
        Screens.tapLast(closing, "Imprimir")
        assertTrue("no report: ${printer.pages}", AppFlow.waitFor { printer.pages.any { "REPORTE POS" in it } })
        val report = printer.pages.first { "REPORTE POS" in it }.lines()
            .map { it.replace(Regex("\u001b@|[\u001b\u001d].[\u0000-\u001f]?"), "").replace(Regex("\\s+"), " ").trim() }
        assertTrue(report.toString(), "Ventas totales Uber Eats \$60.00" in report)
    }

    /**
     * An Uber Eats order is cancelled with a reason: the X opens the platform's reasons (the dialog
     * titled, its spinner's text drawn whole), "Cancelar"
     * without one says "Selecciona un motivo de cancelación.", with one the order ends cancelled here
     * and in the cloud, which keeps the reason.
     */
    @Test
    fun aPlatformOrderIsCancelledWithAReason() {
        val main = AppFlow.toLicensedMainPos()
        val (detail, uuid) = placeAndOpen(main, "UBER_EATS", "DELIVERY")
        assertTrue(bar(detail).toString(), bar(detail).first.size >= 2)
        click(bar(detail).first.first())
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { root -> Screens.views(root).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogProviderOrderCancelReasonBinding } } }
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { (dialog()?.spinnerCancelReason?.adapter?.count ?: 0) > 1 })
        val reasons = dialog()!!
        // Titled, and wide enough for the spinner's text: its header, then the reason picked, drawn whole.
        val window = reasons.root.rootView
        assertTrue(Screens.drawnTexts(window).toString(), AppFlow.waitFor { "Motivo de cancelación de la orden" in Screens.drawnTexts(window) })
        assertTrue(Screens.drawnTexts(window).toString(), AppFlow.waitFor { drawnWhole(reasons) == "Selecciona un motivo" })
        reasons.btnCancelReason.performClick()
        assertTrue(shown().toString(), AppFlow.waitFor { "Selecciona un motivo de cancelación." in shown() })
        reasons.spinnerCancelReason.setSelection(1)
        Screens.settle()
        assertTrue(Screens.drawnTexts(window).toString(), AppFlow.waitFor { drawnWhole(reasons) == "Producto agotado" })
        reasons.btnCancelReason.performClick()
        assertTrue(AppFlow.query(detail, "SELECT state FROM order_table").toString(), AppFlow.waitFor { AppFlow.query(detail, "SELECT state FROM order_table") == listOf("VOIDED") })
        val kept = cloudOrder(uuid, whole = true)
        assertEquals("VOIDED", kept.getJSONObject("order").getString("state"))
        assertEquals("ITEM_ISSUE", kept.getJSONObject("voidReason").getString("reason"))
    }

    /**
     * A Rappi order's detail: its X shows the app's own refusal, its check marks it ready for pickup
     * (the header then says so), and its delivery code, none yet, comes with "Intentémoslo de nuevo".
     */
    @Test
    fun aRappiOrderIsRefusedCancelIsReadyForPickupAndShowsItsDeliveryCode() {
        val main = AppFlow.toLicensedMainPos()
        val (detail, uuid) = placeAndOpen(main, "RAPPI", "DELIVERY")
        click(bar(detail).first.first())
        assertTrue(shown().toString(), AppFlow.waitFor { "Rappi no permite cancelar la orden desde el POS." in shown() })
        click(bar(detail).second.first())
        assertTrue(Screens.texts(detail).toString() + AppFlow.crashes, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Listo para recoger" in Screens.texts(detail) })
        assertEquals("READY_FOR_PICKUP", cloudOrder(uuid, whole = true).getJSONArray("orderNotificationStatus").getJSONObject(0).getString("status"))
        Screens.click(detail, "Intentémoslo de nuevo")
        assertTrue(AppFlow.waitFor { cloudOrder(uuid).getString("deliveryCode").isNotEmpty() })
        val code = cloudOrder(uuid).getString("deliveryCode")
        assertTrue(Screens.texts(detail).toString() + code, AppFlow.waitFor { Screens.layOut(detail.window.decorView); "Código: $code" in Screens.texts(detail) })
    }

    /**
     * An online pick-up order: the detail's bell sends the customer's notification ("Notificación
     * enviada."; the bell again asks whether to send it again), and "Compartir datos de envío" (the
     * dialog's title, its field labelled "Teléfono") takes a 10-digit phone only ("Datos de envío compartidos con …"), which the cloud keeps.
     */
    @Test
    fun anOnlineOrdersNotificationIsSentAndItsPickUpDataShared() {
        val main = AppFlow.toLicensedMainPos()
        val (detail, uuid) = placeAndOpen(main, "ONLINE", "PICK_UP")
        // Its row in Órdenes (under the detail) draws the word under the bell that sends the notice.
        assertTrue(Screens.drawnTexts(main.window.decorView).toString(), AppFlow.waitFor { "Avisar al cliente" in Screens.drawnTexts(main.window.decorView) })
        click(bar(detail).first.first())
        val send = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { root -> Screens.views(root).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogSendNotificationBinding } } }
        assertTrue(AppFlow.waitFor { send() != null })
        send()!!.btnConfirmDialog.performClick()
        assertTrue(shown().toString() + AppFlow.crashes, AppFlow.waitFor { "Notificación enviada." in shown() })
        assertEquals("SENT", cloudOrder(uuid, whole = true).getJSONArray("orderNotificationStatus").getJSONObject(0).getString("status"))
        AppFlow.waitFor(4) { false } // the message goes
        click(bar(detail).first.first())
        assertTrue(AppFlow.waitFor { send()?.let { "Ya se envió una notificación. ¿Quieres enviarla de nuevo?" in Screens.texts(it.root) } == true })
        send()!!.btnCancelDialog.performClick()
        Screens.click(detail, "Compartir datos de envío")
        val share = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { root -> Screens.views(root).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogShareShippingDataBinding } } }
        assertTrue(AppFlow.waitFor { share() != null })
        val phone = share()!!
        // It says what it asks for: its title, and the phone field's label.
        val shareWindow = phone.root.rootView
        assertTrue(Screens.drawnTexts(shareWindow).toString(), AppFlow.waitFor { Screens.drawnTexts(shareWindow).containsAll(listOf("Compartir datos de envío", "Teléfono")) })
        assertTrue(!phone.btnConfirmDialog.isEnabled)
        phone.editPhoneNumber.setText("55123")
        assertTrue(!phone.btnConfirmDialog.isEnabled)
        phone.editPhoneNumber.setText("5598765432")
        assertTrue(phone.btnConfirmDialog.isEnabled)
        phone.btnConfirmDialog.performClick()
        assertTrue(shown().toString() + AppFlow.crashes, AppFlow.waitFor { "Datos de envío compartidos con 5598765432." in shown() })
        assertEquals("5215598765432", cloudOrder(uuid, whole = true).getJSONObject("pickUpNotice").getString("phone"))
    }

    /**
     * Places an order for Luisa Pérez (a Taco al pastor and an Agua de horchata) on [provider], waits
     * for the main POS [main] to save it, and opens its detail from the Órdenes tab.
     */
    private fun placeAndOpen(main: Activity, provider: String, type: String): Pair<Activity, String> {
        val uuid = cloud.placeOrder(provider, type, "Luisa Pérez", "5512345678", "Hidalgo 12, 06300", listOf("Taco al pastor", "Agua de horchata"))
        assertTrue(AppFlow.crashes.toString(), AppFlow.waitFor(90) { AppFlow.query(main, "SELECT id FROM order_table") == listOf(uuid) })
        Screens.touch(main)
        val detail = AppFlow.openFromOrders(main, "Luisa Pérez", "Detalle de la orden")
        Thread.sleep(1000)
        return detail to uuid
    }

    /** The clickable nodes of the detail's top bar before and after its print button ("Reimprimir ticket" once the ticket printed). */
    private fun bar(detail: Activity): Pair<List<SemanticsNode>, List<SemanticsNode>> {
        Screens.layOut(detail.window.decorView)
        val print = Screens.lastClickable(detail.window.decorView, if ("Reimprimir ticket" in Screens.texts(detail)) "Reimprimir ticket" else "Imprimir ticket")
        val row = print.parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val at = row.indexOfFirst { it.id == print.id }
        return row.take(at) to row.drop(at + 1)
    }

    /**
     * The cancel reason spinner's selected text if it is drawn whole (its view, as clipped in the
     * window, holds its width on one line), else null.
     */
    private fun drawnWhole(reasons: DialogProviderOrderCancelReasonBinding): String? {
        val text = reasons.spinnerCancelReason.selectedView?.let { Screens.views(it) }?.filterIsInstance<TextView>()
            ?.firstOrNull { Screens.drawn(it) && it.text.isNotBlank() } ?: return null
        val drawn = Rect().also { text.getGlobalVisibleRect(it) }
        return text.text.toString().takeIf { text.paint.measureText(it) <= drawn.width() - text.totalPaddingLeft - text.totalPaddingRight }
    }

    /** The texts of every window shown (the detail's messages show at the bottom of the window they are given). */
    private fun shown() = Screens.windows().flatMap { Screens.texts(it) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle()
    }

    /** The order (or with [whole], the full order) that the cloud stand-in keeps under [uuid]. */
    private fun cloudOrder(uuid: String, whole: Boolean = false): JSONObject {
        val body = URL("${cloud.url}/api/v1/sync/full_order/download/?store_uuid=50000000-0000-4000-8000-000000000001").readText()
        val data = JSONObject(body).getJSONArray("data")
        val full = (0 until data.length()).map { data.getJSONObject(it) }.first { it.getString("uuid") == uuid }
        return if (whole) full else full.getJSONObject("order")
    }
}
