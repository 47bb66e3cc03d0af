package io.dradazo.core.common.ext

/**
 * Returns the receiver if non-null, otherwise `false`.
 *
 * @receiver The optional boolean.
 * @return The boolean value or `false` when null.
 */
fun Boolean?.orFalse(): Boolean {
    // A null value counts as false.
    return this ?: false
}
