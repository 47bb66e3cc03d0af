/*
 * Runs the callback it is given, through one shared function object.
 */
package io.dradazo.parrot_pos.ui.pin

private object PinRunAction : (() -> Unit) -> Unit {
    override fun invoke(action: () -> Unit) = action()
}
