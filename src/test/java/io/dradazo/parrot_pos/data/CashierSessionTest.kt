/*
 * Exercises the cashier flow on a fresh LocalStore per test: opening a cashier session, recording
 * money movements, reading the closing summaries, closing with a counted amount, and reading the
 * day's drawer report. The last test skips the database and runs the cash-group totals use case on
 * one foreign-currency line. Amounts are integer cents, so 50000 is 500.00. Robolectric supplies
 * the Android context Room needs, and the suspend repository calls run inside runBlocking.
 */
package io.dradazo.parrot_pos.data

import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.ClosingSummaryItem
import io.dradazo.local_comm.domain.requests.CreateCashierData
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculatorImpl
import io.dradazo.parrot_pos.domain.usecases.cashier.CalculateCashGroupTotalsUseCase
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashierSessionTest {

    /**
     * Three movements go in through localCreateMovement. The cash line's expected amount is 75000
     * = 50000 + 20000 + 15000 - 10000, so the NEW_PAYMENT movement counts toward cash alongside
     * the deposit and withdrawal.
     */
    @Test
    fun cashierSessionTakesMovementsAndClosesWithItsExpectedCash() = runBlocking {
        val store = LocalStore()
        val session = store.openCashier(startingAmount = 50000)

        store.cashier.localCreateMovement(store.waiter, movement(session.id, "MONEY_IN", "DEPOSIT", 20000), true)
        store.cashier.localCreateMovement(store.waiter, movement(session.id, "MONEY_OUT", "WITHDRAWAL", 10000), true)
        // Setting paymentTypeNameId to "cash" ties this payment movement to the seeded cash
        // payment type, which is how its 15000 reaches the CASH summary line.
        store.cashier.localCreateMovement(
            store.waiter, movement(session.id, "MONEY_IN", "NEW_PAYMENT", 15000).apply { paymentTypeNameId = "cash" }, true
        )

        // The report: 500.00 start + 200.00 deposit + 150.00 cash sales - 100.00 withdrawal.
        val cashLine = store.cashier.localGetCashierClosingSummaries(session.id).first { it.paymentType == "CASH" }
        assertEquals(75000, cashLine.expectedAmount)

        // The close reports 74000 against the 75000 expected, and the summary item carries the
        // -1000 difference the test supplies. The last assertion shows that difference stored
        // unchanged in the closing summary rows.
        val closed = store.cashier.localCloseCashierSession(
            session.id, store.waiter,
            CashierAmountData(
                amount = 74000,
                summaryList = listOf(
                    ClosingSummaryItem(
                        paymentTypeNameId = "cash", paymentTypeName = "Efectivo", reportedAmount = 74000,
                        expectedAmount = cashLine.expectedAmount, differenceAmount = -1000, count = cashLine.count,
                        sortPosition = 1, currencyCode = "MXN", amountIncludesTip = false
                    )
                )
            )
        )

        assertEquals(DBCashierSessionState.CLOSED, closed.state)
        assertEquals(75000, closed.expectedAmount)
        assertEquals(74000, closed.finishingAmount)
        // Re-reading the row through the DAO shows the CLOSED state is persisted, not only set on
        // the returned object.
        assertEquals(DBCashierSessionState.CLOSED, store.db.cashierSessionDao().getById(session.id)!!.state)
        assertEquals(listOf(-1000), store.db.closingSummaryDao().filterByCashierSessionId(session.id).map { it.differenceAmount })
    }

    /**
     * runBlocking<Unit> is typed explicitly because the body ends in assertThrows. Without it, the
     * Throwable that assertThrows returns would become the test's return type, and JUnit test
     * methods must return void.
     */
    @Test
    fun cashierOpenedWithoutARegisterIsTheMainRegistersCashier() = runBlocking<Unit> {
        val store = LocalStore()
        // The cash session is also opened with an empty register id. The same data object is
        // reused unchanged for the refused second opening.
        val data = CreateCashierData(
            amount = 50000, cashSessionId = store.cashier.localOpenCashSession(store.waiter, "").id,
            cashRegisterId = "", cashRegisterName = store.register.name
        )
        val session = store.cashier.localOpenCashier(store.waiter, data)

        // Stored under the main register, so the main register's lookup finds it open...
        assertEquals(store.register.id, session.cashRegisterId)
        assertEquals(session.id, store.cashier.localGetLatestCashierSession("", validateOpen = true).id)
        // ...and a second opening without a register is refused while it is open.
        assertThrows(ServerException.BadRequest::class.java) {
            // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking
            // inside it.
            runBlocking { store.cashier.localOpenCashier(store.waiter, data) }
        }
    }

    /**
     * Two cashier sessions share one cash session: the second opens with first.cashSessionId and a
     * 70000 starting amount equal to what the first closed with. initialBalance stays 50000, so
     * the handover amount is not counted as new money, and totalInDrawer is 50000 + 20000 - 10000
     * = 60000.
     */
    @Test
    fun daysReportCountsTheDrawersOpeningFundOnce() = runBlocking {
        val store = LocalStore()
        val first = store.openCashier(startingAmount = 50000)
        store.cashier.localCreateMovement(store.waiter, movement(first.id, "MONEY_IN", "DEPOSIT", 20000), true)
        // This close passes no summary list and reports exactly the 70000 the drawer should hold.
        store.cashier.localCloseCashierSession(first.id, store.waiter, CashierAmountData(amount = 70000))
        // The next shift takes over the same drawer with the 700.00 in it.
        val second = store.cashier.localOpenCashier(
            store.waiter,
            CreateCashierData(amount = 70000, cashSessionId = first.cashSessionId, cashRegisterId = store.register.id, cashRegisterName = store.register.name)
        )
        store.cashier.localCreateMovement(store.waiter, movement(second.id, "MONEY_OUT", "WITHDRAWAL", 10000), true)
        store.cashier.localCloseCashierSession(second.id, store.waiter, CashierAmountData(amount = 60000))

        // 500.00 opening fund + 200.00 deposit - 100.00 withdrawal over the day.
        val drawer = store.cashierReports.localGetCashSessionReport(first.cashSessionId)!!.drawerResult
        assertEquals(50000, drawer.initialBalance)
        assertEquals(60000, drawer.totalInDrawer)
    }

    /**
     * expectedAmountForeignCurrency is 1050.5 foreign cents. At 17.0 that is 17858.5 local cents,
     * and the asserted 17858 matches converting the whole 1050.5; converting 1050 would give
     * 17850.
     */
    @Test
    fun aForeignCashLineKeepsTheFractionOfItsExpectedAmountInLocalCurrency() {
        // 10.505 dollars expected at 17.00 pesos each: 178.585 pesos, not 10.50 dollars' 178.50.
        val dollars = CashierClosingSummary(
            "usd", "Dólares", "CASH", reportedAmount = 0, count = 1, sortPosition = 2, currencyCode = "MXN",
            isPayType = false, isCashType = true, isForeignCurrency = true, exchangeRate = 17.0,
            foreignCurrencyCode = "USD", expectedAmountForeignCurrency = BigDecimal("1050.5"), amountIncludesTip = false
        )
        // The calculator's logger is a proxy that answers every call with null.
        val totals = CalculateCashGroupTotalsUseCase(ExchangeRateCalculatorImpl(answering { _, _ -> null }))(listOf(dollars))

        assertEquals(17858, totals.totalExpectedAmountLocalCurrency)
    }

    /**
     * Every movement uses the same source string and MXN; only the session, type, reason and cents
     * vary.
     */
    private fun movement(sessionId: String, type: String, reason: String, amount: Int) =
        CreateCashierMovementData(sessionId, type, reason, "PARROT", amount, "MXN")
}
