/*
 * Data binding adapters that copy layout attributes into PinPadView properties and size or style
 * pad views from the style objects they receive. The mainText attribute is two-way: setMainText
 * writes a value in, the mainTextAttrChanged adapter installs a BindingMainTextListener that tells
 * binding a change happened, and binding then calls getMainText to read it back. The sizing
 * adapters turn dimension resources into pixels and edit the view's layout params in place.
 */
package io.dradazo.arch.design.views.pinpad

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**This method updates the amount symbol and reapplies the current main text
 * so it is shown with the new symbol */
@BindingAdapter("updateAmountSymbol")
fun PinPadView.updateAmountSymbol(
    symbol: String
) {
    amountSymbol = symbol
    // The symbol is assigned first, so the self-assignment that follows runs with the new symbol.
    mainText = mainText
}

/**This method will update the main text of the PIN page with the amount.
 * @param value Amount
 */
@BindingAdapter("amount")
fun PinPadView.setAmount(
    value: Float?
) {
    // A null amount leaves the text unchanged; otherwise Float.toString is used, so 12.5f shows as
    // "12.5" and 1.0E7f shows as "1.0E7".
    value?.let {
        mainText = value.toString()
    }
}

/**This method define the action type of the keypad*/
@BindingAdapter("customActionType")
fun PinPadView.setCustomActionType(
    value: ActionType?
) {
    // A null value keeps the action type that is already set.
    value?.let {
        customActionType = it
    }
}

@BindingAdapter("maxLength")
fun PinPadView.setMaxLength(
    maxLength: Int
) {
    this.maxLength = maxLength
}

@BindingAdapter("allowZeroInput")
fun PinPadView.setAllowZeroInput(
    allowZeroInput: Boolean
) {
    this.allowZeroInput = allowZeroInput
}

/**
 * Binding finds this adapter by the mainText attribute plus the AttrChanged suffix; the lambda
 * ignores the text it gets and only calls onChange.
 */
@BindingAdapter("mainTextAttrChanged")
fun PinPadView.setListeners(
    attrChange: InverseBindingListener
) {
    mainTextListener = (
        BindingMainTextListener {
            attrChange.onChange()
        }
    )
}

@InverseBindingAdapter(attribute = "mainText")
fun PinPadView.getMainText(): String {
    return mainText
}

@BindingAdapter("mainText")
fun PinPadView.setMainText(
    mainText: String
) {
    // Skipping equal values stops a two-way binding from writing back the value it has just read
    // through getMainText.
    if (mainText != this.mainText) this.mainText = mainText
}

@BindingAdapter("styleTextInput")
fun TextView.styleTextInput(
    styleTextInputPinPad: StyleTextInputPinPad
) {
    // The unit is given as pixels, so the pixel size from the dimension resource is not scaled a
    // second time.
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        this.resources.getDimensionPixelSize(styleTextInputPinPad.sizeText).toFloat()
    )
    // Context.getColor requires API level 23, while the background adapter below uses
    // ContextCompat.
    setTextColor(
        context.getColor(styleTextInputPinPad.colorText)
    )
}

@BindingAdapter("styleEditTextInput")
fun EditText.styleEditTextInput(
    styleTextInputPinPad: StyleTextInputPinPad
) {
    // Same pixel-unit sizing and colour as styleTextInput, applied to an EditText.
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        this.resources.getDimensionPixelSize(styleTextInputPinPad.sizeText).toFloat()
    )
    setTextColor(
        context.getColor(styleTextInputPinPad.colorText)
    )
}

@BindingAdapter("sizeWithMarginsPinPad")
fun View.sizeWithMarginsPinPad(
    size: StylePinPadButton
) {
    val width = this.resources.getDimensionPixelSize(size.width)
    val height = this.resources.getDimensionPixelSize(size.height)
    // The cast throws ClassCastException unless the parent gives this view MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.width = width
    params.height = height
    val marginSpacing = this.resources.getDimensionPixelSize(size.spacing)
    // Margins are left, top, right and bottom, so a spacing of 8px gives 8, 8, 8, 0.
    params.setMargins(marginSpacing, marginSpacing, marginSpacing, 0)
}

@BindingAdapter("sizePinPad")
fun View.sizePinPad(size: StylePinPadButton) {
    // Sets only width and height and leaves the existing margins as they are.
    val width = this.resources.getDimensionPixelSize(size.width)
    val height = this.resources.getDimensionPixelSize(size.height)
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.width = width
    params.height = height
}

@BindingAdapter("sizeMarginTopPinPad")
fun View.sizeMarginTopPinPad(size: StylePinPadButton) {
    val width = this.resources.getDimensionPixelSize(size.width)
    val height = this.resources.getDimensionPixelSize(size.height)
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.width = width
    params.height = height
    val marginSpacing = this.resources.getDimensionPixelSize(size.spacing)
    // Only the top margin gets the spacing; for example 8px gives 0, 8, 0, 0.
    params.setMargins(0, marginSpacing, 0, 0)
}

@BindingAdapter("sizeMarginLeftRightPinPad")
fun View.sizeMarginLeftRightPinPad(size: StylePinPadButton) {
    val width = this.resources.getDimensionPixelSize(size.width)
    val height = this.resources.getDimensionPixelSize(size.height)
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.width = width
    params.height = height
    val marginSpacing = this.resources.getDimensionPixelSize(size.spacing)
    // Only left and right get the spacing, which puts horizontal gaps between keys with no
    // vertical gap.
    params.setMargins(marginSpacing, 0, marginSpacing, 0)
}

@BindingAdapter("setPercent")
fun Guideline.setPercent(percentGuideline: Float) {
    // The value is a fraction of the parent's size; for example 0.5 places the guideline at the
    // middle.
    setGuidelinePercent(percentGuideline)
}

@BindingAdapter("backgroundPinPadItem")
fun View.backgroundPinPadItem(@ColorRes id: Int) {
    // The id is loaded through getDrawable, so the resource must resolve to a drawable.
    background = ContextCompat.getDrawable(this.context, id)
}
