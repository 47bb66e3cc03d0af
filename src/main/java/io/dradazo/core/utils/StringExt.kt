/*
 * Null-fallback and substring-after helpers for strings.
 */
package io.dradazo.core.utils

fun String?.or(value: String = ""): String = this ?: value

fun String.substringAfterOrNull(delimiter: String): String? {
    val index = indexOf(delimiter)
    // Uses the first match: "a=b=c" with "=" gives "b=c".
    return if (index == -1) null else substring(index + delimiter.length, length)
}
