/*
 * Prefixes separationName with "separation "; a null or empty name yields "".
 */
package io.dradazo.parrot_pos.database.extensions

import io.dradazo.parrot_pos.database.models.DBOrderItem

fun DBOrderItem.separationNameFormat(): String = if (separationName.isNullOrEmpty()) {
    ""
} else {
    "separation $separationName"
}
