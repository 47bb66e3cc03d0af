/*
 * Function object that forwards each invocation unchanged to the stored onCancelOrder callback.
 */
package io.dradazo.parrot_pos.ui.theme.components

private class ParrotCartContentCancelOrder(
    private val onCancelOrder: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancelOrder()
    }
}
