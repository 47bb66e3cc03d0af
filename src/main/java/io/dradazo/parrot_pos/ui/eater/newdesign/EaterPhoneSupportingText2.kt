/*
 * Same as the first phone class, but it toggles `lambda_2` from the shared singleton holder, still
 * keyed only on showErrorPhoneLength.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class EaterPhoneSupportingText2(
    private val showErrorPhoneLength: Boolean
) {
    @Composable
    operator fun invoke(
        eaterTextField: ColumnScope,
    ) {
        // A new instance is needed to change visibility, since the flag is a constructor val.
        eaterTextField.AnimatedVisibility(
            visible = showErrorPhoneLength,
            content = `ComposableSingletons$EaterDataFormContentKt`.lambda_2,
        )
    }
}
