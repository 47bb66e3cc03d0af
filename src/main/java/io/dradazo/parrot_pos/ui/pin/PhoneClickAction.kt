/*
 * A click callback that forwards each call unchanged to onPhoneClick.
 */
package io.dradazo.parrot_pos.ui.pin

internal class PhoneClickAction(
    private val onPhoneClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onPhoneClick()
    }
}
