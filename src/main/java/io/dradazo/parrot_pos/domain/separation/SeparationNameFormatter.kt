/*
 * Produces a default separation name from a numeric index.
 */
package io.dradazo.parrot_pos.domain.separation

interface SeparationNameFormatter {
    fun defaultName(index: Int): String
}
