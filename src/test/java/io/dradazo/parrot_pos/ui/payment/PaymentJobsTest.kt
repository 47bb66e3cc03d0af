package io.dradazo.parrot_pos.ui.payment

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

/**
 * The payment jobs on the payment screen of Mesa 1's order (AppFlow.orderOnTable, $53.00), the
 * cashier open (AppFlow.openCashier), reached by the table panel's pay: a split between a card
 * with a tip and cash with change, a payment removed with its reason, the rest paid in dollars,
 * a reward card's discount. What was charged is read from the screen and the order's payments in
 * the local database.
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
        AppFlow.voidPaymentWithFirstReason()
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "No hay pagos registrados." in shows(pay) })
        assertEquals(listOf("CREDIT_CARD 5000 0 0.0 VOIDED"), payments(pay))
    }

    /**
     * A tip on a cash payment is kept as a cash deposit under the store's CASH_TIP movement reason;
     * the seed's store has none, so "Propina" on "Efectivo" warns the cashier to record a
     * cash deposit instead.
     */
    @Test
    fun aCashTipWithoutACashTipReasonWarns() {
        val pay = toPayment()
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "Efectivo" in shows(pay) })
        Thread.sleep(1000)
        Screens.click(pay, "Efectivo")
        Screens.click(pay, "Propina")
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "Registra un depósito de efectivo en la caja." in shows(pay) })
    }

    /**
     * Part of the order by card, the rest in dollars ("Dólares", USD at 17.50 pesos, a payment type the
     * store's owner adds in the back office first: the cashier's closing counts each payment type, so
     * the seed has none): the dollars typed show their equivalent in pesos and the change in pesos;
     * the payment is stored with its currency, rate and foreign amount.
     */
    @Test
    fun theRestIsPaidInDollarsWithChangeInPesos() {
        (URL("${cloud.url}/api/v1/stores/50000000-0000-4000-8000-000000000001/payment-types/").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            outputStream.use { it.write(DOLLARS.toByteArray()) }
            assertEquals(200, responseCode)
        }
        val pay = toPayment()
        assertEquals(5300, total(pay))
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "2000")
        // $33.00 left; USD 2.00 are $35.00: $2.00 of change.
        AppFlow.recordPayment(pay, "Dólares", "200") {
            assertTrue(shows(pay).toString(), "$35.00" in shows(pay) && "0.12 USD (cambio en moneda local: $2.00 MXN)" in shows(pay))
        }
        AppFlow.waitFor { payments(pay).size == 2 }
        assertEquals(listOf("CREDIT_CARD 2000 0 0.0 CHARGED", "FOREIGN_CURRENCY 3300 0 2.0 CHARGED"), payments(pay))
        assertEquals(listOf("USD 17.5 200"), AppFlow.query(pay, "SELECT foreignCurrencyCode || ' ' || exchangeRate || ' ' || foreignAmount FROM order_payment_table WHERE paymentType = 'FOREIGN_CURRENCY'"))
    }

    /**
     * The payment screen's "Tarjeta de recompensa (Soon..)" opens the reward card screen: an unknown
     * code is refused with the app's own message; the seed's card (PREMIO100, $50.00) shows its
     * balance, an amount over it is refused, $20.00 is applied as the store's card reward discount
     * and saved: the order holds the discount and the card's balance on the stand-in is $30.00.
     */
    @Test
    fun aRewardCardPaysPartOfTheOrder() {
        val pay = toRewardCard()
        Screens.type(pay, "Código", "NOEXISTE")
        saves(pay)[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "No se encontró la tarjeta de recompensas" in shows(pay) })
        Screens.type(pay, "Código", "PREMIO100")
        Thread.sleep(1000)
        saves(pay)[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "Saldo de la tarjeta" in shows(pay) && "$50.00" in shows(pay) })
        Screens.type(pay, "Monto", "6000")
        assertTrue(shows(pay).toString(), "Monto no válido" in shows(pay) && saves(pay)[2].config.getOrNull(SemanticsProperties.Disabled) != null)
        Screens.type(pay, "Monto", "2000")
        assertTrue(shows(pay).toString(), "Monto no válido" !in shows(pay))
        Thread.sleep(1000)
        saves(pay)[2].config[SemanticsActions.OnClick].action!!.invoke()
        Thread.sleep(1000)
        saves(pay)[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(shows(pay).toString() + AppFlow.crashes, AppFlow.waitFor { "Record payment" in shows(pay) })
        val usages = { AppFlow.query(pay, "SELECT amount || ' ' || cardRewardId || ' ' || state FROM discount_usage") }
        assertTrue(usages().toString(), AppFlow.waitFor { usages() == listOf("2000 c5000000-0000-4000-8000-000000000001 APPLIED") })
        assertTrue(URL("${cloud.url}/api/v1/card_rewards/key/PREMIO100/").readText().contains("\"balanceAmount\":3000"))
    }

    /**
     * The trash icon on a reward card discount just applied (PREMIO100, $20.00) removes that
     * discount: the list shows none again, and the reward card screen stays open.
     */
    @Test
    fun theTrashIconRemovesAnAppliedRewardDiscount() {
        val pay = toRewardCard()
        Screens.type(pay, "Código", "PREMIO100")
        Thread.sleep(1000)
        saves(pay)[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "Saldo de la tarjeta" in shows(pay) })
        Screens.type(pay, "Monto", "2000")
        Thread.sleep(1000)
        saves(pay)[2].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "Sin descuentos" !in shows(pay) })
        Thread.sleep(1000)
        Screens.nodes(pay.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("icTrash") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "Sin descuentos" in shows(pay) && "Código" in shows(pay) })
    }

    /** The keypad's "TOTAL" key fills the amount with what is left to pay: by card, the whole $53.00. */
    @Test
    fun theKeypadTotalKeyFillsTheRestToPay() {
        val pay = toPayment()
        assertEquals(5300, total(pay))
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "") { Screens.click(pay, "TOTAL") }
        AppFlow.waitFor { payments(pay).size == 1 }
        assertEquals(listOf("CREDIT_CARD 5300 0 0.0 CHARGED"), payments(pay))
    }

    private val DOLLARS = """{"uuid": "e1000000-0000-4000-8000-000000000006", "paymentType": "FOREIGN_CURRENCY", "name": "Dólares", "isEnabled": true,
        "isParrotPay": false, "enableForAssignment": true, "sortingPosition": 5, "enabledForReport": true, "exchangeRate": 17.5, "foreignCurrencyCode": "USD",
        "includeTipInAmount": false}"""

    /** The payment screen (see toPayment), its "Tarjeta de recompensa (Soon..)": the reward card screen. */
    private fun toRewardCard(): Activity {
        val pay = toPayment()
        Thread.sleep(1000)
        Screens.click(pay, "Tarjeta de recompensa (Soon..)")
        assertTrue(shows(pay).toString() + AppFlow.crashes, AppFlow.waitFor { "Código" in shows(pay) })
        return pay
    }

    /** The reward card screen's "Guardar configuración" buttons: save (top bar), validate the code, add the amount. */
    private fun saves(pay: Activity) = Screens.nodes(pay.window.decorView)
        .filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Guardar configuración" }
        .map { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }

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
