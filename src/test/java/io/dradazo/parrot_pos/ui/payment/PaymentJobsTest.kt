package io.dradazo.parrot_pos.ui.payment

import android.app.Activity
import android.widget.Button
import android.widget.Spinner
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Collections

/**
 * The payment jobs on the payment screen of Mesa 1's order (AppFlow.orderOnTable, $53.00), the
 * cashier open (AppFlow.openCashier), reached by the table panel's pay: a split between a card
 * with a tip and cash with change, and a payment removed with its reason. What was charged is
 * read from the screen and the order's payments in the local database.
 */
class PaymentJobsTest : AppFlowTest() {

    override val activityContexts = true

    @Test
    fun splitBetweenACardWithTipAndCashWithChange() {
        val pay = toPayment()
        val total = total(pay)
        // Half the order (whole pesos) by card, with the tip dialog's 10% on top.
        val card = total / 200 * 100
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "$card", tip = "10%")
        // The rest in cash, paid with a note of $500.00: the amount section's last row shows the
        // change, and so does the payment listed.
        val rest = total - card
        AppFlow.recordPayment(pay, "Efectivo", "50000", shown = "Cambio") {
            val typed = shows(pay)
            assertTrue(typed.toString(), Collections.indexOfSubList(typed, listOf("Total", price(rest), "Monto recibido", "$500.00", "Cambio", price(50000 - rest))) >= 0)
        }
        assertTrue(shows(pay).toString(), price(50000 - rest) in shows(pay))
        AppFlow.waitFor { payments(pay).size == 2 }
        assertEquals(listOf("CREDIT_CARD $card ${card / 10} 0.0 CHARGED", "CASH $rest 0 ${(50000 - rest) / 100.0} CHARGED"), payments(pay))
    }

    @Test
    fun paymentIsRemovedWithItsReason() {
        val pay = toPayment()
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "5000")
        Screens.click(pay, "Eliminar")
        // The admin holds the void permission; the cancel-reason dialog opens with the store's reasons.
        val dialog = ShadowDialog.getShownDialogs().last().window!!.decorView
        val reasons = Screens.views(dialog).filterIsInstance<Spinner>().first()
        assertTrue(Screens.texts(dialog).toString(), AppFlow.waitFor { reasons.adapter.count > 1 })
        reasons.setSelection(1)
        Screens.settle()
        Screens.views(dialog).filterIsInstance<Button>().first { it.text == "Cancelar pago" }.performClick()
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "No hay pagos registrados." in shows(pay) })
        assertEquals(listOf("CREDIT_CARD 5000 0 0.0 VOIDED"), payments(pay))
    }

    /** The main POS, its cashier open, an order on Mesa 1; the table's panel, its "pay": the payment screen. */
    private fun toPayment(): Activity {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        val pay = AppFlow.fromTablePanel(main, "pay")
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "Record payment" in shows(pay) })
        Screens.touch(pay)
        return pay
    }

    /** What [pay] shows, its lazy lists laid out. */
    private fun shows(pay: Activity): List<String> {
        Screens.layOut(pay.window.decorView)
        return Screens.texts(pay)
    }

    private fun price(cents: Int) = "$" + String.format(java.util.Locale.US, "%,.2f", cents / 100.0)

    /** The order's total as the payment screen shows it ("Total a pagar"), in cents. */
    private fun total(pay: Activity): Int {
        val ok = AppFlow.waitFor { "Total a pagar" in shows(pay) && "Tarjeta de crédito" in shows(pay) }
        assertTrue(shows(pay).toString() + AppFlow.crashes, ok)
        val texts = shows(pay)
        return texts[texts.indexOf("Total a pagar") + 1].filter { it.isDigit() }.toInt()
    }

    /** The order's payments: type, amount, tip, change and state. */
    private fun payments(pay: Activity) =
        AppFlow.query(pay, "SELECT paymentType || ' ' || amount || ' ' || tip || ' ' || change || ' ' || state FROM order_payment_table ORDER BY createdAt")
}
