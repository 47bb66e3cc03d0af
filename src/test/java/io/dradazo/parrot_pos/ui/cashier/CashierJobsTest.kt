package io.dradazo.parrot_pos.ui.cashier

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.NetworkPrinter
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.ui.cashier.help.MultiCashierHelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The cashier jobs of the main POS, tapped through its Caja tab behind the licence check: opening
 * the cash session and the cashier with its starting cash, and the cash movements of the open
 * cashier. The results are read back from the Caja tab and the local database.
 */
class CashierJobsTest : AppFlowTest() {

    @Test
    fun cashierOpensWithItsStartingCashAndNotWithoutAnAmount() {
        val main = AppFlow.toLicensedMainPos()
        // The open-cashier screen with no amount typed keeps its button off; the user goes back.
        Screens.click(main, "Caja")
        AppFlow.waitFor { "Confirmar" in Screens.texts(AppFlow.cashierPage(main)) }
        Screens.click(AppFlow.cashierPage(main), "Confirmar")
        AppFlow.waitFor { "Abrir caja" in Screens.texts(AppFlow.cashierPage(main)) }
        Screens.click(AppFlow.cashierPage(main), "Abrir caja")
        AppFlow.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val open = AppFlow.next(main)
        assertTrue(Screens.texts(open).toString(), AppFlow.waitFor { Screens.layOut(open.window.decorView); "Efectivo" in Screens.texts(open) })
        assertTrue(Screens.texts(open).toString(), Screens.lastClickable(open.window.decorView, "Abrir caja").config.contains(SemanticsProperties.Disabled))
        Screens.click(open, "Cancel")
        assertTrue(AppFlow.waitFor { open.isFinishing })

        AppFlow.openCashier(main, "50000")
        assertTrue(Screens.texts(main).toString(), "$500.00" in Screens.texts(AppFlow.cashierPage(main)))
        assertEquals(listOf("50000 OPEN"), AppFlow.query(main, "SELECT startingAmount || ' ' || state FROM cashier_session"))
    }

    @Test
    fun cashInAndCashOutAreRecordedForTheOpenCashier() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        AppFlow.cashMovement(main, "Depósito", "Entrada de efectivo", "Fondo adicional", "20000")
        AppFlow.cashMovement(main, "Retiro", "Salida de efectivo", "Pago a proveedor", "5000")
        assertEquals(
            listOf("MONEY_IN DEPOSIT 20000 Fondo adicional", "MONEY_OUT WITHDRAWAL 5000 Pago a proveedor"),
            AppFlow.query(main, "SELECT m.movementType || ' ' || m.movementReason || ' ' || m.amount || ' ' || r.name FROM cash_movement m " +
                "JOIN movement_reason r ON r.id = m.storeReasonId ORDER BY m.createdAt")
        )
    }

    /**
     * "Abrir cajón" of the open cashier: with no printer that has the drawer, the app's own message;
     * once the Caja printer has its drawer switched on (Ajustes, Impresoras), the drawer pulse goes to
     * it and a zero cash movement records the opening. The "i" button opens the multi-cashier help.
     */
    @Test
    fun theDrawerOpensOnItsPrinterAndTheHelpShows() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        Screens.click(AppFlow.cashierPage(main), "Abrir cajón")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "No hay cajón de dinero configurado" in Screens.texts(main) })
        NetworkPrinter().use { printer ->
            val printers = printer.add(main, "Caja")
            // The printer card's drawer switch ("Soporte").
            Screens.click(printers, "Soporte")
            assertTrue(AppFlow.waitFor { AppFlow.query(main, "SELECT supportDrawer FROM printer_table") == listOf("1") })
            printers.finish()
            Screens.touch(main)
            Screens.click(main, "Caja")
            Screens.click(AppFlow.cashierPage(main), "Abrir cajón")
            assertTrue("no drawer pulse: ${printer.pages}", AppFlow.waitFor { printer.pages.any { "\u001Bp" in it } })
        }
        assertTrue(AppFlow.waitFor { AppFlow.query(main, "SELECT movementType || ' ' || movementReason || ' ' || amount FROM cash_movement") == listOf("MONEY_OUT OPEN_CASHIER_BOX 0") })

        // The help button shows an icon only: the page's last button.
        Screens.nodes(AppFlow.cashierPage(main)).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        val help = AppFlow.next(main)
        assertTrue(help is MultiCashierHelpActivity)
        assertTrue(Screens.texts(help).toString(), Screens.texts(help).containsAll(listOf("Conoce las cajas múltiples", "Cierra el día")))
    }
}
