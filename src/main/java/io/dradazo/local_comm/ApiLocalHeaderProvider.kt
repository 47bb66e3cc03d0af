package io.dradazo.local_comm

import java.text.Normalizer

/**
 * The caller's identity sent with every local API call: this POS's name and role, and the
 * logged-in user when there is one (null or empty when nobody is logged in).
 */
interface ApiLocalHeaderProvider {
    fun posName(): String
    fun posRole(): String
    fun user(): String?
}

private val COMBINING_MARKS = Regex("\\p{Mn}+")

/**
 * Makes a value safe for an HTTP header, which OkHttp only accepts as printable ASCII: accents
 * are stripped ("Cajón" -> "Cajon"), other non-ASCII and control characters are dropped, and the
 * result is trimmed.
 */
fun String.normalizeHeader(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(COMBINING_MARKS, "")
        .filter { it in ' '..'~' }
        .trim()
