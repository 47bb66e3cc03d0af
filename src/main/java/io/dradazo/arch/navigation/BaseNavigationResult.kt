package io.dradazo.arch.navigation

import java.io.Serializable

/**
 * A dialog's or screen's result handed back through a fragment result bundle: the returned value
 * (any Serializable, or null) and the request code the caller opened it with.
 */
class BaseNavigationResult(
    returnValue: Any?,
    val requestCode: Int,
) : Serializable {
    val value: Any? = returnValue
}
