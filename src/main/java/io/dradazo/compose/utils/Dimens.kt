/*
 * Compares an Int with the Configuration screen-size constants. Any value other than an exact
 * listed constant, including undefined and xlarge, gives false.
 */
package io.dradazo.compose.utils

import android.content.res.Configuration

fun Int.belowLarge(): Boolean {
    return when (this) {
        Configuration.SCREENLAYOUT_SIZE_SMALL,
        Configuration.SCREENLAYOUT_SIZE_NORMAL -> true
        else -> false
    }
}

fun Int.belowXlarge(): Boolean {
    return when (this) {
        Configuration.SCREENLAYOUT_SIZE_SMALL,
        Configuration.SCREENLAYOUT_SIZE_NORMAL,
        Configuration.SCREENLAYOUT_SIZE_LARGE -> true
        else -> false
    }
}
