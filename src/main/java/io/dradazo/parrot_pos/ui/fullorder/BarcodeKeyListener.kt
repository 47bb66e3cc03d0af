/*
 * Builds a scanned barcode from key-up events in a string held by a shared Ref, so the buffer
 * lives outside this listener and its owner can see it. Enter hands the buffer to
 * MenuViewModel.onScanProduct and then empties it.
 */
package io.dradazo.parrot_pos.ui.fullorder


import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint
import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel

import kotlin.jvm.internal.Ref


class BarcodeKeyListener(
    private val viewModel: MenuViewModel,
    private val barcode: Ref.ObjectRef<String>,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return onKeyEvent(keyEvent)
    }

    private fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        var keyPressed = false
        // Only key-up events count, so each key adds one character. Other event types return false
        // and are not consumed.
        if (keyEvent.type == KeyEventType.KeyUp) {
            val key = keyEvent.key
            when {
                // The submit key ends the scanned barcode
                key == Key.Enter -> {
                    viewModel.onScanProduct(barcode.element)
                    // The buffer is cleared after it is submitted, so keys A, B, Enter give
                    // onScanProduct("AB") and the next scan starts empty.
                    barcode.element = ""
                    keyPressed = true
                }

                // Left Shift adds nothing and returns false.
                key != Key.ShiftLeft -> {
                    barcode.element =
                        barcode.element + keyEvent.utf16CodePoint.toChar().toString()
                    keyPressed = true
                }
            }
        }
        return keyPressed
    }
}
