package io.dradazo.parrot_pos.ui.order

import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import io.dradazo.parrot_pos.Screens
import org.junit.Assert.assertTrue
import org.junit.Test

/** Joining two orders from the main POS with an open cashier. */
class JoinOrderJobsTest : AppFlowTest() {

    override val activityContexts = true

    /**
     * Mesa 1's order ($53.00) and Mesa 2's (a Suadero, $28.00), joined from the tables tab (its
     * button reading "Orden" starts the join): Mesa 2 as the source, Mesa 1 as the destination,
     * "Unir". Mesa 1 then holds both orders ($81.00).
     */
    @Test
    fun twoOrdersJoinIntoOne() {
        val main = AppFlow.toLicensedMainPos()
        AppFlow.openCashier(main)
        AppFlow.orderOnTable(main)
        val second = AppFlow.openTable(main, "Mesa 2", 2)
        AppFlow.addProduct(second, "Tacos", "Suadero")
        assertTrue(Screens.texts(second).toString(), AppFlow.waitFor { Screens.layOut(second.window.decorView); "\$28.00" in Screens.texts(second) })
        Screens.click(second, "Cuentas abiertas")
        assertTrue(Screens.texts(second).toString(), AppFlow.waitFor { second.isFinishing })
        Screens.touch(main)
        Screens.click(main, "Mesas")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { "Orden" in Screens.texts(main) })
        Screens.click(main, "Orden")
        val join = AppFlow.next(main)
        // A table picked shows its name twice: in the grid and under its section.
        fun pick(name: String) {
            assertTrue(Screens.texts(join).toString(), AppFlow.waitFor { Screens.layOut(join.window.decorView); name in Screens.texts(join) })
            Thread.sleep(1000)
            Screens.click(join, name)
            assertTrue(Screens.texts(join).toString(), AppFlow.waitFor { Screens.texts(join).count { it == name } > 1 })
        }
        pick("Mesa 2")
        Screens.click(join, "joinOrderDestination")
        pick("Mesa 1")
        Screens.click(join, "joinOrderSave")
        AppFlow.dialogClick("Unir")
        assertTrue(Screens.texts(join).toString() + AppFlow.crashes, AppFlow.waitFor(60) { join.isFinishing })
        Screens.touch(main)
        Screens.click(main, "Salón")
        assertTrue(Screens.texts(main).toString(), AppFlow.waitFor { Screens.layOut(main.window.decorView); "\$81.00" in Screens.texts(main) && "\$28.00" !in Screens.texts(main) })
    }
}
