package io.dradazo.arch.design

import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dradazo.arch.ext.DEFAULT_DEBOUNCE_TIME
import io.dradazo.arch.ext.disabledClick

/** Data-binding adapters shared by the app's layouts. */

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown only for a non-blank text. */
@BindingAdapter("visibleOrGoneByString")
fun View.setVisibleOrGoneByString(text: String?) {
    setVisibleOrGone(!text.isNullOrBlank())
}

/** Shown only for a non-empty list. */
@BindingAdapter("visibleOrGoneByList")
fun View.setVisibleOrGoneByList(list: List<*>?) {
    setVisibleOrGone(!list.isNullOrEmpty())
}

/** Shown only for a non-null value. */
@BindingAdapter("visibleOrGoneByNull")
fun View.setVisibleOrGoneByNull(value: Any?) {
    setVisibleOrGone(value != null)
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(html: String?) {
    text = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
}

/** A click that ignores repeated taps within [DEFAULT_DEBOUNCE_TIME]. */
@BindingAdapter("onDebounceClick")
fun View.setOnDebounceClick(action: (() -> Unit)?) {
    if (action == null) setOnClickListener(null) else disabledClick(DEFAULT_DEBOUNCE_TIME, action)
}

/** A click that disables the view until the debounce time has passed. */
@BindingAdapter("onDisabledClick")
fun View.setOnDisabledClick(action: (() -> Unit)?) {
    if (action == null) setOnClickListener(null) else disabledClick(onClickAction = action)
}

/** Runs [action] on the keyboard's done (or any editor) action. */
@BindingAdapter("onActionListener")
fun TextView.setOnActionListener(action: (() -> Unit)?) {
    setOnEditorActionListener { _, actionId, _ ->
        if (action != null && actionId != EditorInfo.IME_NULL) {
            action()
            true
        } else {
            false
        }
    }
}

/** Sets the column count of a grid list, giving it a grid layout manager if it has none. */
@BindingAdapter("spanCount")
fun RecyclerView.setSpanCount(spanCount: Int) {
    if (spanCount <= 0) return
    val manager = layoutManager
    if (manager is GridLayoutManager) {
        manager.spanCount = spanCount
    } else {
        layoutManager = GridLayoutManager(context, spanCount)
    }
}
