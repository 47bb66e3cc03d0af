package io.dradazo.parrot_pos.ui.order

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.ui.eater.newdesign.EaterDataViewModelV2
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragmentDirections
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Jobs of the order screens that run past the local server's licence check (see the report): the
 * eater data of a new delivery order checks the phone on the device.
 */
class OrderJobsTest : AppFlowTest() {

    @Test
    fun newDeliveryOrderRefusesAnInvalidEaterPhone() {
        val main = AppFlow.toMainPos() as FragmentActivity
        AppFlow.next(main) // the cancelled-licence screen the main POS shows over itself
        // As the order type screen opens a delivery order with the pre-order the local server
        // gives it (that request stops at the licence check).
        host(main).navController.navigate(MainPOSFragmentDirections.actionToOrderActivity(PreOrder(orderType = OrderType.DELIVERY), null, "DELIVERY"))
        val order = AppFlow.next(main) as FragmentActivity
        assertTrue(Screens.texts(order).toString(), "Continuar al pago y la entrega" in Screens.texts(order))
        listOf("55123", "Luisa", "Pérez", "Hidalgo", "12").forEachIndexed { i, value -> fill(order, i, value) }
        val eater = ViewModelProvider(host(order).childFragmentManager.primaryNavigationFragment!!)[EaterDataViewModelV2::class.java]
        assertFalse(eater.isDataValid)
        fill(order, 0, "5512345678")
        assertTrue(eater.isDataValid)
    }

    private fun host(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /** Types [value] into the [index]th text field of the screen, in screen order. */
    private fun fill(activity: Activity, index: Int, value: String) {
        val fields = Screens.nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        Screens.settle(1000)
    }
}
