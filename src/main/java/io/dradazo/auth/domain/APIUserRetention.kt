/*
 * Pairs a retention type with an amount that may be null.
 */
package io.dradazo.auth.domain

data class APIUserRetention(
    val retentionType: String,
    val retentionAmount: Double?
)
