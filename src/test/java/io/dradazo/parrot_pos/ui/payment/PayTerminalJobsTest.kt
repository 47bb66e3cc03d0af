package io.dradazo.parrot_pos.ui.payment

import android.app.Activity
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
        Screens.click(main, "Terminales de pago")
        AppFlow.dialogClick("Guardar")
        assertTrue(shows(main).toString(), AppFlow.waitFor { quickPayments(main) == listOf("PT-0001 ${AppFlow.POS_NAME} 1") })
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

    /** The terminals that get this store's quick payments: serial number, POS and whether enabled. */
    private fun quickPayments(activity: Activity) =
        AppFlow.query(activity, "SELECT serialNumber || ' ' || posName || ' ' || isEnabled FROM pay_device_quick_payment")
}
