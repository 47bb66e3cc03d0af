/*
 * Function object that ignores its argument and always returns null.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

object DefaultItemKey : (Any?) -> Void? {
    override fun invoke(n: Any?): Void? = null
}
