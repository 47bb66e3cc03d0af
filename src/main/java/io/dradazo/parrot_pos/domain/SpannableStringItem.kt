package io.dradazo.parrot_pos.domain

import io.dradazo.parrot_pos.R

/**
 * Text colored by a resource over start to end, where end defaults to the initial text length.
 */
data class SpannableStringItem(
    var text: String,
    var color: Int = R.color.black,
    var start: Int = 0,
    var end: Int = text.length,
    var isSpannable: Boolean = false
)
