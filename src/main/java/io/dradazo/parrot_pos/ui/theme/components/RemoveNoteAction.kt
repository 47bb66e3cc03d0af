/*
 * Wraps a remove-note callback as a no-argument function that forwards each call.
 */
package io.dradazo.parrot_pos.ui.theme.components

internal class RemoveNoteAction(private val onRemoveNote: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onRemoveNote()
    }
}
