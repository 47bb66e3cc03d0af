/*
 * Maps any DBOrderKdsState value to one "?" mark; the state itself is never read.
 */
package io.dradazo.parrot_pos.database.dao

import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState

internal object KitchenAreasStatesStatePlaceholder : (DBOrderKdsState) -> CharSequence {
    override operator fun invoke(it: DBOrderKdsState): CharSequence = "?"
}
