/*
 * Sorts a screen density value into a bucket and answers whether a bucket is below HDPI or XXHDPI.
 */
package io.dradazo.compose.utils

enum class DPI {
    LDPI,
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI,
    ANYDPI;

    val belowHDPI: Boolean
        get() {
            return when (this) {
                LDPI, MDPI -> true
                else -> false
            }
        }

    /**
     * LDPI through XHDPI give true by falling back to belowHDPI. XXHDPI, XXXHDPI and ANYDPI give
     * false.
     */
    val belowXXHDPI: Boolean
        get() {
            return when (this) {
                HDPI, XHDPI -> true
                else -> belowHDPI
            }
        }

    companion object {
        fun valueOf(dpi: Int): DPI {
            return when {
                // The ranges run unbroken from 0, so 300 gives HDPI. Only negative values reach
                // ANYDPI.
                dpi in 0..159 -> LDPI
                dpi in 160..239 -> MDPI
                dpi in 240..319 -> HDPI
                dpi in 320..479 -> XHDPI
                dpi in 480..639 -> XXHDPI
                dpi >= 640 -> XXXHDPI
                else -> ANYDPI
            }
        }
    }
}
