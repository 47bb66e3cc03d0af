/*
 * Lookup that ignores its argument and returns null for every value.
 */
package io.dradazo.parrot_pos.ui.theme.components

object SeparationItemsKeyLookup : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
