package io.dradazo.parrot_pos.ui.mainpos

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.domain.AlarmType
import io.dradazo.parrot_pos.domain.FavoriteType
import io.dradazo.parrot_pos.ui.alarm.AlarmViewModel
import io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmActivity
import io.dradazo.parrot_pos.ui.favorites.FavoritesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Jobs of the main POS's settings: the kitchen areas, the favourites placement, the alarm. The
 * favourites and the alarm open from their entries in the settings tab of the licensed main POS;
 * the tab lists no kitchen areas entry for this store (its kitchen areas hold no categories or
 * products, so it prints the legacy way: SettingsMenuViewModel.validateKitchenAreaSupport), so
 * that test follows the main POS graph's own action.
 */
class MainPosJobsTest : AppFlowTest() {

    @Test
    fun kitchenAreasScreenListsTheStoresKitchenAreas() {
        val main = AppFlow.toMainPos()
        open(main, R.id.action_mainPOSFragment_to_kitchenAreaFragment)
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Cocina caliente" in shown(main) })
        assertTrue("Barra fría" in shown(main))
    }

    @Test
    fun favouritesPlacementChosenIsKept() {
        val main = AppFlow.toLicensedMainPos()
        // The rail's icon-only buttons carry their words, and its five tab labels are each drawn whole, on one line.
        val rail = Screens.drawnTexts(main.window.decorView)
        assertTrue(rail.toString(), "Usuario" in rail && "Soporte" in rail)
        val labels = Screens.views(Screens.views(main.window.decorView).single { it is TabLayout }).filterIsInstance<TextView>().filter { Screens.drawn(it) && it.text.isNotBlank() }
        assertTrue(labels.map { "${it.text}: ${it.lineCount} lines, ${it.layout.getEllipsisCount(0)} cut" }.toString(),
            labels.size == 5 && labels.all { it.lineCount == 1 && it.layout.getEllipsisCount(0) == 0 })
        val again = chooseAndReopen(main, "Favoritos", "Última categoría")
        assertEquals(FavoriteType.LAST_CATEGORY, ViewModelProvider(again)[FavoritesViewModel::class.java].favoriteTypeSelected)
    }

    @Test
    fun fullAlarmChosenShowsFullScreenForNewOrdersAndIsClosed() {
        val main = AppFlow.toLicensedMainPos()
        val again = chooseAndReopen(main, "Alarma", "Alarma completa")
        assertEquals(AlarmType.FULL_ALARM, ViewModelProvider(again)[AlarmViewModel::class.java].alarmType)
        // What the order download task starts when new orders arrive with the full alarm chosen.
        val alarm = AppFlow.launch(Intent(FullAlarmActivity::class.java.canonicalName).setPackage(main.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("newOrders", "3"))
        assertTrue(Screens.texts(alarm).toString(), "Órdenes nuevas" in Screens.texts(alarm))
        Screens.click(alarm, "Cerrar alarma")
        assertTrue(alarm.isFinishing)
    }

    /** The texts once the Compose views are laid out, as the next frame would (lazy lists compose their rows then). */
    private fun shown(activity: Activity): List<String> {
        Screens.layOut(activity.window.decorView)
        return Screens.texts(activity)
    }

    /** Chooses [option] on the page the settings [entry] opens, gives the choice two seconds of real time to be stored (the preferences write on their own thread), goes back and opens the page again. */
    private fun chooseAndReopen(main: Activity, entry: String, option: String): Fragment {
        openEntry(main, entry)
        Screens.click(main, option)
        AppFlow.waitFor(2) { false }
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        return openEntry(main, entry)
    }

    /** Taps the settings tab, then its [entry], and returns the screen it shows. */
    private fun openEntry(main: Activity, entry: String): Fragment {
        Screens.click(main, "Ajustes")
        Screens.click(main, entry)
        Screens.settle(2000)
        return host(main).childFragmentManager.primaryNavigationFragment!!
    }

    private fun host(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Follows [action] of the main POS graph. */
    private fun open(main: Activity, action: Int) {
        host(main).navController.navigate(action)
        Screens.settle(2000)
    }
}
