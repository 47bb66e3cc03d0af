package io.dradazo.parrot_pos.ui.payment

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import io.dradazo.core.security.SslCredentialsImpl
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import io.dradazo.payterminalstub.PayTerminalStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The card payments through the store's pay terminal (the store has Pay, as the cloud stand-in's
 * seed has it; the terminal is the PayTerminalStub on this machine): the terminal connected in
 * Ajustes > Terminales de pago with the activation code the main POS shows, and Mesa 1's order
 * ($53.00, the cashier open) paid through it on the payment screen, approved or declined. What
 * was stored is read from the local database.
 */
class PayTerminalJobsTest : AppFlowTest() {

    override val activityContexts = true

    private var terminal: PayTerminalStub? = null

    @After
    fun stopTerminal() {
        terminal?.stop()
    }

    @Test
    fun theTerminalConnectsWithTheCodeShownAndReceivesQuickPayments() {
        val main = AppFlow.toLicensedMainPos()
        connectTerminal(main)
        // The list shows the terminal: its serial number, its address on this machine, active.
        assertTrue(shows(main).toString(), AppFlow.waitFor { "Número de serie: PT-0001" in shows(main) })
        val shown = shows(main)
        assertTrue(shown.toString(), "Dirección IP: 127.0.0.1" in shown && "Activa" in shown)
        // Its "receive quick payments" choice, confirmed: stored for this POS.
        chooseForQuickPayments(main)
        assertEquals(listOf("PT-0001 ${AppFlow.POS_NAME} 1"), quickPayments(main))
    }

    @Test
    fun aTablesOrderIsPaidThroughTheTerminal() {
        val main = AppFlow.toLicensedMainPos()
        val pay = toPayment(main)
        // The whole order, $5.30 more as its tip (Pay has no tip dialog: what is paid over the total is the tip).
        AppFlow.recordPayment(pay, "Parrot Pay", "5830", shown = "Record payment")
        // The terminal charges it; the dialog over the payment screen says so, and closing it tells the terminal.
        val dialog = AppFlow.window { "¡Pago exitoso!" in Screens.texts(it) }
        // It shows the paid state's buttons only: close and print the voucher, not retry.
        assertTrue(Screens.drawnTexts(dialog).toString(), AppFlow.waitFor { Screens.drawnTexts(dialog).containsAll(listOf("¡Pago exitoso!", "Cerrar", "Imprimir")) })
        assertTrue(Screens.drawnTexts(dialog).toString(), "Reintentar" !in Screens.drawnTexts(dialog))
        Screens.click(dialog, "Cerrar")
        // Listed: $58.30 paid, $53.00 of it for the order, $5.30 over it.
        assertTrue(shows(pay).toString(), AppFlow.waitFor { shows(pay).containsAll(listOf("\$58.30", "\$53.00", "\$5.30", "Eliminar")) })
        assertEquals(listOf("CREDIT_CARD Pay crédito 5300 530 CHARGED"), payments(pay))
        AppFlow.closeFromTablePanel(main, pay)
    }

    @Test
    fun theTerminalDeclinesAndNoPaymentIsStored() {
        val main = AppFlow.toLicensedMainPos()
        val pay = toPayment(main)
        terminal!!.declineNext()
        AppFlow.recordPayment(pay, "Parrot Pay", "5300", shown = "Record payment")
        val dialog = AppFlow.window { "Error en el pago" in Screens.texts(it) }
        assertTrue(Screens.texts(dialog).toString(), "No se pudo completar el pago. Inténtalo de nuevo." in Screens.texts(dialog))
        // It shows the error state's buttons only: close and retry, not print.
        assertTrue(Screens.drawnTexts(dialog).toString(), AppFlow.waitFor { Screens.drawnTexts(dialog).containsAll(listOf("Error en el pago", "Cerrar", "Reintentar")) })
        assertTrue(Screens.drawnTexts(dialog).toString(), "Imprimir" !in Screens.drawnTexts(dialog))
        Screens.click(dialog, "Cerrar")
        // The session keeps the provider's refusal; nothing was charged.
        assertTrue(sessions(pay).toString(), sessions(pay).single().endsWith(" Tarjeta declinada"))
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "No hay pagos registrados." in shows(pay) && "Record payment" in shows(pay) })
        assertEquals(emptyList<String>(), payments(pay))
    }

    /**
     * From the main POS [main]: the terminal connected and chosen for its quick payments (Ajustes),
     * the cashier open, an order on Mesa 1; the table's panel, its "pay": the payment screen.
     */
    private fun toPayment(main: Activity): Activity {
        connectTerminal(main)
        assertTrue(shows(main).toString(), AppFlow.waitFor { "Número de serie: PT-0001" in shows(main) })
        chooseForQuickPayments(main)
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        AppFlow.openCashier(main)
        val pay = AppFlow.fromTablePanel(main, "pay")
        assertTrue(shows(pay).toString(), AppFlow.waitFor { "Record payment" in shows(pay) })
        Screens.touch(pay)
        return pay
    }

    /** On Terminales de pago, the terminal's "receive quick payments" choice ("Terminales de pago"), confirmed; returns once it is stored. */
    private fun chooseForQuickPayments(main: Activity) {
        Screens.click(main, "Terminales de pago")
        AppFlow.dialogClick("Guardar")
        assertTrue(shows(main).toString(), AppFlow.waitFor { quickPayments(main).isNotEmpty() })
    }

    /**
     * Ajustes > Terminales de pago of the main POS [main] (no terminal yet), its search for
     * terminals (the QR code screen), then the terminal asks for an activation code, the code the
     * main POS shows is typed on the terminal, and the screen sees the terminal synced ("Aceptar"
     * goes back to the list).
     */
    private fun connectTerminal(main: Activity) {
        terminal = PayTerminalStub(SslCredentialsImpl(main.filesDir, main.assets)).start()
        Screens.click(main, "Ajustes")
        Screens.click(main, "Terminales de pago")
        assertTrue(shows(main).toString(), AppFlow.waitFor { "Buscar terminales" in shows(main) })
        Screens.click(main, "Buscar terminales")
        assertTrue(shows(main).toString() + AppFlow.crashes, AppFlow.waitFor { "Escanea el código QR" in shows(main) })
        terminal!!.requestCode()
        val codeWindow = AppFlow.window { "Activa Parrot Pay en este dispositivo." in Screens.texts(it) }
        val code = Screens.texts(codeWindow).first { it.matches(Regex("\\d{4}")) }
        terminal!!.activate(code)
        assertTrue(shows(main).toString(), AppFlow.waitFor(30) { "Dispositivo sincronizado" in shows(main) })
        Screens.click(main, "Aceptar")
    }

    /** What [activity] shows, its lazy lists laid out. */
    private fun shows(activity: Activity): List<String> {
        Screens.layOut(activity.window.decorView)
        return Screens.texts(activity)
    }

    /** The order's payments: type, type name, amount, tip and state. */
    private fun payments(activity: Activity) =
        AppFlow.query(activity, "SELECT paymentType || ' ' || paymentTypeName || ' ' || amount || ' ' || tip || ' ' || state FROM order_payment_table ORDER BY createdAt")

    /** The pay sessions: status and the provider's error. */
    private fun sessions(activity: Activity) =
        AppFlow.query(activity, "SELECT status || ' ' || error FROM pay_session_table")

    /** The terminals that get this store's quick payments: serial number, POS and whether enabled. */
    private fun quickPayments(activity: Activity) =
        AppFlow.query(activity, "SELECT serialNumber || ' ' || posName || ' ' || isEnabled FROM pay_device_quick_payment")
}
