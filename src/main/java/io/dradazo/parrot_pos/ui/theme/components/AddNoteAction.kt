/*
 * Wraps an add-note callback as a no-argument function that forwards each call.
 */
package io.dradazo.parrot_pos.ui.theme.components

internal class AddNoteAction(private val onAddNote: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onAddNote()
    }
}
