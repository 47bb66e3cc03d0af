/*
 * Maps any DBOrderKdsState to one "?" mark, so each state yields exactly one character.
 */
package io.dradazo.parrot_pos.database.dao

import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState

internal object CashierIdAndAreaNameStatePlaceholder : (DBOrderKdsState) -> CharSequence {
    override operator fun invoke(it: DBOrderKdsState): CharSequence = "?"
}
