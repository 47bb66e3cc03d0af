package io.dradazo.parrot_pos.ui.cashier

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.ParrotPOSApplication
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections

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
     * The cashier opened with $500.00 takes a $200.00 deposit and Mesa 1's order ($53.00), paid
     * $30.00 by card with the tip dialog's 10% ($3.00) and $23.00 in cash, and closes counting
     * $700.00: the closing screen shows the cash expected and the difference, the success screen the
     * amount counted, and the closing report goes to the network printer with its sections; the
     * session is stored closed with both amounts.
     */
    @Test
    fun closingTheCashierShowsTheSummaryAndPrintsTheReport() {
        // The payment screen sizes itself from its activity's own context (see PaymentJobsTest).
        System.setProperty("robolectric.createActivityContexts", "true")
        val main = AppFlow.toLicensedMainPos()
        val printers = addPrinter(main)
        AppFlow.openCashier(main, "50000")
        AppFlow.cashMovement(main, "Depósito", "Entrada de efectivo", "Fondo adicional", "20000")
        val pay = AppFlow.fromTablePanel(main, "pay")
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "3000", tip = "10%")
        AppFlow.recordPayment(pay, "Efectivo", "2300", shown = "Cambio")
        AppFlow.closeFromTablePanel(main, pay)
        touch(main, printers)
        Screens.click(main, "Caja")
        Screens.click(AppFlow.cashierPage(main), "Cerrar caja")
        val close = AppFlow.next(main)
        assertTrue(close is CloseCashierActivity)
        val summary = closeCounting(close, "700", "Cierre de caja")
        assertTrue(summary.toString(), summary.containsAll(listOf("700", "$723.00", "-$23.00", "Total en efectivo", "+$700.00", "+$723.00")))
        assertTrue(Screens.texts(close).toString(), Screens.texts(close).containsAll(listOf("Caja cerrada", "Cerraste la caja con $700.00 en efectivo.")))
        Screens.tapLast(close, "Imprimir")
        assertTrue("no report: $pages", AppFlow.waitFor { pages.any { "REPORTE POS" in it } })
        val report = pages.first { "REPORTE POS" in it }
        assertPrints(report, "Caja: Caja principal", "Corte número 1")
        assertPrints(report, "Usuario de cierre Ana Robles", "Número de órdenes 1", "Número de comensales 2")
        // The cash in the drawer: the starting cash, the cash sale, the deposit, what was expected and counted.
        assertPrints(report, "EFECTIVO EN CAJA", "Fondo inicial $500.00", "Ventas en efectivo Parrot $23.00", "Depósitos $200.00", "Depósito: Fondo adicional $200.00")
        assertPrints(report, "Total en caja $723.00", "Efectivo declarado al corte $700.00", "Diferencia -$23.00")
        assertPrints(report, "VENTAS TOTALES", "Parrot $53.00")
        assertPrints(report, "Ventas totales En línea $0.00", "Ventas totales $53.00")
        assertPrints(report, "RESUMEN DE VENTAS POR USUARIO", "Ana Robles $53.00")
        // By payment type: one cash payment, one card payment (what the card was charged, its tip too).
        assertPrints(report, "FORMAS DE PAGO", "Efectivo", "Pagos 1", "Ventas totales $23.00", "Tarjeta de crédito", "Pagos 1", "Ventas totales $33.00")
        assertPrints(report, "RESUMEN DE PROPINAS", "Propinas pagadas $0.00", "Tarjeta de crédito $3.00", "Tarjeta de débito $0.00", "Pay crédito $0.00", "Pay débito $0.00", "Total de propinas $3.00")
        assertTrue(AppFlow.waitFor { close.isFinishing })
        assertEquals(listOf("CLOSED 50000 70000 72300"), AppFlow.query(close, "SELECT state, startingAmount, finishingAmount, expectedAmount FROM cashier_session"))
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
     * With the store closing cashiers with open orders, the shift ends over Mesa 1's open order:
     * "Terminar turno" asks to confirm, and its "Aceptar" goes on to the closing screen.
     */
    @Test
    fun withOpenOrdersAllowedAcceptingTheConfirmationEndsTheShift() {
        val main = AppFlow.toLicensedMainPos()
        val config = (main.application as ParrotPOSApplication).posConfigManager
        config.saveCashierSettings(config.getCashierSettings().copy(closingWithOpenOrders = true))
        AppFlow.openCashier(main, "50000")
        AppFlow.orderOnTable(main)
        touch(main)
        Screens.click(main, "Caja")
        Screens.click(AppFlow.cashierPage(main), "Cerrar caja")
        val pending = AppFlow.next(main)
        assertTrue(Screens.texts(pending).toString(), AppFlow.waitFor { Screens.layOut(pending.window.decorView); Screens.texts(pending).any { "Mesa 1" in it } })
        Screens.tapLast(pending, "Terminar turno")
        AppFlow.dialogClick("Aceptar")
        assertTrue(Screens.texts(pending).toString(), AppFlow.waitFor { Screens.layOut(pending.window.decorView); Screens.nodes(pending.window.decorView).any { it.config.getOrNull(SemanticsActions.SetText) != null } })
    }

    /**
     * Mesa 1's order ($53.00) paid by card with the tip dialog's 10% ($5.30) and closed from the
     * table's panel: the tip report of the open cashier session lists its waiter, the seed's Ana
     * Robles, who took it, and shows her tips for every type of service. The daily closing then
     * closes the main cashier and the day's cash session, and prints the shift's and the day's
     * reports, the day's with the order's figures.
     */
    @Test
    fun theTipReportShowsTheWaitersTipsAndTheDailyClosingClosesTheDay() {
        val (main, printers, tips) = tipReportOfAPaidOrder()
        // The report of the open cashier session, from its opening time.
        assertTrue(Screens.texts(tips).toString(), AppFlow.waitFor { Screens.texts(tips).any { Regex("Desde \\d\\d:\\d\\d [AP]M").matches(it) } })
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
        assertTrue(texts.toString(), "Imprimir reporte de propinas" in texts)
        tips.finish()

        touch(main, printers, tips)
        Screens.click(AppFlow.cashierPage(main), "CIERRE DEL DÍA")
        val close = AppFlow.next(main)
        val summary = closeCounting(close, "500", "Cierre del día")
        assertTrue(summary.toString(), summary.containsAll(listOf("500", "$500.00", "+$500.00")))
        val done = Screens.texts(close)
        assertTrue(done.toString(), done.containsAll(listOf("Cierre del día realizado", "Cierre del día con $500.00 en efectivo.", "Reporte de cierre del día")))
        Screens.tapLast(close, "Imprimir")
        assertTrue("reports: $pages", AppFlow.waitFor { pages.any { "REPORTE POS" in it && "Corte número" in it } && pages.any { "Corte del día" in it } })
        // The day's report: its one cut, the order in the day's sales and in those of the main cashier's
        // shift, the card payment (what the card was charged, its tip too), the tip.
        val day = pages.first { "Corte del día" in it }
        assertPrints(day, "Corte del día", "Cortes 1 - 1")
        assertPrints(day, "Número de órdenes 1", "Número de comensales 2")
        assertPrints(day, "VENTAS TOTALES", "Parrot $53.00")
        assertPrints(day, "VENTAS POR CAJA", "Caja principal", "Turno de caja 1 $53.00", "Ventas totales $53.00")
        assertPrints(day, "FORMAS DE PAGO", "Efectivo", "Pagos 0", "Ventas totales $0.00", "Tarjeta de crédito", "Pagos 1", "Ventas totales $58.30")
        assertPrints(day, "RESUMEN DE PROPINAS", "Propinas pagadas $0.00", "Tarjeta de crédito $5.30", "Tarjeta de débito $0.00", "Pay crédito $0.00", "Pay débito $0.00", "Total de propinas $5.30")
        assertEquals(listOf("CLOSED"), AppFlow.query(close, "SELECT state FROM cash_session_table"))
        assertEquals(listOf("CLOSED SHIFT_CLOSING 1", "CLOSED DAILY_CLOSING 1"), AppFlow.query(close, "SELECT state, closingType, isMain FROM cashier_session ORDER BY sessionNumber"))
    }

    /**
     * The cashier opened with $500.00 closes counting $500.00 (its closing report printed); after
     * "Actualizar" the Caja tab shows the closed shift's card: its "Imprimir reporte" prints the
     * shift's report again, its "Imprimir reporte consolidado" the cash session's report of its
     * cashiers, and "Abrir caja" under "Iniciar turno" opens a new shift.
     */
    @Test
    fun theClosedShiftReprintsItsReportsAndANewShiftOpens() {
        val main = closedShift().first

        Screens.click(AppFlow.cashierPage(main), "Imprimir reporte")
        assertTrue("no reprint: $pages", AppFlow.waitFor { pages.any { "REPORTE POS" in it } })
        val report = pages.first { "REPORTE POS" in it }
        assertPrints(report, "Caja: Caja principal", "Corte número 1")
        assertPrints(report, "Fondo inicial $500.00")
        assertPrints(report, "Total en caja $500.00", "Efectivo declarado al corte $500.00", "Diferencia $0.00")

        Screens.click(AppFlow.cashierPage(main), "Imprimir reporte consolidado")
        assertTrue("no consolidated report: $pages", AppFlow.waitFor { pages.any { "Corte consolidado" in it } })
        val consolidated = pages.first { "Corte consolidado" in it }
        // Its one cashier session: the shift that closed, with no orders.
        assertPrints(consolidated, "Corte consolidado Caja: Caja principal", "RESUMEN POR TURNO DE CAJA", "Corte #1")
        assertPrints(consolidated, "Usuario de cierre Ana Robles", "Sin órdenes", "Número de comensales 0")

        AppFlow.openCashier(main, "30000")
        assertEquals(listOf("CLOSED 50000", "OPEN 30000"), AppFlow.query(main, "SELECT state, startingAmount FROM cashier_session ORDER BY sessionNumber"))
    }

    /**
     * Mesa 1's order ($53.00) paid by card with the tip dialog's 10% ($5.30) and closed: Ana Robles's
     * tip report prints to the Caja printer; her tips are paid (a TIP_PAYMENT cash movement of $5.30,
     * its slip printed, her order's retention stored PAID) and the report then has none left to pay;
     * the history of today lists the payout and reprints it with her own retention, not the store's.
     */
    @Test
    fun theWaitersTipsArePrintedPaidAndReprintedFromTheHistory() {
        val tips = tipReportOfAPaidOrder().third
        val shown = { Screens.layOut(tips.window.decorView); Screens.texts(tips) }
        val dropdown = { tag: String -> Screens.nodes(tips.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        assertTrue(shown().toString(), AppFlow.waitFor { shown().any { Regex("Desde \\d\\d:\\d\\d [AP]M").matches(it) } })
        Screens.choose(dropdown("dropdownWaiter"), "Ana Robles")
        Screens.choose(dropdown("dropdownOrderType"), "Todos los tipos")
        assertTrue(shown().toString(), AppFlow.waitFor { shown().any { it.startsWith("Mesa 1") } })

        Screens.tapLast(tips, "Imprimir reporte de propinas")
        assertTrue("no tip report: $pages ${shown()}", AppFlow.waitFor { pages.any { "REPORTE DE PROPINAS" in it } })
        val report = pages.first { "REPORTE DE PROPINAS" in it }
        assertPrints(report, "REPORTE DE PROPINAS", "Caja: CAJA PRINCIPAL")
        assertPrints(report, "Ana Robles", "Órdenes cerradas: 1", "Promedio por orden: $53.00", "Personas atendidas: 2")
        assertPrints(report, "Retención: Sin retención", "Propinas pagadas: $0.00", "Propinas: $5.30", "Retenciones (-$0.00): 0", "Propina a pagar: $5.30")
        pages.clear()

        // Paid: the movement out of the drawer under the store's TIP_PAYMENT reason, its two slips, her order's retention.
        Screens.tapLast(tips, "Pagar propinas")
        assertTrue(shown().toString(), AppFlow.waitFor { "Pago procesado correctamente." in shown() })
        assertTrue("no tip slips: $pages", AppFlow.waitFor { pages.count { "MOVIMIENTO DE EFECTIVO" in it } == 2 })
        for (copy in listOf("EMPLEADO", "RESTAURANTE")) {
            val slip = pages.first { "Ticket para: $copy" in rows(it) }
            assertPrints(slip, "Caja: Caja principal", "Autorizó: Ana Robles", "Motivo: Propina")
            assertPrints(slip, "Pagos de Ana Robles", "Monto: $5.30")
        }
        assertEquals(listOf("MONEY_OUT WITHDRAWAL 530 TIP_PAYMENT Ana Robles PAID"), AppFlow.query(tips, "SELECT m.movementType || ' ' || m.movementReason || ' ' || m.amount || ' ' || " +
            "r.name || ' ' || m.tipTargetName || ' ' || o.state FROM cash_movement m JOIN movement_reason r ON r.id = m.storeReasonId JOIN order_retention o ON o.cashMovementId = m.id"))
        // Her report again: nothing left to pay.
        Screens.choose(dropdown("dropdownWaiter"), "Ana Robles")
        Screens.choose(dropdown("dropdownOrderType"), "Todos los tipos")
        assertTrue(shown().toString(), AppFlow.waitFor { shown().let { t -> t[t.indexOf("Propina a pagar") + 1] == "\$0.00" && t.none { it.startsWith("Mesa 1") } } })
        pages.clear()

        // The history of today lists the payout of the open session; its reprint, the store's retention now by card.
        (tips.application as ParrotPOSApplication).posConfigManager.saveRetentionSettings(RetentionSettings("CARD_PAYMENT", "10"))
        Screens.click(tips, "Historial de propinas")
        assertTrue(shown().toString(), AppFlow.waitFor { Screens.nodes(tips.window.decorView).any { it.config.getOrNull(SemanticsProperties.TestTag) == "waiterDropdown" } })
        Screens.choose(dropdown("dateRangeDropdown"), "Today")
        Screens.choose(dropdown("waiterDropdown"), "Ana Robles")
        assertTrue(shown().toString(), AppFlow.waitFor { "Reimprimir reporte" in shown() })
        val row = shown().let { it.subList(it.indexOf("Sesión 1"), it.indexOf("Reimprimir reporte")) }
        assertEquals(row.toString(), "Apertura", row[2])
        Screens.tapLast(tips, "Reimprimir reporte")
        assertTrue("no reprint: $pages ${shown()}", AppFlow.waitFor { pages.any { "REPORTE DE PROPINAS" in it } })
        val reprint = pages.first { "REPORTE DE PROPINAS" in it }
        assertPrints(reprint, "REIMPRESIÓN", "REPORTE DE PROPINAS", "Caja: CAJA PRINCIPAL")
        assertPrints(reprint, "Órdenes cerradas: 1", "Promedio por orden: $53.00")
        assertPrints(reprint, "Propinas: $5.30", "Retenciones (-$0.00): 0.0", "Propina a pagar: $5.30")
        assertPrints(reprint, "Retención: Sin retención")
    }

    /**
     * The cashier opened with $500.00 closes counting $500.00; then "CIERRE DEL DÍA", its
     * confirmation, and the closing screen of the day close the day's cash session; the Caja tab's
     * closed day prints its report with "Imprimir detalle".
     */
    @Test
    fun theDayClosesAfterTheShiftAndPrintsItsReport() {
        val (main, printers, shift) = closedShift()

        Screens.click(AppFlow.cashierPage(main), "CIERRE DEL DÍA")
        val dialog = AppFlow.window { "Confirmar cierre del día" in Screens.texts(it) }
        Screens.lastClickable(dialog, "Confirmar").config[SemanticsActions.OnClick].action?.invoke()
        val close = AppFlow.next(main)
        assertTrue(close is CloseCashierActivity)
        // The day's session is closed before its closing screen, which prints the day's report.
        assertEquals(listOf("CLOSED"), AppFlow.query(close, "SELECT state FROM cash_session_table"))
        assertTrue(Screens.texts(close).toString(), AppFlow.waitFor { Screens.layOut(close.window.decorView); "Cerrar sesión" in Screens.texts(close) })
        assertTrue(Screens.texts(close).toString(), "Reporte del cierre del día" in Screens.texts(close))
        Screens.tapLast(close, "Cerrar sesión")
        assertTrue("no day report: $pages", AppFlow.waitFor { pages.any { "Corte del día" in it } } && AppFlow.waitFor { close.isFinishing })
        assertPrints(pages.first { "Corte del día" in it }, "Corte del día", "Cortes 1 - 1")
        pages.clear()
        // The Caja tab shows the closed day; its "Imprimir detalle" prints the day's report again.
        touch(main, printers, shift, close)
        Screens.click(AppFlow.cashierPage(main), "Actualizar")
        assertTrue(cashierTexts(main).toString(), AppFlow.waitFor { "Imprimir detalle" in cashierTexts(main) && cashierTexts(main).any { it.startsWith("Cerraste la sesión") } })
        Screens.click(AppFlow.cashierPage(main), "Imprimir detalle")
        assertTrue("no day reprint: $pages", AppFlow.waitFor { pages.any { "Corte del día" in it } })
        val day = pages.first { "Corte del día" in it }
        assertPrints(day, "Corte del día", "Cortes 1 - 1")
        assertPrints(day, "VENTAS POR CAJA", "Caja principal", "Turno de caja 1 $0.00", "Ventas totales $0.00")
        assertEquals(listOf("CLOSED SHIFT_CLOSING 1", "CLOSED DAILY_CLOSING 1"), AppFlow.query(main, "SELECT state, closingType, isMain FROM cashier_session ORDER BY sessionNumber"))
    }

    /**
     * The cashier opened with $500.00 (the Caja printer added) closes counting $500.00, its closing
     * report printed (then cleared from [pages]); "Actualizar" shows the closed shift's card on the
     * Caja tab. Returns the main POS, the printer screen and the closing screen.
     */
    private fun closedShift(): Triple<Activity, Activity, Activity> {
        val main = AppFlow.toLicensedMainPos()
        val printers = addPrinter(main)
        AppFlow.openCashier(main, "50000")
        touch(main, printers)
        Screens.click(AppFlow.cashierPage(main), "Cerrar caja")
        val close = AppFlow.next(main)
        closeCounting(close, "500", "Cierre de caja")
        Screens.tapLast(close, "Imprimir")
        assertTrue("no report: $pages", AppFlow.waitFor { pages.any { "REPORTE POS" in it } } && AppFlow.waitFor { close.isFinishing })
        pages.clear()
        touch(main, printers, close)
        Screens.click(AppFlow.cashierPage(main), "Actualizar")
        assertTrue(cashierTexts(main).toString(), AppFlow.waitFor { "Imprimir reporte" in cashierTexts(main) })
        return Triple(main, printers, close)
    }

    /** What the Caja tab of [main] shows, laid out. */
    private fun cashierTexts(main: Activity): List<String> {
        Screens.layOut(AppFlow.cashierPage(main))
        return Screens.texts(AppFlow.cashierPage(main))
    }

    /**
     * Mesa 1's order ($53.00) paid by card with the tip dialog's 10% ($5.30) and closed from the
     * table's panel (the cashier opened with $500.00, the Caja printer added), then the Caja tab's
     * "Reporte de propinas". Returns the main POS, the printer screen and the tip report's screen.
     */
    private fun tipReportOfAPaidOrder(): Triple<Activity, Activity, Activity> {
        // The payment screen sizes itself from its activity's own context (see PaymentJobsTest).
        System.setProperty("robolectric.createActivityContexts", "true")
        val main = AppFlow.toLicensedMainPos()
        val printers = addPrinter(main)
        AppFlow.openCashier(main, "50000")
        val pay = AppFlow.fromTablePanel(main, "pay")
        AppFlow.recordPayment(pay, "Tarjeta de crédito", "5300", tip = "10%")
        AppFlow.closeFromTablePanel(main, pay)
        touch(main, printers)
        Screens.click(main, "Caja")
        Screens.click(AppFlow.cashierPage(main), "Reporte de propinas")
        return Triple(main, printers, AppFlow.next(main))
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
     * The rows of a printed [page] as they read on paper: the printer's commands dropped, the spaces
     * that set its columns apart made one, blank rows left out.
     */
    private fun rows(page: String): List<String> = page.lines()
        .map { it.replace(Regex("\u001b@|[\u001b\u001d].[\u0000-\u001f]?"), "").replace(Regex("\\s+"), " ").trim() }
        .filter { it.isNotEmpty() }

    /** Asserts that [page] prints the rows [expected] one after another (see [rows]). */
    private fun assertPrints(page: String, vararg expected: String) =
        assertTrue("${expected.toList()} not in ${rows(page)}", Collections.indexOfSubList(rows(page), expected.toList()) >= 0)

    /**
     * A touch on each of [activities], as the hand that taps the screens gives: the app's inactivity
     * timer (BaseTimeoutActivity) counts from the last one, and taps on Compose nodes send none.
     * Screens the test finished stay resumed here (their timers run on), so they get one too.
     */
    private fun touch(vararg activities: Activity) = activities.forEach(Screens::touch)

    /** A network printer at 127.0.0.1, added through the settings tab's printer screen (returned, finished); [pages] keeps what it receives. */
    private fun addPrinter(main: Activity): Activity = NetworkPrinter().also { printer = it }.add(main, "Caja").also { it.finish() }
}
