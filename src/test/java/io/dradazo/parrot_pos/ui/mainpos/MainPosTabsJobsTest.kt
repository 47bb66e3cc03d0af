package io.dradazo.parrot_pos.ui.mainpos

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.ui.payment.PayTerminalSettingsFragment
import io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsFragment
import io.dradazo.parrot_pos.ui.settings.more.MoreSettingsActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The jobs of the main POS's Órdenes and Ajustes tabs, which the licensed main POS shows. The
 * settings entries with a job of their own are tapped in MainPosJobsTest (favourites, alarm) and
 * SettingsJobsTest (printers, main network).
 */
class MainPosTabsJobsTest : AppFlowTest() {

    /** The settings entries without a job test of their own each open their screen: the pay terminals, the kitchen screens, more settings. */
    @Test
    fun theSettingsEntriesOpenTheirScreens() {
        val main = AppFlow.toLicensedMainPos()
        openEntry(main, "Terminales de pago")
        assertTrue(Screens.texts(main).toString(), top(main) is PayTerminalSettingsFragment && "Sincronizar terminales" in Screens.texts(main))
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        openEntry(main, "Pantallas de cocina")
        assertTrue(Screens.texts(main).toString(), top(main) is KdsSettingsFragment && "Sin pantallas de cocina" in Screens.texts(main))
        main.onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        openEntry(main, "Más ajustes")
        val more = AppFlow.next(main)
        assertTrue(Screens.texts(more).toString(), more is MoreSettingsActivity && "Red de confianza" in Screens.texts(more))
    }

    /** Taps the settings tab, then its [entry]. */
    private fun openEntry(main: Activity, entry: String) {
        Screens.click(main, "Ajustes")
        Screens.click(main, entry)
        Screens.settle(2000)
    }

    private fun top(main: Activity) =
        ((main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
}
