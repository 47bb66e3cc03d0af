/*
 * Index-only key lookup over a fixed list whose result is always null.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

internal class ItemsIndexedNullKeyLambda(
    private val items: List<Any>,
) : (Int) -> Any? {
    @Override
    override fun invoke(index: Int): Any? {
      // An index outside the list still throws IndexOutOfBoundsException here, before null is
      // returned.
      items[index]
      return null
    }
}
