/*
 * A function object that returns null for any item it is given.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

private object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
