/*
 * A click callback with no effect; invoking it simply returns Unit.
 */
package io.dradazo.parrot_pos.ui.pin

internal object NoOpClickAction : () -> Unit {
    override fun invoke() = Unit
}
