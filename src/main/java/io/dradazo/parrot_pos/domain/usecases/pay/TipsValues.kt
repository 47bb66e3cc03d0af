/*
 * Carries four tip values, each with a default that callers may override.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

data class TipsValues(
    val small: Int = 10,
    val medium: Int = 15,
    val large: Int = 20,
    val custom: Int = -1
)
