package io.dradazo.parrot_pos.ui.fullorder

import android.view.KeyEvent

import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel

import kotlin.jvm.internal.Ref

import keyinput.Key
import keyinput.KeyInputEvent
import keyinput.KeyEventType
import keyinput.KeyEvents

/**
 * Builds a scanned barcode from key events into the shared barcode ref, which outlives each call.
 */
class BarcodeKeyListener(
    private val viewModel: MenuViewModel,
    private val barcode: Ref.ObjectRef<String>,
) : (KeyInputEvent) -> Boolean {
    override fun invoke(p1: KeyInputEvent): Boolean {
        return onKeyEvent(p1.nativeKeyEvent())
    }

    private fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        var keyPressed = false
        // Only one event type counts, so each key press appends once rather than on both press and
        // release.
        if (KeyEventType.equalTypes(KeyEvents.typeOf(keyEvent), KeyEventType.handledType())) {
            val key = KeyEvents.keyOf(keyEvent)
            when {
                // The submit key ends the scanned barcode
                key == Key.submitKey() -> {
                    // The accumulated text is handed over, then cleared so the next scan starts
                    // empty.
                    viewModel.onScanProduct(barcode.element)
                    barcode.element = ""
                    keyPressed = true
                }

                // Any other non-ignored key appends its Unicode character; keys without one append
                // a zero character.
                key != Key.ignoredKey() -> {
                    barcode.element =
                        barcode.element + keyEvent.unicodeChar.toChar().toString()
                    keyPressed = true
                }
            }
        }
        return keyPressed
    }
}
