/*
 * Shows snackbar-style alerts from any View, turning string resources into text first and then
 * handing that text to CustomSnackbar builders. The resource-id overloads only look up strings
 * with the view's context and pass them to the String overloads of the same name, where the real
 * work happens. showCustomSnackbar builds a generic bar, attaches an optional action and callback,
 * and shows it, falling back to a Toast if anything throws. showError, showSuccess and showWarning
 * leave building to the matching CustomSnackbar factory and then show the result.
 */
@file:JvmName("CustomSnackbarKt")

package io.dradazo.arch.design.views

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Climbs from this view through its parents and returns the first CoordinatorLayout it meets, or
 * the first FrameLayout whose id is android.R.id.content. Any other FrameLayout is kept as the
 * fallback, and each one replaces the one before it. If neither target is found, the outermost
 * plain FrameLayout passed is returned, or null if there was none.
 */
fun View.findSuitableParent(): ViewGroup? {
    var view: View? = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }
        val parent = view?.parent
        // A parent that is not a View, such as the ViewParent above the root, ends the walk.
        view = if (parent is View) parent else null
    } while (view != null)
    return fallback
}

/**
 * The default length here is Snackbar.LENGTH_LONG, whereas the String overload defaults to
 * CustomSnackbar.DEFAULT_ALERT_LENGTH.
 */
fun View.showCustomSnackbar(
    @StringRes textId: Int,
    @StringRes actionTextId: Int? = null,
    action: () -> Unit = {},
    callback: Snackbar.Callback? = null,
    length: Int = Snackbar.LENGTH_LONG
): CustomSnackbar? {
    val text = context.getString(textId)
    // A null actionTextId stays null, so no action button is added further down.
    val actionText = actionTextId?.let { context.getString(it) }
    return showCustomSnackbar(text, actionText, action, callback, length)
}

fun View.showError(
    @StringRes message: Int,
    duration: Int = CustomSnackbar.DEFAULT_ALERT_LENGTH,
    @StringRes actionText: Int? = null,
    action: (() -> Unit)? = null
): CustomSnackbar? {
    val text = context.getString(message)
    val actionTextString = actionText?.let { context.getString(it) }
    return showError(text, duration, actionTextString, action)
}

fun View.showSuccess(
    @StringRes message: Int,
    duration: Int = CustomSnackbar.DEFAULT_ALERT_LENGTH,
    @StringRes actionText: Int? = null,
    action: (() -> Unit)? = null
): CustomSnackbar? {
    val text = context.getString(message)
    val actionTextString = actionText?.let { context.getString(it) }
    return showSuccess(text, duration, actionTextString, action)
}

fun View.showWarning(
    @StringRes message: Int,
    duration: Int = CustomSnackbar.DEFAULT_ALERT_LENGTH,
    @StringRes actionText: Int? = null,
    action: (() -> Unit)? = null
): CustomSnackbar? {
    val text = context.getString(message)
    val actionTextString = actionText?.let { context.getString(it) }
    return showWarning(text, duration, actionTextString, action)
}

fun View.showCustomSnackbar(
    text: String,
    actionText: String? = null,
    action: () -> Unit = {},
    callback: Snackbar.Callback? = null,
    length: Int = CustomSnackbar.DEFAULT_ALERT_LENGTH
): CustomSnackbar? {
    // Any exception while building or showing is caught. The message is then shown as a long Toast
    // and null is returned.
    try {
        val customSnackbar = CustomSnackbar.make(
            this,
            text,
            if (actionText != null) Snackbar.LENGTH_INDEFINITE else length
        )
        actionText?.let { customSnackbar?.setAction(it, action) }
        // The plain Snackbar.Callback is cast to the CustomSnackbar callback type so that it can
        // be registered, and the cast is not checked.
        @Suppress("UNCHECKED_CAST")
        callback?.let { customSnackbar?.addCallback(it as BaseTransientBottomBar.BaseCallback<CustomSnackbar>) }
        customSnackbar?.show()
        return customSnackbar

    } catch (exception: Exception) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
    return null
}

fun View.showError(
    message: String,
    duration: Int = CustomSnackbar.DEFAULT_ALERT_LENGTH,
    actionText: String? = null,
    action: (() -> Unit)? = null
): CustomSnackbar? {
    // Building is left to makeError, and a null result is returned without anything being shown.
    val snackbar = CustomSnackbar.makeError(
        this,
        message = message,
        duration = duration,
        actionText,
        action
    )
    snackbar?.show()
    return snackbar
}


fun View.showSuccess(
    message: String,
    duration: Int = CustomSnackbar.DEFAULT_ALERT_LENGTH,
    actionText: String? = null,
    action: (() -> Unit)? = null
): CustomSnackbar? {
    val snackbar = CustomSnackbar.makeSuccess(
        this,
        message = message,
        duration = duration,
        actionText,
        action
    )
    snackbar?.show()
    return snackbar
}


fun View.showWarning(
    message: String,
    duration: Int = CustomSnackbar.DEFAULT_ALERT_LENGTH,
    actionText: String? = null,
    action: (() -> Unit)? = null
): CustomSnackbar? {
    val snackbar = CustomSnackbar.makeWarning(
        this,
        message = message,
        duration = duration,
        actionText,
        action
    )
    snackbar?.show()
    return snackbar
}
