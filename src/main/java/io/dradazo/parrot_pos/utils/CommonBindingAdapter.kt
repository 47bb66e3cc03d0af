/*
 * Data-binding adapter for the "isCash" attribute that paints the view in the copper-yellow color
 * when true and removes its background when false.
 */
package io.dradazo.parrot_pos.utils

import android.view.View
import androidx.databinding.BindingAdapter
import io.dradazo.parrot_pos.R

@BindingAdapter("isCash")
fun View.setOrderBackground(isCash: Boolean) {
    if (isCash) {
        setBackgroundColor(resources.getColor(R.color.copperYellow600))
    } else {
        background = null
    }
}
