/*
 * Key function that maps every item to null, whatever its type.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

object DefaultItemKey : (Any) -> Void? {
    override fun invoke(item: Any): Void? = null
}
