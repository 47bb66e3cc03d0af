/*
 * Holds an optional time amount and its unit name; both default to null.
 */
package io.dradazo.core.domain

data class DatabaseForceDeleteConfig(
    val time: Int? = null,
    val timeType: String? = null,
)
