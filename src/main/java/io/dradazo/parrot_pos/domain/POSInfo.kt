/*
 * Immutable holder of a name, a POSRole and an integer version.
 */
package io.dradazo.parrot_pos.domain

import io.dradazo.parrot_pos.domain.onboarding.POSRole

data class POSInfo(
    val name: String,
    val role: POSRole,
    val posVersion: Int
)
