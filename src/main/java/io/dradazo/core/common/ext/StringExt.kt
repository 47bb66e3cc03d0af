/*
 * Extension helpers that check whether text fits a format, turn it into a slug, into UUID bytes or
 * Base64, and compare strings in natural order. Some checks use shared precompiled patterns;
 * others compile theirs on each call. Base64 encoding depends on the UUID byte conversion, so
 * non-UUID input fails there.
 */
package io.dradazo.core.common.ext

import android.util.Base64

import androidx.core.util.PatternsCompat

import java.nio.ByteBuffer
import java.nio.LongBuffer
import java.text.Normalizer
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * Matches whole strings of ASCII letters, digits and spaces only; an empty string matches.
 */
val alphanumericNoAccentsPattern: Pattern = Pattern.compile("^((?!_)[a-zA-Z0-9 ])*$")

val normalizerPattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

val emojiPattern: Pattern = Pattern.compile("\\p{So}+", Pattern.CASE_INSENSITIVE)

fun String.hasNoWhiteSpaces(): Boolean = !contains(" ")

fun String.capitalize(): String = firstOrNull()?.let { it.titlecaseChar() + drop(1) } ?: this

/**
 * Compares two strings part by part, where numeric parts (n or n.d) are compared by value
 * and other parts lexicographically.
 */
fun String.alphanumericCompare(
    other: String,
    caseSensitive: Boolean = false,
): Int {
    var firstString = this
    var secondString = other
    if (!caseSensitive) {
        firstString = firstString.lowercase(Locale.getDefault())
    }
    if (!caseSensitive) {
        secondString = secondString.lowercase(Locale.getDefault())
    }
    // Splits text into runs of non-digit characters and numeric tokens; for "file10" vs "file9"
    // the tokens are [file, 10] and [file, 9], and 10 > 9 gives 1.
    val regex = Regex("[^(\\d*.?\\d)]+|\\d*\\.?\\d")
    val firstList = regex.findAll(firstString).map { it.groupValues[0] }
    val secondList = regex.findAll(secondString).map { it.groupValues[0] }
    val len1 = firstList.count()
    val len2 = secondList.count()
    if (len1 == 0) return len1 - len2
    if (len2 == 0) return 1
    val iter1 = firstList.iterator()
    val iter2 = secondList.iterator()
    while (iter1.hasNext() && iter2.hasNext()) {
        val component1 = iter1.next()
        val component2 = iter2.next()
        if (component1 == component2) continue
        // A numeric token sorts before a text token; two numbers compare by value, two texts
        // lexicographically.
        if (component1.toDoubleOrNull() != null) {
            if (component2.toDoubleOrNull() ==
                null
            ) {
                return -1
            }
            val number1 = component1.toDouble()
            val number2 = component2.toDouble()
            return if (number1 > number2) 1
            else if (number2 > number1) -1
            else 0
        } else if (component2.toDoubleOrNull() != null) {
            return 1
        } else {
            return component1.compareTo(component2)
        }
    }
    // When all shared tokens are equal, the string with fewer tokens sorts first.
    return len1 - len2
}

/**
 * Truncation happens before spaces become hyphens, so maxLength counts the spaced text; e.g. "Café
 * Olé!" becomes "cafe-ole", and repeated hyphens collapse to one.
 */
fun String.toSlug(maxLength: Int): String = Normalizer.normalize(lowercase().trim(), Normalizer.Form.NFD)
    .replace(normalizerPattern.toRegex(), "")
    .replace("\n", " ")
    .replace("[^a-z\\d\\s]".toRegex(), " ")
    .trim().take(maxLength)
    .split(" ")
    .joinToString("-")
    .replace("-+".toRegex(), "-")

fun String.encodeToBase64(): String {
    val byteArray = uuidToByteArray()
    // Base64.DEFAULT appends a newline, which trim removes; an invalid UUID throws from the parse.
    return Base64.encodeToString(byteArray, Base64.DEFAULT).trim()
}

fun String.uuidToByteArray(): ByteArray {
    val uuid: UUID = UUID.fromString(this)
    // ByteBuffer is big-endian by default, so the 16 bytes hold the most significant half first.
    val buff = ByteBuffer.wrap(ByteArray(16))
    val longBuffer: LongBuffer = buff.asLongBuffer()
    longBuffer.put(longArrayOf(uuid.mostSignificantBits, uuid.leastSignificantBits))
    return buff.array()
}

val String.Companion.Empty: String get() = ""

val String.Companion.Na: String get() = "N/A"

fun String.containsEmoji(): Boolean {
    val matcher = emojiPattern.matcher(this)
    return matcher.find()
}

fun String.hasNoSpecialChars(): Boolean {
    val matcher = alphanumericNoAccentsPattern.matcher(this)
    return matcher.matches()
}

fun String.isValidUuid(): Boolean {
    return runCatching { UUID.fromString(this) }.isSuccess
}

fun String.isValidCurrency(): Boolean {
    // An empty string also passes, since zero digits match.
    val matcher = Pattern.compile("^[0-9]*$", Pattern.CASE_INSENSITIVE).matcher(this)
    return matcher.find()
}

fun String.isPreValidIP(): Boolean {
    val regex = "^(?!.*\\.\\.)(?!.*\\d{4})[0-9.]+$"
    val matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(this)
    return matcher.find()
}

fun String.isEmail(): Boolean {
    return PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}
