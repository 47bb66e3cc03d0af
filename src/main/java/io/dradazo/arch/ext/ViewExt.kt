/*
 * Extension helpers for views. They cover a debounced text listener that reports text after a
 * quiet period, and a click guard that blocks clicks on every guarded view for a set time. They
 * also add divider and popup-width shortcuts, a layout listener that reports size, visibility
 * setters, and horizontal slide animations that apply visibility when they start or end.
 */
package io.dradazo.arch.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun EditText.delayTextChanged(delay: Long, textChangedAction: (text: String) -> Unit): TextWatcher {
    val callback = object : TextWatcher {
        var workRunnable: Runnable? = null
        val handler = Handler(Looper.getMainLooper())
        var textChange = ""

        // Skips when the text equals the value captured before the edit, so same-text replacements
        // post nothing. Otherwise it cancels any pending action and posts a new one, so only the
        // last edit within delay fires.
        override fun afterTextChanged(s: Editable) {
            if (textChange == s.toString())
                return
            textChange = s.toString()
            workRunnable?.let(handler::removeCallbacks)
            // The Editable is read when the runnable runs, so the text current at that moment is
            // reported.
            workRunnable = Runnable { textChangedAction.invoke(s.toString()) }
            handler.postDelayed(workRunnable!!, delay)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            textChange = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
    // Returned so the caller can remove the watcher later.
    addTextChangedListener(callback)
    return callback
}

const val DEFAULT_DEBOUNCE_TIME: Long = 750L
const val NORMAL_DEBOUNCE_TIME: Long = 1000L

/**
 * Shared by every view using disabledClick, so one tap blocks clicks on all of them until its
 * delay ends.
 */
@Volatile
private var isClickEnabled: Boolean = true

fun View.disabledClick(debounceTime: Long = DEFAULT_DEBOUNCE_TIME, onClickAction: () -> Unit) {
    setOnClickListener {
        if (isClickEnabled) {
            isEnabled = false
            isClickEnabled = false
            onClickAction()
            // The re-enable is posted on the main thread, so with the default 750 ms a second tap
            // within that window is dropped.
            Handler(Looper.getMainLooper()).postDelayed({
                isEnabled = true
                isClickEnabled = true
            }, debounceTime)
        }
    }
}

fun RecyclerView.dividerItemDecoratorView(@DrawableRes drawable: Int, orientation: Int = RecyclerView.VERTICAL) {
    val itemDecorator = DividerItemDecoration(context, orientation)
    itemDecorator.setDrawable(ContextCompat.getDrawable(context, drawable)!!)
    addItemDecoration(itemDecorator)
}

/**
 * The listener stays registered and fires on every layout pass, so the caller removes it using the
 * returned value.
 */
fun View.findMeasure(measurementsReady: (width: Int, height: Int) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            measurementsReady(width, height)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}


fun ListPopupWindow.setContentWidthDimen(context: Context, @DimenRes dimenRes: Int) {
    setContentWidth(context.resources.getDimensionPixelSize(dimenRes))
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Moves left by the view's current width from its present translation, then applies visibility
 * when the animation ends.
 */
fun View.slideLeft(duration: Long, isVisible: Boolean) {
    animate()
        .translationXBy(-1f * width)
        .setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibleIf(isVisible)
            }
        }).start()
}

fun View.slideLeftCustom(width: Float, duration: Long, isVisible: Boolean, onFinish: () -> Unit) {
    animate()
        .translationXBy(-1f * width)
        .setDuration(duration).withEndAction {
            visibleIf(isVisible)
            onFinish()
        }.start()
}


fun View.slideRight(duration: Long = 500L, isVisible: Boolean) {
    animate()
        .translationXBy(width.toFloat())
        .setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibleIf(isVisible)
            }
        }).start()
}

/**
 * Visibility is set at the start, so a view with isVisible true is shown while it slides in.
 */
fun View.slideRightCustom(width: Float, duration: Long, isVisible: Boolean, onStart: () -> Unit) {
    animate()
        .translationXBy(width)
        .setDuration(duration).withStartAction {
            visibleIf(isVisible)
            onStart()
        }.start()
}

/**
 * False gives GONE rather than INVISIBLE, so the view stops taking layout space.
 */
fun View.visibleIf(predicate: Boolean) {
    visibility = if (predicate) View.VISIBLE else View.GONE
}
