/*
 * Maps any OrderKdsState to one "?" mark without reading the state.
 */
package io.dradazo.parrot_pos.database.dao

import io.dradazo.local_comm.domain.entities.OrderKdsState

internal object StatesStatePlaceholder : (OrderKdsState) -> CharSequence {
    override operator fun invoke(it: OrderKdsState): CharSequence = "?"
}
