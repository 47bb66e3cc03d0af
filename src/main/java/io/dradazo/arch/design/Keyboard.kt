package io.dradazo.arch.design

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for [view]'s window, and clears its focus if [clearFocus]. */
fun hideKeyboard(view: View, clearFocus: Boolean = false) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
    if (clearFocus) view.clearFocus()
}

@JvmName("hideKeyboardOf")
fun View.hideKeyboard(clearFocus: Boolean = false) = hideKeyboard(this, clearFocus)
