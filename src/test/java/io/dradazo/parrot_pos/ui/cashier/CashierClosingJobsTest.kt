package io.dradazo.parrot_pos.ui.cashier

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The closing jobs of the Caja tab, from the main POS behind the licence check: closing the
 * cashier (its summary, the closing report on a network printer), the tip report, the daily
 * closing.
 */
class CashierClosingJobsTest : AppFlowTest() {

    private var printer: NetworkPrinter? = null
    private val pages get() = printer!!.pages

    @After
    fun closePrinter() {
        printer?.close()
    }

    /**
     * The cashier opened with $500.00 closes counting $480.00: the closing screen shows the cash
     * expected and the difference, the success screen the amount counted, and the closing report
     * goes to the network printer; the session is stored closed with both amounts.
     */
    @Test
    fun closingTheCashierShowsTheSummaryAndPrintsTheReport() {
        val main = AppFlow.toLicensedMainPos()
        val printers = addPrinter(main)
        AppFlow.openCashier(main, "50000")
        touch(main, printers)
        Screens.click(AppFlow.cashierPage(main), "Cerrar caja")
        val close = AppFlow.next(main)
        assertTrue(close is CloseCashierActivity)
        val summary = closeCounting(close, "480", "Cierre de caja")
        // The cash row: counted, expected (the starting cash), difference; then the cash total.
        assertTrue(summary.toString(), summary.containsAll(listOf("480", "$500.00", "-$20.00", "Total en efectivo", "+$480.00", "+$500.00")))
        assertTrue(Screens.texts(close).toString(), Screens.texts(close).containsAll(listOf("Caja cerrada", "Cerraste la caja con $480.00 en efectivo.")))
        Screens.tapLast(close, "Imprimir")
        assertTrue("no report: $pages", AppFlow.waitFor { pages.any { "REPORTE POS" in it } })
        assertTrue(pages.toString(), pages.any { "Caja principal" in it && "Ana Robles" in it })
        assertTrue(AppFlow.waitFor { close.isFinishing })
        assertEquals(listOf("CLOSED 50000 48000 50000"), AppFlow.query(close, "SELECT state, startingAmount, finishingAmount, expectedAmount FROM cashier_session"))
    }

    /**
     * Closing the cashier with an order still open lists it among the pending orders, and the shift
     * can't end while it stays open (the store doesn't close cashiers with open orders).
     */
    @Test
    fun anOpenOrderIsListedAsPendingAndKeepsTheShiftOpen() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main, "50000")
        AppFlow.orderOnTable(main)
        touch(main)
        Screens.click(main, "Caja")
        Screens.click(AppFlow.cashierPage(main), "Cerrar caja")
        val pending = AppFlow.next(main)
        assertTrue(Screens.texts(pending).toString(), AppFlow.waitFor { Screens.layOut(pending.window.decorView); Screens.texts(pending).any { "Mesa 1" in it } })
        assertTrue(Screens.texts(pending).toString(), "Tienes órdenes pendientes" in Screens.texts(pending))
        val end = Screens.nodes(pending.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Terminar turno" }
        assertTrue(generateSequence(end) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Disabled) != null })
    }

    /**
     * The tip report opens from the Caja tab on the open cashier; the daily closing closes the
     * main cashier and then the day's cash session, and prints the shift and the day's reports.
     */
    @Test
    fun theTipReportOpensAndTheDailyClosingClosesTheDay() {
        val main = AppFlow.toLicensedMainPos()
        val printers = addPrinter(main)
        AppFlow.openCashier(main, "50000")
        touch(main, printers)
        Screens.click(AppFlow.cashierPage(main), "Reporte de propinas")
        val tips = AppFlow.next(main)
        // The report of the open cashier session, from its opening time; no waiter has orders yet.
        assertTrue(Screens.texts(tips).toString(), AppFlow.waitFor { Screens.texts(tips).any { Regex("Desde \\d\\d:\\d\\d [AP]M").matches(it) } })
        assertTrue(Screens.texts(tips).toString(), Screens.texts(tips).containsAll(listOf("Mesero", "Total de propinas", "Propina a pagar", "Imprimir reporte de propinas")))
        tips.finish()

        touch(main, printers, tips)
        Screens.click(AppFlow.cashierPage(main), "CIERRE DEL DÍA")
        val close = AppFlow.next(main)
        val summary = closeCounting(close, "500", "Cierre del día")
        assertTrue(summary.toString(), summary.containsAll(listOf("500", "$500.00", "+$500.00")))
        val done = Screens.texts(close)
        assertTrue(done.toString(), done.containsAll(listOf("Cierre del día realizado", "Cierre del día con $500.00 en efectivo.", "Reporte de cierre del día")))
        Screens.tapLast(close, "Imprimir")
        assertTrue("reports: $pages", AppFlow.waitFor { pages.size == 2 })
        assertTrue(pages.toString(), "REPORTE POS" in pages[0] && "Corte del día" in pages[1] && "VENTAS POR CAJA" in pages[1])
        assertEquals(listOf("CLOSED"), AppFlow.query(close, "SELECT state FROM cash_session_table"))
        assertEquals(listOf("CLOSED SHIFT_CLOSING 1", "CLOSED DAILY_CLOSING 1"), AppFlow.query(close, "SELECT state, closingType, isMain FROM cashier_session ORDER BY sessionNumber"))
    }

    /**
     * Mesa 1's order ($53.00) paid by card with the tip dialog's 10% ($5.30) and closed from the
     * table's panel: the tip report lists its waiter, the seed's Ana Robles, who took it, and shows
     * her tips for every type of service.
     */
    @Test
    fun theTipReportShowsTheWaitersTips() {
        // The payment screen sizes itself from its activity's own context (see PaymentJobsTest).
        System.setProperty("robolectric.createActivityContexts", "true")
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        val pay = AppFlow.fromTablePanel(main, "pay")
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "5300", tip = "10%")
        AppFlow.closeFromTablePanel(main, pay)

        touch(main)
        Screens.click(main, "Caja")
        Screens.click(AppFlow.cashierPage(main), "Reporte de propinas")
        val tips = AppFlow.next(main)
        // The waiters' menu lists what the local server answered (the waiters with orders in the session).
        val dropdown = { tag: String -> Screens.nodes(tips.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        Screens.choose(dropdown("dropdownWaiter"), "Ana Robles")
        Screens.choose(dropdown("dropdownOrderType"), "Todos los tipos")
        val shown = { Screens.layOut(tips.window.decorView); Screens.texts(tips) }
        assertTrue(shown().toString(), AppFlow.waitFor { shown().let { it[it.indexOf("Total de propinas") + 1] == "\$5.30" } })
        // Her order's line (order, payment, total, tip, tip to pay; no retention set), and what she is owed.
        val texts = shown()
        assertEquals(texts.toString(), listOf("Tarjeta de crédito", "\$53.00", "\$5.30", "\$5.30"), texts.drop(texts.indexOfFirst { it.startsWith("Mesa 1") } + 1).take(4))
        assertEquals(texts.toString(), "\$5.30", texts[texts.indexOf("Propina a pagar") + 1])
    }

    /** The cashier counts [counted] pesos of cash on the closing screen and closes; returns what the closing screen showed counted. */
    private fun closeCounting(close: Activity, counted: String, button: String): List<String> {
        assertTrue(Screens.texts(close).toString(), AppFlow.waitFor { Screens.layOut(close.window.decorView); Screens.nodes(close.window.decorView).any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        // Every amount is counted before closing (an untouched one reads as not reported): the cash first, the cards none.
        Screens.nodes(close.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.forEachIndexed { i, field ->
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(if (i == 0) counted else "0"))
            Screens.settle()
        }
        Screens.layOut(close.window.decorView)
        val summary = Screens.texts(close)
        Screens.tapLast(close, button)
        assertTrue(Screens.texts(close).toString(), AppFlow.waitFor { "Imprimir" in Screens.texts(close) })
        return summary
    }

    /**
     * A touch on each of [activities], as the hand that taps the screens gives: the app's inactivity
     * timer (BaseTimeoutActivity) counts from the last one, and taps on Compose nodes send none.
     * Screens the test finished stay resumed here (their timers run on), so they get one too.
     */
    private fun touch(vararg activities: Activity) = activities.forEach(Screens::touch)

    /** A network printer at 127.0.0.1, added through the settings tab's printer screen (returned, finished); [pages] keeps what it receives. */
    private fun addPrinter(main: Activity): Activity = NetworkPrinter().also { printer = it }.add(main, "Caja").also { it.finish() }
}
