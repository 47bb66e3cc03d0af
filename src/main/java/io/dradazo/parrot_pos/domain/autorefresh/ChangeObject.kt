/*
 * Data class pairing an id with its update time; toString replaces the generated form with both
 * values.
 */
package io.dradazo.parrot_pos.domain.autorefresh

import java.util.Date

data class ChangeObject(
        val id: String,
        val updatedAt: Date) {

    override fun toString(): String {
        return ("id:"
                + id
                + " "
                + "updatedAt:"
                + updatedAt)
    }
}
