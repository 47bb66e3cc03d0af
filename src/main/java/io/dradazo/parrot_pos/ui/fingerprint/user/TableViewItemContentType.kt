/*
 * Gives the content type for a list index: it reads items at that index, which throws when the
 * index is out of range, and returns null.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

class TableViewItemContentType(
    val items: List<Any>): (i: Int) -> Any?{
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
}
