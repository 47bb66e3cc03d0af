package io.dradazo.parrot_pos.ui.mainpos

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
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
 * Jobs of the main POS that run past the local server's licence check (see the report): the
 * kitchen areas, the favourites placement, the alarm. Their settings entries sit in the settings
 * tab, which the refused permission check hides, so the tests follow the main POS graph's own
 * actions to them.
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
        val main = AppFlow.toMainPos()
        val again = chooseAndReopen(main, R.id.action_to_favorites, "Última categoría")
        assertEquals(FavoriteType.LAST_CATEGORY, ViewModelProvider(again)[FavoritesViewModel::class.java].favoriteTypeSelected)
    }

    @Test
    fun fullAlarmChosenShowsFullScreenForNewOrdersAndIsClosed() {
        val main = AppFlow.toMainPos()
        val again = chooseAndReopen(main, R.id.action_mainPOSFragment_to_alarmFragment, "Alarma completa")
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

    /** Chooses [option] on the page [action] leads to, gives the choice two seconds of real time to be stored (the preferences write on their own thread), and opens the page again. */
    private fun chooseAndReopen(main: Activity, action: Int, option: String): Fragment {
        open(main, action)
        Screens.click(main, option)
        AppFlow.waitFor(2) { false }
        host(main).navController.popBackStack()
        return open(main, action)
    }

    private fun host(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Follows [action] of the main POS graph and returns the screen it shows. */
    private fun open(main: Activity, action: Int): Fragment {
        host(main).navController.navigate(action)
        Screens.settle(2000)
        return host(main).childFragmentManager.primaryNavigationFragment!!
    }
}
