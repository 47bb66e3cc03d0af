/*
 * Robolectric tests for shared Android views: the amount field's currency formatting and its cap,
 * the error snackbar's message, and the pin pad's digit, delete and confirm handling in plain and
 * decimal mode. Each view is created with a Material Components themed context, and most are
 * attached to the content view of a real activity.
 */
package io.dradazo.arch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import io.dradazo.arch.design.views.AmountEditText
import io.dradazo.arch.design.views.CustomSnackbar
import io.dradazo.arch.design.views.pinpad.ActionType
import io.dradazo.arch.design.views.pinpad.OnPinActionListener
import io.dradazo.arch.design.views.pinpad.PinPadView
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SharedViewsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The views in these tests are created with this themed context rather than the bare activity.
     */
    private val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val content = activity.requireViewById<ViewGroup>(android.R.id.content)

    @Test
    fun amountFieldFormatsCurrencyAsTyped() {
        val field = AmountEditText(themed, null)
        // Attached to the activity's content view, so the field has a parent like one on screen.
        content.addView(field)
        // Digits shift in from the cents end: "1", then "12", then "123", which reads as $1.23 and
        // 123 cents.
        field.setText("1")
        field.append("2")
        field.append("3")
        assertEquals("$1.23", field.text.toString())
        assertEquals(123, field.getConvertAmountToCents())
    }

    @Test
    fun amountFieldReportsTheCappedAmountItShows() {
        val field = AmountEditText(themed, null)
        content.addView(field)
        var reported: BigDecimal? = null
        field.setOnAmountChangedListener { reported = it }
        // Nine typed digits go over the cap, so the field shows $1,999,999.99, and the listener
        // gets the shown amount 199999999, not the typed 999999999.
        field.setText("999999999")
        assertEquals("$1,999,999.99", field.text.toString())
        assertEquals("199999999", reported?.toPlainString())
    }

    @Test
    fun customSnackbarShowsItsMessage() {
        val anchor = TextView(themed)
        content.addView(anchor)
        // makeError returns a nullable value, hence the !!, and the anchor is attached to the
        // content view before the snackbar is made from it.
        val snackbar = CustomSnackbar.makeError(anchor, "No se pudo imprimir el ticket")!!
        snackbar.show()
        // Runs the work that show() queued on the main looper, so the message view and
        // isShownOrQueued are checked after it.
        ShadowLooper.idleMainLooper()
        val shown = snackbar.view.requireViewById<TextView>(R.id.snackbarTv)
        assertEquals("No se pudo imprimir el ticket", shown.text.toString())
        assertEquals(true, snackbar.isShownOrQueued)
    }

    @Test
    fun pinPadEntersDigitsDeletesAndReportsItsValue() {
        val pad = PinPadView(themed)
        var confirmed: String? = null
        pad.actionListener = object : OnPinActionListener {
            override fun onPinPadConfirm(content: String) { confirmed = content }
        }
        // Taps 1, 2, 3, delete, 9 and confirm: delete drops the 3, so the listener receives "129".
        pad.tap(R.id.buttonPinPadOne, R.id.buttonPinPadTwo, R.id.buttonPinPadThree, R.id.buttonPinPadDelete,
            R.id.buttonPinPadNine, R.id.buttonPinPadConfirm)
        assertEquals("129", confirmed)

        // as an amount, digits shift in from the cents end
        pad.customActionType = ActionType.DECIMAL
        // clear empties the digits from the first run, so the decimal entry starts from nothing.
        pad.clear()
        pad.tap(R.id.buttonPinPadOne, R.id.buttonPinPadTwo, R.id.buttonPinPadThree, R.id.buttonPinPadConfirm)
        assertEquals("1.23", confirmed)
    }

    /**
     * Clicks the pad's own child buttons by id, in the order given.
     */
    private fun PinPadView.tap(vararg ids: Int) = ids.forEach { requireViewById<View>(it).performClick() }
}
