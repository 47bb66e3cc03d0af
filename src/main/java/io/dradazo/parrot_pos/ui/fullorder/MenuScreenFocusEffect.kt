package io.dradazo.parrot_pos.ui.fullorder

import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus on the menu screen by requesting focus on the given [FocusRequester].
 *
 * @param focusRequester The [FocusRequester] to request focus on.
 */
suspend fun requestFocusEffect(focusRequester: FocusRequester) {
    // Throws if the requester is not attached to a focusable node in the composition.
    focusRequester.requestFocus()
}
