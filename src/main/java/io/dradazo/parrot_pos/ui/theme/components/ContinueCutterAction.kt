/*
 * Routes each continue tap through a MultipleEventsCutter, handing it a fresh ContinueAction
 * around the callback instead of calling it directly.
 */
package io.dradazo.parrot_pos.ui.theme.components

import io.dradazo.compose.utils.MultipleEventsCutter

internal class ContinueCutterAction(
    private val multipleEventsCutter: MultipleEventsCutter,
    private val onContinue: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        multipleEventsCutter.processEvent(
            event = ContinueAction(onContinue = onContinue),
        )
    }
}
