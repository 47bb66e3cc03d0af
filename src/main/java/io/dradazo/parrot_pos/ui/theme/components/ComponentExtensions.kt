package io.dradazo.parrot_pos.ui.theme.components

import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Writes the text to logcat at debug level, as default no-op callbacks do.
 */
fun String.log() {
    Log.d("ParrotPOS", this)
}

/**
 * Tags the element for UI tests when a tag is given; a null tag leaves the modifier as it is.
 */
fun Modifier.testIfNotNull(tag: String?): Modifier = if (tag != null) testTag(tag) else this
