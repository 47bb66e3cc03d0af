/*
 * Ignores its string argument and always returns the same "?" mark.
 */
package io.dradazo.parrot_pos.database.dao

internal object KitchenAreasStatesCommandPlaceholder : (String) -> CharSequence {
    override operator fun invoke(it: String): CharSequence = "?"
}
